package app.bridavex.taskeep.view.pages.main.members.detail.fragments.tasks

import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager

import app.bridavex.taskeep.R
import app.bridavex.taskeep.constant.OrderType
import app.bridavex.taskeep.constant.ShowTypeEnum
import app.bridavex.taskeep.constant.SortType
import app.bridavex.taskeep.databinding.FragmentDetailMemberTasksBinding
import app.bridavex.taskeep.model.StatusModel
import app.bridavex.taskeep.utils.MyKotlinExtension
import app.bridavex.taskeep.view.adapters.KanbanCategoryAdapter
import app.bridavex.taskeep.view.bottomsheets.taskandsubtasks.TaskAndSubTasksBottomSheet
import app.bridavex.taskeep.view.pages.main.members.detail.DetailMemberFragment
import app.bridavex.taskeep.view.pages.main.projects.detail.fragments.tasks.SecondMinimalTaskAdapter
import app.bridavex.taskeep.view.pages.main.tasks.adapters.TaskAdapter
import app.bridavex.taskeep.webservice.viewmodel.MemberViewModel
import app.bridavex.taskeep.webservice.viewmodel.StatusViewModel
import app.bridavex.taskeep.webservice.viewmodel.TaskViewModel
import app.bridavex.taskeep.webservice.viewmodel.filter.FilterProjectTasksViewModel

import dagger.hilt.android.AndroidEntryPoint

import ir.bridavex.rubinawebservice.model.Result
import ir.bridavex.standardcomponent.adapters.LoadingPaginationAdapter
import ir.bridavex.standardcomponent.bottomsheet.itemselector.ItemSelectorBottomSheet
import ir.bridavex.standardcomponent.bottomsheet.main.MainAlertBottomSheet
import ir.bridavex.standardcomponent.constants.LocationType
import ir.bridavex.standardcomponent.delayworker.DelayWorker
import ir.bridavex.standardcomponent.model.ItemSelectorModel
import ir.bridavex.standardcomponent.model.MainPopupModel
import ir.bridavex.standardcomponent.utils.gone
import ir.bridavex.standardcomponent.utils.isNetworkConnected
import ir.bridavex.standardcomponent.utils.navigateWithAnimation
import ir.bridavex.standardcomponent.utils.orDefault
import ir.bridavex.standardcomponent.utils.showSnackBarComponent
import ir.bridavex.standardcomponent.utils.visible
import ir.bridavex.standardcomponent.utils.dp
import ir.bridavex.standardcomponent.view.PopupComponent

import javax.inject.Inject

import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.launch

import timber.log.Timber

@AndroidEntryPoint
class DetailMemberTasksFragment : Fragment() {

    /**
     * This is set in onCreateView. Every access goes through ?., so calls after the view is gone
     * do nothing.
     */
    var binding: FragmentDetailMemberTasksBinding? = null

    @Inject
    lateinit var popupComponent: PopupComponent

    @Inject
    lateinit var sharedPreferences: SharedPreferences

    @Inject
    lateinit var delayWorker: DelayWorker

    /**
     * These view models are activity-scoped, so filter, sort and show-type state is shared with
     * the filter screen and other fragments.
     */
    private val statusViewModel: StatusViewModel by activityViewModels()
    private val filterViewModel: FilterProjectTasksViewModel by activityViewModels()
    private val taskViewModel: TaskViewModel by activityViewModels()
    private val memberViewModel: MemberViewModel by activityViewModels()

