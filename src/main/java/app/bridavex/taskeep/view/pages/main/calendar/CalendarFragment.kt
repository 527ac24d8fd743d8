/*
 * Shows one month of a PersianDate-based task calendar. The month appears as a grid or a paged
 * strip of days with per-day task counts, and below it is a paged list of tasks for the selected
 * day, with sort, filter and task-creation controls. Start-up runs onViewCreated, then
 * setListeners and loadData. loadData ends in setupSortView, which calls setupData, and setupData
 * rebuilds the day lists through loadDayData and the task list through setupTaskRV. Month changes,
 * sort changes and filter resets set fetch flags on the shared view models and then take that same
 * rebuild path, while day taps only rebuild the task list. selectedMonthPersianDate drives the day
 * lists and counts, and selectedDayPersianDate drives the task list and the defaults for new
 * tasks.
 */
package app.bridavex.taskeep.view.pages.main.calendar

import app.bridavex.taskeep.utils.MyKotlinExtension.getCalendarType
import app.bridavex.taskeep.utils.MyKotlinExtension.createDayListInMonth
import android.content.SharedPreferences
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import app.bridavex.taskeep.R
import app.bridavex.taskeep.constant.OrderType
import app.bridavex.taskeep.constant.SortType
import app.bridavex.taskeep.databinding.FragmentCalendarBinding
import app.bridavex.taskeep.model.DayModel
import app.bridavex.taskeep.model.ProjectModel
import app.bridavex.taskeep.model.TaskModel
import app.bridavex.taskeep.model.body.FilterTaskCountBodyModel
import app.bridavex.taskeep.utils.MyKotlinExtension
import app.bridavex.taskeep.view.bottomsheets.addnewitem.AddNewItemBottomSheet
import app.bridavex.taskeep.view.bottomsheets.createtask.CreateTaskBottomSheet
import app.bridavex.taskeep.view.bottomsheets.taskandsubtasks.TaskAndSubTasksBottomSheet
import app.bridavex.taskeep.view.pages.main.calendar.adapters.GroupedDayAdapter
import app.bridavex.taskeep.view.pages.main.calendar.adapters.HorizontalGroupedDayAdapter
import app.bridavex.taskeep.view.pages.main.tasks.adapters.TaskAdapter
import app.bridavex.taskeep.webservice.viewmodel.ProjectViewModel
import app.bridavex.taskeep.webservice.viewmodel.TaskViewModel
import app.bridavex.taskeep.webservice.viewmodel.days.CalendarDaysViewModel
import app.bridavex.taskeep.webservice.viewmodel.filter.FilterCalendarTasksViewModel
import dagger.hilt.android.AndroidEntryPoint
import ir.bridavex.standardcomponent.adapters.LoadingPaginationAdapter
import ir.bridavex.standardcomponent.bottomsheet.datepicker.DatePickerBottomSheet
import ir.bridavex.standardcomponent.bottomsheet.itemselector.ItemSelectorBottomSheet
import ir.bridavex.standardcomponent.bottomsheet.main.MainAlertBottomSheet
import ir.bridavex.standardcomponent.bottomsheet.seconditemselector.SecondItemSelectorBottomSheet
import ir.bridavex.standardcomponent.constants.DatePickerLevelType
import ir.bridavex.standardcomponent.model.ItemSelectorModel
import ir.bridavex.standardcomponent.utils.*
import javax.inject.Inject
import kotlin.jvm.internal.Ref
import saman.zamani.persiandate.PersianDate
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

@AndroidEntryPoint
class CalendarFragment : Hilt_CalendarFragment() {

    /**
     * Hilt injects this when the fragment attaches, so it is ready before onCreateView. It is read
     * only through getCalendarType, for the month picker and the task adapter.
     */
    @Inject
    lateinit var sharedPreferences: SharedPreferences
    /**
     * All four view models are scoped to the activity, so the filter, sort and fetch-flag state is
     * shared with other fragments of the same activity and outlives this fragment's view.
     */
    internal val filterViewModel by activityViewModels<FilterCalendarTasksViewModel>()
    internal val taskViewModel by activityViewModels<TaskViewModel>()
    internal val calendarDaysViewModel by activityViewModels<CalendarDaysViewModel>()
    internal val projectViewModel by activityViewModels<ProjectViewModel>()

    /**
     * Set in onCreateView, and every use here goes through safe calls except the snap-helper
     * attach in loadDayData, which uses !!.
     */
    internal var binding: FragmentCalendarBinding? = null

    /**
     * All three adapters are replaced with new instances on each rebuild. They are internal, like
     * the other internal fields, so the helper classes and functions this fragment passes itself
     * to can reach them.
     */
    internal var tasksAdapter: TaskAdapter? = null
    internal var groupedDayAdapter: GroupedDayAdapter? = null
    internal var horizontalGroupedDayAdapter: HorizontalGroupedDayAdapter? = null

    /**
     * Options for the sort selector, built in loadData. Each entry id stands for one OrderType,
     * and the callbacks update the selected flags on this list, so the next time the selector
     * opens it shows the current choice.
     */
    private var sortItemSelectorList = arrayListOf<ItemSelectorModel>()
    /**
     * Draft inputs of the create-task sheet, kept while the user leaves the sheet for the project
     * picker so the next sheet built by showCreateTaskBottomSheet starts from them. Only the
     * sheet's cancel callback clears them.
     */
    internal var tempNewTaskTitle: String? = null
    internal var tempNewTaskProject: ProjectModel? = null
    private var tempIsPersonal: Boolean? = null

