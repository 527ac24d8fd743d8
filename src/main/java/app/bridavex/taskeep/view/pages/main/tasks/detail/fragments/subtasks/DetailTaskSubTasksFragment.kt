/*
 * Shows the sub-tasks of the task held in the shared TaskViewModel and lets the user search, sort,
 * filter, open, toggle and add them. When the selected task's id changes, setupData rebuilds the
 * sort choices, setupFilterView redraws the filter row, and setupSortView redraws the sort row and
 * ends by calling setupSubTaskRV, which makes a new paging adapter and starts one collector for
 * the list. Sort field, direction and filters live in FilterSubTasksViewModel, scoped to the
 * activity, so the filter screen and this fragment read the same state. Each path that changes the
 * query (search text, sort field, sort direction) sets taskViewModel.fetchAllSubTasks to true
 * before the list is rebuilt. Toggling, creating and loading an added sub-task run through helper
 * objects and functions that are handed this fragment.
 */
package app.bridavex.taskeep.view.pages.main.tasks.detail.fragments.subtasks

import kotlin.jvm.internal.Ref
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

import app.bridavex.taskeep.R
import app.bridavex.taskeep.constant.OrderType
import app.bridavex.taskeep.constant.SortType
import app.bridavex.taskeep.databinding.FragmentDetailTaskSubTasksBinding
import app.bridavex.taskeep.model.TaskModel
import app.bridavex.taskeep.view.bottomsheets.createtask.CreateTaskBottomSheet
import app.bridavex.taskeep.view.pages.main.tasks.adapters.SubTaskMinimalAdapter
import app.bridavex.taskeep.webservice.viewmodel.ProjectViewModel
import app.bridavex.taskeep.webservice.viewmodel.TaskViewModel
import app.bridavex.taskeep.webservice.viewmodel.filter.FilterSubTasksViewModel

import dagger.hilt.android.AndroidEntryPoint

import ir.bridavex.standardcomponent.adapters.LoadingPaginationAdapter
import ir.bridavex.standardcomponent.bottomsheet.itemselector.ItemSelectorBottomSheet
import ir.bridavex.standardcomponent.bottomsheet.main.MainAlertBottomSheet
import ir.bridavex.standardcomponent.delayworker.DelayWorker
import ir.bridavex.standardcomponent.model.ItemSelectorModel
import ir.bridavex.standardcomponent.utils.gone
import ir.bridavex.standardcomponent.utils.isNetworkConnected
import ir.bridavex.standardcomponent.utils.navigateWithAnimation
import ir.bridavex.standardcomponent.utils.orDefault
import ir.bridavex.standardcomponent.utils.orFalse
import ir.bridavex.standardcomponent.utils.showSnackBarComponent
import ir.bridavex.standardcomponent.utils.showToast
import ir.bridavex.standardcomponent.utils.visible

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

@AndroidEntryPoint
class DetailTaskSubTasksFragment : Hilt_DetailTaskSubTasksFragment() {

    /**
     * Set in onCreateView; every access in this class goes through ?., so a call that arrives
     * while no view is held does nothing instead of throwing.
     */
    internal var binding: FragmentDetailTaskSubTasksBinding? = null

    /**
     * Debounce timer for the search field: typing schedules a reload, and clearing the field
     * cancels the pending one.
     */
    @Inject
    lateinit var delayWorker: DelayWorker

    /**
     * All three view models are scoped to the activity, so other fragments of the same activity
     * read and change the same instances.
     */
    internal val filterViewModel by activityViewModels<FilterSubTasksViewModel>()
    internal val taskViewModel: TaskViewModel by activityViewModels()
    internal val projectViewModel: ProjectViewModel by activityViewModels()

    /**
     * The task for which setupData last ran. Only its id is compared, so a new emission of the
     * same task with changed fields (such as a lower subTasksCount) does not rebuild the screen.
     */
    private var selectedTask: TaskModel? = null