    private var tasksAdapter: TaskAdapter? = null
    private var minimalTasksAdapter: SecondMinimalTaskAdapter? = null
    private var kanbanTasksAdapter: TaskAdapter? = null
    /**
     * This holds the kanban columns. The column with isSelected set decides which tasks the kanban
     * list requests.
     */
    private val statusList = ArrayList<StatusModel>()
    /**
     * This holds the latest text from the parent search box. Null is passed on as its orDefault
     * value.
     */
    private var searchText: String? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentDetailMemberTasksBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setListeners()
        setupData()
    }

    private var sortItemSelectorList = ArrayList<ItemSelectorModel>()

    private fun setupData() {
        // The icon is set first so it reflects the stored show type before any list is built.
        setupTypeEnumView()

        // Each entry's arrangement sets the order field, marks only itself as selected, asks the
        // view model to refetch, and refreshes the sort view. setupSortView also rebuilds the task
        // list.
        sortItemSelectorList = arrayListOf(
            ItemSelectorModel(
                id = "-1",
                title = getString(R.string.str_default),
                arrangement = {
                    filterViewModel.orderType = OrderType.DEFAULT
                    filterViewModel.sortType = SortType.ASC

                    for (model in sortItemSelectorList) {
                        try {
                            model.isSelected = model.id == "-1"
                        } catch (e: Exception) {
                            model.isSelected = false
                        }
                    }

                    taskViewModel.setFetchAllTasks(true)
                    setupSortView()
                }
            ),
            ItemSelectorModel(
                id = "2",
                title = getString(R.string.str_start_of_period_of_doing),
                arrangement = {
                    filterViewModel.orderType = OrderType.START_AT

                    for (model in sortItemSelectorList) {
                        try {
                            model.isSelected = model.id == "2"
                        } catch (e: Exception) {
                            model.isSelected = false
                        }
                    }

                    taskViewModel.setFetchAllTasks(true)
                    setupSortView()
                }
            ),
            ItemSelectorModel(
                id = "8",
                title = getString(R.string.str_task_number),
                arrangement = {
                    filterViewModel.orderType = OrderType.TASK_NUMBER

                    for (model in sortItemSelectorList) {
                        try {
                            model.isSelected = model.id == "8"
                        } catch (e: Exception) {
                            model.isSelected = false
                        }
                    }

                    taskViewModel.setFetchAllTasks(true)
                    setupSortView()
                }
            ),
            ItemSelectorModel(
                id = "10",
                title = getString(R.string.str_status),
                arrangement = {
                    filterViewModel.orderType = OrderType.STATUS

                    for (model in sortItemSelectorList) {
                        try {
                            model.isSelected = model.id == "10"
                        } catch (e: Exception) {
                            model.isSelected = false
                        }
                    }

                    taskViewModel.setFetchAllTasks(true)
                    setupSortView()
                }
            ),
            ItemSelectorModel(
                id = "3",
                title = getString(R.string.str_due_date),
                arrangement = {
                    filterViewModel.orderType = OrderType.END_AT

                    for (model in sortItemSelectorList) {
                        try {
                            model.isSelected = model.id == "3"
                        } catch (e: Exception) {
                            model.isSelected = false
                        }
                    }

                    taskViewModel.setFetchAllTasks(true)
                    setupSortView()
                }
            ),
            ItemSelectorModel(
                id = "0",
                title = getString(R.string.str_create_date),
                arrangement = {
                    filterViewModel.orderType = OrderType.CREATED_AT

                    for (model in sortItemSelectorList) {
                        try {
                            model.isSelected = model.id == "0"
                        } catch (e: Exception) {
                            model.isSelected = false
                        }
                    }

                    taskViewModel.setFetchAllTasks(true)
                    setupSortView()
                }
            ),
            ItemSelectorModel(
                id = "4",
                title = getString(R.string.str_priority),
                arrangement = {
                    filterViewModel.orderType = OrderType.PRIORITY

                    for (model in sortItemSelectorList) {
                        try {
                            model.isSelected = model.id == "4"
                        } catch (e: Exception) {
                            model.isSelected = false
                        }
                    }

                    taskViewModel.setFetchAllTasks(true)
                    setupSortView()
                }
            ),
            ItemSelectorModel(
                id = "5",
                title = getString(R.string.str_task_value),
                arrangement = {
                    filterViewModel.orderType = OrderType.COST

                    for (model in sortItemSelectorList) {
                        try {
                            model.isSelected = model.id == "5"
                        } catch (e: Exception) {
                            model.isSelected = false
                        }
                    }

                    taskViewModel.setFetchAllTasks(true)
                    setupSortView()
                }
            )
        )

        // This restores the checkmark from the order kept in the activity-scoped filter view
        // model, so the selection survives recreating this fragment. DEFAULT leaves every entry
        // unselected.
        when (filterViewModel.orderType) {
            OrderType.DEFAULT -> {
                for (model in sortItemSelectorList) {
                    model.isSelected = false
                }
            }

            OrderType.CREATED_AT -> {
                for (model in sortItemSelectorList) {
                    model.isSelected = model.id == "0"
                }
            }

            OrderType.MODIFIED_AT -> {
                for (model in sortItemSelectorList) {
                    model.isSelected = model.id == "1"
                }
            }

            OrderType.START_AT -> {
                for (model in sortItemSelectorList) {
                    model.isSelected = model.id == "2"
                }
            }

            OrderType.END_AT -> {
                for (model in sortItemSelectorList) {
                    model.isSelected = model.id == "3"
                }
            }

            OrderType.PRIORITY -> {
                for (model in sortItemSelectorList) {
                    model.isSelected = model.id == "4"
                }
            }

            OrderType.COST -> {
                for (model in sortItemSelectorList) {
                    model.isSelected = model.id == "5"
                }
            }

            OrderType.MAX_SPENT_TIME_MIN -> {
                for (model in sortItemSelectorList) {
                    model.isSelected = model.id == "6"
                }
            }

            OrderType.PROJECT_NAME -> {
                for (model in sortItemSelectorList) {
                    model.isSelected = model.id == "7"
                }
            }

            OrderType.TASK_NUMBER -> {
                for (model in sortItemSelectorList) {
                    model.isSelected = model.id == "8"
                }
            }

            OrderType.TASK_NAME -> {
                for (model in sortItemSelectorList) {
                    model.isSelected = model.id == "9"
                }
            }

            OrderType.STATUS -> {
                for (model in sortItemSelectorList) {
                    model.isSelected = model.id == "10"
                }
            }

            else -> {}
        }

        // The filter and sort views are refreshed last. setupSortView ends by calling setupTaskRV,
        // which performs the initial load.
        setupFilterView()
        setupSortView()
    }

    private fun setupTypeEnumView() {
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

    private fun setListeners() {
        // search item
        DetailMemberFragment.setSearchCallback {
            searchText = it
            // Blank input cancels any pending delayed search and reloads immediately. Otherwise
            // typing is debounced, and the search runs 500 ms after the last change.
            if (it.trim().isEmpty()) {
                delayWorker.cancelTimer()
                searchItems()
            } else {
                delayWorker.startTimer(requireActivity(), 500L) {
                    searchItems()
                }
            }
        }

        // sort item
        binding?.sortItem?.setOnClickListener {
            val title = getString(R.string.str_sort_based_on)
            ItemSelectorBottomSheet(
                title = title,
                itemList = sortItemSelectorList
            ).show(requireActivity().supportFragmentManager, null)
        }
        binding?.sortItem?.leftIcon?.setOnClickListener {
            // Direction only matters when an order field is set. With the default order, tapping
            // the icon opens the sort picker instead.
            if (filterViewModel.orderType != OrderType.DEFAULT) {
                filterViewModel.sortType =
                    if (filterViewModel.sortType == SortType.ASC) {
                        SortType.DESC
                    } else {
                        SortType.ASC
                    }
                taskViewModel.setFetchAllProjectTasks(true)
                setupSortView()
            } else {
                // performClick reuses the sortItem click listener, which opens the selector bottom
                // sheet.
                binding?.sortItem?.performClick()
            }
        }

        // filter item
        binding?.filterItem?.setOnClickListener {
            // The filter screen is given the member's id, name and image. orDefault replaces a
            // missing member or field with its default.
            findNavController().navigateWithAnimation(R.id.filterTaskFragment, Bundle().apply {
                putString("FILTER_TASKS_TYPE", "FILTER_MEMBER_TASKS")
                putString("USER_ID", memberViewModel.selectedMemberModelLiveData.value?.id.orDefault())
                putString("FULL_NAME", memberViewModel.selectedMemberModelLiveData.value?.fullName.orDefault())
                putString("USER_IMAGE_URL", memberViewModel.selectedMemberModelLiveData.value?.profileImgUrl.orDefault())
            })
        }
        binding?.filterItem?.leftIcon?.setOnClickListener {
            // With active filters, the icon acts as a clear button behind a confirmation dialog.
            // Without filters, it opens the filter screen.
            if (filterViewModel.getFilterCount() > 0) {
                // The variable is declared before assignment so the confirm lambda can dismiss the
                // sheet it belongs to.
                var bottomSheet: MainAlertBottomSheet? = null
                bottomSheet = MainAlertBottomSheet(
                    title = getString(R.string.str_delete_filters),
                    desc = getString(R.string.str_delete_filters_desc),
                    hasCancelButton = true,
                    confirmAction = {
                        filterViewModel.resetFilters()
                        setupFilterView()
                        bottomSheet?.dismiss()
                    }
                )
                bottomSheet.show(requireActivity().supportFragmentManager, null)
            } else {
                // This forwards to the filterItem click, which navigates to the filter screen.
                binding?.filterItem?.performClick()
            }
        }

        // show type icon
        binding?.showTypeIcon?.setOnClickListener {
            // The show type is captured before the popup opens, so each action can tell whether
            // the user is leaving kanban.
            val currentShowType = taskViewModel.projectShowTaskTypeEnum
            popupComponent.showPopup(
                anchorView = binding?.showTypeIcon!!,
                position = LocationType.BOTTOM_RIGHT,
                marginHorizontal = 8.dp(),
                popupList = arrayListOf(
                    MainPopupModel(
                        title = getString(R.string.str_full),
                        icon = R.drawable.listdetails_16,
                        action = {
                            taskViewModel.projectShowTaskTypeEnum = ShowTypeEnum.FULL
                            setupTypeEnumView()
                            if (currentShowType == ShowTypeEnum.KANBAN) {
                                // Scrolling resets to the top when leaving kanban, because the
                                // RecyclerView is reused with a different adapter.
                                binding?.tasksRV?.scrollToPosition(0)
                            }
                            setupTaskRV()
                        }
                    ),
                    MainPopupModel(
                        title = getString(R.string.str_minimal),
                        icon = R.drawable.list_16,
                        action = {
                            taskViewModel.projectShowTaskTypeEnum = ShowTypeEnum.MINIMAL
                            setupTypeEnumView()
                            if (currentShowType == ShowTypeEnum.KANBAN) {
                                binding?.tasksRV?.scrollToPosition(0)
                            }
                            setupTaskRV()
                        }
                    ),
                    MainPopupModel(
                        title = getString(R.string.str_kanban),
                        icon = R.drawable.kanban_16,
                        action = {
                            taskViewModel.projectShowTaskTypeEnum = ShowTypeEnum.KANBAN
                            binding?.showTypeIcon?.setImageResource(R.drawable.kanban_16)
                            setupTypeEnumView()
                            setupTaskRV()
                        }
                    )
                )
            )
        }
    }

    /**
     * A search refetches with the current searchText, using whichever layout is active.
     */
    private fun searchItems() {
        taskViewModel.setFetchAllProjectTasks(true)
        setupTaskRV()
    }

    /**
     * Kanban shows the status row and loads statuses first. The other show types hide the status
     * row and load the list directly.
     */
    private fun setupTaskRV() {
        if (taskViewModel.projectShowTaskTypeEnum == ShowTypeEnum.KANBAN) {
            binding?.kanbanCategoryRV?.visible()
            setupKanbanData()
        } else {
            binding?.kanbanCategoryRV?.gone()
            setupAllTasksRV()
        }
    }

    private fun setupAllTasksRV() {
        // FULL uses TaskAdapter, and every other non-kanban type uses the minimal adapter. The
        // field is reassigned each time, so the previous adapter is dropped.
        val adapter = when (taskViewModel.projectShowTaskTypeEnum) {
            ShowTypeEnum.FULL -> {
                tasksAdapter = TaskAdapter(
                    MyKotlinExtension.getCalendarType(sharedPreferences),
                    false,
                    bottomSheetOnClickListener = {
                        TaskAndSubTasksBottomSheet(taskModel = it).show(requireActivity().supportFragmentManager, null)
                    },
                    onClickListener = {
                        taskViewModel.selectedTaskModelLiveData.postValue(it)
                        taskViewModel.resetDetailTaskData()
                        findNavController().navigateWithAnimation(R.id.detailTaskFragment, Bundle().apply {
                            putString("ITEM_ID", it.id)
                        })
                    },
                    itemAction = { pos, model ->
                        if (
                            isNetworkConnected(
                                binding?.parent?.context,
                                canBeConnected = false,
                                view = binding?.parent
                            )
                        ) {
                            // The toggle result is collected, and for each emission the item's
                            // loading flag is cleared and the row is redrawn with a payload, so it
                            // is not fully rebound.
                            lifecycleScope.launch {
                                taskViewModel.toggleTaskDone(model).collect {
                                    model.setShowToggleDoneLoading(false)
                                    tasksAdapter?.notifyItemChanged(pos, Unit)
                                }
                            }
                        } else {
                            model.setShowToggleDoneLoading(false)
                            tasksAdapter?.notifyItemChanged(pos, Unit)
                            binding?.parent?.showSnackBarComponent(message = getString(R.string.str_there_is_no_internet_connection))
                        }
                    }
                )
                tasksAdapter
            }

            else -> {
                minimalTasksAdapter = SecondMinimalTaskAdapter(
                    isSubTask = false,
                    bottomSheetOnClickListener = {
                        TaskAndSubTasksBottomSheet(taskModel = it).show(requireActivity().supportFragmentManager, null)
                    },
                    onClickListener = {
                        taskViewModel.selectedTaskModelLiveData.postValue(it)
                        taskViewModel.resetDetailTaskData()
                        findNavController().navigateWithAnimation(R.id.detailTaskFragment)
                    },
                    itemChangeAction = { pos, model ->
                        if (
                            isNetworkConnected(
                                binding?.parent?.context,
                                canBeConnected = false,
                                view = binding?.parent
                            )
                        ) {
                            lifecycleScope.launch {
                                taskViewModel.toggleTaskDone(model).collect {
                                    model.setShowToggleDoneLoading(false)
                                    minimalTasksAdapter?.notifyItemChanged(pos, Unit)
                                }
                            }
                        } else {
                            model.setShowToggleDoneLoading(false)
                            minimalTasksAdapter?.notifyItemChanged(pos, Unit)
                            binding?.parent?.showSnackBarComponent(message = getString(R.string.str_there_is_no_internet_connection))
                        }
                    }
                )
                minimalTasksAdapter
            }
        }

        binding?.tasksRV?.apply {
            // The header and footer show paging load state at both ends of the list.
            this.adapter = adapter?.withLoadStateHeaderAndFooter(
                header = LoadingPaginationAdapter(),
                footer = LoadingPaginationAdapter()
            )
            layoutManager = LinearLayoutManager(binding?.parent?.context)
        }

        // Without a connection nothing is collected, so the list keeps the new empty adapter.
        if (isNetworkConnected(
                context = binding?.parent?.context,
                canBeConnected = true,
                view = binding?.parent
            )
        ) {
            lifecycleScope.launch {
                // repeatOnLifecycle restarts the block each time the view reaches STARTED, so the
                // member's task list is requested again after returning from another screen. Tying
                // it to viewLifecycleOwner stops collection when the view is destroyed, even
                // though the outer launch uses the fragment's scope.
                viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    taskViewModel.getMemberTasks(
                        memberViewModel.selectedMemberModelLiveData.value?.id.orDefault(),
                        searchText.orDefault()
                    ).collectLatest {
                        // The adapter is chosen from the current show type when each emission
                        // arrives. Only the adapter matching that type receives the data.
                        if (taskViewModel.projectShowTaskTypeEnum == ShowTypeEnum.FULL) {
                            tasksAdapter?.submitData(it)
                        } else {
                            minimalTasksAdapter?.submitData(it)
                        }
                    }
                }
            }
        }
    }

    private fun setupKanbanTasksRV() {
        val calendarType = MyKotlinExtension.getCalendarType(sharedPreferences)
        // This adapter is rebuilt each time a column is selected, so data from the previous column
        // is not reused.
        kanbanTasksAdapter = TaskAdapter(
            calendarType = calendarType,
            showProjectName = false,
            bottomSheetOnClickListener = {
                TaskAndSubTasksBottomSheet(taskModel = it).show(requireActivity().supportFragmentManager, null)
            },
            onClickListener = {
                taskViewModel.selectedTaskModelLiveData.postValue(it)
                taskViewModel.resetDetailTaskData()
                findNavController().navigateWithAnimation(R.id.detailTaskFragment)
            },
            itemAction = { pos, model ->
                if (
                    isNetworkConnected(
                        binding?.parent?.context,
                        canBeConnected = false,
                        view = binding?.parent
                    )
                ) {
                    lifecycleScope.launch {
                        taskViewModel.toggleTaskDone(model).collect {
                            model.setShowToggleDoneLoading(false)
                            kanbanTasksAdapter?.notifyItemChanged(pos, Unit)
                        }
                    }
                } else {
                    model.setShowToggleDoneLoading(false)
                    kanbanTasksAdapter?.notifyItemChanged(pos, Unit)
                    binding?.parent?.showSnackBarComponent(message = getString(R.string.str_there_is_no_internet_connection))
                }
            }
        )

        binding?.tasksRV?.apply {
            this.adapter = kanbanTasksAdapter?.withLoadStateHeaderAndFooter(
                header = LoadingPaginationAdapter(),
                footer = LoadingPaginationAdapter()
            )
            layoutManager = LinearLayoutManager(binding?.parent?.context)
        }

        if (isNetworkConnected(
                context = binding?.parent?.context,
                canBeConnected = true,
                view = binding?.parent
            )
        ) {
            lifecycleScope.launch {
                viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    // only the tasks of the selected status column are shown
                    taskViewModel.getMemberTasks(
                        memberViewModel.selectedMemberModelLiveData.value?.id.orDefault(),
                        searchText.orDefault(),
                        statusList.firstOrNull { it.isSelected == true }?.id
                    ).collectLatest {
                        kanbanTasksAdapter?.submitData(it)
                    }
                }
            }
        }
    }

    private fun setupKanbanData() {
        if (isNetworkConnected(
                context = binding?.parent?.context,
                canBeConnected = true,
                view = binding?.parent
            )
        ) {

            // Collection uses the view's lifecycle scope, so it stops when the view is destroyed.
            viewLifecycleOwner.lifecycleScope.launch {
                Timber.d("setupKanbanData")

                statusViewModel.allProjectStatusesForKanban(
                    filterViewModel.tempProjectsDetailFilterModel?.getOrNull(0)?.projectModel?.id.orDefault()
                ).shareIn(viewLifecycleOwner.lifecycleScope, SharingStarted.Eagerly, 1).collect { result ->
                    if (result is Result.Success) {
                        // The list is cleared before refilling, so repeated emissions do not
                        // duplicate the columns. A null payload leaves the list empty.
                        statusList.clear()
                        result.data?.data?.let { statusList.addAll(it) }
                        // The first column starts selected, so the task list below has a status to
                        // filter by. An empty list selects nothing.
                        statusList.firstOrNull()?.isSelected = true
                        setupKanbanRV()
                    }
                }
            }
        }
    }

    private fun setupKanbanRV() {
        var categoryAdapter: KanbanCategoryAdapter? = null
        categoryAdapter = KanbanCategoryAdapter { moduleData ->
            for ((index, status) in statusList.withIndex()) {
                if (status.id == moduleData.id) {
                    // isSelected is nullable, so null counts as not selected.
                    if (!(status.isSelected ?: false)) {
                        status.isSelected = true
                        categoryAdapter?.notifyItemChanged(index, Unit)
                    }
                } else {
                    if (status.isSelected ?: false) {
                        status.isSelected = false
                        categoryAdapter?.notifyItemChanged(index, Unit)
                    }
                }
            }
            // The kanban task list is rebuilt for the newly selected column. setupKanbanTasksRV
            // reads the selection from statusList.
            taskViewModel.setFetchAllProjectTasks(true)
            setupKanbanTasksRV()
        }
        binding?.kanbanCategoryRV?.apply {
            adapter = categoryAdapter
            layoutManager = LinearLayoutManager(binding?.parent?.context, LinearLayoutManager.HORIZONTAL, false)
            // The row is laid out right to left, so the first status appears at the right edge.
            layoutDirection = View.LAYOUT_DIRECTION_RTL
        }
        // The same statusList instance is passed to the adapter, and the click handler mutates its
        // items in place.
        categoryAdapter.submitList(statusList)

        // Task loading starts only after the columns exist, because the query depends on which
        // status is selected.
        setupKanbanTasksRV()
    }

    /**
     * The description shows the chosen field, and the arrow shows the direction: down for ASC, up
     * for DESC. DEFAULT hides the description and divider and shows a chevron.
     */
    private fun setupSortView() {
        when (filterViewModel.orderType) {
            OrderType.DEFAULT -> {
                binding?.sortItem?.apply {
                    setItemDescText(
                        text = getString(R.string.str_none),
                        isVisible = false
                    )
                    showBadgeView(false)
                    setItemLeftIcon(
                        icon = R.drawable.chevronleft_16,
                        isVisible = true
                    )
                    leftDivider?.gone()
                }
            }

            OrderType.CREATED_AT -> {
                binding?.sortItem?.apply {
                    setItemDescText(
                        text = getString(R.string.str_create_date),
                        isVisible = true
                    )
                    showBadgeView(false)
                    if (filterViewModel.sortType == SortType.ASC) {
                        setItemLeftIcon(
                            icon = R.drawable.arrowdown_16,
                            isVisible = true
                        )
                    } else {
                        setItemLeftIcon(
                            icon = R.drawable.arrowup_16,
                            isVisible = true
                        )
                    }
                    leftDivider?.visible()
                }
            }

            OrderType.MODIFIED_AT -> {
                binding?.sortItem?.apply {
                    setItemDescText(
                        text = getString(R.string.str_modified_date),
                        isVisible = true
                    )
                    showBadgeView(false)
                    if (filterViewModel.sortType == SortType.ASC) {
                        setItemLeftIcon(
                            icon = R.drawable.arrowdown_16,
                            isVisible = true
                        )
                    } else {
                        setItemLeftIcon(
                            icon = R.drawable.arrowup_16,
                            isVisible = true
                        )
                    }
                    leftDivider?.visible()
                }
            }

            OrderType.START_AT -> {
                binding?.sortItem?.apply {
                    setItemDescText(
                        text = getString(R.string.str_start_of_period_of_doing),
                        isVisible = true
                    )
                    showBadgeView(false)
                    if (filterViewModel.sortType == SortType.ASC) {
                        setItemLeftIcon(
                            icon = R.drawable.arrowdown_16,
                            isVisible = true
                        )
                    } else {
                        setItemLeftIcon(
                            icon = R.drawable.arrowup_16,
                            isVisible = true
                        )
                    }
                    leftDivider?.visible()
                }
            }

            OrderType.END_AT -> {
                binding?.sortItem?.apply {
                    setItemDescText(
                        text = getString(R.string.str_due_date),
                        isVisible = true
                    )
                    showBadgeView(false)
                    if (filterViewModel.sortType == SortType.ASC) {
                        setItemLeftIcon(
                            icon = R.drawable.arrowdown_16,
                            isVisible = true
                        )
                    } else {
                        setItemLeftIcon(
                            icon = R.drawable.arrowup_16,
                            isVisible = true
                        )
                    }
                    leftDivider?.visible()
                }
            }

            OrderType.PRIORITY -> {
                binding?.sortItem?.apply {
                    setItemDescText(
                        text = getString(R.string.str_priority),
                        isVisible = true
                    )
                    showBadgeView(false)
                    if (filterViewModel.sortType == SortType.ASC) {
                        setItemLeftIcon(
                            icon = R.drawable.arrowdown_16,
                            isVisible = true
                        )
                    } else {
                        setItemLeftIcon(
                            icon = R.drawable.arrowup_16,
                            isVisible = true
                        )
                    }
                    leftDivider?.visible()
                }
            }

            OrderType.COST -> {
                binding?.sortItem?.apply {
                    setItemDescText(
                        text = getString(R.string.str_task_value),
                        isVisible = true
                    )
                    showBadgeView(false)
                    if (filterViewModel.sortType == SortType.ASC) {
                        setItemLeftIcon(
                            icon = R.drawable.arrowdown_16,
                            isVisible = true
                        )
                    } else {
                        setItemLeftIcon(
                            icon = R.drawable.arrowup_16,
                            isVisible = true
                        )
                    }
                    leftDivider?.visible()
                }
            }

            OrderType.MAX_SPENT_TIME_MIN -> {
                binding?.sortItem?.apply {
                    setItemDescText(
                        text = getString(R.string.str_max_time_of_doing),
                        isVisible = true
                    )
                    showBadgeView(false)
                    if (filterViewModel.sortType == SortType.ASC) {
                        setItemLeftIcon(
                            icon = R.drawable.arrowdown_16,
                            isVisible = true
                        )
                    } else {
                        setItemLeftIcon(
                            icon = R.drawable.arrowup_16,
                            isVisible = true
                        )
                    }
                    leftDivider?.visible()
                }
            }

            OrderType.PROJECT_NAME -> {
                binding?.sortItem?.apply {
                    setItemDescText(
                        text = getString(R.string.str_project),
                        isVisible = true
                    )
                    showBadgeView(false)
                    if (filterViewModel.sortType == SortType.ASC) {
                        setItemLeftIcon(
                            icon = R.drawable.arrowdown_16,
                            isVisible = true
                        )
                    } else {
                        setItemLeftIcon(
                            icon = R.drawable.arrowup_16,
                            isVisible = true
                        )
                    }
                    leftDivider?.visible()
                }
            }

            OrderType.TASK_NUMBER -> {
                binding?.sortItem?.apply {
                    setItemDescText(
                        text = getString(R.string.str_task_number),
                        isVisible = true
                    )
                    showBadgeView(false)
                    if (filterViewModel.sortType == SortType.ASC) {
                        setItemLeftIcon(
                            icon = R.drawable.arrowdown_16,
                            isVisible = true
                        )
                    } else {
                        setItemLeftIcon(
                            icon = R.drawable.arrowup_16,
                            isVisible = true
                        )
                    }
                    leftDivider?.visible()
                }
            }

            OrderType.TASK_NAME -> {
                binding?.sortItem?.apply {
                    setItemDescText(
                        text = getString(R.string.str_alphabet),
                        isVisible = true
                    )
                    showBadgeView(false)
                    if (filterViewModel.sortType == SortType.ASC) {
                        setItemLeftIcon(
                            icon = R.drawable.arrowdown_16,
                            isVisible = true
                        )
                    } else {
                        setItemLeftIcon(
                            icon = R.drawable.arrowup_16,
                            isVisible = true
                        )
                    }
                    leftDivider?.visible()
                }
            }

            OrderType.STATUS -> {
                binding?.sortItem?.apply {
                    setItemDescText(
                        text = getString(R.string.str_status),
                        isVisible = true
                    )
                    showBadgeView(false)
                    if (filterViewModel.sortType == SortType.ASC) {
                        setItemLeftIcon(
                            icon = R.drawable.arrowdown_16,
                            isVisible = true
                        )
                    } else {
                        setItemLeftIcon(
                            icon = R.drawable.arrowup_16,
                            isVisible = true
                        )
                    }
                    leftDivider?.visible()
                }
            }

            else -> {}
        }

        // Every sort change rebuilds the task list here.
        setupTaskRV()
    }

    private fun setupFilterView() {
        // The count fills the template's "%s" placeholder, so 3 active filters show the template
        // with 3 in it.
        if (filterViewModel.getFilterCount() > 0) {
            binding?.filterItem?.apply {
                setItemDescText(
                    text = getString(R.string.str_filter_count_template).replace(
                        "%s",
                        filterViewModel.getFilterCount().toString()
                    ),
                    isVisible = true
                )
                showBadgeView(false)
                setItemLeftIcon(
                    icon = R.drawable.close_16,
                    isVisible = true
                )
                // A red close icon marks the clear-filters action. The tertiary chevron below
                // restores the navigate look.
                leftIcon?.setColorFilter(ContextCompat.getColor(requireActivity(), R.color.icon_danger))
                leftDivider?.visible()
            }
        } else {
            binding?.filterItem?.apply {
                setItemDescText(
                    text = getString(R.string.str_none),
                    isVisible = false
                )
                showBadgeView(false)
                setItemLeftIcon(
                    icon = R.drawable.chevronleft_16,
                    isVisible = true
                )
                leftIcon?.setColorFilter(ContextCompat.getColor(requireActivity(), R.color.icon_tertiary))
                leftDivider?.gone()
            }
        }
    }
}
