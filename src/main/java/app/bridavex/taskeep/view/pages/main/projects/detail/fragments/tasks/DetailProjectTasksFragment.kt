/*
 * Shows a project's tasks in one of three layouts, full, minimal or Kanban, with sort, filter,
 * search and quick task creation. onViewCreated wires the listeners, rebuilds the sort options and
 * ends in setupSortView, which calls setupTaskRV and so starts the first load; later sort, layout,
 * search and Kanban column changes go back through setupTaskRV or setupKanbanTasksRV. Order, sort
 * type, filters, layout mode and the selected project live in activity-scoped view models, so they
 * outlive a rebuilt view and are read fresh on each reload. Every load puts a new adapter on the
 * single tasksRV and cancels the previous collecting job before starting another.
 */
package app.bridavex.taskeep.view.pages.main.projects.detail.fragments.tasks

import android.content.SharedPreferences
import android.os.Bundle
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
import app.bridavex.taskeep.constant.OrderType
import app.bridavex.taskeep.constant.ShowTypeEnum
import app.bridavex.taskeep.constant.SortType
import app.bridavex.taskeep.databinding.FragmentDetailProjectTasksBinding
import app.bridavex.taskeep.model.StatusModel
import app.bridavex.taskeep.utils.MyKotlinExtension
import app.bridavex.taskeep.utils.MyKotlinExtension.getCalendarType
import app.bridavex.taskeep.view.adapters.KanbanCategoryAdapter
import app.bridavex.taskeep.view.bottomsheets.createtask.CreateTaskBottomSheet
import app.bridavex.taskeep.view.bottomsheets.taskandsubtasks.TaskAndSubTasksBottomSheet
import app.bridavex.taskeep.view.pages.main.tasks.adapters.TaskAdapter
import app.bridavex.taskeep.webservice.viewmodel.ProjectViewModel
import app.bridavex.taskeep.webservice.viewmodel.StatusViewModel
import app.bridavex.taskeep.webservice.viewmodel.TaskViewModel
import app.bridavex.taskeep.webservice.viewmodel.filter.FilterProjectTasksViewModel
import dagger.hilt.android.AndroidEntryPoint
import ir.bridavex.standardcomponent.adapters.LoadingPaginationAdapter
import ir.bridavex.standardcomponent.bottomsheet.itemselector.ItemSelectorBottomSheet
import ir.bridavex.standardcomponent.bottomsheet.main.MainAlertBottomSheet
import ir.bridavex.standardcomponent.constants.LocationType
import ir.bridavex.standardcomponent.delayworker.DelayWorker
import ir.bridavex.standardcomponent.model.ItemSelectorModel
import ir.bridavex.standardcomponent.model.MainPopupModel
import ir.bridavex.standardcomponent.utils.dp
import ir.bridavex.standardcomponent.utils.gone
import ir.bridavex.standardcomponent.utils.isNetworkConnected
import ir.bridavex.standardcomponent.utils.navigateWithAnimation
import ir.bridavex.standardcomponent.utils.orDefault
import ir.bridavex.standardcomponent.utils.orFalse
import ir.bridavex.standardcomponent.utils.showSnackBarComponent
import ir.bridavex.standardcomponent.utils.showToast
import ir.bridavex.standardcomponent.utils.visible
import ir.bridavex.standardcomponent.view.PopupComponent
import javax.inject.Inject
import app.bridavex.taskeep.view.pages.main.projects.detail.fragments.tasks.checkAccess as loadTasksAccess
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref
import timber.log.Timber

@AndroidEntryPoint
class DetailProjectTasksFragment : Hilt_DetailProjectTasksFragment() {

    /**
     * Static hooks so code that holds no reference to this instance can trigger search or task
     * creation. setListeners overwrites both on every view creation, so the most recently created
     * view is the one that receives the calls.
     */
    companion object {
        var searchCallback: ((searchText: String) -> Unit)? = null
        var addTaskCallback: (() -> Unit)? = null
    }

    /**
     * Set in onCreateView; every access in this class goes through ?. so view calls simply do
     * nothing while it is null.
     */
    var binding: FragmentDetailProjectTasksBinding? = null

    /**
     * Source of the Kanban status columns requested in setupKanbanData.
     */
    private val statusViewModel by activityViewModels<StatusViewModel>()

    /**
     * Read only through getCalendarType, whose result is handed to each TaskAdapter for showing
     * dates.
     */
    @Inject
    lateinit var sharedPreferences: SharedPreferences

    /**
     * Debounces the search callback; only startTimer and cancelTimer are used here.
     */
    @Inject
    lateinit var delayWorker: DelayWorker