    /**
     * Empty until setupData runs, so opening the sort selector before then shows no choices. The
     * item callbacks loop over this property rather than the list they were built in, so they mark
     * entries of whatever list is current.
     */
    private var sortItemSelectorList = ArrayList<ItemSelectorModel>()

    /**
     * Replaced on every setupSubTaskRV call; the offline branch of the toggle callback uses it to
     * redraw one row.
     */
    internal var subTaskAdapter: SubTaskMinimalAdapter? = null

    /**
     * Passed as the starting title of the create-sub-task sheet and cleared when that sheet is
     * cancelled.
     */
    internal var tempNewTaskTitle: String? = null

    /**
     * The running list collector; it is cancelled before a new one starts, so at most one
     * collector is launched from here at a time.
     */
    private var subTasksJob: Job? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentDetailTaskSubTasksBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Cleared so that the first task emitted after the view is recreated always runs
        // setupData, even when it is the same task as before.
        selectedTask = null

        setListeners()

        // Observed with the view's lifecycle, so updates stop when the view is destroyed; null
        // values are ignored.
        taskViewModel.selectedTaskModelLiveData.observe(viewLifecycleOwner) {
            it?.let {
                // Example: task A shown, then A posted again with a new count gives the same id
                // and is skipped; task B then arrives with a different id and triggers setupData.
                if (selectedTask == null || selectedTask?.id != it.id) {
                    selectedTask = it

                    setupData()
                }
            }
        }
    }

    private fun setListeners() {
        // Overwritten each time the view is created, so the shared callback opens the sheet
        // through the current fragment instance.
        addSubTaskCallback = {
            showCreateTaskBottomSheet()
        }

        binding?.searchEdit?.editText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(editable: Editable?) {
                // The typed term is a new query, so the cached sub-task pages are not reused.
                taskViewModel.fetchAllSubTasks = true
                // An empty or blank field cancels any pending timer first, so a delayed reload
                // from earlier typing cannot run after this immediate one.
                if (editable.toString().trim().isEmpty()) {
                    delayWorker.cancelTimer()

                    setupSubTaskRV()
                } else {
                    // Reload the list only after typing pauses
                    delayWorker.startTimer(requireActivity(), 500) {
                        setupSubTaskRV()
                    }
                }
            }
        })

        // Shows the current sortItemSelectorList; picking an entry runs that entry's callback from
        // setupData.
        binding?.sortItem?.setOnClickListener {
            ItemSelectorBottomSheet(
                getString(R.string.str_sort_based_on),
                itemList = sortItemSelectorList
            ).show(requireActivity().supportFragmentManager, null)
        }

        // In a non-default order this icon is an up or down arrow and flips the direction; in
        // DEFAULT it is a chevron.
        binding?.sortItem?.leftIcon?.setOnClickListener {
            if (filterViewModel.orderType != OrderType.DEFAULT) {
                // Example: ASC becomes DESC, and setupSortView then draws the up arrow and reloads
                // the list with the new direction.
                filterViewModel.sortType =
                    if (filterViewModel.sortType == SortType.ASC) SortType.DESC else SortType.ASC

                taskViewModel.fetchAllSubTasks = true

                setupSortView()
            } else {
                // With no sort field chosen there is no direction to flip, so the tap behaves as a
                // tap on the row and opens the selector.
                binding?.sortItem?.performClick()
            }
        }

        // Opens the shared filter screen; the FILTER_TASKS_TYPE argument tells it to edit the
        // sub-task filters.
        binding?.filterItem?.setOnClickListener {
            findNavController().navigateWithAnimation(
                R.id.filterTaskFragment,
                Bundle().also {
                    it.putString("FILTER_TASKS_TYPE", "FILTER_SUB_TASKS")
                }
            )
        }

        // With filters set, setupFilterView has drawn a close icon here, so the tap asks to clear
        // them; with none, it behaves as a tap on the row.
        binding?.filterItem?.leftIcon?.setOnClickListener {
            if (filterViewModel.getFilterCount() > 0) {
                // The holder exists before the sheet so the action object can be given a reference
                // to it; element is filled in before show, so it is set by the time the user can
                // press a button.
                val deleteFiltersBottomSheet = Ref.ObjectRef<MainAlertBottomSheet>()
                deleteFiltersBottomSheet.element = MainAlertBottomSheet(
                    titleText = getString(R.string.str_delete_filters),
                    descText = getString(R.string.str_delete_filters_desc),
                    primaryOnClickCallback = SetListenersResetAction(this, deleteFiltersBottomSheet)
                )

                deleteFiltersBottomSheet.element.show(requireActivity().supportFragmentManager, null)
            } else {
                binding?.filterItem?.performClick()
            }
        }
    }

    companion object {
        /**
         * Static hook that opens the create-sub-task sheet; it is reassigned in setListeners each
         * time a view is created.
         */
        var addSubTaskCallback: (() -> Unit)? = null

        /**
         * Static flag read and reset in onResume; when true, the next resume lowers the parent's
         * sub-task count and reloads the list.
         */
        var subtaskChanged = false
    }

    override fun onResume() {
        super.onResume()

        // Example: subTasksCount 5 is posted as 4; a null count stays null because of the ?.
        // chain.
        if (subtaskChanged) {
            // Lower the parent's sub-task count and reload the list
            taskViewModel.selectedTaskModelLiveData
                .postValue(selectedTask?.copy(subTasksCount = selectedTask?.subTasksCount?.minus(1)))

            // The posted task keeps the same id, so the observer skips it; setupData is called
            // here to reload the list.
            setupData()

            // Reset so a later resume does not lower the count again.
            subtaskChanged = false
        }
    }

    /**
     * Builds one selector entry per offered sort field; each entry's callback sets the matching
     * orderType, marks only itself as selected, flags a full fetch and calls setupSortView, which
     * redraws the row and reloads the list. Only the default entry also resets the direction to
     * ASC; the others keep the current direction.
     */
    private fun setupData() {
        sortItemSelectorList = arrayListOf(
            ItemSelectorModel(
                "-1",
                getString(R.string.str_default),
                callback = {
                    filterViewModel.orderType = OrderType.DEFAULT
                    filterViewModel.sortType = SortType.ASC

                    for (i in sortItemSelectorList) {
                        i.selected = try {
                            i.id == "-1"
                        } catch (e: Exception) {
                            false
                        }
                    }

                    taskViewModel.fetchAllSubTasks = true

                    setupSortView()
                }
            ),
            ItemSelectorModel(
                "2",
                getString(R.string.str_start_of_period_of_doing),
                callback = {
                    filterViewModel.orderType = OrderType.START_AT

                    for (i in sortItemSelectorList) {
                        i.selected = try {
                            i.id == "2"
                        } catch (e: Exception) {
                            false
                        }
                    }

                    taskViewModel.fetchAllSubTasks = true

                    setupSortView()
                }
            ),
            ItemSelectorModel(
                "8",
                getString(R.string.str_task_number),
                callback = {
                    filterViewModel.orderType = OrderType.TASK_NUMBER

                    for (i in sortItemSelectorList) {
                        i.selected = try {
                            i.id == "8"
                        } catch (e: Exception) {
                            false
                        }
                    }

                    taskViewModel.fetchAllSubTasks = true

                    setupSortView()
                }
            ),
            ItemSelectorModel(
                "10",
                getString(R.string.str_status),
                callback = {
                    filterViewModel.orderType = OrderType.STATUS

                    for (i in sortItemSelectorList) {
                        i.selected = try {
                            i.id == "10"
                        } catch (e: Exception) {
                            false
                        }
                    }

                    taskViewModel.fetchAllSubTasks = true

                    setupSortView()
                }
            ),
            ItemSelectorModel(
                "3",
                getString(R.string.str_due_date),
                callback = {
                    filterViewModel.orderType = OrderType.END_AT

                    for (i in sortItemSelectorList) {
                        i.selected = try {
                            i.id == "3"
                        } catch (e: Exception) {
                            false
                        }
                    }

                    taskViewModel.fetchAllSubTasks = true

                    setupSortView()
                }
            ),
            ItemSelectorModel(
                "0",
                getString(R.string.str_create_date),
                callback = {
                    filterViewModel.orderType = OrderType.CREATED_AT

                    for (i in sortItemSelectorList) {
                        i.selected = try {
                            i.id == "0"
                        } catch (e: Exception) {
                            false
                        }
                    }

                    taskViewModel.fetchAllSubTasks = true

                    setupSortView()
                }
            ),
            ItemSelectorModel(
                "4",
                getString(R.string.str_priority),
                callback = {
                    filterViewModel.orderType = OrderType.PRIORITY

                    for (i in sortItemSelectorList) {
                        i.selected = try {
                            i.id == "4"
                        } catch (e: Exception) {
                            false
                        }
                    }

                    taskViewModel.fetchAllSubTasks = true

                    setupSortView()
                }
            ),
            ItemSelectorModel(
                "5",
                getString(R.string.str_task_value),
                callback = {
                    filterViewModel.orderType = OrderType.COST

                    for (i in sortItemSelectorList) {
                        i.selected = try {
                            i.id == "5"
                        } catch (e: Exception) {
                            false
                        }
                    }

                    taskViewModel.fetchAllSubTasks = true

                    setupSortView()
                }
            )
        )

        // Restores the selection mark from the stored order type. Example: COST marks only the
        // entry with id "5". DEFAULT marks none, not even the "-1" entry. Ids 1, 6, 7 and 9 have
        // no entry in the list above, so for MODIFIED_AT, MAX_SPENT_TIME_MIN, PROJECT_NAME and
        // TASK_NAME no entry ends up marked.
        when (filterViewModel.orderType) {
            OrderType.DEFAULT -> {
                for (i in sortItemSelectorList) {
                    i.selected = false
                }
            }

            OrderType.CREATED_AT -> {
                for (i in sortItemSelectorList) {
                    i.selected = i.id == "0"
                }
            }

            OrderType.MODIFIED_AT -> {
                for (i in sortItemSelectorList) {
                    i.selected = i.id == "1"
                }
            }

            OrderType.START_AT -> {
                for (i in sortItemSelectorList) {
                    i.selected = i.id == "2"
                }
            }

            OrderType.END_AT -> {
                for (i in sortItemSelectorList) {
                    i.selected = i.id == "3"
                }
            }

            OrderType.PRIORITY -> {
                for (i in sortItemSelectorList) {
                    i.selected = i.id == "4"
                }
            }

            OrderType.COST -> {
                for (i in sortItemSelectorList) {
                    i.selected = i.id == "5"
                }
            }

            OrderType.MAX_SPENT_TIME_MIN -> {
                for (i in sortItemSelectorList) {
                    i.selected = i.id == "6"
                }
            }

            OrderType.PROJECT_NAME -> {
                for (i in sortItemSelectorList) {
                    i.selected = i.id == "7"
                }
            }

            OrderType.TASK_NUMBER -> {
                for (i in sortItemSelectorList) {
                    i.selected = i.id == "8"
                }
            }

            OrderType.TASK_NAME -> {
                for (i in sortItemSelectorList) {
                    i.selected = i.id == "9"
                }
            }

            OrderType.STATUS -> {
                for (i in sortItemSelectorList) {
                    i.selected = i.id == "10"
                }
            }

            else -> {}
        }

        // The filter row is drawn first because setupSortView ends by reloading the list, so both
        // rows are up to date when the reload starts.
        setupFilterView()
        setupSortView()
    }

    /**
     * Creates a fresh adapter and attaches it wrapped with loading rows, then, if online and a
     * parent task id exists, starts a new collector for the list.
     */
    internal fun setupSubTaskRV() {
        subTaskAdapter =
            SubTaskMinimalAdapter(
                {
                    taskViewModel.apply {
                        copySelectedTaskDataToTemp()

                        resetDetailSubTaskData()
                    }

                    findNavController().navigateWithAnimation(
                        R.id.detailSubTaskFragment,
                        Bundle().also { bundle ->
                            bundle.putString("ITEM_ID", it.id)
                            // Parent id and number are read from the live data's current value at
                            // tap time, not from selectedTask.
                            bundle.putString(
                                "PARENT_TASK_ID",
                                taskViewModel.selectedTaskModelLiveData.value?.id
                            )
                            bundle.putString(
                                "PARENT_TASK_NUMBER",
                                taskViewModel.selectedTaskModelLiveData.value?.number
                            )
                            // Marks the opened item as a sub-task for the detail screen.
                            bundle.putBoolean("IS_SUB_TASK", true)
                        }
                    )
                },
                { position, model ->
                    if (binding?.parent?.context.isNetworkConnected(false, binding?.parent)) {
                        // Toggle callback when online: the work runs in SetupSubTaskRvTask, given
                        // the row's model and position.
                        lifecycleScope.launch {
                            SetupSubTaskRvTask(this@DetailTaskSubTasksFragment, model, position)()
                        }
                    } else {
                        // Offline: the row's loading state is cleared and that row alone is
                        // redrawn; passing Unit as payload asks for a partial rebind of that row.
                        model.showToggleDoneLoading = false
                        subTaskAdapter?.notifyItemChanged(position, Unit)

                        binding?.parent?.showSnackBarComponent(
                            getString(R.string.str_there_is_no_internet_connection)
                        )
                    }
                }
            )

        binding?.subTasksRV?.apply {
            // withLoadStateHeaderAndFooter adds a loading row above and below the list that
            // follows the adapter's paging load state. The adapter was assigned just above, so !!
            // cannot fail here.
            adapter = subTaskAdapter!!.withLoadStateHeaderAndFooter(
                header = LoadingPaginationAdapter(),
                footer = LoadingPaginationAdapter()
            )

            // A new layout manager is set on every rebuild along with the new adapter.
            layoutManager = LinearLayoutManager(binding?.parent?.context)
        }

        if (binding?.parent?.context.isNetworkConnected(true, binding?.parent)) {
            // Without a parent task id nothing is collected; the new, still empty adapter stays
            // attached.
            if (taskViewModel.selectedTaskModelLiveData.value?.id.isNullOrEmpty()) return

            // Cancelling the previous job first keeps an earlier collector from feeding an adapter
            // that is no longer attached.
            subTasksJob?.cancel()
            subTasksJob = lifecycleScope.launch {
                // repeatOnLifecycle restarts observeSubTasks each time the view reaches STARTED
                // and cancels it when the view stops.
                viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    observeSubTasks(this@DetailTaskSubTasksFragment)
                }
            }
        }
    }

    private fun showCreateTaskBottomSheet() {
        // Same holder pattern as the delete-filters sheet, so the callbacks below can dismiss the
        // sheet and read its button state.
        val createTaskBottomSheet = Ref.ObjectRef<CreateTaskBottomSheet?>()
        createTaskBottomSheet.element = CreateTaskBottomSheet(
            taskTitle = tempNewTaskTitle,
            moreSettingOnClickCallback = { title, _, _ ->
                findNavController().navigateWithAnimation(
                    R.id.createTaskFragment,
                    Bundle().apply {
                        // The full create screen gets the typed title plus the parent task's
                        // project id, name and image URL, with CREATE_TASK_TYPE telling it to
                        // create a sub-task. The sheet is dismissed after navigation.
                        putString("ITEM_TITLE", title.toString().orDefault())
                        putString(
                            "PROJECT_ID",
                            taskViewModel.selectedTaskModelLiveData.value?.project?.id?.orDefault()
                        )
                        putString(
                            "PROJECT_NAME",
                            taskViewModel.selectedTaskModelLiveData.value?.project?.name?.orDefault()
                        )
                        putString(
                            "PROJECT_IMAGE_URL",
                            taskViewModel.selectedTaskModelLiveData.value?.project?.profileImgUrl?.orDefault()
                        )
                        putString(
                            "CREATE_TASK_TYPE",
                            "CREATE_SUB_TASK"
                        )
                    }
                )

                createTaskBottomSheet.element?.dismiss()
            },
            primaryOnClickCallback = { title, _, _ ->
                if (title.toString().orDefault().trim().isEmpty()) {
                    // A blank or whitespace-only title is rejected with a toast and nothing is
                    // sent.
                    requireActivity().showToast(
                        getString(R.string.str_title_of_task_not_entered)
                    )
                } else {
                    // While the primary button shows its loading state a request is already
                    // running, so repeated taps are ignored until it ends.
                    if (!createTaskBottomSheet.element?.binding?.footerButtonsParent?.primaryButton?.showLoading.orFalse()) {
                        if (binding?.parent?.context.isNetworkConnected(
                                true,
                                view = binding?.parent
                            )
                        ) {
                            // Creation runs in createTaskFromBottomSheet, which is given the
                            // title, this fragment and the sheet holder.
                            lifecycleScope.launch {
                                createTaskFromBottomSheet(
                                    title,
                                    this@DetailTaskSubTasksFragment,
                                    createTaskBottomSheet
                                )
                            }
                        }
                    }
                }
            },
            cancelOnClickCallback = {
                tempNewTaskTitle = null

                createTaskBottomSheet.element?.dismiss()
            }
        )

        createTaskBottomSheet.element?.show(requireActivity().supportFragmentManager, null)
    }

    /**
     * Draws the sort row for the stored order type: DEFAULT shows "none", a chevron and no
     * divider; every other type shows its label, a direction arrow and a divider. It always ends
     * by rebuilding the list, so any caller also reloads it.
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
                    // ASC is drawn as a down arrow and DESC as an up arrow; the same rule is used
                    // in every branch below.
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

            else -> {

            }
        }

        // Runs after every branch, including the else branch, so an unlisted order type still
        // reloads the list.
        setupSubTaskRV()
    }

    /**
     * Draws the filter row from getFilterCount; unlike setupSortView it does not reload the list.
     */
    internal fun setupFilterView() {
        if (filterViewModel.getFilterCount() > 0) {
            binding?.filterItem?.apply {
                // Each "%s" in the template is replaced by the count; for example, 2 filters put
                // "2" in place of "%s".
                setItemDescText(
                    getString(R.string.str_filter_count_template)
                        .replace(
                            "%s",
                            filterViewModel.getFilterCount().toString()
                        ),
                    true
                )
                showBadgeView(false)
                setItemLeftIcon(R.drawable.close_16, true)
                // The danger tint marks the icon as the clear-filters action handled in
                // setListeners.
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
                // The same icon view is reused, so the tertiary tint must be set here or the
                // danger tint from the branch above would remain.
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
     * Loads one task by id, sending the current parent task id with the request, and hands each
     * emitted result to GetAddedTaskCollector. Nothing is requested when offline.
     */
    internal fun getAddedTask(taskId: String) {
        if (binding?.parent?.context.isNetworkConnected(true, binding?.parent)) {
            // The parent task is read now, before the coroutine starts, so the collector receives
            // the parent as it was when this call was made.
            val parentTaskModel = taskViewModel.selectedTaskModelLiveData.value

            lifecycleScope.launch {
                taskViewModel.getTaskById(taskId, taskViewModel.selectedTaskModelLiveData.value?.id)
                    .collect(
                        GetAddedTaskCollector(
                            this@DetailTaskSubTasksFragment,
                            parentTaskModel
                        )
                    )
            }
        }
    }
}
