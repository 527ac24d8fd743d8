/*
 * Shows the user's archived tasks as a full list, a minimal list or a kanban board, and lets the
 * user search, sort and filter them. All sort, filter and display-mode state lives in
 * activity-scoped view models. The fragment reads that state to draw the sort and filter rows,
 * then rebuilds the task list. Most paths end in setupSortView or setupTaskRV. setupSortView
 * redraws the sort row and then calls setupTaskRV, which picks the kanban path (status row plus
 * task list) or the plain list path, creates a fresh adapter and starts collecting pages. Sheets,
 * popups and toggles get the fragment itself, plus a holder for their own sheet where one is
 * needed, through separate action classes.
 */
package app.bridavex.taskeep.view.pages.main.tasks.archive

import kotlin.jvm.internal.Ref
import app.bridavex.taskeep.utils.MyKotlinExtension.getCalendarType
import android.content.SharedPreferences
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.bridavex.taskeep.R
import app.bridavex.taskeep.constant.FilterTaskMemberType
import app.bridavex.taskeep.constant.OrderType
import app.bridavex.taskeep.constant.ShowTypeEnum
import app.bridavex.taskeep.constant.SortType
import app.bridavex.taskeep.databinding.FragmentAllArchivedTasksBinding
import app.bridavex.taskeep.model.GroupedProjectsFiltersModel
import app.bridavex.taskeep.model.ProjectModel
import app.bridavex.taskeep.model.QuickAccessModel
import app.bridavex.taskeep.model.StatusModel
import app.bridavex.taskeep.model.body.FilterTaskBodyModel
import app.bridavex.taskeep.utils.MyKotlinExtension
import app.bridavex.taskeep.view.adapters.KanbanCategoryAdapter
import app.bridavex.taskeep.view.bottomsheets.filter.FilterBottomSheet
import app.bridavex.taskeep.view.bottomsheets.taskandsubtasks.TaskAndSubTasksBottomSheet
import app.bridavex.taskeep.view.pages.main.projects.detail.fragments.tasks.SecondMinimalTaskAdapter
import app.bridavex.taskeep.view.pages.main.tasks.adapters.TaskAdapter
import app.bridavex.taskeep.webservice.viewmodel.ProjectViewModel
import app.bridavex.taskeep.webservice.viewmodel.QuickAccessViewModel
import app.bridavex.taskeep.webservice.viewmodel.StatusViewModel
import app.bridavex.taskeep.webservice.viewmodel.TaskViewModel
import app.bridavex.taskeep.webservice.viewmodel.filter.FilterArchivedTasksViewModel
import dagger.hilt.android.AndroidEntryPoint
import ir.bridavex.rubinawebservice.model.Result
import ir.bridavex.standardcomponent.adapters.LoadingPaginationAdapter
import ir.bridavex.standardcomponent.bottomsheet.itemselector.ItemSelectorBottomSheet
import ir.bridavex.standardcomponent.bottomsheet.main.MainAlertBottomSheet
import ir.bridavex.standardcomponent.constants.LocationType
import ir.bridavex.standardcomponent.delayworker.DelayWorker
import ir.bridavex.standardcomponent.model.ItemSelectorModel
import ir.bridavex.standardcomponent.model.MainPopupModel
import ir.bridavex.standardcomponent.utils.*
import ir.bridavex.standardcomponent.view.PopupComponent
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.launch
import saman.zamani.persiandate.PersianDate
import timber.log.Timber

@AndroidEntryPoint
class AllArchivedTasksFragment : Hilt_AllArchivedTasksFragment() {

    /**
     * Null until onCreateView sets it. Nearly every access goes through ?., so a call that arrives
     * without a view skips the view work instead of touching a missing layout.
     */
    internal var binding: FragmentAllArchivedTasksBinding? = null

    /**
     * Read only through getCalendarType, which picks the calendar type handed to each TaskAdapter
     * built here.
     */
    @Inject
    lateinit var sharedPreferences: SharedPreferences

    /**
     * Debounces search typing. startTimer is called with 500 ms on each non-empty edit, while an
     * emptied field cancels the timer and searches at once.
     */
    @Inject
    lateinit var delayWorker: DelayWorker

    /**
     * Shows the anchored menus: the display-mode menu and the one-entry project menu on kanban
     * task rows.
     */
    @Inject
    lateinit var popupComponent: PopupComponent

    /**
     * Adapter for FULL mode. A new instance replaces it on every list rebuild. It is kept in a
     * field so the offline toggle path can rebind a single row. It is internal rather than
     * private, so code elsewhere in the module can reach it.
     */
    internal var tasksAdapter: TaskAdapter? = null
    /**
     * Adapter for every list mode other than FULL that reaches setupAllTasksRV, which means
     * MINIMAL and CALENDAR. It is replaced on each rebuild.
     */
    internal var minimalTasksAdapter: SecondMinimalTaskAdapter? = null
    /**
     * Task adapter under the kanban status row. setupKanbanTasksRV rebuilds it each time a status
     * is picked.
     */
    internal var kanbanTasksAdapter: TaskAdapter? = null
    /**
     * Collector for the list pages. It is cancelled before a new one starts, so an older collector
     * does not keep feeding an adapter that has been replaced.
     */
    private var archivedTasksJob: Job? = null
    /**
     * Collector for a single project's kanban statuses. It is cancelled the same way before each
     * new fetch.
     */
    private var kanbanStatusesJob: Job? = null