    /**
     * Shows the layout-mode menu anchored under showTypeIcon.
     */
    @Inject
    lateinit var popupComponent: PopupComponent

    /**
     * activityViewModels scopes these to the host activity, so order, sort type, filters, layout
     * mode and the selected project survive this fragment's view being rebuilt and are shared with
     * any other fragment of the activity that asks for the same type.
     */
    internal val filterViewModel by activityViewModels<FilterProjectTasksViewModel>()
    internal val taskViewModel by activityViewModels<TaskViewModel>()
    internal val projectViewModel by activityViewModels<ProjectViewModel>()

    /**
     * Starts false; within this class it is read only by showCreateTaskBottomSheet, where false
     * forces new tasks to be personal and locks that choice.
     */
    var isAddTasksPermission = false
    var searchText: String? = null
    /**
     * Prefills the title of the create sheet; the sheet's cancel button clears it together with
     * tempIsPersonal.
     */
    var tempNewTaskTitle: String? = null
    private var tempIsPersonal: Boolean? = null
    /**
     * Kanban columns. The same list instance is given to KanbanCategoryAdapter, so the isSelected
     * flags changed in the column click handler are what that adapter redraws.
     */
    internal val statusList = ArrayList<StatusModel>()

    /**
     * Only one of these feeds tasksRV at a time: FULL uses tasksAdapter, MINIMAL and other
     * non-Kanban modes use minimalTasksAdapter, and Kanban uses kanbanTasksAdapter. Each is
     * replaced with a fresh instance on every reload.
     */
    var tasksAdapter: TaskAdapter? = null
    var minimalTasksAdapter: SecondMinimalTaskAdapter? = null
    var kanbanTasksAdapter: TaskAdapter? = null

    /**
     * Rebuilt in setupData on each view creation; its callbacks change the selection marks on its
     * own items, so the sheet shows the current order as checked.
     */
    private var sortItemSelectorList = ArrayList<ItemSelectorModel>()
    /**
     * Kept so each new load can cancel the collector of the previous one and only one collection
     * feeds tasksRV per mode.
     */
    private var allTasksJob: Job? = null
    private var kanbanTasksJob: Job? = null

    private var showTypeEnum: ShowTypeEnum = ShowTypeEnum.FULL
        set(value) {
            field = value
            when (value) {
                ShowTypeEnum.FULL -> {
                    binding?.showTypeIcon?.setImageResource(R.drawable.listdetails_16)
                }

                ShowTypeEnum.MINIMAL -> {
                    binding?.showTypeIcon?.setImageResource(R.drawable.list_16)
                }

                ShowTypeEnum.KANBAN -> {
                    binding?.showTypeIcon?.setImageResource(R.drawable.columns_16)
                }
                else -> {
                    binding?.showTypeIcon?.setImageResource(R.drawable.listdetails_16)
                }
            }
        }

