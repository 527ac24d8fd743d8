/*
 * Shows the user's tasks in one of several views, lets the user sort, filter, search and create
 * tasks, and drives a month calendar with a day strip. The views are a full or minimal paged list,
 * kanban columns by status, and a calendar list for one day. Most state lives in activity-scoped
 * view models: filterViewModel holds the filter body, order and sort direction, and taskViewModel
 * holds the show type and the fetch flags. User actions usually change that state, set a fetch
 * flag and then call setupTaskRV. setupData rebuilds the sort options and ends in setupSortView,
 * which itself calls setupTaskRV. Network results go to separate collector and observer classes
 * that receive this fragment and update its adapters and views.
 */
package app.bridavex.taskeep.view.pages.main.tasks

import app.bridavex.taskeep.utils.MyKotlinExtension.createDayListInMonth
import kotlin.jvm.internal.Ref
import android.content.SharedPreferences
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.paging.map
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import app.bridavex.taskeep.R
import app.bridavex.taskeep.constant.DoneStatusType
import app.bridavex.taskeep.constant.FilterTaskMemberType
import app.bridavex.taskeep.constant.OrderType
import app.bridavex.taskeep.constant.ShowTypeEnum
import app.bridavex.taskeep.constant.SortType
import app.bridavex.taskeep.databinding.FragmentAllTasksBinding
import app.bridavex.taskeep.model.DayModel
import app.bridavex.taskeep.model.GroupedProjectsFiltersModel
import app.bridavex.taskeep.model.ProjectModel
import app.bridavex.taskeep.model.QuickAccessModel
import app.bridavex.taskeep.model.StatusModel
import app.bridavex.taskeep.model.TaskCountModel
import app.bridavex.taskeep.model.TaskModel
import app.bridavex.taskeep.model.body.FilterTaskBodyModel
import app.bridavex.taskeep.model.body.FilterTaskCountBodyModel
import app.bridavex.taskeep.utils.MyKotlinExtension
import app.bridavex.taskeep.utils.MyKotlinExtension.getCalendarType
import app.bridavex.taskeep.view.adapters.KanbanCategoryAdapter
import app.bridavex.taskeep.view.bottomsheets.addnewitem.AddNewItemBottomSheet
import app.bridavex.taskeep.view.bottomsheets.createtask.CreateTaskBottomSheet
import app.bridavex.taskeep.view.bottomsheets.filter.FilterBottomSheet
import app.bridavex.taskeep.view.bottomsheets.taskandsubtasks.TaskAndSubTasksBottomSheet
import app.bridavex.taskeep.view.pages.main.calendar.adapters.GroupedDayAdapter
import app.bridavex.taskeep.view.pages.main.calendar.adapters.HorizontalGroupedDayAdapter
import app.bridavex.taskeep.view.pages.main.projects.detail.fragments.tasks.SecondMinimalTaskAdapter
import app.bridavex.taskeep.view.pages.main.tasks.adapters.TaskAdapter
import app.bridavex.taskeep.webservice.viewmodel.ProjectViewModel
import app.bridavex.taskeep.webservice.viewmodel.QuickAccessViewModel
import app.bridavex.taskeep.webservice.viewmodel.StatusViewModel
import app.bridavex.taskeep.webservice.viewmodel.TaskViewModel
import app.bridavex.taskeep.webservice.viewmodel.days.TaskDaysViewModel
import app.bridavex.taskeep.webservice.viewmodel.filter.FilterTasksViewModel
import dagger.hilt.android.AndroidEntryPoint
import ir.bridavex.rubinawebservice.model.ResponseModel
import ir.bridavex.rubinawebservice.model.Result
import ir.bridavex.standardcomponent.adapters.LoadingPaginationAdapter
import ir.bridavex.standardcomponent.bottomsheet.datepicker.DatePickerBottomSheet
import ir.bridavex.standardcomponent.bottomsheet.itemselector.ItemSelectorBottomSheet
import ir.bridavex.standardcomponent.bottomsheet.main.MainAlertBottomSheet
import ir.bridavex.standardcomponent.bottomsheet.seconditemselector.SecondItemSelectorBottomSheet
import ir.bridavex.standardcomponent.constants.DatePickerLevelType
import ir.bridavex.standardcomponent.constants.LocationType
import ir.bridavex.standardcomponent.delayworker.DelayWorker
import ir.bridavex.standardcomponent.model.ItemSelectorModel
import ir.bridavex.standardcomponent.model.MainPopupModel
import ir.bridavex.standardcomponent.utils.createGrgDateForService
import ir.bridavex.standardcomponent.utils.dp
import ir.bridavex.standardcomponent.utils.gone
import ir.bridavex.standardcomponent.utils.hideKeyboard
import ir.bridavex.standardcomponent.utils.isNetworkConnected
import ir.bridavex.standardcomponent.utils.isVisible
import ir.bridavex.standardcomponent.utils.navigateWithAnimation
import ir.bridavex.standardcomponent.utils.orDefault
import ir.bridavex.standardcomponent.utils.orFalse
import ir.bridavex.standardcomponent.utils.showSnackBarComponent
import ir.bridavex.standardcomponent.utils.showToast
import ir.bridavex.standardcomponent.utils.shrinkAndExtendWithRecyclerView
import ir.bridavex.standardcomponent.utils.slideInBottom
import ir.bridavex.standardcomponent.utils.visible
import ir.bridavex.standardcomponent.view.CoordinatorLayoutComponent
import ir.bridavex.standardcomponent.view.PopupComponent
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.launch
import saman.zamani.persiandate.PersianDate
import timber.log.Timber

@AndroidEntryPoint
class AllTasksFragment : Hilt_AllTasksFragment() {

    /**
     * Set in onPause and read in onResume, so a resume that follows a pause reloads the task list
     * while the first resume after creation does not.
     */
    private var isPaused = false
    /**
     * Personal-mode choice carried between the create-task sheet and the project picker. Null
     * means no choice has been made yet, and cancelling the create-task sheet sets it back to
     * null.
     */
    private var tempIsPersonal: Boolean? = null

    /**
     * True when the full vertical day list is shown instead of the horizontal strip;
     * setupDaysRvAndHorizontalDaysRvVisibility reads it.
     */
    private var showAllDays: Boolean = false

    /**
     * Sort options shown by the sort sheet. setupData replaces this list each time it runs and
     * marks the selected option from filterViewModel.orderType.
     */
    private var sortItemSelectorList: ArrayList<ItemSelectorModel> = ArrayList()
    /**
     * Nullable and internal so the collector and observer classes can reach the views. Most
     * accesses use safe calls, so work that arrives while there is no view skips its view updates.
     */
    internal var binding: FragmentAllTasksBinding? = null

    @Inject
    lateinit var sharedPreferences: SharedPreferences

    @Inject
    lateinit var popupComponent: PopupComponent

    @Inject
    lateinit var delayWorker: DelayWorker

    /**
     * Activity-scoped view models outlive this fragment and are shared with other screens of the
     * activity. Filters, sort, show type and fetch flags therefore persist when the user comes
     * back here.
     */
    private val statusViewModel: StatusViewModel by activityViewModels()
    internal val filterViewModel: FilterTasksViewModel by activityViewModels()
    internal val taskViewModel: TaskViewModel by activityViewModels()
    internal val taskDaysViewModel: TaskDaysViewModel by activityViewModels()
    internal val projectViewModel: ProjectViewModel by activityViewModels()
    internal val quickAccessViewModel: QuickAccessViewModel by activityViewModels()

    /**
     * Title typed in the create-task sheet, kept here so the sheet can be rebuilt with it after
     * the project picker or the add-project sheet closes.
     */
    internal var tempNewTaskTitle: String? = null

    /**
     * Project chosen for the new task. The create-task sheet is rebuilt with it, and checkAccess
     * asks about this project's access.
     */
    internal var tempNewTaskProject: ProjectModel? = null

    /**
     * Whether the user may add tasks to tempNewTaskProject. When false, the create-task sheet
     * opens in personal mode with the personal switch disabled. The create button resets it to
     * true.
     */
    internal var isAddTasksPermission: Boolean = true
    /**
     * Each show type has its own adapter, created in that type's setup method and later read by
     * toggle callbacks and collector classes. A lateinit adapter must be set up before anything
     * refreshes it. minimalTasksAdapter is nullable and is always reached through safe calls.
     */
    internal lateinit var kanbanTasksAdapter: TaskAdapter
    internal lateinit var tasksAdapter: TaskAdapter
    internal lateinit var calendarTasksAdapter: TaskAdapter
    internal lateinit var groupedDayAdapter: GroupedDayAdapter
    internal lateinit var horizontalGroupedDayAdapter: HorizontalGroupedDayAdapter
    internal var minimalTasksAdapter: SecondMinimalTaskAdapter? = null

    /**
     * Kanban status columns. The same list object is given to KanbanCategoryAdapter, and the entry
     * marked isSelected decides which status setupKanbanTasksRV filters by.
     */
    internal val statusList: ArrayList<StatusModel> = ArrayList()

    /**
     * Month shown in the calendar header. The month buttons change it in place; setupDayTaskCount
     * copies it before building its request range.
     */
    internal var selectedMonthPersianDate: PersianDate = PersianDate()
    /**
     * Day whose tasks setupCalendarData loads. It is updated when a day is tapped, and when
     * loadDayData finds the day marked selected.
     */
    private var selectedDayPersianDate: PersianDate = PersianDate()

    /**
     * Each of these jobs is cancelled before it is replaced, so only the newest request for that
     * data keeps collecting.
     */
    private var taskCountJob: Job? = null
    private var projectsJob: Job? = null
    private var kanbanStatusesJob: Job? = null
    internal var checkAccessJob: Job? = null
    /**
     * Launches a fresh collection on each call and overwrites checkAccessJob; CheckAccessCollector
     * cancels it once the access is known. With showCreateTaskBottomSheet false, only
     * isAddTasksPermission is updated and no sheet opens.
     */
    internal fun checkAccess(showCreateTaskBottomSheet: Boolean = false) {
        // Access is asked for tempNewTaskProject, so that field must be set before the call. With
        // no project chosen, the id passed is null.
        checkAccessJob = lifecycleScope.launch {
            projectViewModel.projectFeatureAccess(
                tempNewTaskProject?.id,
                null
            ).collect(CheckAccessCollector(this@AllTasksFragment, showCreateTaskBottomSheet))
        }
    }