    /**
     * Both dates start at the current moment. The month date decides which days are listed and
     * which range the counts cover, and the day date decides which tasks load and the end-at
     * default for new tasks.
     */
    internal var selectedDayPersianDate = PersianDate()
    internal var selectedMonthPersianDate = PersianDate()
    /**
     * False shows the horizontal paged strip and true shows the full vertical list.
     * seeAllDaysButton toggles it.
     */
    private var showAllDays = false
    /**
     * Handles to the running loaders, kept so that each relaunch can cancel the one before it.
     */
    private var projectsJob: Job? = null
    private var dayTaskCountJob: Job? = null
    private var calendarTasksJob: Job? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentCalendarBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Posting defers this to a later main-thread message, after onViewCreated has returned.
        // The button is hidden first and slideInBottom is then run on it.
        Handler(Looper.getMainLooper()).post {
            binding?.createTaskButton?.gone()
            binding?.createTaskButton?.slideInBottom(500)
        }

        binding?.selectMonthButton?.titleText?.let {
            it.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13F)
            it.typeface = ResourcesCompat.getFont(
                requireActivity(),
                R.font.yekan_bakh_fa_num_semi_bold
            )
        }

        // Listeners are set first, and then loadData performs the first full build of the day and
        // task lists through setupSortView and setupData.
        setListeners()
        loadData()
    }

    private fun setListeners() {
        // View.setOnScrollChangeListener exists only from API 23, so on older devices the create
        // button does not shrink or extend while the task list scrolls.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            binding?.tasksRV?.setOnScrollChangeListener { _, _, _, _, oldScrollY ->
                binding?.createTaskButton?.shrinkAndExtendWithRecyclerView(oldScrollY)
            }
        }

        binding?.createTaskButton?.setOnClickListener { showCreateTaskBottomSheet() }

        // Switches between the vertical list and the horizontal strip without reloading, because
        // both adapters were already filled by loadDayData.
        binding?.seeAllDaysButton?.setOnClickListener {
            showAllDays = !showAllDays
            setShowAllDays(showAllDays)
            setupDaysRvAndHorizontalDaysRvVisibility()
        }

        // The selector shows sortItemSelectorList as last built in loadData. Choosing an entry
        // runs that entry's callback, which sets the order type and redraws the row.
        binding?.sortItem?.setOnClickListener {
            ItemSelectorBottomSheet(
                titleText = getString(R.string.str_sort_based_on),
                itemList = sortItemSelectorList
            ).show(requireActivity().supportFragmentManager, null)
        }

        // When an order is chosen, this icon is an arrow and a tap flips the direction from ASC to
        // DESC or back, then setupSortView redraws the arrow and reloads through setupData. With
        // the default order the icon is a chevron, and a tap opens the sort selector instead.
        binding?.sortItem?.leftIcon?.setOnClickListener {
            if (filterViewModel.orderType != OrderType.DEFAULT) {
                filterViewModel.sortType =
                    if (filterViewModel.sortType == SortType.ASC) SortType.DESC else SortType.ASC
                taskViewModel.fetchAllCalendarTasks = true
                setupSortView()
            } else {
                binding?.sortItem?.performClick()
            }
        }

        // Opens the filter page, and the string pair in the bundle tells it which filter set it is
        // editing.
        binding?.filterItem?.setOnClickListener {
            navigateWithAnimation(
                findNavController(),
                R.id.filterTaskFragment,
                Bundle().apply {
                    putString("FILTER_TASKS_TYPE", "FILTER_CALENDAR_TASKS")
                }
            )
        }

        // With active filters, this icon is a danger-tinted close icon and a tap asks for
        // confirmation before clearing them. With no filters, a tap behaves like a tap on the row.
        binding?.filterItem?.leftIcon?.setOnClickListener {
            if (filterViewModel.getFilterCount() > 0) {
                // Declared before it is assigned so that the primary callback, created inside the
                // constructor call, can dismiss the sheet it belongs to.
                var alertBottomSheet: MainAlertBottomSheet? = null
                // Confirming clears every filter and also returns the sort to the default order
                // with ASC direction. setupFilterView only redraws its row, and the setupSortView
                // call after it triggers the reload through setupData.
                alertBottomSheet =
                    MainAlertBottomSheet(
                        titleText = getString(R.string.str_delete_filters),
                        descText = getString(R.string.str_delete_filters_desc),
                        dangerModeForPrimaryButton = true,
                        primaryOnClickCallback = {
                            filterViewModel.resetAllFilters()
                            filterViewModel.orderType = OrderType.DEFAULT
                            filterViewModel.sortType = SortType.ASC
                            setupFilterView()
                            setupSortView()
                            alertBottomSheet?.dismiss()
                        }
                    )
                alertBottomSheet.show(requireActivity().supportFragmentManager, null)
            } else binding?.filterItem?.performClick()
        }

        // The picker opens at month-year level on the current month. On confirm, a null result
        // keeps the old month, but the fetch flags are still set and the whole calendar is
        // rebuilt.
        binding?.selectMonthButton?.setOnClickListener {
            var datePickerBottomSheet: DatePickerBottomSheet? = null
            datePickerBottomSheet = DatePickerBottomSheet(
                titleText = getString(R.string.str_choose_month_and_year),
                showDatePersianDate = selectedMonthPersianDate,
                datePickerLevelType = DatePickerLevelType.MONTH_YEAR,
                calendarType = sharedPreferences.getCalendarType(),
                primaryOnClickCallback = { persianDate ->
                    persianDate?.let { selectedMonthPersianDate = it }
                    calendarDaysViewModel.fetchGroupedDayList = true
                    taskViewModel.fetchTaskCountData = true
                    taskViewModel.fetchAllCalendarTasks = true
                    setupData()
                    datePickerBottomSheet?.dismiss()
                }
            )
            datePickerBottomSheet.show(requireActivity().supportFragmentManager, null)
        }

        binding?.previousMonthButton?.setOnClickListener {
            // Manual wrap at the year edge: month 1 becomes month 12 of the previous year, on day 1
            // so a day that month 12 lacks does not roll over. Any other month only drops by one.
            if (selectedMonthPersianDate.shMonth == 1) {
                selectedMonthPersianDate.shDay = 1
                selectedMonthPersianDate.shYear = selectedMonthPersianDate.shYear.minus(1)
                selectedMonthPersianDate.shMonth = 12
            } else {
                selectedMonthPersianDate.shMonth = selectedMonthPersianDate.shMonth.minus(1)
            }
            // All three fetch flags are raised before setupData rebuilds for the new month.
            // selectedDayPersianDate is not touched here; it changes in loadDayData only if the
            // new day list flags a selected day.
            calendarDaysViewModel.fetchGroupedDayList = true
            taskViewModel.fetchTaskCountData = true
            taskViewModel.fetchAllCalendarTasks = true
            setupData()
        }

        // Forward steps use PersianDate.addMonth, unlike the manual year wrap of the
        // previous-month button.
        binding?.nextMonthButton?.setOnClickListener {
            selectedMonthPersianDate.addMonth(1)
            calendarDaysViewModel.fetchGroupedDayList = true
            taskViewModel.fetchTaskCountData = true
            taskViewModel.fetchAllCalendarTasks = true
            setupData()
        }

        // Both dates are replaced with new instances for the current moment, so the month and the
        // selected day return to today together.
        binding?.goToTodayButton?.setOnClickListener {
            selectedMonthPersianDate = PersianDate()
            selectedDayPersianDate = PersianDate()
            calendarDaysViewModel.fetchGroupedDayList = true
            taskViewModel.fetchTaskCountData = true
            taskViewModel.fetchAllCalendarTasks = true
            setupData()
        }
    }

    /**
     * Builds the sort options and marks the one that matches the stored order type. It then draws
     * the filter row and the sort row, and the sort row's setup also triggers the first full data
     * load.
     */
    private fun loadData() {
        // The ids map to order types as follows: -1 DEFAULT, 2 START_AT, 8 TASK_NUMBER, 10 STATUS,
        // 3 END_AT, 0 CREATED_AT, 4 PRIORITY and 5 COST. Each callback sets its order type, leaves
        // only its own entry selected, sets taskViewModel.fetchAllTasks and calls setupSortView.
        // Only the default option also resets the direction to ASC; the others keep the current
        // direction.
        sortItemSelectorList = arrayListOf<ItemSelectorModel>(
            ItemSelectorModel(
                "-1",
                getString(R.string.str_default),
                callback = {
                    filterViewModel.orderType = OrderType.DEFAULT
                    filterViewModel.sortType = SortType.ASC
                    sortItemSelectorList.map {
                        // Marks this entry selected and every other entry unselected, so after a
                        // choice exactly one option is selected.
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
                "2",
                getString(R.string.str_start_of_period_of_doing),
                callback = {
                    filterViewModel.orderType = OrderType.START_AT
                    sortItemSelectorList.map {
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
                "8",
                getString(R.string.str_task_number),
                callback = {
                    filterViewModel.orderType = OrderType.TASK_NUMBER
                    sortItemSelectorList.map {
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
                "10",
                getString(R.string.str_status),
                callback = {
                    filterViewModel.orderType = OrderType.STATUS
                    sortItemSelectorList.map {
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
                "3",
                getString(R.string.str_due_date),
                callback = {
                    filterViewModel.orderType = OrderType.END_AT
                    sortItemSelectorList.map {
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
                "0",
                getString(R.string.str_create_date),
                callback = {
                    filterViewModel.orderType = OrderType.CREATED_AT
                    sortItemSelectorList.map {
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
                "4",
                getString(R.string.str_priority),
                callback = {
                    filterViewModel.orderType = OrderType.PRIORITY
                    sortItemSelectorList.map {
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
                "5",
                getString(R.string.str_task_value),
                callback = {
                    filterViewModel.orderType = OrderType.COST
                    sortItemSelectorList.map {
                        try {
                            it.selected = it.id == "5"
                        } catch (e: Exception) {
                            it.selected = false
                        }
                    }
                    taskViewModel.fetchAllTasks = true
                    setupSortView()
                }
            ),
        )
        // Restores the selection from the order type in the shared view model, so a sort chosen
        // before this view was recreated still shows as selected. Ids 1, 6, 7 and 9 have no entry
        // in the list, so MODIFIED_AT, MAX_SPENT_TIME_MIN, PROJECT_NAME and TASK_NAME leave every
        // entry unselected, as DEFAULT does. For example, START_AT marks only entry 2.
        when (filterViewModel.orderType) {
            OrderType.DEFAULT -> sortItemSelectorList.map { it.selected = false }
            OrderType.CREATED_AT -> sortItemSelectorList.map { it.selected = it.id == "0" }
            OrderType.MODIFIED_AT -> sortItemSelectorList.map { it.selected = it.id == "1" }
            OrderType.START_AT -> sortItemSelectorList.map { it.selected = it.id == "2" }
            OrderType.END_AT -> sortItemSelectorList.map { it.selected = it.id == "3" }
            OrderType.PRIORITY -> sortItemSelectorList.map { it.selected = it.id == "4" }
            OrderType.COST -> sortItemSelectorList.map { it.selected = it.id == "5" }
            OrderType.MAX_SPENT_TIME_MIN -> sortItemSelectorList.map { it.selected = it.id == "6" }
            OrderType.PROJECT_NAME -> sortItemSelectorList.map { it.selected = it.id == "7" }
            OrderType.TASK_NUMBER -> sortItemSelectorList.map { it.selected = it.id == "8" }
            OrderType.TASK_NAME -> sortItemSelectorList.map { it.selected = it.id == "9" }
            OrderType.STATUS -> sortItemSelectorList.map { it.selected = it.id == "10" }
        }

        // The filter row is drawn first because setupFilterView only redraws, while setupSortView
        // ends in setupData.
        setupFilterView()
        setupSortView()
    }

    /**
     * Rebuilds both day lists for selectedMonthPersianDate, takes the selected day from them,
     * scrolls the strip to that day and starts the per-day count request.
     */
    private fun loadDayData() {
        binding?.selectMonthButton?.setButtonTitle(
            "${selectedMonthPersianDate.monthName} ${selectedMonthPersianDate.shYear}"
        )

        // Both adapters and the selection code below read the groups through allGroupedDayList
        // after this setup.
        calendarDaysViewModel
            .setupAllGroupedDayList(itemsList = selectedMonthPersianDate.createDayListInMonth())

        // If a day in the new list is flagged selected, its date becomes the selected day. With
        // several flagged, the last one found wins, and with none the previous selected day stays.
        calendarDaysViewModel.allGroupedDayList().forEach { groupedDay ->
            groupedDay.dayList.forEach { day ->
                if (day.selected) {
                    selectedDayPersianDate = PersianDate(day.dateUnix)
                }
            }
        }

        // A tap on a day in either list goes to updateDaysAdaptersData, which keeps the selection
        // of the two lists in step.
        groupedDayAdapter = GroupedDayAdapter { selectedDayItem ->
            updateDaysAdaptersData(selectedDayItem)
        }
        binding?.daysRV?.apply {
            adapter = groupedDayAdapter
            // A new adapter and a new layout manager replace the ones from the previous month
            // load.
            layoutManager = LinearLayoutManager(binding?.parent?.context)
        }
        groupedDayAdapter?.submitList(calendarDaysViewModel.allGroupedDayList())

        horizontalGroupedDayAdapter =
            HorizontalGroupedDayAdapter { selectedDayItem ->
                updateDaysAdaptersData(selectedDayItem)
            }
        binding?.horizontalDaysRV?.apply {
            adapter = horizontalGroupedDayAdapter
            layoutManager = LinearLayoutManager(
                binding?.parent?.context,
                LinearLayoutManager.HORIZONTAL,
                false
            )
            // The strip is laid out right to left whatever the device locale is.
            layoutDirection = View.LAYOUT_DIRECTION_RTL
        }
        horizontalGroupedDayAdapter?.submitList(calendarDaysViewModel.allGroupedDayList())
        // SnapHelper.attachToRecyclerView throws if the RecyclerView already has a different
        // OnFlingListener. Each month load attaches a new PagerSnapHelper, so the old listener is
        // cleared first. The !! below throws if the binding is null.
        binding?.horizontalDaysRV?.onFlingListener = null
        // PagerSnapHelper settles each fling on a single item, so the strip pages through one
        // group of days at a time.
        PagerSnapHelper().attachToRecyclerView(binding?.horizontalDaysRV!!)

        // Finds the index of the group that holds the selected day, not the index of the day, and
        // stays 0 when no day is selected. For example, a selected day in the third group gives 2,
        // and scrollToPosition jumps to that page without animation.
        var selectedDayPosition = 0
        calendarDaysViewModel.allGroupedDayList().forEachIndexed { index, groupedDay ->
            groupedDay.dayList.forEach { day ->
                if (day.selected) {
                    selectedDayPosition = index
                }
            }
        }
        binding?.horizontalDaysRV?.scrollToPosition(selectedDayPosition)

        setupDayTaskCount()

        // Reapplies which list is visible, because showAllDays keeps its value across month loads.
        setupDaysRvAndHorizontalDaysRvVisibility()
    }

    /**
     * Single rebuild entry used by the month, sort and reset actions. The loading overlay is
     * hidden as soon as both lists have been set up and their loaders launched, not when their
     * data arrives.
     */
    fun setupData() {
        loadDayData()
        setupTaskRV()

        binding?.loadingParent?.showLoadingParent(false)
    }

    /**
     * Opens the quick create sheet, prefilled from the temp fields and with the selected day as
     * its end-at date. Its callbacks leave for the project picker, go to the full create page,
     * submit the task or discard the draft.
     */
    fun showCreateTaskBottomSheet() {
        // Declared first so the callbacks can dismiss the sheet they are part of.
        var createTaskBottomSheet: CreateTaskBottomSheet? = null
        createTaskBottomSheet = CreateTaskBottomSheet(
            taskTitle = tempNewTaskTitle,
            projectModel = tempNewTaskProject,
            isPersonal = tempIsPersonal,
            endAtPersianDate = selectedDayPersianDate,
            projectOnClickCallback = { itemTitle, projectModel, isPersonal ->
                tempNewTaskTitle = itemTitle
                tempNewTaskProject = projectModel
                tempIsPersonal = isPersonal
                createTaskBottomSheet?.binding?.titleEditText?.hideKeyboard()
                Handler(Looper.getMainLooper()).postDelayed({
                    // This runs 250 ms later on the main thread, after hideKeyboard has been
                    // requested, and the picker is shown before the create sheet is dismissed.
                    showProjectsBottomSheet()
                    createTaskBottomSheet?.dismiss()
                }, 250)

            },
            moreSettingOnClickCallback = { itemTitle, projectModel, isPersonal ->
                val minEndAtUnix = PersianDate(selectedDayPersianDate.time).apply {
                    // Both values come from copies of the selected day, set to its first second
                    // (00:00:00) and its last second (23:59:59), so selectedDayPersianDate itself
                    // is left untouched. For example, a selected day at 14:30 yields 00:00:00 and
                    // 23:59:59 of that same day.
                    this.second = 0
                    this.minute = 0
                    this.hour = 0
                }.time

                val maxEndAtUnix = PersianDate(selectedDayPersianDate.time).apply {
                    this.second = 59
                    this.minute = 59
                    this.hour = 23
                }.time

                navigateWithAnimation(
                    navController = findNavController(),
                    resId = R.id.createTaskFragment,
                    bundle = Bundle().apply {
                        // The project fields are null when no project is chosen, because the safe
                        // call stops before orDefault is reached.
                        putString("ITEM_TITLE", itemTitle.toString().orDefault())
                        putString("PROJECT_ID", projectModel?.id?.orDefault())
                        putString("PROJECT_NAME", projectModel?.name?.orDefault())
                        putString("PROJECT_IMAGE_URL", projectModel?.profileImgUrl?.orDefault())
                        // This value tells the create page that it was opened from the calendar.
                        // The two long values carry the bounds of the selected day computed above.
                        putString("CREATE_TASK_TYPE", "CALENDAR_CREATE_TASK")
                        putLong("MIN_END_AT_UNIX", minEndAtUnix)
                        putLong("MAX_END_AT_UNIX", maxEndAtUnix)
                        putBoolean("IS_PERSONAL", isPersonal.orDefault())
                    }
                )
                createTaskBottomSheet?.dismiss()
            },
            primaryOnClickCallback = { itemTitle, projectModel, isPersonal ->
                if (itemTitle.toString().orDefault().trim().isEmpty()) {
                    // The checks run in order: blank title, then missing project id, then a submit
                    // already in progress, shown by the primary button's loading state. The task
                    // is created only if all three pass and the network check succeeds.
                    requireActivity().showToast(getString(R.string.str_title_of_task_not_entered))
                } else if (projectModel?.id.orDefault().isEmpty()) {
                    requireActivity().showToast(getString(R.string.str_not_selected_project_for_submit_task_desc))
                } else if (createTaskBottomSheet?.binding?.footerButtonsParent?.primaryButton?.showLoading.orFalse()
                        .not()
                ) {
                    // The sheet is passed in a Ref.ObjectRef holder so that createTaskAndCollect
                    // can reach this sheet.
                    if (binding?.parent?.context.isNetworkConnected(true, binding?.parent)) {
                        lifecycleScope.launch {
                            createTaskAndCollect(
                                itemTitle,
                                projectModel!!,
                                isPersonal,
                                Ref.ObjectRef<CreateTaskBottomSheet?>().apply { element = createTaskBottomSheet }
                            )
                        }
                    }
                }
            },
            cancelOnClickCallback = {
                tempNewTaskTitle = null
                tempNewTaskProject = null
                tempIsPersonal = null
                createTaskBottomSheet?.dismiss()
            }
        )
        // The cancel callback clears all three temp fields, so cancelling is the only path that
        // discards the draft. Dismissals by the other callbacks keep it.
        createTaskBottomSheet.show(requireActivity().supportFragmentManager, null)
    }

    /**
     * Shows a multi-select project picker that starts empty in its loading state, and loadProjects
     * then fills projectsList through the sheet reference. Both the add-item row and the primary
     * button close the picker and open the new-project sheet.
     */
    private fun showProjectsBottomSheet() {
        val projectsList = arrayListOf<ItemSelectorModel>()
        var projectsBottomSheet: SecondItemSelectorBottomSheet? = null
        projectsBottomSheet = SecondItemSelectorBottomSheet(
            titleText = getString(R.string.str_project),
            isMultiSelectMode = true,
            showSearchBox = false,
            itemList = projectsList,
            showAddItem = true,
            addItemTitleText = getString(R.string.str_create_new_project),
            addItemIcon = R.drawable.plus_16,
            showLoading = true,
            addItemOnClickCallback = {
                projectsBottomSheet?.dismiss()
                showAddProjectBottomSheet()
            },
            primaryOnClickCallback = {
                projectsBottomSheet?.dismiss()
                showAddProjectBottomSheet()
            }
        )
        projectsBottomSheet.show(requireActivity().supportFragmentManager, null)
        // Each opening of the sheet replaces the previous collector.
        projectsJob?.cancel()
        projectsJob = lifecycleScope.launch {
            // repeatOnLifecycle reruns loadProjects each time the view lifecycle reaches STARTED
            // again and cancels it when the view stops. The outer coroutine lives in the
            // fragment's lifecycleScope, not the view's.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                loadProjects(
                    Ref.ObjectRef<SecondItemSelectorBottomSheet>().apply { element = projectsBottomSheet },
                    projectsList
                )
            }
        }
    }

    /**
     * The Ref holder is created before the sheet so the two action objects, built during the
     * sheet's construction, can reach the sheet once element is set. Both actions also receive
     * this fragment.
     */
    fun showAddProjectBottomSheet() {
        val addProjectBottomSheet = Ref.ObjectRef<AddNewItemBottomSheet?>()
        addProjectBottomSheet.element = AddNewItemBottomSheet(
            titleText = getString(R.string.str_create_new_project),
            hintText = getString(R.string.str_title),
            primaryOnClickCallback = AddProjectClickAction(addProjectBottomSheet, this),
            cancelOnClickCallback = AddProjectDismissAction(addProjectBottomSheet, this)
        )
        addProjectBottomSheet.element?.show(requireActivity().supportFragmentManager, null)
    }

    /**
     * Loads one task by its id and hands the result to AddedTaskCollector together with this
     * fragment. Nothing runs when the network check fails.
     */
    fun getAddedTask(taskId: String) {
        if (binding?.parent?.context.isNetworkConnected(true, binding?.parent)) {
            lifecycleScope.launch {
                taskViewModel.getTaskById(taskId).collect(AddedTaskCollector(this@CalendarFragment))
            }
        }
    }

    /**
     * Taps on disabled days are ignored. Otherwise it moves selectedDayPersianDate to the tapped
     * day, moves the selected flag in the day models, refreshes both lists and reloads the tasks
     * for that day, without refetching the month or the counts.
     */
    private fun updateDaysAdaptersData(dayModel: DayModel) {
        if (dayModel.enable) {
            selectedDayPersianDate = PersianDate(dayModel.dateUnix)
            // The vertical list is refreshed per group, with Unit as the payload: the group that
            // lost the selection and the group that gained it are each notified. For example,
            // moving from a day in group 1 to a day in group 3 notifies groups 1 and 3, and a move
            // within one group notifies that group twice.
            calendarDaysViewModel.allGroupedDayList().forEachIndexed { index, groupedDayModel ->
                groupedDayModel.dayList.forEach { updateDaysModel ->
                    if (updateDaysModel.selected) {
                        updateDaysModel.selected = false
                        groupedDayAdapter?.notifyItemChanged(index, Unit)
                    }

                    if (updateDaysModel.id == dayModel.id) {
                        updateDaysModel.selected = true
                        groupedDayAdapter?.notifyItemChanged(index, Unit)
                    }
                }
            }

            // The horizontal list is refreshed as a whole, and the flags end up the same as after
            // the loop above.
            calendarDaysViewModel.allGroupedDayList()
                .forEach { groupedDayModel ->
                    groupedDayModel.dayList.forEach { updateDaysModel ->
                        updateDaysModel.selected = updateDaysModel.id == dayModel.id
                        horizontalGroupedDayAdapter?.notifyDataSetChanged()
                    }
                }
            binding?.createTaskButton?.hide()
            binding?.createTaskButton?.show()

            // Only the task list is rebuilt, using the new selectedDayPersianDate.
            taskViewModel.fetchAllCalendarTasks = true
            setupTaskRV()
        }
    }

    /**
     * Builds a new task adapter, wraps it with loading rows and starts the task loader for the
     * selected day. Tapping a task opens the detail page, tapping its sub-task control opens a
     * sheet of sub-tasks, and toggling done runs TaskToggleDone.
     */
    fun setupTaskRV() {
        tasksAdapter = TaskAdapter(
            calendarType = sharedPreferences.getCalendarType(),
            subTaskCallback = { taskModel: TaskModel ->
                var taskBottomSheet: TaskAndSubTasksBottomSheet? = null
                taskBottomSheet = TaskAndSubTasksBottomSheet(
                    taskModel = taskModel,
                    subTaskCallback = { subTaskModel: TaskModel ->
                        taskBottomSheet?.dismiss()
                        taskViewModel.selectedTaskModelLiveData.postValue(subTaskModel)
                        taskViewModel.resetDetailTaskData()
                        navigateWithAnimation(
                            navController = findNavController(),
                            resId = R.id.detailTaskFragment,
                            bundle = Bundle().apply {
                                // A sub-task picked from the sheet opens the same detail page a
                                // task does. The sheet closes, the model is posted to the shared
                                // view model, the old detail data is reset, and then the id and
                                // the personal flag are passed on.
                                putString("ITEM_ID", subTaskModel.id)
                                putBoolean("IS_PERSONAL", subTaskModel.isPersonal.orFalse())
                            }
                        )
                    }
                )
                taskBottomSheet.show(requireActivity().supportFragmentManager, null)
            },
            callback = { taskModel: TaskModel ->
                taskViewModel.selectedTaskModelLiveData.postValue(taskModel)
                taskViewModel.resetDetailTaskData()
                navigateWithAnimation(
                    navController = findNavController(),
                    resId = R.id.detailTaskFragment,
                    bundle = Bundle().apply {
                        putString("ITEM_ID", taskModel.id)
                        putBoolean("IS_PERSONAL", taskModel.isPersonal.orFalse())
                    }
                )
            },
            toggleDoneCallback = { pos: Int, taskModel: TaskModel ->
                if (binding?.parent?.context.isNetworkConnected(false, binding?.parent)) {
                    lifecycleScope.launch {
                        // TaskToggleDone is an invokable object, and the trailing () runs it
                        // inside this coroutine with the fragment, the task and the row position.
                        TaskToggleDone(this@CalendarFragment, taskModel, pos)()
                    }
                } else {
                    // When offline, the row's toggle spinner is turned off, only that row is
                    // rebound, and a snackbar reports the missing connection.
                    taskModel.showToggleDoneLoading = false
                    tasksAdapter?.notifyItemChanged(pos, Unit)
                    binding?.parent?.showSnackBarComponent(
                        getString(R.string.str_there_is_no_internet_connection),
                    )
                }
            }
        )
        // A new adapter and a new layout manager replace the previous ones on every call, so the
        // list shows nothing until the new loader delivers.
        binding?.tasksRV?.apply {
            // withLoadStateHeaderAndFooter, from the Paging library, returns a ConcatAdapter with
            // loading rows before and after the tasks. That combined adapter, not tasksAdapter
            // itself, is what the list shows.
            adapter = tasksAdapter?.withLoadStateHeaderAndFooter(
                header = LoadingPaginationAdapter(),
                footer = LoadingPaginationAdapter()
            )
            layoutManager = LinearLayoutManager(binding?.parent?.context)
        }

        // Without network nothing is launched and the new, empty adapter stays in place.
        if (binding?.parent?.context.isNetworkConnected(true, binding?.parent)) {
            // Each call replaces the previous observer and its collectors, which end with the view.
            calendarTasksJob?.cancel()
            calendarTasksJob = viewLifecycleOwner.lifecycleScope.launch {
                // Tasks are requested for selectedDayPersianDate as it stands when this runs.
                loadCalendarTasks(this, this@CalendarFragment)
            }
        }
    }

    /**
     * Redraws the sort row from the stored order and direction, then always calls setupData, so
     * every caller also rebuilds the day and task lists. DEFAULT hides the description and the
     * divider and shows a chevron. Every other order shows its label, a down arrow for ASC or an
     * up arrow for DESC, and the divider.
     */
    private fun setupSortView() {
        when (filterViewModel.orderType) {
            OrderType.DEFAULT -> {
                binding?.sortItem?.apply {
                    setItemDescText(getString(R.string.str_none), showDesc = false)
                    showBadgeView(false)
                    setItemLeftIcon(R.drawable.chevronleft_16, showLeftIcon = true)
                    leftDivider?.gone()
                }
            }

            // No option in sortItemSelectorList sets MODIFIED_AT, but the row still renders it
            // when the shared view model holds it.
            OrderType.MODIFIED_AT -> {
                binding?.sortItem?.apply {
                    setItemDescText(getString(R.string.str_modified_date), showDesc = true)
                    showBadgeView(false)
                    if (filterViewModel.sortType == SortType.ASC) {
                        setItemLeftIcon(R.drawable.arrowdown_16, showLeftIcon = true)
                    } else {
                        setItemLeftIcon(R.drawable.arrowup_16, showLeftIcon = true)
                    }
                    leftDivider?.visible()
                }
            }

            OrderType.CREATED_AT -> {
                binding?.sortItem?.apply {
                    setItemDescText(getString(R.string.str_create_date), showDesc = true)
                    showBadgeView(false)
                    if (filterViewModel.sortType == SortType.ASC) {
                        setItemLeftIcon(R.drawable.arrowdown_16, showLeftIcon = true)
                    } else {
                        setItemLeftIcon(R.drawable.arrowup_16, showLeftIcon = true)
                    }
                    leftDivider?.visible()
                }
            }

            OrderType.START_AT -> {
                binding?.sortItem?.apply {
                    setItemDescText(getString(R.string.str_start_of_period_of_doing), showDesc = true)
                    showBadgeView(false)
                    if (filterViewModel.sortType == SortType.ASC) {
                        setItemLeftIcon(R.drawable.arrowdown_16, showLeftIcon = true)
                    } else {
                        setItemLeftIcon(R.drawable.arrowup_16, showLeftIcon = true)
                    }
                    leftDivider?.visible()
                }
            }

            OrderType.END_AT -> {
                binding?.sortItem?.apply {
                    setItemDescText(getString(R.string.str_due_date), showDesc = true)
                    showBadgeView(false)
                    if (filterViewModel.sortType == SortType.ASC) {
                        setItemLeftIcon(R.drawable.arrowdown_16, showLeftIcon = true)
                    } else {
                        setItemLeftIcon(R.drawable.arrowup_16, showLeftIcon = true)
                    }
                    leftDivider?.visible()
                }
            }

            OrderType.PRIORITY -> {
                binding?.sortItem?.apply {
                    setItemDescText(getString(R.string.str_priority), showDesc = true)
                    showBadgeView(false)
                    if (filterViewModel.sortType == SortType.ASC) {
                        setItemLeftIcon(R.drawable.arrowdown_16, showLeftIcon = true)
                    } else {
                        setItemLeftIcon(R.drawable.arrowup_16, showLeftIcon = true)
                    }
                    leftDivider?.visible()
                }
            }

            OrderType.COST -> {
                binding?.sortItem?.apply {
                    setItemDescText(getString(R.string.str_task_value), showDesc = true)
                    showBadgeView(false)
                    if (filterViewModel.sortType == SortType.ASC) {
                        setItemLeftIcon(R.drawable.arrowdown_16, showLeftIcon = true)
                    } else {
                        setItemLeftIcon(R.drawable.arrowup_16, showLeftIcon = true)
                    }
                    leftDivider?.visible()
                }
            }

            // MAX_SPENT_TIME_MIN also has no selector option and is drawn only when set elsewhere.
            OrderType.MAX_SPENT_TIME_MIN -> {
                binding?.sortItem?.apply {
                    setItemDescText(getString(R.string.str_max_time_of_doing), showDesc = true)
                    showBadgeView(false)
                    if (filterViewModel.sortType == SortType.ASC) {
                        setItemLeftIcon(R.drawable.arrowdown_16, showLeftIcon = true)
                    } else {
                        setItemLeftIcon(R.drawable.arrowup_16, showLeftIcon = true)
                    }
                    leftDivider?.visible()
                }
            }

            // PROJECT_NAME also has no selector option and is drawn only when set elsewhere.
            OrderType.PROJECT_NAME -> {
                binding?.sortItem?.apply {
                    setItemDescText(getString(R.string.str_project), showDesc = true)
                    showBadgeView(false)
                    if (filterViewModel.sortType == SortType.ASC) {
                        setItemLeftIcon(R.drawable.arrowdown_16, showLeftIcon = true)
                    } else {
                        setItemLeftIcon(R.drawable.arrowup_16, showLeftIcon = true)
                    }
                    leftDivider?.visible()
                }
            }

            OrderType.TASK_NUMBER -> {
                binding?.sortItem?.apply {
                    setItemDescText(getString(R.string.str_task_number), showDesc = true)
                    showBadgeView(false)
                    if (filterViewModel.sortType == SortType.ASC) {
                        setItemLeftIcon(R.drawable.arrowdown_16, showLeftIcon = true)
                    } else {
                        setItemLeftIcon(R.drawable.arrowup_16, showLeftIcon = true)
                    }
                    leftDivider?.visible()
                }
            }

            // TASK_NAME has no selector option either, and it is labelled with the alphabet
            // string.
            OrderType.TASK_NAME -> {
                binding?.sortItem?.apply {
                    setItemDescText(getString(R.string.str_alphabet), showDesc = true)
                    showBadgeView(false)
                    if (filterViewModel.sortType == SortType.ASC) {
                        setItemLeftIcon(R.drawable.arrowdown_16, showLeftIcon = true)
                    } else {
                        setItemLeftIcon(R.drawable.arrowup_16, showLeftIcon = true)
                    }
                    leftDivider?.visible()
                }
            }
            OrderType.STATUS -> {
                binding?.sortItem?.apply {
                    setItemDescText(getString(R.string.str_status), showDesc = true)
                    showBadgeView(false)
                    if (filterViewModel.sortType == SortType.ASC) {
                        setItemLeftIcon(R.drawable.arrowdown_16, showLeftIcon = true)
                    } else {
                        setItemLeftIcon(R.drawable.arrowup_16, showLeftIcon = true)
                    }
                    leftDivider?.visible()
                }
            }
        }
        // Placed after the when so it runs for every order type, DEFAULT included.
        setupData()
    }

    /**
     * Redraws the filter row only and does not reload data. For example, with 3 active filters
     * every %s in the template is replaced by 3, a danger-tinted close icon is shown and the
     * divider is visible. With no filters the description is hidden and a tertiary-tinted chevron
     * is shown.
     */
    fun setupFilterView() {
        if (filterViewModel.getFilterCount() > 0) {
            binding?.filterItem?.apply {
                setItemDescText(
                    getString(R.string.str_filter_count_template)
                        .replace("%s", filterViewModel.getFilterCount().toString()),
                    showDesc = true
                )
                showBadgeView(false)
                setItemLeftIcon(R.drawable.close_16, showLeftIcon = true)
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
                setItemDescText(getString(R.string.str_none), showDesc = false)
                showBadgeView(false)
                setItemLeftIcon(R.drawable.chevronleft_16, showLeftIcon = true)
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
     * Requests task counts covering every day of selectedMonthPersianDate and hands them to
     * DayTaskCountCollector. It runs from loadDayData, so every month load asks again.
     */
    private fun setupDayTaskCount() {
        if (binding?.parent?.context.isNetworkConnected(true, binding?.parent)) {
            // Each call replaces the previous collector, which ends with the view.
            dayTaskCountJob?.cancel()
            dayTaskCountJob = viewLifecycleOwner.lifecycleScope.launch {
                // Counts are requested for the whole selected month, first to last second
                taskViewModel.getTaskCount(
                    body = FilterTaskCountBodyModel(
                        filter = FilterTaskCountBodyModel.FilterBodyModel(
                            minStartAt = PersianDate(selectedMonthPersianDate.time).apply {
                                // Both bounds are built on copies made from
                                // selectedMonthPersianDate.time, so the shared month date keeps
                                // its own day and time.
                                shDay = 1
                                hour = 0
                                minute = 0
                                second = 0
                            }.createGrgDateForService(),
                            maxStartAt = PersianDate(selectedMonthPersianDate.time).apply {
                                // monthDays is read from the copy, giving the length of its own
                                // month. A 30-day month gives day 30 at 23:59:59, and a 31-day
                                // month gives day 31.
                                shDay = monthDays
                                hour = 23
                                minute = 59
                                second = 59
                            }.createGrgDateForService(),
                        )
                    )
                ).collect(DayTaskCountCollector(this@CalendarFragment))
            }
        }
    }

    /**
     * Stores the flag and swaps the button's label and chevron. The visibility of the lists is set
     * separately by setupDaysRvAndHorizontalDaysRvVisibility.
     */
    private fun setShowAllDays(showAllDays: Boolean) {
        this.showAllDays = showAllDays
        if (this.showAllDays) {
            binding?.seeAllDaysButton?.apply {
                setButtonTitle(getString(R.string.str_close))
                setLeftIcon(R.drawable.chevronup_16)
            }
        } else {
            binding?.seeAllDaysButton?.apply {
                setButtonTitle(getString(R.string.str_see_all))
                setLeftIcon(R.drawable.chevrondown_16)
            }
        }
    }

    /**
     * Exactly one of the two day lists is visible: the full vertical list when showAllDays is
     * true, the horizontal strip otherwise.
     */
    private fun setupDaysRvAndHorizontalDaysRvVisibility() {
        if (showAllDays) {
            binding?.horizontalDaysRV?.gone()
            binding?.daysRV?.visible()
        } else {
            binding?.daysRV?.gone()
            binding?.horizontalDaysRV?.visible()
        }
    }
}