    /**
     * activityViewModels ties these to the host activity. Filter, sort and display choices
     * therefore outlive this fragment's view and are shared with other fragments of the same
     * activity.
     */
    internal val filterViewModel: FilterArchivedTasksViewModel by activityViewModels()
    internal val taskViewModel: TaskViewModel by activityViewModels()
    internal val quickAccessViewModel: QuickAccessViewModel by activityViewModels()
    internal val projectViewModel: ProjectViewModel by activityViewModels()
    /**
     * Supplies kanban statuses: a per-project stream and the general mainStatusData list.
     */
    private val statusViewModel: StatusViewModel by activityViewModels()


    /**
     * Sort options shown in the selector sheet. setupData builds a new list each time. The
     * entries' callbacks read this property, so they always mark entries in the current list.
     */
    private var sortItemSelectorList = arrayListOf<ItemSelectorModel>()
    /**
     * Kanban columns. The same instance is submitted to the category adapter, and selection is
     * changed by mutating its items in place.
     */
    internal val statusList = arrayListOf<StatusModel>()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment manager attaches the returned root itself.
        binding = FragmentAllArchivedTasksBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Listeners go first. setupData then starts the first load through setupSortView, which
        // ends in setupTaskRV.
        setListeners()
        setupData()
    }

    private fun setListeners() {
        // Pull to refresh clears the shared kanban statuses, filters and task data, then runs
        // setupData. That rebuilds the sort list and reloads from scratch.
        binding?.refreshLayout?.setOnRefreshListener {
            statusViewModel.resetAllStatusesForKanban()
            filterViewModel.resetAllFilters()
            taskViewModel.resetAllData()
            setupData()
        }

        // Opens the search bar. searchItems only reloads while this bar is visible.
        binding?.appbar?.firstIcon?.setOnClickListener {
            binding?.appbar?.showSearchParent(true, true)
        }

        binding?.appbar?.searchEditText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // Text holding only spaces counts as empty. The pending timer is cancelled and
                // searchItems runs at once, so clearing the query reloads without the 500 ms wait.
                if (s.toString().trim().isEmpty()) {
                    delayWorker.cancelTimer()
                    searchItems()
                } else {
                    // Any other text is delayed by 500 ms. SearchItemsAction is given this
                    // fragment as the timer's action.
                    delayWorker.startTimer(
                        requireActivity(), 500L, SearchItemsAction(this@AllArchivedTasksFragment)
                    )
                }
            }
        })

        binding?.showTypeIcon?.setOnClickListener {
            val showTaskTypeEnum = taskViewModel.showTaskTypeEnum
            // The popup opens at the icon's bottom right, 8 dp lower. It lists a header, then
            // full, minimal and kanban. No entry chooses CALENDAR, though setupTypeEnumView can
            // draw its icon.
            popupComponent.showPopup( anchorView = binding?.showTypeIcon!!,
                arrayListOf<MainPopupModel>().apply {
                    add(
                        MainPopupModel(
                            title = getString(R.string.str_show_type), showHeader = true
                        )
                    )

                    add(MainPopupModel(
                        title = getString(R.string.str_full), leftIcon = R.drawable.listdetails_16,
                        callback = ShowFullTasksAction(this@AllArchivedTasksFragment)
                    ))

                    add(MainPopupModel(
                        title = getString(R.string.str_minimal), leftIcon = R.drawable.list_16,
                        callback = ShowMinimalTasksAction(this@AllArchivedTasksFragment)
                    ))

                    add(MainPopupModel(
                        title = getString(R.string.str_kanban), leftIcon = R.drawable.kanban_16,
                        callback = ShowKanbanTasksAction(this@AllArchivedTasksFragment)
                    ))
                }, anchorLocationType = LocationType.BOTTOM_RIGHT, yOffsetAdded = dp(8)
            )
        }
        binding?.sortItem?.setOnClickListener {
            // The sheet only displays sortItemSelectorList. Each entry's own callback changes the
            // order and reloads.
            val sheet = ItemSelectorBottomSheet(
                titleText = getString(R.string.str_sort_based_on), itemList = sortItemSelectorList
            )
            sheet.show(requireActivity().supportFragmentManager, null)
        }

        binding?.sortItem?.leftIcon?.setOnClickListener {
            // When a real sort field is chosen, the arrow flips the direction: ASC becomes DESC
            // and anything else becomes ASC. setupSortView then redraws the arrow and reloads.
            // Under DEFAULT the icon is a chevron, and tapping it opens the selector just like the
            // row.
            if (filterViewModel.orderType != OrderType.DEFAULT) {
                filterViewModel.sortType =
                    if (filterViewModel.sortType == SortType.ASC) SortType.DESC else SortType.ASC
                taskViewModel.fetchAllArchivedTasks = true
                setupSortView()
            } else {
                binding?.sortItem?.performClick()
            }
        }

        binding?.filterItem?.setOnClickListener {
            // Filled after construction so the callbacks can dismiss the sheet that owns them.
            val filterBottomSheet: Ref.ObjectRef<FilterBottomSheet?> = Ref.ObjectRef()
            // Each of the five callbacks receives this fragment and the shared holder. They handle
            // adding a quick access filter, applying a custom filter, choosing a quick access
            // entry, its menu, and choosing a project.
            filterBottomSheet.element = FilterBottomSheet(
                filterViewModel,
                addQuickAccessCallback = CreateQuickAccessFilterAction(this, filterBottomSheet),
                customFilterCallback = FilterAllArchivedTasksAction(this, filterBottomSheet),
                quickAccessCallback = QuickAccessSelectionHandler(this, filterBottomSheet),
                menuQuickAccessCallback = QuickAccessPopupListener(this, filterBottomSheet),
                projectCallback = FilterProjectSelectListener(this, filterBottomSheet)
            )
            filterBottomSheet.element?.show(requireActivity().supportFragmentManager, null)
        }
        binding?.filterItem?.leftIcon?.setOnClickListener {
            // With active filters the icon is a trash can, and it asks for confirmation before
            // ResetFiltersAction runs. The holder lets that action reach its own sheet. With no
            // filters the icon is a chevron and opens the filter sheet instead.
            if (filterViewModel.getFilterCount() > 0) {
                val mainAlertBottomSheet: Ref.ObjectRef<MainAlertBottomSheet?> = Ref.ObjectRef()
                mainAlertBottomSheet.element = MainAlertBottomSheet(
                    titleText = getString(R.string.str_delete_filters),
                    descText = getString(R.string.str_delete_filters_desc),
                    dangerModeForPrimaryButton = true,
                    primaryOnClickCallback = ResetFiltersAction(this, mainAlertBottomSheet))
                mainAlertBottomSheet.element?.show(requireActivity().supportFragmentManager, null)
            } else {
                binding?.filterItem?.performClick()
            }
        }
    }

    /**
     * Sets the display-mode icon from the shared showTaskTypeEnum. CALENDAR has its own icon. Any
     * value outside the four named modes leaves the icon as it was.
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

            else -> {

            }
        }
    }

    /**
     * Replaces every active filter with one on the given project, then reloads. Kanban statuses
     * are reset too, because a project list of size one makes setupKanbanData fetch that project's
     * statuses instead of the general ones.
     */
    internal fun filterBasedOnProject(projectModel: ProjectModel) {
        statusViewModel.resetAllStatusesForKanban()
        filterViewModel.resetAllFilters()
        // A one-entry list. The same list is mapped to ids for the request and also kept as temp
        // state for the filter sheet.
        val groupedProjectsFiltersModelArrayList = arrayListOf<GroupedProjectsFiltersModel>().apply {
            add(GroupedProjectsFiltersModel(projectModel = projectModel))
        }
        // Each grouped entry becomes a FilterProjectBodyModel holding only its project id.
        // orDefault stands in when the id is missing.
        val filterProjectModelList = arrayListOf<FilterTaskBodyModel.FilterBodyModel.FilterProjectBodyModel>().apply {
            groupedProjectsFiltersModelArrayList.forEach { groupedProjectsFiltersModel ->
                add(
                    FilterTaskBodyModel.FilterBodyModel.FilterProjectBodyModel(
                        projectId = groupedProjectsFiltersModel.projectModel?.id?.orDefault(),
                    )
                )
            }
        }
        // Only projectItems is set. Every other field of the filter body keeps the model's own
        // default.
        filterViewModel.createdFilterModel = FilterTaskBodyModel(
            filter = FilterTaskBodyModel.FilterBodyModel(
                projectItems = filterProjectModelList
            )
        )
        // Besides restoring the sheet, this list decides the kanban source: exactly one entry here
        // means per-project statuses.
        filterViewModel.tempProjectsDetailFilterModel = groupedProjectsFiltersModelArrayList
        // The filter row is redrawn before the reload, so its count and icon match the new filter.
        setupFilterView()
        taskViewModel.fetchAllArchivedTasks = true
        setupTaskRV()
    }

    /**
     * Applies a quick access entry. Ids -1, -2 and -3 are built in: my tasks, all tasks and this
     * week. Any other id is sent as filterId. Unlike filterBasedOnProject, kanban statuses are not
     * reset here.
     */
    internal fun filterBasedOnQuickFilter(quickAccessModel: QuickAccessModel) {
        filterViewModel.resetAllFilters()
        // Starting values. The -3 and saved-filter cases keep MY_TASK as the owner type, and only
        // -3 fills the date fields.
        var personalTaskOrOtherMemberTaskCheckboxStatus: FilterTaskMemberType = FilterTaskMemberType.MY_TASK
        var dateFilterModel: FilterTaskBodyModel.FilterBodyModel? = null
        var filterId: String? = null
        var periodOfDoingDateFromDate: PersianDate? = null
        var periodOfDoingDateFromDateTime: PersianDate? = null
        var periodOfDoingDateToDate: PersianDate? = null
        var periodOfDoingDateToDateTime: PersianDate? = null
        when (quickAccessModel.id) {
            "-1" -> {
                personalTaskOrOtherMemberTaskCheckboxStatus = FilterTaskMemberType.MY_TASK
            }

            "-2" -> {
                personalTaskOrOtherMemberTaskCheckboxStatus = FilterTaskMemberType.ALL_TASK
            }

            "-3" -> {
                // This week runs from today at 00:00:00 to the end-of-week day at 23:59:59. Each
                // end is built as a date object and a time object. The time fields are then copied
                // onto the date object, and all four objects are stored for the filter sheet.
                val nowTodayPersianDate = PersianDate()

                val nowTimePersianDate = PersianDate().apply {
                    hour = 0
                    minute = 0
                    second = 0
                }

                val endOfWeekPersianDate = PersianDate().apply {
                    // Moves forward 6 - dayOfWeek() days. A day whose dayOfWeek() is 2 moves 4
                    // days ahead, and one whose value is 6 stays on the same date.
                    addDay((6) - dayOfWeek())
                }

                val endOfWeekTimePersianDate = PersianDate().apply {
                    addDay((6) - dayOfWeek())
                    hour = 23
                    minute = 59
                    second = 59
                }

                // Copies the zeroed time onto today, so fromDate is the start of today rather than
                // the current moment.
                nowTodayPersianDate.apply {
                    this.hour = nowTimePersianDate.hour
                    this.minute = nowTimePersianDate.minute
                    this.second = nowTimePersianDate.second
                }
                // createGrgDateForService turns each end into the form placed in the request body.
                val fromDate = nowTodayPersianDate.createGrgDateForService()

                endOfWeekPersianDate.apply {
                    this.hour = endOfWeekTimePersianDate.hour
                    this.minute = endOfWeekTimePersianDate.minute
                    this.second = endOfWeekTimePersianDate.second
                }
                val toDate = endOfWeekPersianDate.createGrgDateForService()

                // The bounds go into minEndAt and maxEndAt, so this range limits the tasks' end
                // dates.
                dateFilterModel = FilterTaskBodyModel.FilterBodyModel(
                    minEndAt = fromDate, maxEndAt = toDate
                )
                periodOfDoingDateFromDate = nowTodayPersianDate
                periodOfDoingDateFromDateTime = nowTimePersianDate
                periodOfDoingDateToDate = endOfWeekPersianDate
                periodOfDoingDateToDateTime = endOfWeekTimePersianDate
            }

            else -> {
                // Any id outside the built-in three is passed through untouched as filterId, with
                // the owner type left at MY_TASK.
                filterId = quickAccessModel.id
            }
        }

        // Uses the date model when one was built, otherwise a fresh one. apply then sets
        // taskOwnerType on either, so the week filter also carries MY_TASK. The value sent is the
        // enum ordinal, so reordering FilterTaskMemberType changes what the request carries.
        val mainFilterModel: FilterTaskBodyModel.FilterBodyModel = (dateFilterModel ?: FilterTaskBodyModel.FilterBodyModel(taskOwnerType = personalTaskOrOtherMemberTaskCheckboxStatus.ordinal)).apply { this.taskOwnerType = personalTaskOrOtherMemberTaskCheckboxStatus.ordinal }
        filterViewModel.createdFilterModel = FilterTaskBodyModel(
            filterId = filterId,
            filter = mainFilterModel
        )
        // These temp fields mirror the request so the filter sheet can reopen with the same
        // choices. The date fields stay null unless -3 was chosen.
        filterViewModel.tempTaskOwnerStatus = personalTaskOrOtherMemberTaskCheckboxStatus
        filterViewModel.tempPeriodOfDoingDateFromDate = periodOfDoingDateFromDate
        filterViewModel.tempPeriodOfDoingDateFromDateTime = periodOfDoingDateFromDateTime
        filterViewModel.tempPeriodOfDoingDateToDate = periodOfDoingDateToDate
        filterViewModel.tempPeriodOfDoingDateToDateTime = periodOfDoingDateToDateTime
        filterViewModel.tempFilterId = filterId
        setupFilterView()
        taskViewModel.fetchAllArchivedTasks = true
        setupTaskRV()
    }

    /**
     * Builds the sort options, marks the one matching the stored order, then draws the filter and
     * sort rows. Drawing the sort row also starts the first load.
     */
    private fun setupData() {
        // Each entry's callback sets orderType, marks only its own id as selected, sets
        // fetchAllArchivedTasks and calls setupSortView, which redraws the row and reloads. Only
        // Default also resets sortType to ASC. The other entries keep the current direction.
        sortItemSelectorList = arrayListOf<ItemSelectorModel>().apply {
            add(ItemSelectorModel(
                id = "-1",
                title = getString(R.string.str_default),
                callback = {
                    filterViewModel.orderType = OrderType.DEFAULT
                    filterViewModel.sortType = SortType.ASC
                    sortItemSelectorList.forEach { itemSelectorModel ->
                        itemSelectorModel.selected = try {
                            (itemSelectorModel.id == "-1")
                        } catch (e: Exception) {
                            false
                        }
                    }
                    taskViewModel.fetchAllArchivedTasks = true
                    setupSortView()
                }))
            // Ids match the selection table further down: 2 START_AT, 8 TASK_NUMBER, 10 STATUS, 3
            // END_AT, 0 CREATED_AT, 4 PRIORITY, 5 COST. List order is display order, not id order.
            add(ItemSelectorModel(
                id = "2",
                title = getString(R.string.str_start_of_period_of_doing),
                callback = {
                    filterViewModel.orderType = OrderType.START_AT
                    sortItemSelectorList.forEach { itemSelectorModel ->
                        itemSelectorModel.selected = try {
                            (itemSelectorModel.id == "2")
                        } catch (e: Exception) {
                            false
                        }
                    }
                    taskViewModel.fetchAllArchivedTasks = true
                    setupSortView()
                }))
            add(ItemSelectorModel(
                id = "8",
                title = getString(R.string.str_task_number),
                callback = {
                    filterViewModel.orderType = OrderType.TASK_NUMBER
                    sortItemSelectorList.forEach { itemSelectorModel ->
                        itemSelectorModel.selected = try {
                            (itemSelectorModel.id == "8")
                        } catch (e: Exception) {
                            false
                        }
                    }
                    taskViewModel.fetchAllArchivedTasks = true
                    setupSortView()
                }))

            add(ItemSelectorModel(
                id = "10",
                title = getString(R.string.str_status),
                callback = {
                    filterViewModel.orderType = OrderType.STATUS
                    sortItemSelectorList.forEach { itemSelectorModel ->
                        itemSelectorModel.selected = try {
                            (itemSelectorModel.id == "10")
                        } catch (e: Exception) {
                            false
                        }
                    }
                    taskViewModel.fetchAllArchivedTasks = true
                    setupSortView()
                }))

            add(ItemSelectorModel(
                id = "3",
                title = getString(R.string.str_due_date),
                callback = {
                    filterViewModel.orderType = OrderType.END_AT
                    sortItemSelectorList.forEach { itemSelectorModel ->
                        itemSelectorModel.selected = try {
                            (itemSelectorModel.id == "3")
                        } catch (e: Exception) {
                            false
                        }
                    }
                    taskViewModel.fetchAllArchivedTasks = true
                    setupSortView()
                }))

            add(ItemSelectorModel(
                id = "0",
                title = getString(R.string.str_create_date),
                callback = {
                    filterViewModel.orderType = OrderType.CREATED_AT
                    sortItemSelectorList.forEach { itemSelectorModel ->
                        itemSelectorModel.selected = try {
                            (itemSelectorModel.id == "0")
                        } catch (e: Exception) {
                            false
                        }
                    }
                    taskViewModel.fetchAllArchivedTasks = true
                    setupSortView()
                }))

            add(ItemSelectorModel(
                id = "4",
                title = getString(R.string.str_priority),
                callback = {
                    filterViewModel.orderType = OrderType.PRIORITY
                    sortItemSelectorList.forEach { itemSelectorModel ->
                        itemSelectorModel.selected = try {
                            (itemSelectorModel.id == "4")
                        } catch (e: Exception) {
                            false
                        }
                    }
                    taskViewModel.fetchAllArchivedTasks = true
                    setupSortView()
                }))

            add(ItemSelectorModel(
                id = "5",
                title = getString(R.string.str_task_value),
                callback = {
                    filterViewModel.orderType = OrderType.COST
                    sortItemSelectorList.forEach { itemSelectorModel ->
                        itemSelectorModel.selected = try {
                            (itemSelectorModel.id == "5")
                        } catch (e: Exception) {
                            false
                        }
                    }
                    taskViewModel.fetchAllArchivedTasks = true
                    setupSortView()
                }))
        }

        // Marks the entry that matches the stored orderType, so the sheet opens with it checked.
        // DEFAULT clears every mark, even though choosing Default in the sheet marks id -1.
        // MODIFIED_AT, MAX_SPENT_TIME_MIN, PROJECT_NAME and TASK_NAME map to ids 1, 6, 7 and 9. No
        // entry has those ids, so they also leave every entry unmarked.
        when (filterViewModel.orderType) {
            OrderType.DEFAULT -> {
                sortItemSelectorList.forEach { itemSelectorModel ->
                    itemSelectorModel.selected = false
                }
            }

            OrderType.CREATED_AT -> {
                sortItemSelectorList.forEach { itemSelectorModel ->
                    itemSelectorModel.selected = (itemSelectorModel.id == "0")
                }
            }

            OrderType.MODIFIED_AT -> {
                sortItemSelectorList.forEach { itemSelectorModel ->
                    itemSelectorModel.selected = (itemSelectorModel.id == "1")
                }
            }

            OrderType.START_AT -> {
                sortItemSelectorList.forEach { itemSelectorModel ->
                    itemSelectorModel.selected = (itemSelectorModel.id == "2")
                }
            }

            OrderType.END_AT -> {
                sortItemSelectorList.forEach { itemSelectorModel ->
                    itemSelectorModel.selected = (itemSelectorModel.id == "3")
                }
            }

            OrderType.PRIORITY -> {
                sortItemSelectorList.forEach { itemSelectorModel ->
                    itemSelectorModel.selected = (itemSelectorModel.id == "4")
                }
            }

            OrderType.COST -> {
                sortItemSelectorList.forEach { itemSelectorModel ->
                    itemSelectorModel.selected = (itemSelectorModel.id == "5")
                }
            }

            OrderType.MAX_SPENT_TIME_MIN -> {
                sortItemSelectorList.forEach { itemSelectorModel ->
                    itemSelectorModel.selected = (itemSelectorModel.id == "6")
                }
            }

            OrderType.PROJECT_NAME -> {
                sortItemSelectorList.forEach { itemSelectorModel ->
                    itemSelectorModel.selected = (itemSelectorModel.id == "7")
                }
            }

            OrderType.TASK_NUMBER -> {
                sortItemSelectorList.forEach { itemSelectorModel ->
                    itemSelectorModel.selected = (itemSelectorModel.id == "8")
                }
            }

            OrderType.TASK_NAME -> {
                sortItemSelectorList.forEach { itemSelectorModel ->
                    itemSelectorModel.selected = (itemSelectorModel.id == "9")
                }
            }

            OrderType.STATUS -> {
                sortItemSelectorList.forEach { itemSelectorModel ->
                    itemSelectorModel.selected = (itemSelectorModel.id == "10")
                }
            }

            else -> {

            }
        }

        // The filter row comes first. setupSortView is last because its final step, setupTaskRV,
        // starts the load.
        setupFilterView()
        setupSortView()
    }

    /**
     * The one entry point for rebuilding tasks. KANBAN goes through the status row, and every
     * other mode goes to the plain list. Each path that calls it sets fetchAllArchivedTasks to
     * true first, except the first load from setupData. Keep that order on any new reload path.
     */
    internal fun setupTaskRV() {
        when (taskViewModel.showTaskTypeEnum) {
            ShowTypeEnum.KANBAN -> {
                // The status row only shows in kanban mode. The task list below it is shared by
                // both paths.
                binding?.kanbanCategoryRV?.visible()
                setupKanbanData()
            }

            else -> {
                binding?.kanbanCategoryRV?.gone()
                setupAllTasksRV()
            }
        }
    }

    private fun setupAllTasksRV() {
        // FULL gets a TaskAdapter. Any other mode reaching here gets SecondMinimalTaskAdapter.
        // Either one is wrapped with loading header and footer rows, and the returned
        // ConcatAdapter is what the RecyclerView shows.
        val concatAdapter = when (taskViewModel.showTaskTypeEnum) {
            ShowTypeEnum.FULL -> {
                // The calendar type is read again on every rebuild, so a changed preference
                // applies on the next reload.
                tasksAdapter = TaskAdapter(
                    calendarType = sharedPreferences.getCalendarType(),
                    subTaskCallback = { taskModel ->
                        val taskAndSubTasksBottomSheet: Ref.ObjectRef<TaskAndSubTasksBottomSheet> = Ref.ObjectRef()
                        taskAndSubTasksBottomSheet.element = TaskAndSubTasksBottomSheet(
                            taskModel,
                            taskCallback = TaskDetailNavigator(this, taskAndSubTasksBottomSheet),
                            subTaskCallback = SubTaskDetailNavigator(this, taskModel, taskAndSubTasksBottomSheet)
                        )
                        taskAndSubTasksBottomSheet.element?.show(requireActivity().supportFragmentManager, null)
                    },
                    callback =  { taskModel ->
                        taskViewModel.selectedTaskModelLiveData.postValue(taskModel)
                        taskViewModel.resetDetailTaskData()
                        findNavController().navigateWithAnimation(
                            R.id.detailTaskFragment,
                            Bundle().apply {
                                // The detail screen receives the task id, its personal flag (false
                                // when null) and IS_ARCHIVED set to true. Before navigating, the
                                // task is posted to the shared view model and old detail data is
                                // cleared.
                                putString("ITEM_ID", taskModel.id)
                                putBoolean("IS_PERSONAL", taskModel.isPersonal.orFalse())
                                putBoolean("IS_ARCHIVED", true)
                            }
                        )
                    },
                    toggleDoneCallback = { position, taskModel ->
                        if (binding?.parent?.context.isNetworkConnected(showMessage = false, view = binding?.parent)) {
                            // Runs in the fragment's lifecycleScope rather than the view's. The
                            // action gets the fragment, the task and the row position, so it can
                            // update that row.
                            lifecycleScope.launch {
                                ToggleArchivedTaskDone(this@AllArchivedTasksFragment, taskModel, position)()
                            }
                        } else {
                            // Offline, the row's loading flag is cleared and only that row is
                            // rebound with a Unit payload. A snackbar then says there is no
                            // connection.
                            taskModel.showToggleDoneLoading = false
                            tasksAdapter?.notifyItemChanged(position, Unit)
                            binding?.parent?.showSnackBarComponent(getString(R.string.str_there_is_no_internet_connection))
                        }
                    }
                )
                // Paging load states show as extra rows above and below the tasks while pages
                // load.
                tasksAdapter?.withLoadStateHeaderAndFooter(
                    header = LoadingPaginationAdapter(),
                    footer = LoadingPaginationAdapter()
                )
            }

            else -> {
                // Same callbacks as the full list, except the toggle goes through
                // ToggleMinimalArchivedTaskDone and the offline path rebinds this adapter.
                minimalTasksAdapter = SecondMinimalTaskAdapter(
                    subTaskCallback = { taskModel ->
                        val taskAndSubTasksBottomSheet: Ref.ObjectRef<TaskAndSubTasksBottomSheet> = Ref.ObjectRef()
                        taskAndSubTasksBottomSheet.element = TaskAndSubTasksBottomSheet(
                            taskModel,
                            taskCallback = TaskDetailNavigator(this, taskAndSubTasksBottomSheet),
                            subTaskCallback = SubTaskDetailNavigator(this, taskModel, taskAndSubTasksBottomSheet)
                        )
                        taskAndSubTasksBottomSheet.element?.show(requireActivity().supportFragmentManager, null)
                    },
                    callback =  { taskModel ->
                        taskViewModel.selectedTaskModelLiveData.postValue(taskModel)
                        taskViewModel.resetDetailTaskData()
                        findNavController().navigateWithAnimation(
                            R.id.detailTaskFragment,
                            Bundle().apply {
                                // Same detail arguments as the full list, so both modes open the
                                // archived detail screen the same way.
                                putString("ITEM_ID", taskModel.id)
                                putBoolean("IS_PERSONAL", taskModel.isPersonal.orFalse())
                                putBoolean("IS_ARCHIVED", true)
                            }
                        )
                    },
                    toggleDoneCallback = { position, taskModel ->
                        if (binding?.parent?.context.isNetworkConnected(showMessage = false, view = binding?.parent)) {
                            lifecycleScope.launch {
                                ToggleMinimalArchivedTaskDone(this@AllArchivedTasksFragment, taskModel, position)()
                            }
                        } else {
                            taskModel.showToggleDoneLoading = false
                            minimalTasksAdapter?.notifyItemChanged(position, Unit)
                            binding?.parent?.showSnackBarComponent(getString(R.string.str_there_is_no_internet_connection))
                        }
                    }
                )
                minimalTasksAdapter?.withLoadStateHeaderAndFooter(
                    header = LoadingPaginationAdapter(),
                    footer = LoadingPaginationAdapter()
                )
            }
        }
        // A new adapter and LinearLayoutManager are set on each rebuild, so the list starts again
        // from the top.
        binding?.tasksRV?.apply {
            adapter = concatAdapter
            layoutManager = LinearLayoutManager(binding?.parent?.context)
        }
        // The archived tasks are observed with the view's lifecycle; the observer submits each
        // page and follows the load states.
        if (binding?.parent?.context.isNetworkConnected(showMessage = true, view = binding?.parent)) {
            // Runs only when the connection check, called with showMessage = true, passes.
            // Offline, the empty adapter stays attached and no pages load.
            archivedTasksJob?.cancel()
            archivedTasksJob = viewLifecycleOwner.lifecycleScope.launch {
                ArchivedTasksObserver(this@AllArchivedTasksFragment)
            }
        }
    }

    /**
     * Fills statusList and draws the board. When exactly one project is filtered, that project's
     * statuses are fetched. Otherwise the general mainStatusData list is copied in and drawn at
     * once. For example, two selected projects fall back to the general statuses.
     */
    private fun setupKanbanData() {
        statusList.clear()
        val selectedProject = filterViewModel.tempProjectsDetailFilterModel
        // The single-project fetch hands its results to StatusResultCollector. If the check fails
        // offline, statusList stays empty and no board is drawn.
        if (selectedProject?.size.orDefault() == 1) {
            if (binding?.parent?.context.isNetworkConnected(showMessage = true, view = binding?.parent)) {
                // Cancels any earlier status fetch, so two collectors never fill statusList at
                // once.
                kanbanStatusesJob?.cancel()
                kanbanStatusesJob = viewLifecycleOwner.lifecycleScope.launch {
                    Timber.d("setupKanbanData")
                    statusViewModel.allStatusesForKanban(
                        projectId = (filterViewModel.tempProjectsDetailFilterModel?.get(0)?.projectModel?.id).orDefault()
                    ).collect(StatusResultCollector(this@AllArchivedTasksFragment))
                }
            }
        } else {
            // The loading state is shown before the general statuses are copied and the board is
            // drawn.
            binding?.dataParent?.showLoadingParent(true)
            statusList.clear()
            statusViewModel.mainStatusData.forEach { status ->
                statusList.add(status)
            }
            setupKanbanRV()
        }
    }

    /**
     * Draws the status row from statusList, then the task list under it. Tapping a status selects
     * it alone: the loop marks it, unmarks the rest and notifies only rows whose flag changed. For
     * example, moving from column 0 to column 2 notifies positions 0 and 2.
     */
    internal fun setupKanbanRV() {
        // Declared first and assigned after, so the click lambda can notify the adapter it belongs
        // to.
        var kanbanCategoryAdapter: KanbanCategoryAdapter? = null
        kanbanCategoryAdapter = KanbanCategoryAdapter { status ->
            statusList.forEachIndexed { index, model ->
                if (model.id == status.id) {
                    if (!model.isSelected.orFalse()) {
                        model.isSelected = true
                        kanbanCategoryAdapter?.notifyItemChanged(index, Unit)
                    }
                } else {
                    if (model.isSelected.orFalse()) {
                        model.isSelected = false
                        kanbanCategoryAdapter?.notifyItemChanged(index, Unit)
                    }
                }
            }
            // After the selection changes, the kanban task list is rebuilt from scratch.
            taskViewModel.fetchAllArchivedTasks = true
            setupKanbanTasksRV()
        }
        binding?.kanbanCategoryRV?.apply {
            adapter = kanbanCategoryAdapter
            // Horizontal with right-to-left layout, so the first status sits at the right edge.
            layoutManager = LinearLayoutManager(
                binding?.parent?.context, RecyclerView.HORIZONTAL, false
            )
            layoutDirection = RecyclerView.LAYOUT_DIRECTION_RTL
        }
        // The same statusList instance is submitted. Later selection changes reach the rows
        // through in-place edits and the manual notifies above, not through a new submission.
        kanbanCategoryAdapter.submitList(statusList)
        setupKanbanTasksRV()
    }

    /**
     * Builds a new TaskAdapter for the board. It works like the FULL list but uses its own sheet
     * listeners and launchToggleDone for the toggle. Its projectCallback shows a one-entry popup
     * to filter by the task's project.
     */
    private fun setupKanbanTasksRV() {
        kanbanTasksAdapter = TaskAdapter(
            calendarType = sharedPreferences.getCalendarType(),
            subTaskCallback = { taskModel ->
                val taskAndSubTasksBottomSheet: Ref.ObjectRef<TaskAndSubTasksBottomSheet?> = Ref.ObjectRef()
                taskAndSubTasksBottomSheet.element = TaskAndSubTasksBottomSheet(
                    taskModel,
                    taskCallback = OpenTaskDetailListener(this, taskAndSubTasksBottomSheet),
                    subTaskCallback = OpenSubTaskDetailListener(this, taskModel, taskAndSubTasksBottomSheet)
                )
                taskAndSubTasksBottomSheet.element?.show(requireActivity().supportFragmentManager, null)
            },
            callback =  { taskModel ->
                taskViewModel.selectedTaskModelLiveData.postValue(taskModel)
                taskViewModel.resetDetailTaskData()
                findNavController().navigateWithAnimation(
                    R.id.detailTaskFragment,
                    Bundle().apply {
                        // Same detail arguments as the list modes, including IS_ARCHIVED set to
                        // true.
                        putString("ITEM_ID", taskModel.id)
                        putBoolean("IS_PERSONAL", taskModel.isPersonal.orFalse())
                        putBoolean("IS_ARCHIVED", true)
                    }
                )
            },
            toggleDoneCallback = { position, taskModel ->
                if (binding?.parent?.context.isNetworkConnected(showMessage = false, view = binding?.parent)) {
                    // Toggle work runs in the fragment's lifecycleScope. The offline branch below
                    // clears the row's loading flag and rebinds only that row.
                    lifecycleScope.launch {
                        launchToggleDone(this@AllArchivedTasksFragment, taskModel, position)
                    }
                } else {
                    taskModel.showToggleDoneLoading = false
                    kanbanTasksAdapter?.notifyItemChanged(position, Unit)
                    binding?.parent?.showSnackBarComponent(getString(R.string.str_there_is_no_internet_connection))
                }
            }, projectCallback = { view, taskModel ->
                popupComponent.showPopup(
                    view,
                    arrayListOf<MainPopupModel>().apply {
                        // ProjectFilterAction gets the fragment and the tapped task, so the filter
                        // uses that task's project.
                        add(
                            MainPopupModel(
                                title = getString(R.string.str_filter_based_on_project),
                                callback = ProjectFilterAction(this@AllArchivedTasksFragment, taskModel)
                            )
                        )
                    },
                    anchorLocationType = LocationType.BOTTOM_RIGHT,
                    yOffsetAdded = dp(8)
                )
            }
        )
        // Wrapped like the list adapters, with loading rows above and below the tasks.
        val concatAdapter =
            kanbanTasksAdapter?.withLoadStateHeaderAndFooter(
                header = LoadingPaginationAdapter(),
                footer = LoadingPaginationAdapter()
            )
        binding?.tasksRV?.apply {
            adapter = concatAdapter
            layoutManager = LinearLayoutManager(binding?.parent?.context)
        }
        // observeKanbanTasks receives the launched coroutine's scope. This launch uses the
        // fragment's lifecycleScope, and its job is not stored in a field.
        if (binding?.parent?.context.isNetworkConnected(showMessage = true, view = binding?.parent)) {
            lifecycleScope.launch {
                observeKanbanTasks(this)
            }
        }
    }

    /**
     * Switches to a project filter and asks first only when other manual filters would be lost. It
     * goes straight through when nothing is filtered, when the one active filter is a single
     * project, or when the owner status is not MY_TASK. For example, a count of 2 under MY_TASK
     * shows the alert, and a count of 1 from one project does not.
     */
    internal fun clickOnProjectForFilter(projectModel: ProjectModel) {
        if (filterViewModel.getFilterCount() > 0) {
            val selectedProject = filterViewModel.tempProjectsDetailFilterModel
            if ((filterViewModel.getFilterCount() == 1 && !selectedProject.isNullOrEmpty() && selectedProject.size == 1) || filterViewModel.tempTaskOwnerStatus != FilterTaskMemberType.MY_TASK) {
                filterBasedOnProject(projectModel)
            } else {
                // A local var captured by the callback, so the alert can dismiss itself after the
                // filter is applied.
                var mainAlertBottomSheet: MainAlertBottomSheet? = null
                mainAlertBottomSheet = MainAlertBottomSheet(
                    titleText = getString(R.string.str_delete_manual_filter),
                    descText = getString(R.string.str_delete_manual_filter_because_of_choose_project_desc),
                    dangerModeForPrimaryButton = true,
                    primaryOnClickCallback = {
                        filterBasedOnProject(projectModel)
                        mainAlertBottomSheet?.dismiss()
                    })
                mainAlertBottomSheet.show(requireActivity().supportFragmentManager, null)
            }
        } else {
            filterBasedOnProject(projectModel)
        }
    }

    /**
     * Reloads only while the search bar is open, so a text change while the bar is hidden does
     * nothing. It is called directly when the field is emptied.
     */
    internal fun searchItems() {
        if (binding?.appbar?.detailSearchParent?.isVisible().orFalse()) {
            taskViewModel.fetchAllArchivedTasks = true
            setupTaskRV()
        }
    }

    /**
     * Draws the sort row for the stored orderType and direction, then always calls setupTaskRV, so
     * every call also reloads. DEFAULT shows None with a chevron and no divider. A real field
     * shows its label, a down arrow for ASC and an up arrow otherwise.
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
                    setItemDescText(
                        getString(R.string.str_create_date), true
                    )
                    showBadgeView(false)
                    // sortType only picks the arrow here. The same two-way choice repeats in each
                    // branch below.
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
                    setItemDescText(
                        getString(R.string.str_modified_date), true
                    )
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
                    setItemDescText(
                        getString(R.string.str_start_of_period_of_doing), true
                    )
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
                    setItemDescText(
                        getString(R.string.str_due_date), true
                    )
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
                    setItemDescText(
                        getString(R.string.str_priority), true
                    )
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
                    setItemDescText(
                        getString(R.string.str_task_value), true
                    )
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
                    setItemDescText(
                        getString(R.string.str_max_time_of_doing), true
                    )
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
                    setItemDescText(
                        getString(R.string.str_project), true
                    )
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
                    setItemDescText(
                        getString(R.string.str_task_number), true
                    )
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
                    setItemDescText(
                        getString(R.string.str_alphabet), true
                    )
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
                    setItemDescText(
                        getString(R.string.str_status), true
                    )
                    showBadgeView(false)
                    if (filterViewModel.sortType == SortType.ASC) {
                        setItemLeftIcon(R.drawable.arrowdown_16, true)
                    } else {
                        setItemLeftIcon(R.drawable.arrowup_16, true)
                    }
                    leftDivider?.visible()
                }
            }
            else ->{

            }
        }

        // The final step of every sort change, and of setupData, is this reload.
        setupTaskRV()
    }

    /**
     * Shows the active filter count, or None. With filters, the left icon becomes a trash icon
     * tinted with the danger color, and the click listener treats that as reset. With none, it is
     * a chevron tinted tertiary. Both branches set the tint because the same icon view keeps its
     * last color filter.
     */
    internal fun setupFilterView() {
        if (filterViewModel.getFilterCount() > 0) {
            binding?.filterItem?.apply {
                // Only the literal %s in the template is replaced, by plain text substitution
                // rather than format. With a count of 3, each %s becomes 3.
                setItemDescText(
                    getString(R.string.str_filter_count_template).replace(
                        "%s", filterViewModel.getFilterCount().toString()
                    ), true
                )
                showBadgeView(false)
                setItemLeftIcon(R.drawable.trash_16, true)
                leftIcon?.setColorFilter(
                    ContextCompat.getColor(
                        requireActivity(), R.color.icon_danger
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
                        requireActivity(), R.color.icon_tertiary
                    )
                )
                leftDivider?.gone()
            }
        }
    }
}