    /**
     * Only builds the view hierarchy; listeners and data loading start in onViewCreated.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // The binding is kept in a field so the setup methods and helper classes can reach the
        // views after onCreateView returns.
        binding = FragmentAllTasksBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Posted to the main looper, so it runs after onViewCreated returns. The button is hidden
        // first so that slideInBottom, given 500, animates it in from the bottom.
        Handler(Looper.getMainLooper()).post {
            binding?.createTaskButton?.gone()
            binding?.createTaskButton?.slideInBottom(500)
        }
        // Flags the task list for reload before setupData runs, because setupData's final
        // setupSortView call triggers setupTaskRV.
        taskViewModel.fetchAllTasks = true
        setListeners()
        setupData()
    }

    /**
     * Updates the flag and the see-all button. When expanded, the button shows the close title
     * with an up chevron; otherwise it shows the see-all title with a down chevron.
     */
    private fun setShowAllDays(value: Boolean) {
        showAllDays = value
        if (value) {
            binding?.seeAllDaysButton?.setButtonTitle(getString(R.string.str_close))
            binding?.seeAllDaysButton?.setLeftIcon(R.drawable.chevronup_16)
        } else {
            binding?.seeAllDaysButton?.setButtonTitle(getString(R.string.str_see_all))
            binding?.seeAllDaysButton?.setLeftIcon(R.drawable.chevrondown_16)
        }

    }

    /**
     * Shows the icon of the current show type on the type button. Any other show type leaves the
     * icon as it was.
     */
    internal fun setupTypeEnumView() {
        when (taskViewModel.showTaskTypeEnum) {
            ShowTypeEnum.FULL -> {
                binding?.showTypeIcon?.setImageResource(R.drawable.listdetails_16)
            }

            ShowTypeEnum.MINIMAL -> {
                binding?.showTypeIcon?.setImageResource(R.drawable.list_16)
            }

            ShowTypeEnum.KANBAN -> {
                binding?.showTypeIcon?.setImageResource(R.drawable.kanban_16)
            }

            ShowTypeEnum.CALENDAR -> {
                binding?.showTypeIcon?.setImageResource(R.drawable.calendar_16)
            }

            else -> {}
        }
    }