    /**
     * attachToParent is false because the fragment manager adds the returned root to the container
     * itself.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentDetailProjectTasksBinding.inflate(inflater, container, false)
        return binding?.root
    }

    /**
     * setupData ends in setupSortView, which calls setupTaskRV, so the first task fetch is started
     * here; checkAccess is launched afterwards and may complete after the list has begun loading.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setListeners()
        setupData()
        checkAccess()
    }

    /**
     * The coroutine runs on the view lifecycle, so it is cancelled when the view is destroyed and
     * restarts from onViewCreated with the new view.
     */
    private fun checkAccess() {
        viewLifecycleOwner.lifecycleScope.launch {
            // The permission is read again every time the view reaches STARTED. It uses the
            // LiveData's current value at that moment and does not observe later changes.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                loadTasksAccess()
            }
        }
    }

    /**
     * Sets the layout icon from the mode stored in TaskViewModel rather than from a local field,
     * so the icon matches the mode kept across view rebuilds. Any unlisted mode shows the FULL
     * icon.
     */
    internal fun setupTypeEnumView() {
        when (taskViewModel.projectShowTaskTypeEnum) {
            ShowTypeEnum.FULL -> {
                binding?.showTypeIcon?.setImageResource(R.drawable.listdetails_16)
            }

            ShowTypeEnum.MINIMAL -> {
                binding?.showTypeIcon?.setImageResource(R.drawable.list_16)
            }

            ShowTypeEnum.KANBAN -> {
                binding?.showTypeIcon?.setImageResource(R.drawable.kanban_16)
            }
            else -> {
                binding?.showTypeIcon?.setImageResource(R.drawable.listdetails_16)
            }
        }
    }

    /**
     * Attaches the toolbar listeners and the static callbacks; each handler ends by changing
     * view-model state and rebuilding the list.
     */
    private fun setListeners() {
        addTaskCallback = {
            showCreateTaskBottomSheet()
        }
        // The text is stored on the fragment before any search runs, so the later reload sees the
        // latest input.
        searchCallback = { searchTitle ->
            searchText = searchTitle
            if (searchTitle.trim().count() == 0) {
                delayWorker.cancelTimer()
                searchItems()
            } else {
                // Debounce typing before running the search
                delayWorker.startTimer(
                    requireActivity(),
                    500L
                ) {
                    searchItems()
                }
            }
        }
        // Opens the sort picker; choosing an entry runs that entry's callback from setupData,
        // which stores the order, updates the marks and reloads.
        binding?.sortItem?.setOnClickListener {
            ItemSelectorBottomSheet(
                titleText = getString(R.string.str_sort_based_on),
                itemList = sortItemSelectorList
            ).show(requireActivity().supportFragmentManager, null)
        }
        // The arrow flips direction only when an order is chosen. With the DEFAULT order there is
        // no direction to flip, so the tap falls through to the main sort click and opens the
        // picker.
        binding?.sortItem?.leftIcon?.setOnClickListener {
            if (filterViewModel.orderType != OrderType.DEFAULT) {
                // Example: order PRIORITY with ASC becomes DESC; setupSortView then shows
                // arrowup_16 instead of arrowdown_16 and reloads the list.
                filterViewModel.sortType = if (filterViewModel.sortType == SortType.ASC) {
                    SortType.DESC
                } else {
                    SortType.ASC
                }
                taskViewModel.fetchAllProjectTasks = true
                setupSortView()
            } else {
                binding?.sortItem?.performClick()
            }
        }
        // Opens the shared filter page in project mode; the project id, name and image come from
        // the currently selected project, with missing values passed through orDefault.
        binding?.filterItem?.setOnClickListener {
            findNavController().navigateWithAnimation(
                R.id.filterTaskFragment,
                Bundle().apply {
                    putString(
                        "FILTER_TASKS_TYPE",
                        "FILTER_PROJECT_TASKS"
                    )
                    putString(
                        "PROJECT_ID",
                        projectViewModel.selectedProjectModelLiveData.value?.id.orDefault()
                    )
                    putString(
                        "PROJECT_NAME",
                        projectViewModel.selectedProjectModelLiveData.value?.name.orDefault()
                    )
                    putString(
                        "PROJECT_IMAGE_URL",
                        projectViewModel.selectedProjectModelLiveData.value?.profileImgUrl.orDefault()
                    )
                })
        }
        // When filters are active the icon is a red close mark and asks for confirmation before
        // clearing them; with no filters it behaves like the main filter click and opens the
        // filter page.
        binding?.filterItem?.leftIcon?.setOnClickListener {
            if (filterViewModel.getFilterCount() > 0) {
                // The holder exists before the sheet does, so the primary-button action built
                // inside the constructor call can still reach and dismiss the sheet once element
                // is assigned.
                val deleteFiltersBottomSheet = Ref.ObjectRef<MainAlertBottomSheet?>()
                deleteFiltersBottomSheet.element = MainAlertBottomSheet(
                    titleText = getString(R.string.str_delete_filters),
                    descText = getString(R.string.str_delete_filters_desc),
                    dangerModeForPrimaryButton = true,
                    primaryOnClickCallback = ResetFiltersAction(this, deleteFiltersBottomSheet)
                )
                deleteFiltersBottomSheet.element?.show(requireActivity().supportFragmentManager, null)
            } else {
                binding?.filterItem?.performClick()
            }
        }
        // Each option sets the mode, refreshes the icon, marks the list for a full fetch and
        // rebuilds the list. FULL and MINIMAL do nothing when already current; the Kanban option
        // always rebuilds, even when Kanban is already shown.
        binding?.showTypeIcon?.setOnClickListener {
            // Captured at tap time, so the option callbacks compare against the mode that was
            // active when the menu opened.
            val currentShowTypeEnum = taskViewModel.projectShowTaskTypeEnum

            popupComponent.showPopup(
                binding?.showTypeIcon!!, arrayListOf(
                    MainPopupModel(
                        title = getString(R.string.str_full),
                        leftIcon = R.drawable.listdetails_16,
                        callback = {
                            if (currentShowTypeEnum != ShowTypeEnum.FULL) {
                                // Order matters: setupTaskRV reads projectShowTaskTypeEnum to pick
                                // the adapter, so the mode must be stored before it runs.
                                taskViewModel.projectShowTaskTypeEnum = ShowTypeEnum.FULL
                                setupTypeEnumView()
                                taskViewModel.fetchAllProjectTasks = true
                                setupTaskRV()
                            }
                        }
                    ),
                    MainPopupModel(
                        title = getString(R.string.str_minimal),
                        leftIcon = R.drawable.list_16,
                        callback = {
                            if (currentShowTypeEnum != ShowTypeEnum.MINIMAL) {
                                taskViewModel.projectShowTaskTypeEnum = ShowTypeEnum.MINIMAL
                                setupTypeEnumView()
                                taskViewModel.fetchAllProjectTasks = true
                                setupTaskRV()
                            }
                        }
                    ),
                    MainPopupModel(
                        title = getString(R.string.str_kanban),
                        leftIcon = R.drawable.kanban_16,
                        callback = {
                            taskViewModel.projectShowTaskTypeEnum = ShowTypeEnum.KANBAN
                            setupTypeEnumView()
                            taskViewModel.fetchAllProjectTasks = true
                            setupTaskRV()
                        }
                    ),
                ),
                anchorLocationType = LocationType.BOTTOM_RIGHT)
        }
    }

    /**
     * Restores the icon, rebuilds the sort options, marks the stored order, then refreshes the
     * filter and sort rows; the final setupSortView also loads the list.
     */
    private fun setupData() {
        setupTypeEnumView()

        // Each entry's id is the key the marking logic below compares against. Every callback
        // except DEFAULT keeps the current sort direction; DEFAULT also resets it to ASC, so a
        // later order starts ascending.
        sortItemSelectorList = arrayListOf(
            ItemSelectorModel(
                "-1",
                getString(R.string.str_default),
                callback = {
                    filterViewModel.orderType = OrderType.DEFAULT
                    filterViewModel.sortType = SortType.ASC
                    sortItemSelectorList.forEach { item ->
                        try {
                            item.selected = item.id == "-1"
                        } catch (_: Exception) {
                            item.selected = false
                        }
                    }
                    taskViewModel.fetchAllProjectTasks = true
                    setupSortView()
                }
            ),
            ItemSelectorModel(
                "2",
                getString(R.string.str_start_of_period_of_doing),
                callback = {
                    filterViewModel.orderType = OrderType.START_AT
                    sortItemSelectorList.forEach { item ->
                        try {
                            item.selected = item.id == "2"
                        } catch (_: Exception) {
                            item.selected = false
                        }
                    }
                    taskViewModel.fetchAllProjectTasks = true
                    setupSortView()
                }
            ),
            ItemSelectorModel(
                "8",
                getString(R.string.str_task_number),
                callback = {
                    filterViewModel.orderType = OrderType.TASK_NUMBER
                    sortItemSelectorList.forEach { item ->
                        try {
                            item.selected = item.id == "8"
                        } catch (_: Exception) {
                            item.selected = false
                        }
                    }
                    taskViewModel.fetchAllProjectTasks = true
                    setupSortView()
                }
            ),
            ItemSelectorModel(
                "10",
                getString(R.string.str_status),
                callback = {
                    filterViewModel.orderType = OrderType.STATUS
                    sortItemSelectorList.forEach { item ->
                        try {
                            item.selected = item.id == "10"
                        } catch (_: Exception) {
                            item.selected = false
                        }
                    }
                    taskViewModel.fetchAllProjectTasks = true
                    setupSortView()
                }
            ),
            ItemSelectorModel(
                "3",
                getString(R.string.str_due_date),
                callback = {
                    filterViewModel.orderType = OrderType.END_AT
                    sortItemSelectorList.forEach { item ->
                        try {
                            item.selected = item.id == "3"
                        } catch (_: Exception) {
                            item.selected = false
                        }
                    }
                    taskViewModel.fetchAllProjectTasks = true
                    setupSortView()
                }
            ),
            ItemSelectorModel(
                "0",
                getString(R.string.str_create_date),
                callback = {
                    filterViewModel.orderType = OrderType.CREATED_AT
                    sortItemSelectorList.forEach { item ->
                        try {
                            item.selected = item.id == "0"
                        } catch (_: Exception) {
                            item.selected = false
                        }
                    }
                    taskViewModel.fetchAllProjectTasks = true
                    setupSortView()
                }
            ),
            ItemSelectorModel(
                "4",
                getString(R.string.str_priority),
                callback = {
                    filterViewModel.orderType = OrderType.PRIORITY
                    sortItemSelectorList.forEach { item ->
                        try {
                            item.selected = item.id == "4"
                        } catch (_: Exception) {
                            item.selected = false
                        }
                    }
                    taskViewModel.fetchAllProjectTasks = true
                    setupSortView()
                }
            ),
            ItemSelectorModel(
                "5",
                getString(R.string.str_task_value),
                callback = {
                    filterViewModel.orderType = OrderType.COST
                    sortItemSelectorList.forEach { item ->
                        try {
                            item.selected = item.id == "5"
                        } catch (_: Exception) {
                            item.selected = false
                        }
                    }
                    taskViewModel.fetchAllProjectTasks = true
                    setupSortView()
                }
            ),
        )
        // Re-marks the stored order after the list is rebuilt. Only ids present in the list can be
        // marked: orders with no entry here, such as MODIFIED_AT looking for "1", leave every item
        // unmarked. DEFAULT clears every mark.
        when (filterViewModel.orderType) {
            OrderType.DEFAULT -> {
                sortItemSelectorList.forEach {
                    it.selected = false
                }
            }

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

            OrderType.START_AT -> {
                sortItemSelectorList.forEach {
                    it.selected = it.id == "2"
                }
            }

            OrderType.END_AT -> {
                sortItemSelectorList.forEach {
                    it.selected = it.id == "3"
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

            OrderType.MAX_SPENT_TIME_MIN -> {
                sortItemSelectorList.forEach {
                    it.selected = it.id == "6"
                }
            }

            OrderType.PROJECT_NAME -> {
                sortItemSelectorList.forEach {
                    it.selected = it.id == "7"
                }
            }

            OrderType.TASK_NUMBER -> {
                sortItemSelectorList.forEach {
                    it.selected = it.id == "8"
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

            else -> {}
        }
        // Filter row first, then sort row; setupSortView ends by calling setupTaskRV, which is
        // where the initial load starts.
        setupFilterView()
        setupSortView()
    }

    /**
     * Used by the search callback; the reload reads the stored search text through the normal load
     * path.
     */
    internal fun searchItems() {
        taskViewModel.fetchAllProjectTasks = true
        setupTaskRV()
    }

    /**
     * Builds the quick-create sheet for the selected project. "More settings" opens the full
     * create page with the typed title and project data and closes the sheet; the primary button
     * creates the task in place.
     */
    private fun showCreateTaskBottomSheet() {
        // Holder lets the callbacks, which are created before the sheet exists, read its loading
        // state and dismiss it.
        val bottomSheet = Ref.ObjectRef<CreateTaskBottomSheet?>()
        // Example: with isAddTasksPermission false, isPersonal is true and the personal toggle is
        // disabled, so only personal tasks can be created; with permission true the sheet starts
        // shared unless tempIsPersonal is true.
        bottomSheet.element = CreateTaskBottomSheet(
            taskTitle = tempNewTaskTitle,
            projectModel = projectViewModel.selectedProjectModelLiveData.value,
            isPersonal = tempIsPersonal == true || isAddTasksPermission == false,
            disablePersonalButton = isAddTasksPermission == false,
            showProjectEditText = false,
            moreSettingOnClickCallback = { itemTitle, _, isPersonal ->
                findNavController().navigateWithAnimation(
                    R.id.createTaskFragment,
                    Bundle().apply {
                        putString("ITEM_TITLE", itemTitle.toString().orDefault())
                        putString(
                            "PROJECT_ID",
                            projectViewModel.selectedProjectModelLiveData.value?.id?.orDefault()
                        )
                        putString(
                            "PROJECT_NAME",
                            projectViewModel.selectedProjectModelLiveData.value?.name?.orDefault()
                        )
                        putString(
                            "PROJECT_IMAGE_URL",
                            projectViewModel.selectedProjectModelLiveData.value?.profileImgUrl?.orDefault()
                        )
                        putString(
                            "CREATE_TASK_TYPE",
                            "PROJECT_CREATE_TASK"
                        )
                        putBoolean(
                            "IS_PERSONAL",
                            isPersonal.orDefault()
                        )
                    })
                bottomSheet.element?.dismiss()
            },
            primaryOnClickCallback = { itemTitle, _, _ ->
                if (itemTitle.toString().orDefault().trim().count() == 0) {
                    requireActivity().showToast(getString(R.string.str_title_of_task_not_entered))
                } else {
                    // Ignore repeated taps while a create request is still running
                    if (!bottomSheet.element?.binding?.footerButtonsParent?.primaryButton?.showLoading
                            .orFalse()
                    ) {
                        // showMessage true makes the offline case show its own message on the
                        // parent view, so the else branch needs no feedback.
                        if (binding?.parent?.context.isNetworkConnected(
                                showMessage = true,
                                view = binding?.parent
                            )
                        ) {
                            // Launched in the fragment's lifecycleScope rather than the view's, so
                            // the request is tied to the fragment instance, not to the current
                            // view.
                            lifecycleScope.launch {
                                // On success the new task is fetched by id and put at the top of
                                // the list.
                                CreateTaskSubmitter(itemTitle, this@DetailProjectTasksFragment, bottomSheet).submit()
                            }
                        }
                    }
                }
            },
            cancelOnClickCallback = {
                tempNewTaskTitle = null
                tempIsPersonal = null
                bottomSheet.element?.dismiss()
            }
        )
        // Shown on the activity's fragment manager, so the sheet is not a child of this fragment.
        bottomSheet.element?.show(requireActivity().supportFragmentManager, null)
    }

    /**
     * Fetches the new task by id and inserts it at the head of the list. If offline, it only shows
     * the snackbar and the list is not refreshed.
     */
    internal fun getAddedTask(taskId: String) {
        if (binding?.parent?.context.isNetworkConnected(showMessage = true, view = binding?.parent)) {
            // Uses the fragment's lifecycleScope, matching the create call that leads here.
            lifecycleScope.launch {
                taskViewModel.getTaskById(taskId)
                    .collect(AddedTaskCollector(this@DetailProjectTasksFragment))
            }
        }
    }

    /**
     * Single entry point for reloading: Kanban shows the column strip and loads statuses first,
     * any other mode hides the strip and loads the flat list.
     */
    internal fun setupTaskRV() {
        if (taskViewModel.projectShowTaskTypeEnum == ShowTypeEnum.KANBAN) {
            binding?.kanbanCategoryRV?.visible()
            setupKanbanData()
        } else {
            binding?.kanbanCategoryRV?.gone()
            setupAllTasksRV()
        }
    }

    /**
     * Rebuilds the adapter for the current mode, attaches it to tasksRV and starts collecting. The
     * adapter is attached before the network check, so offline the list shows a new empty adapter
     * rather than the old rows.
     */
    private fun setupAllTasksRV() {
        when (taskViewModel.projectShowTaskTypeEnum) {
            ShowTypeEnum.FULL -> {
                // FULL mode; any other mode reaching this method falls to the minimal adapter in
                // the else branch.
                tasksAdapter = TaskAdapter(
                    calendarType = sharedPreferences.getCalendarType(),
                    showProjectItem = false,
                    subTaskCallback = { item ->
                        TaskAndSubTasksBottomSheet(
                            taskModel = item
                        ).show(requireActivity().supportFragmentManager, null)
                    },
                    callback = { item ->
                        taskViewModel.selectedTaskModelLiveData.postValue(item)
                        taskViewModel.resetDetailTaskData()
                        findNavController().navigateWithAnimation(
                            R.id.detailTaskFragment,
                            Bundle().apply {
                                // The detail page gets the task id and personal flag; a null
                                // isPersonal is sent as false.
                                putString("ITEM_ID", item.id)
                                putBoolean("IS_PERSONAL", item.isPersonal.orFalse())
                            }
                        )
                    },
                    toggleDoneCallback = { position, item ->
                        if (binding?.parent?.context.isNetworkConnected(
                                showMessage = false,
                                view = binding?.parent
                            )
                        ) {
                            // The toggle runs in the fragment's lifecycleScope with the row
                            // position, so the helper can update that row when the request
                            // returns.
                            lifecycleScope.launch {
                                toggleAllTasksDone(this@DetailProjectTasksFragment, item, position)
                            }
                        } else {
                            // Offline: the row's loading flag is cleared and only that row is
                            // redrawn; the Unit payload asks for a partial bind instead of a full
                            // rebind. showMessage is false above, so this snackbar is the only
                            // message.
                            item.showToggleDoneLoading = false
                            tasksAdapter?.notifyItemChanged(position, Unit)
                            binding?.parent?.let { view ->
                                view.showSnackBarComponent(
                                    getString(R.string.str_there_is_no_internet_connection)
                                )
                            }
                        }
                    }
                )
                // withLoadStateHeaderAndFooter wraps the paging adapter with loading rows at both
                // ends, so tasksRV actually holds the combined adapter, not tasksAdapter itself.
                binding?.tasksRV?.apply {
                    adapter = tasksAdapter?.withLoadStateHeaderAndFooter(
                        header = LoadingPaginationAdapter(),
                        footer = LoadingPaginationAdapter()
                    )
                    layoutManager =
                        LinearLayoutManager(binding?.parent?.context)

                }
            }

            else -> {
                // Minimal layout; it takes no calendar type, unlike the full adapter.
                minimalTasksAdapter = SecondMinimalTaskAdapter(
                    showProjectItem = false,
                    subTaskCallback = { item ->
                        TaskAndSubTasksBottomSheet(
                            taskModel = item
                        ).show(requireActivity().supportFragmentManager, null)
                    },
                    callback = { item ->
                        taskViewModel.selectedTaskModelLiveData.postValue(item)
                        taskViewModel.resetDetailTaskData()
                        findNavController().navigateWithAnimation(
                            R.id.detailTaskFragment,
                            Bundle().apply {
                                putString("ITEM_ID", item.id)
                                putBoolean("IS_PERSONAL", item.isPersonal.orFalse())
                            }
                        )
                    },
                    toggleDoneCallback = { position, item ->
                        if (binding?.parent?.context.isNetworkConnected(
                                showMessage = false,
                                view = binding?.parent
                            )
                        ) {
                            lifecycleScope.launch {
                                toggleMinimalTasksDone(this@DetailProjectTasksFragment, item, position)
                            }
                        } else {
                            item.showToggleDoneLoading = false
                            minimalTasksAdapter?.notifyItemChanged(position, Unit)
                            binding?.parent?.let { view ->
                                view.showSnackBarComponent(
                                    getString(R.string.str_there_is_no_internet_connection)
                                )
                            }
                        }
                    }
                )
                binding?.tasksRV?.apply {
                    adapter = minimalTasksAdapter?.withLoadStateHeaderAndFooter(
                        header = LoadingPaginationAdapter(),
                        footer = LoadingPaginationAdapter()
                    )
                    layoutManager =
                        LinearLayoutManager(binding?.parent?.context)

                }
            }
        }
        // Cancel comes before launch so the old job cannot keep submitting pages to an adapter
        // that is no longer attached.
        if (binding?.parent?.context.isNetworkConnected(showMessage = true, view = binding?.parent)) {
            allTasksJob?.cancel()
            allTasksJob = viewLifecycleOwner.lifecycleScope.launch {
                // The paged tasks are observed on the view lifecycle and handed to the adapter of
                // the current mode. Each call replaces the previous collectors.
                observeAllTasks(this@DetailProjectTasksFragment)
            }
        }
    }

    /**
     * Loads the tasks of the Kanban column into tasksRV, replacing whatever list it showed. Called
     * after a column tap and at the end of setupKanbanRV.
     */
    internal fun setupKanbanTasksRV() {
        kanbanTasksAdapter = TaskAdapter(
            calendarType = sharedPreferences.getCalendarType(),
            showProjectItem = false,
            subTaskCallback = { item ->
                TaskAndSubTasksBottomSheet(
                    taskModel = item
                ).show(requireActivity().supportFragmentManager, null)
            },
            callback = { item ->
                taskViewModel.selectedTaskModelLiveData.postValue(item)
                taskViewModel.resetDetailTaskData()
                findNavController().navigateWithAnimation(
                    R.id.detailTaskFragment,
                    Bundle().apply {
                        putString("ITEM_ID", item.id)
                        putBoolean("IS_PERSONAL", item.isPersonal.orFalse())
                    }
                )
            },
            toggleDoneCallback = { position, item ->
                if (binding?.parent?.context.isNetworkConnected(
                        showMessage = false,
                        view = binding?.parent
                    )
                ) {
                    lifecycleScope.launch {
                        toggleDoneAndCollect(item, position)
                    }
                } else {
                    item.showToggleDoneLoading = false
                    kanbanTasksAdapter?.notifyItemChanged(position, Unit)
                    binding?.parent?.let { view ->
                        view.showSnackBarComponent(
                            getString(R.string.str_there_is_no_internet_connection)
                        )
                    }
                }
            }
        )

        // Kanban tasks use the same vertical tasksRV as the other modes; only the column strip is
        // horizontal.
        binding?.tasksRV?.apply {
            adapter = kanbanTasksAdapter?.withLoadStateHeaderAndFooter(
                header = LoadingPaginationAdapter(),
                footer = LoadingPaginationAdapter()
            )
            layoutManager = LinearLayoutManager(binding?.parent?.context)

        }
        // Offline, the fresh empty adapter stays attached and no collection starts; showMessage
        // true reports it on the parent view.
        if (binding?.parent?.context.isNetworkConnected(showMessage = true, view = binding?.parent)) {
            kanbanTasksJob?.cancel()
            kanbanTasksJob = viewLifecycleOwner.lifecycleScope.launch {
                KanbanTasksRvLoader(this@DetailProjectTasksFragment).load(this)
            }
        }
    }

    /**
     * First step of the Kanban path: fetches the selected project's statuses, with a missing
     * project id passed through orDefault. Offline it shows a message and loads nothing.
     */
    private fun setupKanbanData() {
        if (binding?.parent?.context.isNetworkConnected(showMessage = true, view = binding?.parent)) {
            viewLifecycleOwner.lifecycleScope.launch {
                Timber.d("setupKanbanData")
                // The collector replaces the column list on every success, selects the first
                // column when none is selected and builds the column strip.
                statusViewModel.allProjectStatusesForKanban(
                    projectId = projectViewModel.selectedProjectModelLiveData.value?.id.orDefault()
                ).collect(KanbanStatusCollector(this@DetailProjectTasksFragment))
            }
        }
    }

    /**
     * Builds the column strip from statusList and loads tasks for the current selection. The
     * adapter is declared first as a nullable var because its click lambda, passed to the
     * constructor, must notify that same adapter.
     */
    internal fun setupKanbanRV() {
        var kanbanCategoryAdapter: KanbanCategoryAdapter? = null
        // Selecting a status column marks only that one and reloads its tasks
        kanbanCategoryAdapter =
            KanbanCategoryAdapter {
                // Only rows whose flag actually changes are redrawn. Example: columns A
                // (selected), B and C; tapping C clears A and notifies index 0, sets C and
                // notifies index 2, and leaves B untouched. Tapping the already selected column
                // notifies nothing but still reloads its tasks.
                statusList.forEachIndexed { index, item ->
                    if (item.id == it.id) {
                        if (!item.isSelected.orFalse()) {
                            item.isSelected = true
                            kanbanCategoryAdapter?.notifyItemChanged(index, Unit)
                        }
                    } else {
                        if (item.isSelected.orFalse()) {
                            item.isSelected = false
                            kanbanCategoryAdapter?.notifyItemChanged(index, Unit)
                        }
                    }
                }
                taskViewModel.fetchAllProjectTasks = true
                setupKanbanTasksRV()
            }
        binding?.kanbanCategoryRV?.apply {
            adapter = kanbanCategoryAdapter
            // RTL direction makes the horizontal strip start at the right edge, so the first
            // status appears rightmost.
            layoutManager = LinearLayoutManager(binding?.parent?.context, RecyclerView.HORIZONTAL, false)
            layoutDirection = View.LAYOUT_DIRECTION_RTL
        }

        // Passes statusList itself, so selection flags set later on its items are read by the
        // adapter on redraw.
        kanbanCategoryAdapter.submitList(statusList)
        // Loads the tasks for whichever column is selected at this point.
        setupKanbanTasksRV()
    }

    /**
     * Updates the sort row text, arrow and divider for the stored order, then always reloads the
     * list, so every caller of this method also triggers a fetch.
     */
    private fun setupSortView() {
        when (filterViewModel.orderType) {
            // DEFAULT shows "none" with a chevron and no divider, which is why the arrow click
            // handler treats DEFAULT as "open the picker".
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
                    // Direction mapping used by every order below: ASC shows arrowdown_16, DESC
                    // shows arrowup_16.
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
                    setItemDescText(
                        getString(R.string.str_project),
                        true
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
                        getString(R.string.str_task_number),
                        true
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

            else -> {}
        }
        // Runs for every order, including those the when ignores.
        setupTaskRV()
    }

    /**
     * Shows the active filter count, or a neutral "none" state, and sets the left icon that the
     * filter click handler relies on.
     */
    internal fun setupFilterView() {
        if (filterViewModel.getFilterCount() > 0) {
            binding?.filterItem?.apply {
                // The count is put in with a plain text replace of "%s"; with 3 filters the
                // template's "%s" becomes "3".
                setItemDescText(
                    getString(R.string.str_filter_count_template)
                        .replace("%s", filterViewModel.getFilterCount().toString()), true
                )
                showBadgeView(false)
                setItemLeftIcon(R.drawable.close_16, true)
                // Danger tint marks the icon as a clear-filters action rather than navigation.
                leftIcon?.setColorFilter(
                    ContextCompat.getColor(
                        requireActivity(),
                        R.color.icon_danger
                    )
                )
                leftDivider?.visible()
            }
        } else {
            // No filters: chevron in tertiary tint and no divider, matching the tap that opens the
            // filter page.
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
}