    private fun setListeners() {
        // Pull to refresh clears the kanban statuses, all filters and the cached task data in the
        // shared view models. It then runs setupData, which reloads the list under the default
        // body.
        binding?.refreshLayout?.setOnRefreshListener {
            statusViewModel.resetAllStatusesForKanban()
            filterViewModel.resetAllFilters()
            taskViewModel.resetAllData()
            setupData()
        }
        // View.setOnScrollChangeListener exists only from API 23, so on older devices the create
        // button keeps its size while the list scrolls. oldScrollY is the value
        // shrinkAndExtendWithRecyclerView receives.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            binding?.tasksRV?.setOnScrollChangeListener { _, _, _, _, oldScrollY ->
                binding?.createTaskButton?.shrinkAndExtendWithRecyclerView(oldScrollY)
            }
        }
        // The first app-bar icon opens a one-item menu leading to archived tasks. The target
        // screen follows the current show type; kanban and any other type lead nowhere.
        binding?.appbar?.firstIcon?.setOnClickListener {
            popupComponent.showPopup(
                binding?.appbar?.firstIcon!!,
                arrayListOf(
                    MainPopupModel(
                        title = getString(app.bridavex.taskeep.R.string.str_archived_tasks),
                        icon = app.bridavex.taskeep.R.drawable.archive_16,
                        callback = {
                            when(taskViewModel.showTaskTypeEnum){
                                ShowTypeEnum.FULL ->{
                                    findNavController().navigate(AllTasksFragmentDirections.actionAllTasksFragmentToFullTypeArchivedTasksFragment())
                                }
                                ShowTypeEnum.MINIMAL ->{
                                    findNavController().navigate(AllTasksFragmentDirections.actionAllTasksFragmentToMinimalTypeArchivedTasksFragment())
                                }
                                ShowTypeEnum.KANBAN -> {
                                    // nothing for the Kanban type
                                }
                                else -> {}
                            }
                        }
                    )
                ),
                8.dp()
            )
        }
        // Opens the search bar without clearing its text, so an earlier query stays and still
        // applies to the next load.
        binding?.appbar?.secondIcon?.setOnClickListener {
            binding?.appbar?.showSearchParent(true, removeSearchText = false)
        }
        // Starts a new task from scratch. The temp task and the selected task are cleared,
        // permission is assumed until checkAccess says otherwise, and no project is chosen.
        // tempNewTaskTitle and tempIsPersonal keep whatever value they already hold.
        binding?.createTaskButton?.setOnClickListener {
            taskViewModel.tempTaskModel = TaskModel()
            taskViewModel.selectedTaskModelLiveData.value = null
            isAddTasksPermission = true
            tempNewTaskProject = null
            showCreateTaskBottomSheet()
        }

        binding?.appbar?.searchEditText?.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                //ignore
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                //ignore
            }

            // Search is debounced. A blank query cancels any pending timer and reloads at once.
            // Other text restarts a 500 ms timer, so only the last keystroke in a burst reloads.
            // searchItems still does nothing unless the search bar is visible.
            override fun afterTextChanged(s: Editable?) {
                if (s.toString().trim().isEmpty()) {
                    delayWorker.cancelTimer()
                    searchItems()
                } else {
                    delayWorker.startTimer(requireActivity(), 500, {
                        searchItems()
                    })
                }
            }

        })

        // currentShowType is read when the menu opens and is given to the full and minimal actions
        // so they can compare it with the new choice. The kanban action does not receive it.
        binding?.showTypeIcon?.setOnClickListener {
            val currentShowType = taskViewModel.showTaskTypeEnum
            popupComponent.showPopup(
                binding?.showTypeIcon!!,
                itemList = arrayListOf(
                    MainPopupModel(
                        getString(app.bridavex.taskeep.R.string.str_show_type),
                        showHeader = true
                    ),
                    MainPopupModel(
                        title = getString(app.bridavex.taskeep.R.string.str_full),
                        icon = app.bridavex.taskeep.R.drawable.listdetails_16,
                        callback = ShowFullTypeAction(this, currentShowType)
                    ),
                    MainPopupModel(
                        title = getString(app.bridavex.taskeep.R.string.str_minimal),
                        icon = app.bridavex.taskeep.R.drawable.list_16,
                        callback = ShowMinimalTypeAction(this, currentShowType)
                    ),
                    MainPopupModel(
                        title = getString(app.bridavex.taskeep.R.string.str_kanban),
                        icon = app.bridavex.taskeep.R.drawable.kanban_16,
                        callback = ShowKanbanTypeAction(this)
                    )
                ),
                yOffsetAdded = 8.dp(),
                anchorLocationType = LocationType.BOTTOM_RIGHT
            )
        }
        // Shows the options built in setupData. Each option's callback sets the order, marks
        // itself selected and reloads.
        binding?.sortItem?.setOnClickListener {
            ItemSelectorBottomSheet(
                titleText = getString(app.bridavex.taskeep.R.string.str_sort_based_on),
                itemList = sortItemSelectorList
            ).show(requireActivity().supportFragmentManager, null)
        }
        // The arrow beside the sort item flips the direction only when a real order is chosen.
        // With the default order it acts like tapping the item. For example, START_AT with ASC
        // becomes DESC, and setupSortView swaps the arrow and reloads.
        binding?.sortItem?.leftIcon?.setOnClickListener {
            if (filterViewModel.orderType != OrderType.DEFAULT){
                filterViewModel.sortType =
                    if (filterViewModel.sortType == SortType.ASC)
                        SortType.DESC
                    else
                        SortType.ASC
                taskViewModel.fetchAllTasks = true
                setupSortView()
            }
            else{
                binding?.sortItem?.performClick() // opens the sort selector
            }
        }
        binding?.filterItem?.setOnClickListener {
            // The holder is filled after the sheet is built so that each action can dismiss this
            // same sheet.
            val filterBottomSheet: Ref.ObjectRef<FilterBottomSheet?> = Ref.ObjectRef()
            filterBottomSheet.element = FilterBottomSheet(
                filterViewModel,
                addQuickAccessCallback = CreateQuickAccessFilterAction(this, filterBottomSheet),
                customFilterCallback = AllFilterTasksAction(this, filterBottomSheet),
                quickAccessCallback = QuickAccessSelectedAction(this, filterBottomSheet),
                menuQuickAccessCallback = QuickAccessPopupListener(this, filterBottomSheet),
                projectCallback = ProjectFilterSelectAction(this, filterBottomSheet)
            )
            filterBottomSheet.element?.show(requireActivity().supportFragmentManager, null)
        }
        // While filters are active, the icon beside the filter item is a trash button that asks
        // before resetting them. With no filters it opens the filter sheet.
        binding?.filterItem?.leftIcon?.setOnClickListener {
            if (filterViewModel.getFilterCount() > 0){
                // Declared before it is assigned so the reset action can dismiss its own sheet
                // after resetting the filters.
                val mainAlertBottomSheet: Ref.ObjectRef<MainAlertBottomSheet> = Ref.ObjectRef()
                mainAlertBottomSheet.element = MainAlertBottomSheet(
                    titleText = getString(app.bridavex.taskeep.R.string.str_delete_filters),
                    descText = getString(app.bridavex.taskeep.R.string.str_delete_filters_desc),
                    dangerModeForPrimaryButton = true,
                    primaryOnClickCallback = ResetFiltersAction(this, mainAlertBottomSheet)
                )
                mainAlertBottomSheet.element?.show(requireActivity().supportFragmentManager, null)
            }
            else{
                binding?.filterItem?.performClick() // opens the filter sheet
            }
        }
        // Flips between the horizontal day strip and the full day list.
        binding?.seeAllDaysButton?.setOnClickListener {
            showAllDays = !showAllDays
            setupDaysRvAndHorizontalDaysRvVisibility()
        }
        binding?.selectMonthButton?.setOnClickListener {
            // Declared first so that the picked action can dismiss this same sheet.
            val datePickerBottomSheet: Ref.ObjectRef<DatePickerBottomSheet> = Ref.ObjectRef()
            // The sheet starts on selectedMonthPersianDate and works at month and year level in
            // the user's calendar type. DatePickedAction receives the picked value.
            datePickerBottomSheet.element = DatePickerBottomSheet(
                titleText = getString(app.bridavex.taskeep.R.string.str_choose_month_and_year),
                showDatePersianDate = selectedMonthPersianDate,
                calendarType = sharedPreferences.getCalendarType(),
                datePickerLevelType = DatePickerLevelType.MONTH_YEAR,
                primaryOnClickCallback = DatePickedAction(this, datePickerBottomSheet),
            )
            datePickerBottomSheet.element?.show(requireActivity().supportFragmentManager, null)
        }
        // Steps back one month by hand. In month 1 the day is first set to 1, then the date moves
        // to month 12 of the previous year, so 1402/01 becomes 1401/12. Other months only lower
        // shMonth.
        binding?.previousMonthButton?.setOnClickListener {
            if (selectedMonthPersianDate.shMonth == 1){
                selectedMonthPersianDate.shDay = 1
                selectedMonthPersianDate.shYear -= 1
                selectedMonthPersianDate.shMonth = 12
            }else{
                selectedMonthPersianDate.shMonth -= 1
            }
            // The three flags mark the day groups, the day counts and the calendar tasks as stale
            // before setupData runs again. The next-month and today buttons set the same three
            // flags.
            taskDaysViewModel.fetchGroupedDayList = true
            taskViewModel.fetchTaskCountData = true
            taskViewModel.fetchAllCalendarTasks = true
            setupData()
        }
        binding?.nextMonthButton?.setOnClickListener {
            selectedMonthPersianDate.addMonth(1)
            taskDaysViewModel.fetchGroupedDayList = true
            taskViewModel.fetchTaskCountData = true
            taskViewModel.fetchAllCalendarTasks = true
            setupData()
        }
        binding?.goToTodayButton?.setOnClickListener {
            // Both the shown month and the selected day go back to the current date, so the
            // calendar list loads today's tasks.
            selectedMonthPersianDate = PersianDate()
            selectedDayPersianDate = PersianDate()
            taskDaysViewModel.fetchGroupedDayList = true
            taskViewModel.fetchTaskCountData = true
            taskViewModel.fetchAllCalendarTasks = true
            setupData()
        }
    }

    /**
     * Exactly one of the two day lists is visible: daysRV when showAllDays is true,
     * horizontalDaysRV otherwise.
     */
    private fun setupDaysRvAndHorizontalDaysRvVisibility() {
        if (showAllDays) {
            binding?.horizontalDaysRV?.let { gone(it) }
            binding?.daysRV?.let { visible(it) }
        } else {
            binding?.daysRV?.let { gone(it) }
            binding?.horizontalDaysRV?.let { visible(it) }
        }
    }

    /**
     * Applies a project filter from a task row, asking first only when it would discard a manual
     * filter. The filter is replaced directly when there are no filters, when the only filter is a
     * single project, or when the task owner is not MY_TASK. Otherwise, for example with two
     * filters and owner MY_TASK, an alert asks and only its primary button applies the project.
     */
    fun clickOnProjectForFilter(projectModel: ProjectModel) {
        if (filterViewModel.getFilterCount() <= 0) {
            filterBasedOnProject(projectModel)
        } else {
            if ((filterViewModel.getFilterCount() == 1) &&
                (filterViewModel.tempProjectsDetailFilterModel?.isEmpty() == false) &&
                (filterViewModel.tempProjectsDetailFilterModel?.size == 1)
            ) {
                filterBasedOnProject(projectModel)
            } else {
                if (filterViewModel.tempTaskOwnerStatus != FilterTaskMemberType.MY_TASK) {
                    filterBasedOnProject(projectModel)
                } else {
                    // Ask before the manually set filters are replaced by the project filter
                    var mainAlertBottomSheet: MainAlertBottomSheet? = null
                    // Held in a local var that the callback reads after construction, so the
                    // primary button can dismiss this same sheet.
                    mainAlertBottomSheet = MainAlertBottomSheet(
                        getString(R.string.str_delete_manual_filter),
                        getString(R.string.str_delete_manual_filter_because_of_choose_project_desc),
                        primaryOnClickCallback = {
                            filterBasedOnProject(projectModel)
                            mainAlertBottomSheet?.dismiss()
                        }
                    )

                    mainAlertBottomSheet.show(
                        this@AllTasksFragment.requireActivity().supportFragmentManager,
                        null
                    )
                }
            }
        }
    }

    /**
     * Replaces every filter with a single-project filter. Statuses and filters are reset, the body
     * gets one project item, and tempProjectsDetailFilterModel gets the same project. The kanban
     * setup and clickOnProjectForFilter both check that field for the single-project case.
     */
    private fun filterBasedOnProject(projectModel: ProjectModel) {
        statusViewModel.resetAllStatusesForKanban()
        filterViewModel.resetAllFilters()
        val groupedProjectsFiltersList = arrayListOf(GroupedProjectsFiltersModel(projectModel))
        filterViewModel.createdFilterModel = FilterTaskBodyModel(
            filter = FilterTaskBodyModel.FilterBodyModel(
                projectItems = groupedProjectsFiltersList.map {
                    FilterTaskBodyModel.FilterBodyModel.FilterProjectBodyModel(
                        projectId = it.projectModel?.id?.orDefault()
                    )
                } as ArrayList<FilterTaskBodyModel.FilterBodyModel.FilterProjectBodyModel>
            )
        )
        filterViewModel.tempProjectsDetailFilterModel = groupedProjectsFiltersList

        // Updates the filter badge, then flags the task list and reloads it under the new body.
        setupFilterView()
        taskViewModel.fetchAllTasks = true
        setupTaskRV()
    }

    /**
     * Turns a quick-access entry into a fresh filter. Id -1 chooses my tasks, -2 all tasks, and -3
     * limits the start date to the rest of the week. Any other id is sent as filterId with the
     * owner left at MY_TASK. The body and the matching temp fields are written together, so the
     * filter view model describes the same filter that is sent.
     */
    fun filterBasedOnQuickFilter(quickAccessModel: QuickAccessModel) {
        filterViewModel.resetAllFilters()
        var taskMemberType = FilterTaskMemberType.MY_TASK
        var filterModel: FilterTaskBodyModel.FilterBodyModel? = null

        var tempPeriodOfDoingDateFromDate: PersianDate? = null
        var tempPeriodOfDoingDateFromDateTime: PersianDate? = null
        var tempPeriodOfDoingDateToDate: PersianDate? = null
        var tempPeriodOfDoingDateToDateTime: PersianDate? = null

        var tempFilterId: String? = null


        when (quickAccessModel.id) {
            "-1" -> {
                taskMemberType = FilterTaskMemberType.MY_TASK
            }

            "-2" -> {
                taskMemberType = FilterTaskMemberType.ALL_TASK
            }

            "-3" -> {
                // From today at 00:00:00 until the end of the week at 23:59:59
                val startDatePersianDate = PersianDate()
                val startTimePersianDate = PersianDate()

                startTimePersianDate.hour = 0
                startTimePersianDate.minute = 0
                startTimePersianDate.second = 0

                // The end is moved 6 - dayOfWeek() days ahead. If dayOfWeek() returns 2, the end
                // lands 4 days later; if it returns 6, the end stays on today.
                val endDatePersianDate = PersianDate()
                endDatePersianDate.addDay(6 - endDatePersianDate.dayOfWeek())

                val endTimePersianDate = PersianDate()
                endTimePersianDate.addDay(6 - endTimePersianDate.dayOfWeek())

                endTimePersianDate.hour = 23
                endTimePersianDate.minute = 59
                endTimePersianDate.second = 59

                // The date objects take their time of day from the separate time objects before
                // being turned into service strings. Both pairs are later stored in the filter
                // view model.
                startDatePersianDate.hour = startTimePersianDate.hour
                startDatePersianDate.minute = startTimePersianDate.minute
                startDatePersianDate.second = startTimePersianDate.second

                val selectedStartDateStringForService =
                    createGrgDateForService(startDatePersianDate)

                endDatePersianDate.hour = endTimePersianDate.hour
                endDatePersianDate.minute = endTimePersianDate.minute
                endDatePersianDate.second = endTimePersianDate.second

                val selectedEndDateStringForService = createGrgDateForService(endDatePersianDate)

                // The week range is sent as bounds on the start date, minStartAt and maxStartAt,
                // not on the due date.
                filterModel = FilterTaskBodyModel.FilterBodyModel(
                    minStartAt = selectedStartDateStringForService,
                    maxStartAt = selectedEndDateStringForService
                )

                tempPeriodOfDoingDateFromDate = startDatePersianDate
                tempPeriodOfDoingDateFromDateTime = startTimePersianDate
                tempPeriodOfDoingDateToDate = endDatePersianDate
                tempPeriodOfDoingDateToDateTime = endTimePersianDate
            }

            else -> {
                tempFilterId = quickAccessModel.id
            }
        }
        // Every branch ends with the owner type set: -1, -2 and other ids get a new body, and the
        // -3 body has the owner added. The enum ordinal is the value the service receives, so
        // reordering FilterTaskMemberType would change the request.
        if (filterModel == null) {
            filterModel =
                FilterTaskBodyModel.FilterBodyModel(taskOwnerType = taskMemberType.ordinal)
        } else {
            filterModel.taskOwnerType = taskMemberType.ordinal
        }
        // A new body replaces createdFilterModel. Search text, order, direction and page size are
        // added later by the list setup methods when they copy it.
        filterViewModel.createdFilterModel = FilterTaskBodyModel(
            filterId = tempFilterId,
            filter = filterModel
        )

        Timber.d("taskMemberType:::: $taskMemberType")
        // These temp fields mirror the body just built and also clear values left by the previous
        // filter, since the date fields stay null unless -3 was chosen.
        filterViewModel.tempTaskOwnerStatus = taskMemberType
        filterViewModel.tempPeriodOfDoingDateFromDate = tempPeriodOfDoingDateFromDate
        filterViewModel.tempPeriodOfDoingDateFromDateTime = tempPeriodOfDoingDateFromDateTime
        filterViewModel.tempPeriodOfDoingDateToDate = tempPeriodOfDoingDateToDate
        filterViewModel.tempPeriodOfDoingDateToDateTime = tempPeriodOfDoingDateToDateTime
        filterViewModel.tempFilterId = tempFilterId

        setupFilterView()
        taskViewModel.fetchAllTasks = true
        setupTaskRV()
    }

    /**
     * Rebuilds the screen state from the view models: header font, type icon, sort options and
     * their selection, the filter badge and finally the sort item. Because setupSortView runs
     * last, this method always ends by reloading the task list.
     */
    fun setupData() {
        // The month button title is set to 13sp and the yekan_bakh_fa_num_semi_bold font each time
        // setupData runs.
        binding?.selectMonthButton?.titleText?.setTextSize(
            TypedValue.COMPLEX_UNIT_SP,
            13f
        )
        binding?.selectMonthButton?.titleText?.typeface =
            ResourcesCompat.getFont(requireActivity(), R.font.yekan_bakh_fa_num_semi_bold)
        setupTypeEnumView()

        // Each option sets its own OrderType, marks only itself selected by id, flags tasks for
        // reload and calls setupSortView. Only the default option also resets the direction to
        // ascending; the others keep the current sortType.
        sortItemSelectorList = arrayListOf(
            ItemSelectorModel(
                id = "-1",
                title = getString(R.string.str_default),
                callback = {
                    filterViewModel.orderType = OrderType.DEFAULT
                    filterViewModel.sortType = SortType.ASC
                    sortItemSelectorList.forEach {
                        try {
                            it.selected = it.id == "-1"
                        } catch (e: Exception) {
                            it.selected = false
                        }
                    }
                    taskViewModel.fetchAllTasks = true
                    setupSortView()
                }
            ),
            ItemSelectorModel(
                id = "2",
                title = getString(R.string.str_start_of_period_of_doing),
                callback = {
                    filterViewModel.orderType = OrderType.START_AT
                    sortItemSelectorList.forEach {
                        try {
                            it.selected = it.id == "2"
                        } catch (e: Exception) {
                            it.selected = false
                        }
                    }
                    taskViewModel.fetchAllTasks = true

                    setupSortView()
                }
            ),
            ItemSelectorModel(
                id = "8",
                title = getString(R.string.str_task_number),
                callback = {
                    filterViewModel.orderType = OrderType.TASK_NUMBER
                    sortItemSelectorList.forEach {
                        try {
                            it.selected = it.id == "8"
                        } catch (e: Exception) {
                            it.selected = false
                        }
                    }
                    taskViewModel.fetchAllTasks = true
                    setupSortView()
                }
            ),
            ItemSelectorModel(
                id = "10",
                title = getString(R.string.str_status),
                callback = {
                    filterViewModel.orderType = OrderType.STATUS
                    sortItemSelectorList.forEach {
                        try {
                            it.selected = it.id == "10"
                        } catch (e: Exception) {
                            it.selected = false
                        }
                    }
                    taskViewModel.fetchAllTasks = true
                    setupSortView()
                }
            ),
            ItemSelectorModel(
                id = "3",
                title = getString(R.string.str_due_date),
                callback = {
                    filterViewModel.orderType = OrderType.END_AT
                    sortItemSelectorList.forEach {
                        try {
                            it.selected = it.id == "3"
                        } catch (e: Exception) {
                            it.selected = false
                        }
                    }
                    taskViewModel.fetchAllTasks = true
                    setupSortView()
                }
            ),
            ItemSelectorModel(
                id = "0",
                title = getString(R.string.str_create_date),
                callback = {
                    filterViewModel.orderType = OrderType.CREATED_AT
                    sortItemSelectorList.forEach {
                        try {
                            it.selected = it.id == "0"
                        } catch (e: Exception) {
                            it.selected = false
                        }
                    }
                    taskViewModel.fetchAllTasks = true
                    setupSortView()
                }
            ),
            ItemSelectorModel(
                id = "4",
                title = getString(R.string.str_priority),
                callback = {
                    filterViewModel.orderType = OrderType.PRIORITY
                    sortItemSelectorList.forEach {
                        try {
                            it.selected = it.id == "4"
                        } catch (e: Exception) {
                            it.selected = false
                        }
                    }
                    taskViewModel.fetchAllTasks = true
                    setupSortView()
                }
            ),
            ItemSelectorModel(
                id = "5",
                title = getString(R.string.str_task_value),
                callback = {
                    filterViewModel.orderType = OrderType.COST
                    sortItemSelectorList.forEach {
                        try {
                            it.selected = it.id == "5"
                        } catch (e: Exception) {
                            it.selected = false
                        }
                    }
                    taskViewModel.fetchAllTasks = true
                    setupSortView()
                }
            )
        )

        // Marks the option whose id matches the current order, so the sheet opens with it checked.
        // With DEFAULT, every option is cleared.
        when (filterViewModel.orderType) {
            OrderType.CREATED_AT -> {
                sortItemSelectorList.forEach {
                    it.selected = it.id == "0"
                }
            }

            OrderType.MODIFIED_AT -> {
                sortItemSelectorList.forEach {
                    it.selected = it.id == "1"
                }
            }

            OrderType.END_AT -> {
                sortItemSelectorList.forEach {
                    it.selected = it.id == "3"
                }
            }

            OrderType.START_AT -> {
                sortItemSelectorList.forEach {
                    it.selected = it.id == "2"
                }
            }

            OrderType.PRIORITY -> {
                sortItemSelectorList.forEach {
                    it.selected = it.id == "4"
                }
            }

            OrderType.COST -> {
                sortItemSelectorList.forEach {
                    it.selected = it.id == "5"
                }
            }

            OrderType.PROJECT_NAME -> {
                sortItemSelectorList.forEach {
                    it.selected = it.id == "7"
                }
            }

            OrderType.TASK_NAME -> {
                sortItemSelectorList.forEach {
                    it.selected = it.id == "9"
                }
            }

            OrderType.STATUS -> {
                sortItemSelectorList.forEach {
                    it.selected = it.id == "10"
                }
            }

            OrderType.TASK_NUMBER -> {
                sortItemSelectorList.forEach {
                    it.selected = it.id == "8"
                }
            }

            OrderType.DEFAULT -> {
                sortItemSelectorList.forEach {
                    it.selected = false
                }
            }

            OrderType.MAX_SPENT_TIME_MIN -> {
                sortItemSelectorList.forEach {
                    it.selected = it.id == "6"
                }
            }


            else -> {}
        }
        // setupSortView must come last because it calls setupTaskRV, so the reload uses the order
        // and filters settled above.
        setupFilterView()
        setupSortView()
    }

    /**
     * Builds the month's day groups and both day adapters. The header title is the month name
     * followed by the year, such as a month name and 1403. Day groups come from
     * selectedMonthPersianDate, and the day marked selected in them becomes
     * selectedDayPersianDate; if several are marked, the last one wins.
     */
    fun loadDayData() {
        binding?.let {
            it.selectMonthButton.setButtonTitle(
                "${selectedMonthPersianDate.monthName} ${selectedMonthPersianDate.shYear}"
            )
        }
        // year ends up holding the index of the group that contains the selected day and is used
        // to scroll the strip. It stays 0 when no day is selected.
        var year = 0
        taskDaysViewModel.setupAllGroupedDayList(
            selectedMonthPersianDate.createDayListInMonth()
        )
        taskDaysViewModel.allGroupedDayList().forEach { monthModel ->
            monthModel.dayList.forEach { dayModel ->
                if (dayModel.selected == true) {
                    selectedDayPersianDate = PersianDate(
                        dayModel.dateUnix
                    )
                }
            }
        }

        // Taps in either day list go through updateDaysAdaptersData, which keeps the selection in
        // both lists in step.
        groupedDayAdapter = GroupedDayAdapter {
            updateDaysAdaptersData(it)
        }
        binding?.daysRV?.apply {
            adapter = groupedDayAdapter
            layoutManager = LinearLayoutManager(
                binding?.parent?.context,
            )
        }
        // Both adapters receive the list from allGroupedDayList, so selection flags changed on its
        // days show in both.
        groupedDayAdapter?.submitList(taskDaysViewModel.allGroupedDayList())

        horizontalGroupedDayAdapter = HorizontalGroupedDayAdapter {
            updateDaysAdaptersData(it)
        }
        binding?.horizontalDaysRV?.apply {
            adapter = horizontalGroupedDayAdapter
            layoutManager = LinearLayoutManager(
                binding?.parent?.context,
                RecyclerView.HORIZONTAL,
                false
            )
            // Right-to-left layout puts the first group at the right edge of the strip.
            layoutDirection = View.LAYOUT_DIRECTION_RTL
        }
        horizontalGroupedDayAdapter?.submitList(taskDaysViewModel.allGroupedDayList())
        // PagerSnapHelper.attachToRecyclerView throws if the RecyclerView already has an
        // OnFlingListener, so the listener is cleared first. This lets loadDayData run again on
        // the same view. The snap helper then stops the strip on one group per fling.
        binding?.horizontalDaysRV?.onFlingListener = null

        val snapHelper: PagerSnapHelper = PagerSnapHelper()
        snapHelper.attachToRecyclerView(binding?.horizontalDaysRV!!)

        // Scroll the horizontal list to the group that holds the selected day
        taskDaysViewModel.allGroupedDayList().forEachIndexed { index, monthModel ->
            monthModel.dayList.forEach { dayModel ->
                if (dayModel.selected == true) {
                    year = index
                }
            }
        }
        binding?.horizontalDaysRV?.scrollToPosition(year)

        // After the counts are requested, showAllDays decides which day list is visible.
        setupDayTaskCount()
        setupDaysRvAndHorizontalDaysRvVisibility()
    }

    /**
     * Requests task counts for the whole selected month, cancelling any earlier request that is
     * still running. The range runs from day 1 at 00:00:00 to day monthDays at 23:59:59, both as
     * due-date bounds. Copies of selectedMonthPersianDate are changed, not the field itself.
     * Offline, nothing is requested.
     */
    private fun setupDayTaskCount() {
        if (binding?.parent?.context.isNetworkConnected(
                true,
                binding?.parent
            )
        ) {
            taskCountJob?.cancel()
            taskCountJob = lifecycleScope.launch {
                val tempDateForBody = PersianDate(selectedMonthPersianDate.time).apply {
                    setShDay(1)
                    setHour(0)
                    setMinute(0)
                    setSecond(0)
                }.createGrgDateForService()

                val tempDateForBody2 = PersianDate(selectedMonthPersianDate.time).apply {
                    setShDay(monthDays)
                    setHour(23)
                    setMinute(59)
                    setSecond(59)
                }.createGrgDateForService()

                val body = FilterTaskCountBodyModel(
                    filter = FilterTaskCountBodyModel.FilterBodyModel(
                        minEndAt = tempDateForBody,
                        maxEndAt = tempDateForBody2,
                    )
                )

                taskViewModel.getTaskCount(body).collect(DayTaskCountCollector(this@AllTasksFragment))
            }
        }
    }

    /**
     * Selects a day; disabled days are ignored. The grouped list clears the old selection and
     * marks the new one, notifying only the changed groups with a Unit payload. The horizontal
     * list has every day's flag set and is redrawn in full. Finally the calendar tasks are flagged
     * and reloaded for the new day.
     */
    private fun updateDaysAdaptersData(dayModel: DayModel) {
        if (dayModel.enable == true) {
            selectedDayPersianDate = PersianDate(dayModel.dateUnix)

            taskDaysViewModel.allGroupedDayList().forEachIndexed { index, monthModel ->
                monthModel.dayList.forEach {
                    if (it.selected == true) {
                        it.selected = false
                        groupedDayAdapter?.notifyItemChanged(index, Unit)
                    }
                    if (it.id == dayModel.id) {
                        it.selected = true
                        groupedDayAdapter?.notifyItemChanged(index, Unit)
                    }
                }
            }

            taskDaysViewModel.allGroupedDayList().forEach { monthModel ->
                monthModel.dayList.forEach {
                    it.selected = (it.id == dayModel.id)
                    horizontalGroupedDayAdapter?.notifyDataSetChanged()
                }
            }

            binding?.createTaskButton?.hide()
            binding?.createTaskButton?.show()

            taskViewModel.fetchAllCalendarTasks = true
            setupTaskRV()
        }
    }

    /**
     * Builds the quick create-task sheet from the temp fields, so reopening it after the project
     * picker restores the typed title, project and mode.
     */
    fun showCreateTaskBottomSheet(){
        var createTaskBottomSheet : CreateTaskBottomSheet? = null
        // isPersonal is true when the user chose personal mode earlier or may not add tasks. For
        // example, tempIsPersonal null with isAddTasksPermission false still opens in personal
        // mode. The workgroup flag comes from SELECTED_ORGANIZATION_IS_PERSONAL and is false when
        // unset.
        createTaskBottomSheet = CreateTaskBottomSheet(
            taskTitle = tempNewTaskTitle,
            projectModel = tempNewTaskProject,
            isPersonal = tempIsPersonal == true || !isAddTasksPermission,
            disablePersonalButton = !isAddTasksPermission,
            isPersonalWorkGroup = sharedPreferences.getBoolean("SELECTED_ORGANIZATION_IS_PERSONAL", false),
            projectOnClickCallback = { title, project, isPersonalMode ->
                tempNewTaskTitle = title
                tempNewTaskProject = project
                tempIsPersonal = isPersonalMode
                createTaskBottomSheet?.binding?.titleEditText?.hideKeyboard()
                Handler(Looper.getMainLooper()).postDelayed({
                    // After the keyboard is hidden and 250 ms pass, the picker opens and this
                    // sheet closes. The temp fields saved just above let the sheet be rebuilt
                    // later.
                    showProjectsBottomSheet()
                    createTaskBottomSheet?.dismiss()
                    createTaskBottomSheet = null
                }, 250)
            },
            moreSettingOnClickCallback = {title, project, isPersonalMode ->
                findNavController().navigateWithAnimation(
                    resId = R.id.createTaskFragment,
                    bundle = Bundle().apply {
                        // The full create screen receives the current draft through these keys.
                        // Project fields stay null through the safe calls when no project is
                        // chosen.
                        putString("ITEM_TITLE", title.toString().orDefault())
                        putString("PROJECT_ID", project?.id?.orDefault())
                        putString("PROJECT_NAME", project?.name?.orDefault())
                        putString("PROJECT_IMAGE_URL", project?.profileImgUrl?.orDefault())
                        putBoolean("IS_PERSONAL", isPersonalMode.orFalse())
                    }
                )
                createTaskBottomSheet?.dismiss()
                createTaskBottomSheet = null
            },
            primaryOnClickCallback = { title, project, isPersonalMode ->
                if (title.toString().orDefault().trim().isEmpty()){
                    requireActivity().showToast(getString(R.string.str_title_of_task_not_entered))
                }else if (project == null || project.id.isNullOrEmpty()){
                    requireActivity().showToast(getString(R.string.str_not_selected_project_for_submit_task_desc))
                }else{
                    // A tap while the primary button shows its loading state is ignored, so a slow
                    // request is not sent twice.
                    if (!createTaskBottomSheet?.binding?.footerButtonsParent?.primaryButton?.showLoading.orFalse()) {
                        if (this.binding?.parent?.context.isNetworkConnected(showMessage = true, this.binding?.parent)) {
                            lifecycleScope.launch {
                                // The sheet is passed wrapped in a reference so the request can
                                // reach it when the result arrives.
                                CreateTaskRequest(
                                    title = title,
                                    project = project,
                                    fragment = this@AllTasksFragment,
                                    flag = isPersonalMode,
                                    createTaskBottomSheet = Ref.ObjectRef<CreateTaskBottomSheet>().apply { element = createTaskBottomSheet }
                                ).run()
                            }
                        }
                    }
                }
            },
            cancelOnClickCallback = {
                tempNewTaskTitle = null
                tempNewTaskProject = null
                tempIsPersonal = null
                createTaskBottomSheet?.dismiss()
                createTaskBottomSheet = null
            }
        )
        createTaskBottomSheet?.show(requireActivity().supportFragmentManager, null)
    }

    /**
     * Opens a single-select project picker with a search box and a create-project entry. The list
     * starts empty and is handed to both the sheet and ProjectsLoader. Cancelling goes back to the
     * create-task sheet, rebuilt from the temp fields.
     */
    private fun showProjectsBottomSheet() {
        val projects = arrayListOf<ItemSelectorModel>()
        // lateinit lets the sheet's own callbacks refer to the sheet being built here.
        lateinit var projectsBottomSheet: SecondItemSelectorBottomSheet
        projectsBottomSheet = SecondItemSelectorBottomSheet(
            titleText = getString(R.string.str_project),
            showSearchBox = true,
            isMultiSelectMode = false,
            itemList = projects,
            showAddItem = true,
            addItemTitleText = getString(R.string.str_create_new_project),
            addItemIcon = R.drawable.plus_16,
            addItemOnClickCallback = {
                projectsBottomSheet.dismiss()
                showAddProjectBottomSheet()
            },
            cancelOnClickCallback = {
                projectsBottomSheet.dismiss()
                showCreateTaskBottomSheet()
            }
        )
        projectsBottomSheet.show(requireActivity().supportFragmentManager, null)

        // The list is collected only while the view is at least STARTED. Collection is tied to the
        // fragment's view lifecycle, not to the sheet, so it can keep running after the sheet
        // closes, until the sheet is opened again.
        projectsJob?.cancel()
        projectsJob = lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                ProjectsLoader(
                    fragment = this@AllTasksFragment,
                    projectsBottomSheet = Ref.ObjectRef<SecondItemSelectorBottomSheet>().apply { element = projectsBottomSheet },
                    projectsList = projects
                ).run()
            }
        }
    }

    /**
     * Creating makes the project and reopens the create-task sheet for it; dismissing returns to
     * the create-task sheet.
     */
    fun showAddProjectBottomSheet(){
        // The holder is filled after construction so both callbacks can dismiss this same sheet.
        val addNewItemBottomSheet: Ref.ObjectRef<AddNewItemBottomSheet> = Ref.ObjectRef()
        addNewItemBottomSheet.element = AddNewItemBottomSheet(
            titleText = getString(R.string.str_create_new_project),
            hintText = getString(R.string.str_title),
            primaryOnClickCallback = AllTasksFragmentShowAddProjectBottomSheet2(addNewItemBottomSheet, this),
            cancelOnClickCallback = AllTasksFragmentShowAddProjectBottomSheet1(addNewItemBottomSheet, this)
        )
        addNewItemBottomSheet.element?.show(requireActivity().supportFragmentManager, null)
    }

    /**
     * Fetches one task by id and gives it to AddedTaskCollector. Offline, nothing is fetched.
     */
    internal fun getAddedTask(taskId: String){
        if (this.binding?.parent?.context.isNetworkConnected(showMessage = true, this.binding?.parent)) {
            //connected to network
            lifecycleScope.launch {
                taskViewModel.getTaskById(taskId).collect(AddedTaskCollector(this@AllTasksFragment))
            }
        }
    }

    /**
     * Runs setupTaskRv in the lifecycle scope, so callers on the main thread return at once. delay
     * is passed through unchanged and is true only from onResume.
     */
    internal fun setupTaskRV(delay: Boolean = false){
        lifecycleScope.launch {
            setupTaskRv(delay)
        }
    }

    /**
     * Builds the paged list for the current show type and starts loading it. FULL gets a
     * TaskAdapter and every other type a SecondMinimalTaskAdapter, each wrapped with loading rows
     * before and after. Offline, the adapter is set but no load starts.
     */
    internal fun setupAllTasksRV() {

        // The concat adapter from the chosen branch becomes tasksRV's adapter below.
        val concatAdapter = when (taskViewModel.showTaskTypeEnum) {

            ShowTypeEnum.FULL -> {

                // The calendar type is read from preferences here, so a change takes effect the
                // next time the list is rebuilt.
                val calendarType = sharedPreferences.getCalendarType()

                // The subtask button opens a sheet with the task and its subtasks. A row tap opens
                // the task detail, the done toggle sends a request, and the project chip opens a
                // two-item menu to filter by that project or open its page.
                tasksAdapter = TaskAdapter(
                    calendarType = calendarType,
                    subTaskCallback = { task ->
                        // Declared first and assigned afterwards so the handlers can dismiss the
                        // very sheet that holds them.
                        val taskAndSubTasksBottomSheet: Ref.ObjectRef<TaskAndSubTasksBottomSheet> = Ref.ObjectRef()
                        taskAndSubTasksBottomSheet.element = TaskAndSubTasksBottomSheet(
                            task,
                            taskCallback = TaskClickHandler(this, taskAndSubTasksBottomSheet),
                            subTaskCallback = SubTaskClickHandler(this, task, taskAndSubTasksBottomSheet)
                        )
                        taskAndSubTasksBottomSheet.element?.show(
                            requireActivity().supportFragmentManager,
                            null
                        )
                    },
                    callback = { task ->
                        if (task.parentTaskId.isNullOrEmpty()) {
                            // Top-level tasks open their own detail and are posted as the selected
                            // task. postValue delivers on a later main-thread pass, after
                            // navigation has started.
                            taskViewModel.selectedTaskModelLiveData.postValue(task)
                            taskViewModel.resetDetailTaskData()

                            findNavController().navigateWithAnimation(
                                R.id.detailTaskFragment,
                                bundleOf(
                                    Pair("ITEM_ID", task.id),
                                    Pair("IS_PERSONAL", task.isPersonal.orFalse())
                                )
                            )
                        } else {
                            // A subtask opens its parent task's detail and leaves the selected
                            // task unchanged.
                            findNavController().navigateWithAnimation(
                                R.id.detailTaskFragment,
                                bundleOf(
                                    Pair("ITEM_ID", task.parentTaskId),
                                    Pair("IS_PERSONAL", task.isPersonal.orFalse())
                                )
                            )
                        }
                    },
                    toggleDoneCallback = { index: Int, item: TaskModel ->
                        if (binding?.parent?.context.isNetworkConnected(
                                false,
                                binding?.parent as View?
                            )
                        ) {
                            // Runs in the fragment's lifecycle scope so the toggle request is
                            // cancelled when the fragment is destroyed. The position is passed
                            // along so the same row can be refreshed when the result arrives.
                            lifecycleScope.launch {
                                collectToggleDone(item, index)
                            }
                        } else {
                            // Offline, the row's loading flag is cleared and the row is redrawn
                            // with a Unit payload so only that row rebinds, then the snackbar
                            // explains why.
                            item.showToggleDoneLoading = false
                            tasksAdapter?.notifyItemChanged(index, Unit)
                            binding?.parent?.showSnackBarComponent(
                                getString(R.string.str_there_is_no_internet_connection),
                            )
                        }
                    },
                    projectCallback = { view, item ->
                        val popup = arrayListOf(
                            MainPopupModel(
                                title = getString(R.string.str_filter_based_on_project),
                                callback = ProjectClickAction(this, item)
                            ),
                            MainPopupModel(
                                title = getString(R.string.str_go_to_project_page),
                                callback = {
                                    popupComponent.dismissPopup()
                                    findNavController().navigateWithAnimation(
                                        R.id.detailProjectFragment,
                                        bundleOf(
                                            Pair("ITEM_NAME", item.project?.name.orEmpty()),
                                            Pair("ITEM_ID", item.project?.id)
                                        )
                                    )
                                }
                            )
                        )
                        popupComponent.showPopup(
                            anchorView = view,
                            itemList = popup,
                            yOffsetAdded = 8.dp(),
                            anchorLocationType = LocationType.BOTTOM_RIGHT,
                        )
                    },
                )
                // Wraps the paging adapter in a concat adapter with loading rows before and after
                // the list.
                tasksAdapter.withLoadStateHeaderAndFooter(
                    LoadingPaginationAdapter(),
                    LoadingPaginationAdapter()
                )
            }
            else -> {

                // Same callbacks as the full list but without the project menu. A row tap always
                // opens the tapped task itself, even when it is a subtask.
                minimalTasksAdapter = SecondMinimalTaskAdapter(
                    subTaskCallback = { task ->
                        val taskAndSubTasksBottomSheet: Ref.ObjectRef<TaskAndSubTasksBottomSheet> = Ref.ObjectRef()
                        taskAndSubTasksBottomSheet.element = TaskAndSubTasksBottomSheet(
                            task,
                            taskCallback = TaskClickHandler(this, taskAndSubTasksBottomSheet),
                            subTaskCallback = SubTaskClickHandler(this, task, taskAndSubTasksBottomSheet)
                        )
                        taskAndSubTasksBottomSheet.element?.show(
                            requireActivity().supportFragmentManager,
                            null
                        )
                    },
                    callback = { task ->
                        taskViewModel.selectedTaskModelLiveData.postValue(task)
                        taskViewModel.resetDetailTaskData()

                        findNavController().navigateWithAnimation(
                            R.id.detailTaskFragment,
                            bundleOf(
                                Pair("ITEM_ID", task.id),
                                Pair("IS_PERSONAL", task.isPersonal.orFalse())
                            )
                        )
                    },
                    toggleDoneCallback = { index: Int, item: TaskModel ->

                        if (binding?.parent?.context.isNetworkConnected(
                                false,
                                binding?.parent as View?
                            )
                        ) {
                            lifecycleScope.launch {
                                // The toggle result goes to MinimalToggleDoneCollector with the
                                // row index, so that row can be refreshed.
                                taskViewModel.toggleDone(item.id.orDefault())
                                    .collect(MinimalToggleDoneCollector(item, this@AllTasksFragment, index))
                            }
                        } else {
                            item.showToggleDoneLoading = false
                            minimalTasksAdapter?.notifyItemChanged(index, Unit)
                            binding?.parent?.showSnackBarComponent(
                                getString(R.string.str_there_is_no_internet_connection),
                            )
                        }
                    },
                )

                minimalTasksAdapter?.withLoadStateHeaderAndFooter(
                    LoadingPaginationAdapter(),
                    LoadingPaginationAdapter()
                )
            }
        }

        // Every show type reuses tasksRV, so setting this adapter replaces whatever the previous
        // type showed.
        binding?.tasksRV?.also {
            it.adapter = concatAdapter
            it.layoutManager = LinearLayoutManager(binding?.parent?.context)
        }

        if (binding?.parent?.context.isNetworkConnected(true, binding?.parent as View?)) {

            lifecycleScope.launch {
                Timber.d("filterViewModel.createdFilterModel:::::: ${filterViewModel.createdFilterModel}")

                val filterBody =
                    if (filterViewModel.createdFilterModel != null) {
                        // Keeps the user's existing filter but replaces the search text and the
                        // page size of 30. The sort and order values come from the filter view
                        // model's current choices.
                        filterViewModel.createdFilterModel!!.copy(
                            search = binding?.appbar?.searchEditText?.text.toString(),
                            pageSize = 30,
                            sortType = filterViewModel.sortType.ordinal,
                            order = filterViewModel.orderType.ordinal
                        )
                    } else {
                        // Without a saved filter, the default body limits the list to my tasks, 30
                        // per page, with the current search, order and direction.
                        FilterTaskBodyModel(
                            search = binding?.appbar?.searchEditText?.text.toString(),
                            pageSize = 30,
                            sortType = filterViewModel.sortType.ordinal,
                            order = filterViewModel.orderType.ordinal,
                            filter = FilterTaskBodyModel.FilterBodyModel(FilterTaskMemberType.MY_TASK.ordinal)
                        )
                    }

                // Each new PagingData value is handled by the observer, which submits it to the
                // adapter of the current show type and follows its load states.
                taskViewModel.allTasks(filterTaskBodyModel = filterBody)
                    .apply { removeObservers(viewLifecycleOwner) }
                    .observe(viewLifecycleOwner, ObserverFunctionAdapter(AllTasksPagingObserver(this, this@AllTasksFragment)))
            }
        }

    }
    /**
     * Builds the kanban task list for the selected status column and loads it. The adapter hides
     * the project item, and its project menu only offers filtering. The body is the saved filter
     * or a body with no filter part, with the current search, order and direction added. The
     * selected status then narrows it.
     */
    internal fun setupKanbanTasksRV() {
        val calendarType = sharedPreferences.getCalendarType()
        val adapter = TaskAdapter(calendarType, showProjectItem = false, subTaskCallback = { model ->
            val bottomSheet: Ref.ObjectRef<TaskAndSubTasksBottomSheet?> = Ref.ObjectRef()
            bottomSheet.element = TaskAndSubTasksBottomSheet(model,
                taskCallback = TaskNavigation(this, bottomSheet),
                subTaskCallback = SubTaskNavigation(this, model, bottomSheet))
            bottomSheet.element?.show(
                requireActivity().supportFragmentManager, null
            )
        }, callback = { task ->
            taskViewModel.selectedTaskModelLiveData.postValue(task)
            taskViewModel.resetDetailTaskData()
            findNavController().navigateWithAnimation(R.id.detailTaskFragment, Bundle().apply {
                putString("ITEM_ID", task.id)
                putBoolean("IS_PERSONAL", task.isPersonal.orFalse())
            })
        }, toggleDoneCallback = { position, task ->
            if (binding?.parent?.context.isNetworkConnected(false, binding?.parent)) {
                // The toggle request is run in a coroutine, so the toggle callback returns at
                // once.
                lifecycleScope.launch {
                    toggleTaskDone(task, position)
                }
            } else {
                task.showToggleDoneLoading = false
                kanbanTasksAdapter.notifyItemChanged(position, Unit)
                binding?.parent?.showSnackBarComponent(getString(R.string.str_there_is_no_internet_connection))
            }
        }) { view, taskModel ->
            popupComponent.showPopup(
                view,
                arrayListOf(
                    MainPopupModel(
                        title = getString(R.string.str_filter_based_on_project),
                        callback = ProjectFilterAction(this, taskModel)),
                ),
                xOffsetAdded = 8.dp(),
                anchorLocationType = LocationType.BOTTOM_RIGHT
            )
        }
        // Stored before loading so the toggle callback and the paging collector refresh this
        // adapter.
        kanbanTasksAdapter = adapter
        val mAdapter = adapter.withLoadStateHeaderAndFooter(
            LoadingPaginationAdapter(), LoadingPaginationAdapter()
        )
        binding?.tasksRV?.apply {
            this.adapter = mAdapter
            layoutManager = LinearLayoutManager(binding?.parent?.context)
        }

        if (binding?.parent?.context.isNetworkConnected(true, binding?.parent)) {
            lifecycleScope.launch {
                val mFilterModel = filterViewModel.createdFilterModel?.copy(
                    search = binding?.appbar?.searchEditText?.text.toString(),
                    pageSize = 30,
                    order = filterViewModel.orderType.ordinal,
                    sortType = filterViewModel.sortType.ordinal
                ) ?: FilterTaskBodyModel(
                    search = binding?.appbar?.searchEditText?.text.toString(),
                    pageSize = 30,
                    order = filterViewModel.orderType.ordinal,
                    sortType = filterViewModel.sortType.ordinal
                )

                // findLast picks the last selected status if several are marked. With none
                // selected, the body is sent without a status limit.
                val statusModel = statusList.findLast { it.isSelected.orFalse() }
                if (statusModel != null) {
                    // A body without a filter part gets an empty one so the status can be added to
                    // it.
                    if (mFilterModel.filter == null) {
                        mFilterModel.filter = FilterTaskBodyModel.FilterBodyModel()
                    }
                    // With one project filtered and status id 12 selected, statusId [12] is sent
                    // for that project. With two projects and status -2, doneState holds the DOING
                    // ordinal instead. Other ids with several projects leave the filter as it was.
                    // Any exception while editing, such as an empty project item list, is
                    // swallowed and the body is sent as it stands.
                    val projectsCount = filterViewModel.tempProjectsDetailFilterModel?.size.orDefault()
                    try {
                        // With a single project filtered, the selected status narrows that project's statuses;
                        // otherwise the ids -1, -2 and -3 map to the done states.
                        if (projectsCount == 1) {
                            mFilterModel.filter?.projectItems?.get(0)?.statusId?.clear()
                            mFilterModel.filter?.projectItems?.get(0)?.statusId =
                                arrayListOf(statusModel.id.orDefault())
                        } else {
                            when (statusModel.id.orDefault()) {
                                "-1" -> {
                                    filterViewModel.tempDoneStatusList?.clear()
                                    mFilterModel.filter?.doneState?.clear()
                                    mFilterModel.filter?.doneState =
                                        arrayListOf(DoneStatusType.TODO.ordinal)
                                }

                                "-2" -> {
                                    filterViewModel.tempDoneStatusList?.clear()
                                    mFilterModel.filter?.doneState?.clear()
                                    mFilterModel.filter?.doneState =
                                        arrayListOf(DoneStatusType.DOING.ordinal)
                                }

                                "-3" -> {
                                    filterViewModel.tempDoneStatusList?.clear()
                                    mFilterModel.filter?.doneState?.clear()
                                    mFilterModel.filter?.doneState =
                                        arrayListOf(DoneStatusType.DONE.ordinal)
                                }
                            }
                        }
                    } catch (_: Exception) {
                    }
                }

                // Stale observers on the returned LiveData are removed for this view lifecycle
                // before PagingDataCollector is attached.
                taskViewModel.allTasks(
                    filterTaskBodyModel = mFilterModel,
                ).apply { removeObservers(viewLifecycleOwner) }.observe(viewLifecycleOwner, ObserverFunctionAdapter(PagingDataCollector(this, this@AllTasksFragment)))
            }
        }
    }

    /**
     * Loads the tasks due on selectedDayPersianDate into the calendar list. The saved filter is
     * copied with the current search, order and direction. The range runs from 00:00:00 to
     * 23:59:59 of that day as due-date bounds: a task due at 14:30 that day is included, one due
     * at 00:10 the next day is not.
     */
    internal fun setupCalendarData() {
        val calendarType = sharedPreferences.getCalendarType()
        //setup views
        val tasksAdapter = TaskAdapter(calendarType, subTaskCallback = { model ->
            val sheet: Ref.ObjectRef<TaskAndSubTasksBottomSheet?> = Ref.ObjectRef()
            sheet.element = TaskAndSubTasksBottomSheet(
                model,
                taskCallback = OpenTaskDetail(this, sheet),
                subTaskCallback = OpenSubTaskDetail(this, model, sheet),
            )
            sheet.element?.show(requireActivity().supportFragmentManager, null)
        }, callback = {
            taskViewModel.selectedTaskModelLiveData.postValue(it)
            taskViewModel.resetDetailTaskData()
            findNavController().navigateWithAnimation(
                R.id.detailTaskFragment,
                Bundle().apply {
                    putString("ITEM_ID", it.id)
                    putBoolean("IS_PERSONAL", it.isPersonal.orFalse())
                })
        }, toggleDoneCallback = { position, taskModel ->
            if (binding?.parent?.context.isNetworkConnected(false, binding?.parent)) {
                lifecycleScope.launch {
                    // ToggleDoneTask is built with the task and row position and invoked at once
                    // inside the coroutine.
                    ToggleDoneTask(this@AllTasksFragment, taskModel, position)()
                }
            } else {
                taskModel.showToggleDoneLoading = false
                calendarTasksAdapter.notifyItemChanged(position, Unit)
                binding?.parent?.showSnackBarComponent(getString(R.string.str_there_is_no_internet_connection))
            }
        })
        // Kept in the field so the offline toggle path and the paging handler can refresh this
        // adapter.
        calendarTasksAdapter = tasksAdapter

        val footerAdapter = LoadingPaginationAdapter()
        val concatAdapter = tasksAdapter
            .withLoadStateHeaderAndFooter(
                LoadingPaginationAdapter(),
                footerAdapter
            )
        binding?.tasksRV?.apply {
            adapter = concatAdapter
            layoutManager = LinearLayoutManager(binding?.parent?.context)
        }
        if (binding?.parent?.context.isNetworkConnected(true, binding?.parent)) {
            lifecycleScope.launch {
                val createdFilterModel = filterViewModel.createdFilterModel?.copy(
                    search = binding?.appbar?.searchEditText?.text.toString(),
                    pageSize = 30,
                    order = filterViewModel.orderType.ordinal,
                    sortType = filterViewModel.sortType.ordinal
                ) ?: FilterTaskBodyModel(
                    search = binding?.appbar?.searchEditText?.text.toString(),
                    pageSize = 30,
                    order = filterViewModel.orderType.ordinal,
                    sortType = filterViewModel.sortType.ordinal
                )
                val startOfDay = PersianDate(selectedDayPersianDate.time).apply {
                    setHour(0)
                    setMinute(0)
                    setSecond(0)
                }
                val endOfDay =PersianDate(selectedDayPersianDate.time).apply {
                    setHour(23)
                    setMinute(59)
                    setSecond(59)
                }
                // the date range needs a filter body to be set on
                if (createdFilterModel.filter == null) {
                    createdFilterModel.filter = FilterTaskBodyModel.FilterBodyModel()
                }
                // Set after the copy, so any due-date range in the saved filter is overridden for
                // the calendar list.
                createdFilterModel.filter?.minEndAt = startOfDay.createGrgDateForService()
                createdFilterModel.filter?.maxEndAt = endOfDay.createGrgDateForService()
                Timber.d("GetCalendarTasks:::1")
                taskViewModel.allCalendarTasks(createdFilterModel)
                    .observe(viewLifecycleOwner, ObserverFunctionAdapter(CalendarPagingHandler(this, this@AllTasksFragment)))
            }
        }
    }

    /**
     * Fills statusList before the kanban view is built. With exactly one project filtered, that
     * project's statuses are fetched and KanbanDataCollector takes over. Otherwise the main
     * statuses already held by statusViewModel are copied, and setupKanbanRV runs at once. The
     * loading parent is shown only on that second path.
     */
    internal fun setupKanbanData() {
        statusList.clear()
        if (filterViewModel.tempProjectsDetailFilterModel?.size.orDefault() == 1) {
            if (binding?.parent?.context.isNetworkConnected(true, binding?.parent)) {
                kanbanStatusesJob?.cancel()
                // Uses the view lifecycle scope, so the request stops when the view is destroyed;
                // any earlier request is cancelled first.
                kanbanStatusesJob = viewLifecycleOwner.lifecycleScope.launch {
                    Timber.d("setupKanbanData")
                    statusViewModel.allStatusesForKanban(
                        projectId = filterViewModel.tempProjectsDetailFilterModel?.get(0)?.projectModel?.id.orDefault()
                    ).collect(KanbanDataCollector(this@AllTasksFragment))
                }
            }
        } else {
            binding?.dataParent?.showLoadingParent(true)
            // Cleared again before the copy, so only the main statuses remain, in the order
            // statusViewModel holds them.
            statusList.clear()
            statusViewModel.mainStatusData.forEach { model ->
                statusList.add(model)
            }
            setupKanbanRV()
        }
    }

    /**
     * Builds the horizontal strip of status columns over statusList, then loads the tasks for the
     * current selection. Tapping a column marks it selected, clears every other one, redraws only
     * the rows that changed and reloads the kanban tasks.
     */
    fun setupKanbanRV() {

        // Declared as null first so the selection lambda, built before the adapter, can notify it.
        var kanbanCategoryAdapter: KanbanCategoryAdapter? = null

        // Marks the tapped status as selected, clears the others and reloads the kanban tasks
        val selectKanban: ((StatusModel) -> Unit) = {
            statusList.forEachIndexed { i, item ->
                if (item.id == it.id) {
                    if (item.isSelected.orFalse().not()) {
                        item.isSelected = true
                        kanbanCategoryAdapter?.notifyItemChanged(i, Unit)
                    }
                } else {
                    if (item.isSelected.orFalse()) {
                        item.isSelected = false
                        kanbanCategoryAdapter?.notifyItemChanged(i, Unit)
                    }
                }
            }
            taskViewModel.fetchAllTasks = true
            setupKanbanTasksRV()
        }
        kanbanCategoryAdapter = KanbanCategoryAdapter(
            selectKanban
        )

        binding?.kanbanCategoryRV?.apply {
            adapter = kanbanCategoryAdapter
            layoutManager = LinearLayoutManager(
                binding?.parent?.context,
                LinearLayoutManager.HORIZONTAL,
                false
            )
            // Right-to-left layout puts the first status at the right edge.
            layoutDirection = View.LAYOUT_DIRECTION_RTL
        }
        // The adapter gets statusList itself, so the isSelected flags changed in selectKanban are
        // what its rows read.
        kanbanCategoryAdapter.submitList(statusList)
        setupKanbanTasksRV()
    }

    /**
     * Reloads only while the search bar is shown, so a debounced call that arrives after the bar
     * closes does nothing.
     */
    fun searchItems() {
        if (binding?.appbar?.detailSearchParent?.isVisible().orFalse()) {
            taskViewModel.fetchAllTasks = true
            setupTaskRV()
        }
    }

    /**
     * Shows the chosen order on the sort item, then reloads the list. DEFAULT shows none with a
     * chevron and hides the divider. Any other order shows its label and an arrow, down for
     * ascending and up for descending; for example, END_AT with DESC shows the due date label with
     * the up arrow.
     */
    private fun setupSortView() {
        when (filterViewModel.orderType) {
            OrderType.DEFAULT -> {
                binding?.sortItem?.apply {
                    setItemDescText(getString(R.string.str_none), false)
                    showBadgeView(false)
                    setItemLeftIcon(R.drawable.chevronleft_16, true)
                    leftDivider?.gone()
                }
            }

            OrderType.CREATED_AT -> {
                binding?.sortItem?.apply {
                    setItemDescText(getString(R.string.str_create_date), true)
                    showBadgeView(false)
                    if (filterViewModel.sortType == SortType.ASC) {
                        setItemLeftIcon(R.drawable.arrowdown_16, true)
                    } else {
                        setItemLeftIcon(R.drawable.arrowup_16, true)
                    }
                    leftDivider?.visible()
                }

            }

            OrderType.MODIFIED_AT -> {
                binding?.sortItem?.apply {
                    setItemDescText(getString(R.string.str_modified_date), true)
                    showBadgeView(false)
                    if (filterViewModel.sortType == SortType.ASC) {
                        setItemLeftIcon(R.drawable.arrowdown_16, true)
                    } else {
                        setItemLeftIcon(R.drawable.arrowup_16, true)
                    }
                    leftDivider?.visible()
                }

            }

            OrderType.START_AT -> {
                binding?.sortItem?.apply {
                    setItemDescText(getString(R.string.str_start_of_period_of_doing), true)
                    showBadgeView(false)
                    if (filterViewModel.sortType == SortType.ASC) {
                        setItemLeftIcon(R.drawable.arrowdown_16, true)
                    } else {
                        setItemLeftIcon(R.drawable.arrowup_16, true)
                    }
                    leftDivider?.visible()
                }

            }

            OrderType.END_AT -> {
                binding?.sortItem?.apply {
                    setItemDescText(getString(R.string.str_due_date), true)
                    showBadgeView(false)
                    if (filterViewModel.sortType == SortType.ASC) {
                        setItemLeftIcon(R.drawable.arrowdown_16, true)
                    } else {
                        setItemLeftIcon(R.drawable.arrowup_16, true)
                    }
                    leftDivider?.visible()
                }
            }

            OrderType.PRIORITY -> {
                binding?.sortItem?.apply {
                    setItemDescText(getString(R.string.str_priority), true)
                    showBadgeView(false)
                    if (filterViewModel.sortType == SortType.ASC) {
                        setItemLeftIcon(R.drawable.arrowdown_16, true)
                    } else {
                        setItemLeftIcon(R.drawable.arrowup_16, true)
                    }
                    leftDivider?.visible()
                }
            }

            OrderType.COST -> {
                binding?.sortItem?.apply {
                    setItemDescText(getString(R.string.str_task_value), true)
                    showBadgeView(false)
                    if (filterViewModel.sortType == SortType.ASC) {
                        setItemLeftIcon(R.drawable.arrowdown_16, true)
                    } else {
                        setItemLeftIcon(R.drawable.arrowup_16, true)
                    }
                    leftDivider?.visible()
                }
            }

            OrderType.MAX_SPENT_TIME_MIN -> {
                binding?.sortItem?.apply {
                    setItemDescText(getString(R.string.str_max_time_of_doing), true)
                    showBadgeView(false)
                    if (filterViewModel.sortType == SortType.ASC) {
                        setItemLeftIcon(R.drawable.arrowdown_16, true)
                    } else {
                        setItemLeftIcon(R.drawable.arrowup_16, true)
                    }
                    leftDivider?.visible()
                }
            }

            OrderType.PROJECT_NAME -> {
                binding?.sortItem?.apply {
                    setItemDescText(getString(R.string.str_project), true)
                    showBadgeView(false)
                    if (filterViewModel.sortType == SortType.ASC) {
                        setItemLeftIcon(R.drawable.arrowdown_16, true)
                    } else {
                        setItemLeftIcon(R.drawable.arrowup_16, true)
                    }
                    leftDivider?.visible()
                }
            }

            OrderType.TASK_NUMBER -> {
                binding?.sortItem?.apply {
                    setItemDescText(getString(R.string.str_task_number), true)
                    showBadgeView(false)
                    if (filterViewModel.sortType == SortType.ASC) {
                        setItemLeftIcon(R.drawable.arrowdown_16, true)
                    } else {
                        setItemLeftIcon(R.drawable.arrowup_16, true)
                    }
                    leftDivider?.visible()
                }
            }

            OrderType.TASK_NAME -> {
                binding?.sortItem?.apply {
                    setItemDescText(getString(R.string.str_alphabet), true)
                    showBadgeView(false)
                    if (filterViewModel.sortType == SortType.ASC) {
                        setItemLeftIcon(R.drawable.arrowdown_16, true)
                    } else {
                        setItemLeftIcon(R.drawable.arrowup_16, true)
                    }
                    leftDivider?.visible()
                }
            }

            OrderType.STATUS -> {
                binding?.sortItem?.apply {
                    setItemDescText(getString(R.string.str_status), true)
                    showBadgeView(false)
                    if (filterViewModel.sortType == SortType.ASC) {
                        setItemLeftIcon(R.drawable.arrowdown_16, true)
                    } else {
                        setItemLeftIcon(R.drawable.arrowup_16, true)
                    }
                    leftDivider?.visible()
                }
            }
        }
        // Every path through this method reloads, so setupData, the sort options and the direction
        // arrow all refresh the list through here.
        setupTaskRV()
    }

    /**
     * Shows the number of active filters, or none. With filters, %s in the template is replaced by
     * the count, so three filters put 3 in the text, and the left icon becomes a danger-tinted
     * trash button. Otherwise a tertiary-tinted chevron opens the filter sheet.
     */
    fun setupFilterView() {
        if (filterViewModel.getFilterCount() > 0) {
            binding?.filterItem?.apply {
                setItemDescText(
                    getString(R.string.str_filter_count_template).replace(
                        "%s",
                        filterViewModel.getFilterCount().toString()
                    ), true
                )
                showBadgeView(false)
                setItemLeftIcon(R.drawable.trash_16, true)
                leftIcon?.setColorFilter(
                    ContextCompat.getColor(
                        requireActivity(),
                        R.color.icon_danger
                    )
                )
                leftDivider?.visible()
            }
        } else {
            binding?.filterItem?.apply {
                setItemDescText(getString(R.string.str_none), false)
                showBadgeView(false)
                setItemLeftIcon(R.drawable.chevronleft_16, true)
                leftIcon?.setColorFilter(
                    ContextCompat.getColor(
                        requireActivity(),
                        R.color.icon_tertiary
                    )
                )
                leftDivider?.gone()
            }
        }
    }

    /**
     * Records the pause so onResume knows the list may be stale.
     */
    override fun onPause() {
        super.onPause()
        isPaused = true
    }

    override fun onResume() {
        super.onResume()
        // The first resume after creation skips this, since onViewCreated already started a load.
        // Later resumes reload with delay set to true.
        if (isPaused) {
            setupTaskRV(true)
        }
    }
}
