/*
 * Shows the tasks of the member selected in memberViewModel as a paged list in full, minimal or
 * kanban form, with a sort row, a filter row and a show-type popup above the list. Sort order,
 * sort direction, filters and show type live in activity-scoped view models, so this page and the
 * filter page it opens read the same values. Most paths that change them end in setupTaskRV, which
 * cancels the running collection job and starts a new loader for the current mode; kanban column
 * taps go straight to setupKanbanTasksRV instead. Search text arrives through the static
 * DetailMemberFragment.searchCallback, which this fragment claims in setListeners and releases in
 * onDestroyView.
 */
package app.bridavex.taskeep.view.pages.main.members.detail.fragments.tasks

import app.bridavex.taskeep.utils.MyKotlinExtension.getCalendarType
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

import ir.bridavex.rubinawebservice.constants.Status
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
import ir.bridavex.standardcomponent.utils.orFalse
import ir.bridavex.standardcomponent.utils.showSnackBarComponent
import ir.bridavex.standardcomponent.utils.visible
import ir.bridavex.standardcomponent.utils.dp
import ir.bridavex.standardcomponent.view.PopupComponent

import javax.inject.Inject

import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import timber.log.Timber

@AndroidEntryPoint
class DetailMemberTasksFragment : Hilt_DetailMemberTasksFragment() {

    /**
     * Set in onCreateView. Nearly every later use goes through ?., so a callback that fires while
     * no view is bound does nothing instead of throwing.
     */
    var binding: FragmentDetailMemberTasksBinding? = null

    @Inject
    lateinit var popupComponent: PopupComponent

    @Inject
    lateinit var sharedPreferences: SharedPreferences

    /**
     * Delays non-blank search input in setListeners; its timer is cancelled when the search text
     * becomes blank.
     */
    @Inject
    lateinit var delayWorker: DelayWorker

    /**
     * activityViewModels scopes these to the hosting activity, so order type, sort type, filters,
     * show type and the selected member are shared with the activity's other fragments and outlive
     * this fragment's view.
     */
    private val statusViewModel: StatusViewModel by activityViewModels()
    internal val filterViewModel: FilterProjectTasksViewModel by activityViewModels()
    internal val taskViewModel: TaskViewModel by activityViewModels()
    internal val memberViewModel: MemberViewModel by activityViewModels()

    /**
     * One adapter per display mode. Each is replaced by a fresh instance whenever its setup method
     * runs, and the toggle-done callbacks read these fields to redraw a row, so they must point at
     * the adapter currently attached to tasksRV.
     */
    internal var tasksAdapter: TaskAdapter? = null
    internal var minimalTasksAdapter: SecondMinimalTaskAdapter? = null
    internal var kanbanTasksAdapter: TaskAdapter? = null
    /**
     * Kanban columns for the filtered project. setupKanbanData refills it on each successful
     * fetch, and the column click handler sets isSelected on the tapped entry and clears it on
     * every other entry.
     */
    internal val statusList = ArrayList<StatusModel>()
    /**
     * Latest text passed to the search callback, blank text included; internal, so other classes
     * in the module can read it.
     */
    internal var searchText: String? = null

    /**
     * Starts as whatever callback DetailMemberFragment held when this fragment was built and is
     * replaced by this fragment's own lambda in setListeners; onDestroyView compares against it by
     * identity.
     */
    private var searchListener = DetailMemberFragment.searchCallback
    /**
     * Coroutine collecting page data into tasksRV. setupTaskRV and setupKanbanTasksRV cancel it
     * before launching another, so only one task loader started by them feeds the list at a time.
     */
    private var allTasksJob: Job? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated without attaching to the container; the fragment manager adds the returned root
        // itself.
        binding = FragmentDetailMemberTasksBinding.inflate(inflater, container, false)
        return binding?.root
    }

    /**
     * setListeners runs before setupData, which ends in setupSortView and setupTaskRV, so the
     * first load starts only after the search, sort, filter and show-type handlers exist.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setListeners()
        setupData()
    }

    /**
     * Clears the shared callback only while it is still this fragment's lambda (=== compares
     * references), so a newer instance that already installed its own callback keeps it. The empty
     * lambda stops the parent from calling into a fragment whose view is gone.
     */
    override fun onDestroyView() {
        if (DetailMemberFragment.searchCallback === searchListener) {
            DetailMemberFragment.searchCallback = {}
        }
        super.onDestroyView()
    }

    /**
     * A var because setupData rebuilds it on every view creation; the option callbacks read this
     * field rather than a captured copy, so they work on the current list.
     */
    private var sortItemSelectorList = ArrayList<ItemSelectorModel>()

    /**
     * Builds the sort options, marks the one matching filterViewModel.orderType, then draws the
     * filter and sort rows; the sort redraw starts the first task load.
     */
    private fun setupData() {
        // The show-type icon is drawn before anything else so it matches the stored mode on the
        // first frame.
        setupTypeEnumView()

        // Each option sets filterViewModel.orderType, marks only itself as selected, raises
        // taskViewModel.fetchAllTasks and calls setupSortView, which redraws the row and reloads
        // the list. Only the default option resets sortType to ASC; the others keep the current
        // direction, so moving from due date DESC to priority stays DESC. The ids are the keys the
        // when block below matches against.
        sortItemSelectorList = arrayListOf(
            ItemSelectorModel(
                id = "-1",
                title = getString(R.string.str_default),
                callback = {
                    filterViewModel.orderType = OrderType.DEFAULT
                    filterViewModel.sortType = SortType.ASC

                    for (model in sortItemSelectorList) {
                        // After this loop only the entry with id "-1" is selected; the catch
                        // leaves an entry unselected if the assignment throws.
                        try {
                            model.selected = model.id == "-1"
                        } catch (e: Exception) {
                            model.selected = false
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

                    for (model in sortItemSelectorList) {
                        try {
                            model.selected = model.id == "2"
                        } catch (e: Exception) {
                            model.selected = false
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

                    for (model in sortItemSelectorList) {
                        try {
                            model.selected = model.id == "8"
                        } catch (e: Exception) {
                            model.selected = false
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

                    for (model in sortItemSelectorList) {
                        try {
                            model.selected = model.id == "10"
                        } catch (e: Exception) {
                            model.selected = false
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

                    for (model in sortItemSelectorList) {
                        try {
                            model.selected = model.id == "3"
                        } catch (e: Exception) {
                            model.selected = false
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

                    for (model in sortItemSelectorList) {
                        try {
                            model.selected = model.id == "0"
                        } catch (e: Exception) {
                            model.selected = false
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

                    for (model in sortItemSelectorList) {
                        try {
                            model.selected = model.id == "4"
                        } catch (e: Exception) {
                            model.selected = false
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

                    for (model in sortItemSelectorList) {
                        try {
                            model.selected = model.id == "5"
                        } catch (e: Exception) {
                            model.selected = false
                        }
                    }

                    taskViewModel.fetchAllTasks = true
                    setupSortView()
                }
            )
        )

        // Restores the checkmark for an order chosen earlier in the activity. Example: orderType
        // END_AT leaves only the id "3" entry selected. DEFAULT clears every entry, so the "-1"
        // entry is not shown as selected here even though its own callback selects it.
        when (filterViewModel.orderType) {
            OrderType.DEFAULT -> {
                for (model in sortItemSelectorList) {
                    model.selected = false
                }
            }

            OrderType.CREATED_AT -> {
                for (model in sortItemSelectorList) {
                    model.selected = model.id == "0"
                }
            }

            // The list above holds no entry with id "1", "6", "7" or "9", so MODIFIED_AT,
            // MAX_SPENT_TIME_MIN, PROJECT_NAME and TASK_NAME leave every entry unselected.
            OrderType.MODIFIED_AT -> {
                for (model in sortItemSelectorList) {
                    model.selected = model.id == "1"
                }
            }

            OrderType.START_AT -> {
                for (model in sortItemSelectorList) {
                    model.selected = model.id == "2"
                }
            }

            OrderType.END_AT -> {
                for (model in sortItemSelectorList) {
                    model.selected = model.id == "3"
                }
            }

            OrderType.PRIORITY -> {
                for (model in sortItemSelectorList) {
                    model.selected = model.id == "4"
                }
            }

            OrderType.COST -> {
                for (model in sortItemSelectorList) {
                    model.selected = model.id == "5"
                }
            }

            OrderType.MAX_SPENT_TIME_MIN -> {
                for (model in sortItemSelectorList) {
                    model.selected = model.id == "6"
                }
            }

            OrderType.PROJECT_NAME -> {
                for (model in sortItemSelectorList) {
                    model.selected = model.id == "7"
                }
            }

            OrderType.TASK_NUMBER -> {
                for (model in sortItemSelectorList) {
                    model.selected = model.id == "8"
                }
            }

            OrderType.TASK_NAME -> {
                for (model in sortItemSelectorList) {
                    model.selected = model.id == "9"
                }
            }

            OrderType.STATUS -> {
                for (model in sortItemSelectorList) {
                    model.selected = model.id == "10"
                }
            }

            else -> {}
        }

        // setupFilterView only redraws the filter row; setupSortView redraws the sort row and then
        // calls setupTaskRV, which starts loading.
        setupFilterView()
        setupSortView()
    }

    /**
     * Picks the show-type icon from taskViewModel.projectShowTaskTypeEnum; null or any other value
     * falls back to the full-list icon.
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
     * Wires the search callback, the sort and filter rows with their left icons, and the show-type
     * popup.
     */
    private fun setListeners() {
        // search item
        DetailMemberFragment.searchCallback = {
            searchText = it
            if (it.trim().isEmpty()) {
                // Blank or whitespace-only text searches at once and cancels any pending delayed
                // search, so clearing the field does not leave an older query waiting to run.
                delayWorker.cancelTimer()
                searchItems()
            } else {
                // Non-blank text runs searchItems after 500 ms through delayWorker; searchText is
                // already set before the timer starts.
                delayWorker.startTimer(requireActivity(), 500L) {
                    searchItems()
                }
            }
        }
        // Kept so onDestroyView can tell whether the shared callback is still this lambda.
        searchListener = DetailMemberFragment.searchCallback

        // sort item
        binding?.sortItem?.setOnClickListener {
            val title = getString(R.string.str_sort_based_on)
            // The sheet receives the live sortItemSelectorList, so it shows the selected flags set
            // by setupData and the option callbacks.
            ItemSelectorBottomSheet(
                titleText = title,
                itemList = sortItemSelectorList
            ).show(requireActivity().supportFragmentManager, null)
        }
        // The left icon has two roles. With a sort order chosen it shows an arrow and flips the
        // direction, e.g. ASC becomes DESC, and setupSortView swaps arrowdown_16 for arrowup_16
        // and reloads. With DEFAULT it shows a chevron and just opens the selector.
        binding?.sortItem?.leftIcon?.setOnClickListener {
            if (filterViewModel.orderType != OrderType.DEFAULT) {
                filterViewModel.sortType =
                    if (filterViewModel.sortType == SortType.ASC) {
                        SortType.DESC
                    } else {
                        SortType.ASC
                    }
                // This path raises fetchAllProjectTasks, while the sort option callbacks raise
                // fetchAllTasks.
                taskViewModel.fetchAllProjectTasks = true
                setupSortView()
            } else {
                // Same as tapping the row, so the selector sheet opens.
                binding?.sortItem?.performClick()
            }
        }

        // filter item
        binding?.filterItem?.setOnClickListener {
            // Passes the member's id, full name and image URL to the filter page; orDefault
            // supplies a fallback when no member is selected or a field is null.
            findNavController().navigateWithAnimation(R.id.filterTaskFragment, Bundle().apply {
                putString("FILTER_TASKS_TYPE", "FILTER_MEMBER_TASKS")
                putString("USER_ID", memberViewModel.selectedMemberModelLiveData.value?.id.orDefault())
                putString("FULL_NAME", memberViewModel.selectedMemberModelLiveData.value?.fullName.orDefault())
                putString("USER_IMAGE_URL", memberViewModel.selectedMemberModelLiveData.value?.profileImgUrl.orDefault())
            })
        }
        // Mirrors the sort icon: with active filters the icon is a red close mark that asks before
        // resetting them; with none it is a chevron that opens the filter page through
        // performClick.
        binding?.filterItem?.leftIcon?.setOnClickListener {
            if (filterViewModel.getFilterCount() > 0) {
                // Declared before it is assigned so the confirm callback can dismiss the same
                // sheet. That callback redraws only the filter row after resetAllFilters; it does
                // not call setupTaskRV.
                var bottomSheet: MainAlertBottomSheet? = null
                bottomSheet = MainAlertBottomSheet(
                    titleText = getString(R.string.str_delete_filters),
                    descText = getString(R.string.str_delete_filters_desc),
                    showCancelButton = true,
                    primaryOnClickCallback = {
                        filterViewModel.resetAllFilters()
                        setupFilterView()
                        bottomSheet?.dismiss()
                    }
                )
                bottomSheet.show(requireActivity().supportFragmentManager, null)
            } else {
                binding?.filterItem?.performClick()
            }
        }

        // show type icon
        binding?.showTypeIcon?.setOnClickListener {
            // Captured before any option runs, so each callback knows which mode is being left;
            // leaving KANBAN scrolls tasksRV back to the top before the list is rebuilt.
            val currentShowType = taskViewModel.projectShowTaskTypeEnum
            // The popup is anchored at the icon's bottom right, shifted 8 dp on x; each option
            // stores the new mode, redraws the icon and rebuilds the list through setupTaskRV.
            popupComponent.showPopup(
                anchorView = binding?.showTypeIcon!!,
                anchorLocationType = LocationType.BOTTOM_RIGHT,
                xOffsetAdded = 8.dp(),
                itemList = arrayListOf(
                    MainPopupModel(
                        title = getString(R.string.str_full),
                        icon = R.drawable.listdetails_16,
                        callback = {
                            taskViewModel.projectShowTaskTypeEnum = ShowTypeEnum.FULL
                            setupTypeEnumView()
                            if (currentShowType == ShowTypeEnum.KANBAN) {
                                binding?.tasksRV?.scrollToPosition(0)
                            }
                            setupTaskRV()
                        }
                    ),
                    MainPopupModel(
                        title = getString(R.string.str_minimal),
                        icon = R.drawable.list_16,
                        callback = {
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
                        callback = {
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
     * Raises fetchAllProjectTasks and rebuilds the list for the current mode; in KANBAN this also
     * refetches the status columns, since setupTaskRV goes through setupKanbanData.
     */
    internal fun searchItems() {
        taskViewModel.fetchAllProjectTasks = true
        setupTaskRV()
    }

    /**
     * Entry point for most reloads. It cancels the running collection first so an old loader
     * cannot keep writing into the list, then shows the horizontal status row only for KANBAN.
     */
    internal fun setupTaskRV() {
        allTasksJob?.cancel()
        if (taskViewModel.projectShowTaskTypeEnum == ShowTypeEnum.KANBAN) {
            binding?.kanbanCategoryRV?.visible()
            setupKanbanData()
        } else {
            binding?.kanbanCategoryRV?.gone()
            setupAllTasksRV()
        }
    }

    /**
     * Builds a fresh adapter for the non-kanban modes: FULL gets TaskAdapter and any other value,
     * MINIMAL or null, gets SecondMinimalTaskAdapter. It attaches the adapter to tasksRV and, when
     * online, launches AllTasksLoader into allTasksJob.
     */
    private fun setupAllTasksRV() {
        val adapter = when (taskViewModel.projectShowTaskTypeEnum) {
            ShowTypeEnum.FULL -> {
                tasksAdapter = TaskAdapter(
                    sharedPreferences.getCalendarType(),
                    false,
                    subTaskCallback = {
                        TaskAndSubTasksBottomSheet(taskModel = it).show(requireActivity().supportFragmentManager, null)
                    },
                    callback = {
                        taskViewModel.selectedTaskModelLiveData.postValue(it)
                        taskViewModel.resetDetailTaskData()
                        findNavController().navigateWithAnimation(R.id.detailTaskFragment, Bundle().apply {
                            // The tapped task is posted to the shared view model and the detail
                            // data reset before navigating; only this FULL handler puts ITEM_ID in
                            // the bundle, the minimal and kanban handlers pass IS_PERSONAL alone.
                            putString("ITEM_ID", it.id)
                            putBoolean("IS_PERSONAL", it.isPersonal.orFalse())
                        })
                    },
                    toggleDoneCallback = { pos, model ->
                        if (
                            isNetworkConnected(
                                binding?.parent?.context,
                                showMessage = false,
                                view = binding?.parent
                            )
                        ) {
                            // Uses the fragment's lifecycleScope, not the view's, so a toggle
                            // started here keeps running if the view is destroyed while the
                            // fragment stays alive; the action object is run through its invoke
                            // operator.
                            lifecycleScope.launch {
                                TaskToggleDoneAction(this@DetailMemberTasksFragment, model, pos)()
                            }
                        } else {
                            // Offline: the row's toggle spinner flag is cleared and the row
                            // rebound with a non-null payload, letting the adapter redraw just
                            // that item, and a snackbar reports the missing connection.
                            model.showToggleDoneLoading = false
                            tasksAdapter?.notifyItemChanged(pos, Unit)
                            binding?.parent?.showSnackBarComponent(title = getString(R.string.str_there_is_no_internet_connection))
                        }
                    }
                )
                tasksAdapter
            }

            else -> {
                minimalTasksAdapter = SecondMinimalTaskAdapter(
                    subTaskCallback = {
                        TaskAndSubTasksBottomSheet(taskModel = it).show(requireActivity().supportFragmentManager, null)
                    },
                    callback = {
                        taskViewModel.selectedTaskModelLiveData.postValue(it)
                        taskViewModel.resetDetailTaskData()
                        findNavController().navigateWithAnimation(R.id.detailTaskFragment, Bundle().apply {
                            putBoolean("IS_PERSONAL", it.isPersonal.orFalse())
                        })
                    },
                    toggleDoneCallback = { pos, model ->
                        if (
                            isNetworkConnected(
                                binding?.parent?.context,
                                showMessage = false,
                                view = binding?.parent
                            )
                        ) {
                            lifecycleScope.launch {
                                // .invoke() is the same call the FULL branch makes with ().
                                MinimalTaskToggleDoneAction(this@DetailMemberTasksFragment, model, pos).invoke()
                            }
                        } else {
                            model.showToggleDoneLoading = false
                            minimalTasksAdapter?.notifyItemChanged(pos, Unit)
                            binding?.parent?.showSnackBarComponent(title = getString(R.string.str_there_is_no_internet_connection))
                        }
                    }
                )
                minimalTasksAdapter
            }
        }

        binding?.tasksRV?.apply {
            // withLoadStateHeaderAndFooter wraps the paging adapter with a
            // LoadingPaginationAdapter above and below, which show the load state while earlier or
            // later pages load.
            this.adapter = adapter?.withLoadStateHeaderAndFooter(
                header = LoadingPaginationAdapter(),
                footer = LoadingPaginationAdapter()
            )
            // A new vertical LinearLayoutManager is set on every rebuild.
            layoutManager = LinearLayoutManager(binding?.parent?.context)
        }

        // The check is given the parent view with showMessage = true; when offline no loader
        // starts and the new adapter stays empty.
        if (isNetworkConnected(
                context = binding?.parent?.context,
                showMessage = true,
                view = binding?.parent
            )
        ) {
            // viewLifecycleOwner's scope is cancelled when the view is destroyed, so the loader
            // stops with the binding it fills; the launched scope itself is passed to
            // AllTasksLoader.
            allTasksJob = viewLifecycleOwner.lifecycleScope.launch {
                AllTasksLoader(this@DetailMemberTasksFragment)(this)
            }
        }
    }

    /**
     * Kanban counterpart of setupAllTasksRV. It is called from setupKanbanRV and from each column
     * tap, not through setupTaskRV, so it cancels allTasksJob itself before launching
     * collectKanbanTasks.
     */
    private fun setupKanbanTasksRV() {
        val calendarType = sharedPreferences.getCalendarType()
        kanbanTasksAdapter = TaskAdapter(
            calendarType = calendarType,
            showProjectItem = false,
            subTaskCallback = {
                TaskAndSubTasksBottomSheet(taskModel = it).show(requireActivity().supportFragmentManager, null)
            },
            callback = {
                taskViewModel.selectedTaskModelLiveData.postValue(it)
                taskViewModel.resetDetailTaskData()
                findNavController().navigateWithAnimation(R.id.detailTaskFragment, Bundle().apply {
                    putBoolean("IS_PERSONAL", it.isPersonal.orFalse())
                })
            },
            toggleDoneCallback = { pos, model ->
                if (
                    isNetworkConnected(
                        binding?.parent?.context,
                        showMessage = false,
                        view = binding?.parent
                    )
                ) {
                    // Unlike the other two modes, the toggle runs through toggleDoneAndCollect
                    // rather than an action object.
                    lifecycleScope.launch {
                        toggleDoneAndCollect(model, pos)
                    }
                } else {
                    model.showToggleDoneLoading = false
                    kanbanTasksAdapter?.notifyItemChanged(pos, Unit)
                    binding?.parent?.showSnackBarComponent(title = getString(R.string.str_there_is_no_internet_connection))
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
                showMessage = true,
                view = binding?.parent
            )
        ) {
            allTasksJob?.cancel()
            allTasksJob = viewLifecycleOwner.lifecycleScope.launch {
                // only the tasks of the selected status column are shown
                collectKanbanTasks(this@DetailMemberTasksFragment)
            }
        }
    }

    /**
     * Loads the status columns when online. The project id is the first entry of
     * tempProjectsDetailFilterModel, or orDefault's fallback when there is none. shareIn with
     * SharingStarted.Eagerly and a replay of 1 starts the upstream at once and hands the newest
     * result to the collector. Only SUCCESS results are handled; other statuses leave statusList
     * and the views as they are. This coroutine is not stored in allTasksJob, so setupTaskRV does
     * not cancel it.
     */
    private fun setupKanbanData() {
        if (isNetworkConnected(
                context = binding?.parent?.context,
                showMessage = true,
                view = binding?.parent
            )
        ) {

            viewLifecycleOwner.lifecycleScope.launch {
                Timber.d("setupKanbanData")

                statusViewModel.allProjectStatusesForKanban(
                    filterViewModel.tempProjectsDetailFilterModel?.getOrNull(0)?.projectModel?.id.orDefault()
                ).shareIn(viewLifecycleOwner.lifecycleScope, SharingStarted.Eagerly, 1).collect { result ->
                    if (result.status == Status.SUCCESS) {
                        // Each success replaces the columns, selects the first one (none when the
                        // list is empty) and rebuilds the column row, which also loads the tasks
                        // of that column.
                        statusList.clear()
                        result.data?.data?.let { statusList.addAll(it) }
                        statusList.firstOrNull()?.isSelected = true
                        setupKanbanRV()
                    }
                }
            }
        }
    }

    /**
     * Builds a fresh column adapter over statusList, lays it out horizontally right to left, and
     * immediately loads the tasks of the selected column.
     */
    internal fun setupKanbanRV() {
        // Declared before the lambda so the click handler can notify the adapter it belongs to.
        var categoryAdapter: KanbanCategoryAdapter? = null
        categoryAdapter = KanbanCategoryAdapter { moduleData ->
            for ((index, status) in statusList.withIndex()) {
                if (status.id == moduleData.id) {
                    // isSelected is nullable; null counts as not selected.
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
            // Raising the flag before rebuilding makes the new kanban loader start from a fresh
            // fetch for the tapped column.
            taskViewModel.fetchAllProjectTasks = true
            setupKanbanTasksRV()
        }
        binding?.kanbanCategoryRV?.apply {
            adapter = categoryAdapter
            layoutManager = LinearLayoutManager(binding?.parent?.context, LinearLayoutManager.HORIZONTAL, false)
            // RTL layout direction puts the first status at the right edge of the row.
            layoutDirection = View.LAYOUT_DIRECTION_RTL
        }
        // The adapter shares the StatusModel objects the click handler changes in place, so flag
        // changes reach the screen through the explicit notifyItemChanged calls.
        categoryAdapter.submitList(statusList)

        setupKanbanTasksRV()
    }

    /**
     * Draws the sort row for filterViewModel.orderType. DEFAULT hides the description and divider
     * and shows a chevron; every other listed order shows its label, the divider and an arrow,
     * arrowdown_16 for ASC and arrowup_16 for DESC. Orders not listed hit the empty else and leave
     * the row as it was.
     */
    private fun setupSortView() {
        when (filterViewModel.orderType) {
            OrderType.DEFAULT -> {
                binding?.sortItem?.apply {
                    setItemDescText(
                        descStr = getString(R.string.str_none),
                        showDesc = false
                    )
                    showBadgeView(false)
                    setItemLeftIcon(
                        icon = R.drawable.chevronleft_16,
                        showLeftIcon = true
                    )
                    leftDivider?.gone()
                }
            }

            OrderType.CREATED_AT -> {
                binding?.sortItem?.apply {
                    setItemDescText(
                        descStr = getString(R.string.str_create_date),
                        showDesc = true
                    )
                    showBadgeView(false)
                    if (filterViewModel.sortType == SortType.ASC) {
                        setItemLeftIcon(
                            icon = R.drawable.arrowdown_16,
                            showLeftIcon = true
                        )
                    } else {
                        setItemLeftIcon(
                            icon = R.drawable.arrowup_16,
                            showLeftIcon = true
                        )
                    }
                    leftDivider?.visible()
                }
            }

            OrderType.MODIFIED_AT -> {
                binding?.sortItem?.apply {
                    setItemDescText(
                        descStr = getString(R.string.str_modified_date),
                        showDesc = true
                    )
                    showBadgeView(false)
                    if (filterViewModel.sortType == SortType.ASC) {
                        setItemLeftIcon(
                            icon = R.drawable.arrowdown_16,
                            showLeftIcon = true
                        )
                    } else {
                        setItemLeftIcon(
                            icon = R.drawable.arrowup_16,
                            showLeftIcon = true
                        )
                    }
                    leftDivider?.visible()
                }
            }

            OrderType.START_AT -> {
                binding?.sortItem?.apply {
                    setItemDescText(
                        descStr = getString(R.string.str_start_of_period_of_doing),
                        showDesc = true
                    )
                    showBadgeView(false)
                    if (filterViewModel.sortType == SortType.ASC) {
                        setItemLeftIcon(
                            icon = R.drawable.arrowdown_16,
                            showLeftIcon = true
                        )
                    } else {
                        setItemLeftIcon(
                            icon = R.drawable.arrowup_16,
                            showLeftIcon = true
                        )
                    }
                    leftDivider?.visible()
                }
            }

            OrderType.END_AT -> {
                binding?.sortItem?.apply {
                    setItemDescText(
                        descStr = getString(R.string.str_due_date),
                        showDesc = true
                    )
                    showBadgeView(false)
                    if (filterViewModel.sortType == SortType.ASC) {
                        setItemLeftIcon(
                            icon = R.drawable.arrowdown_16,
                            showLeftIcon = true
                        )
                    } else {
                        setItemLeftIcon(
                            icon = R.drawable.arrowup_16,
                            showLeftIcon = true
                        )
                    }
                    leftDivider?.visible()
                }
            }

            OrderType.PRIORITY -> {
                binding?.sortItem?.apply {
                    setItemDescText(
                        descStr = getString(R.string.str_priority),
                        showDesc = true
                    )
                    showBadgeView(false)
                    if (filterViewModel.sortType == SortType.ASC) {
                        setItemLeftIcon(
                            icon = R.drawable.arrowdown_16,
                            showLeftIcon = true
                        )
                    } else {
                        setItemLeftIcon(
                            icon = R.drawable.arrowup_16,
                            showLeftIcon = true
                        )
                    }
                    leftDivider?.visible()
                }
            }

            OrderType.COST -> {
                binding?.sortItem?.apply {
                    setItemDescText(
                        descStr = getString(R.string.str_task_value),
                        showDesc = true
                    )
                    showBadgeView(false)
                    if (filterViewModel.sortType == SortType.ASC) {
                        setItemLeftIcon(
                            icon = R.drawable.arrowdown_16,
                            showLeftIcon = true
                        )
                    } else {
                        setItemLeftIcon(
                            icon = R.drawable.arrowup_16,
                            showLeftIcon = true
                        )
                    }
                    leftDivider?.visible()
                }
            }

            OrderType.MAX_SPENT_TIME_MIN -> {
                binding?.sortItem?.apply {
                    setItemDescText(
                        descStr = getString(R.string.str_max_time_of_doing),
                        showDesc = true
                    )
                    showBadgeView(false)
                    if (filterViewModel.sortType == SortType.ASC) {
                        setItemLeftIcon(
                            icon = R.drawable.arrowdown_16,
                            showLeftIcon = true
                        )
                    } else {
                        setItemLeftIcon(
                            icon = R.drawable.arrowup_16,
                            showLeftIcon = true
                        )
                    }
                    leftDivider?.visible()
                }
            }

            OrderType.PROJECT_NAME -> {
                binding?.sortItem?.apply {
                    setItemDescText(
                        descStr = getString(R.string.str_project),
                        showDesc = true
                    )
                    showBadgeView(false)
                    if (filterViewModel.sortType == SortType.ASC) {
                        setItemLeftIcon(
                            icon = R.drawable.arrowdown_16,
                            showLeftIcon = true
                        )
                    } else {
                        setItemLeftIcon(
                            icon = R.drawable.arrowup_16,
                            showLeftIcon = true
                        )
                    }
                    leftDivider?.visible()
                }
            }

            OrderType.TASK_NUMBER -> {
                binding?.sortItem?.apply {
                    setItemDescText(
                        descStr = getString(R.string.str_task_number),
                        showDesc = true
                    )
                    showBadgeView(false)
                    if (filterViewModel.sortType == SortType.ASC) {
                        setItemLeftIcon(
                            icon = R.drawable.arrowdown_16,
                            showLeftIcon = true
                        )
                    } else {
                        setItemLeftIcon(
                            icon = R.drawable.arrowup_16,
                            showLeftIcon = true
                        )
                    }
                    leftDivider?.visible()
                }
            }

            OrderType.TASK_NAME -> {
                binding?.sortItem?.apply {
                    setItemDescText(
                        descStr = getString(R.string.str_alphabet),
                        showDesc = true
                    )
                    showBadgeView(false)
                    if (filterViewModel.sortType == SortType.ASC) {
                        setItemLeftIcon(
                            icon = R.drawable.arrowdown_16,
                            showLeftIcon = true
                        )
                    } else {
                        setItemLeftIcon(
                            icon = R.drawable.arrowup_16,
                            showLeftIcon = true
                        )
                    }
                    leftDivider?.visible()
                }
            }

            OrderType.STATUS -> {
                binding?.sortItem?.apply {
                    setItemDescText(
                        descStr = getString(R.string.str_status),
                        showDesc = true
                    )
                    showBadgeView(false)
                    if (filterViewModel.sortType == SortType.ASC) {
                        setItemLeftIcon(
                            icon = R.drawable.arrowdown_16,
                            showLeftIcon = true
                        )
                    } else {
                        setItemLeftIcon(
                            icon = R.drawable.arrowup_16,
                            showLeftIcon = true
                        )
                    }
                    leftDivider?.visible()
                }
            }

            else -> {}
        }

        // Runs for every order type, the untouched ones included, so each sort redraw, the first
        // one in setupData too, rebuilds the task list.
        setupTaskRV()
    }

    /**
     * Draws the filter row from getFilterCount. Above zero it shows the count, a close icon tinted
     * icon_danger and the divider; at zero it hides the description, shows a chevron tinted
     * icon_tertiary and hides the divider. It does not reload tasks.
     */
    internal fun setupFilterView() {
        if (filterViewModel.getFilterCount() > 0) {
            binding?.filterItem?.apply {
                // String.replace swaps every "%s" in the template text for the count, so 3 active
                // filters put "3" where the placeholder was.
                setItemDescText(
                    descStr = getString(R.string.str_filter_count_template).replace(
                        "%s",
                        filterViewModel.getFilterCount().toString()
                    ),
                    showDesc = true
                )
                showBadgeView(false)
                setItemLeftIcon(
                    icon = R.drawable.close_16,
                    showLeftIcon = true
                )
                // The tint is set in both branches, so the icon color follows the current count
                // whichever state the row was in before.
                leftIcon?.setColorFilter(ContextCompat.getColor(requireActivity(), R.color.icon_danger))
                leftDivider?.visible()
            }
        } else {
            binding?.filterItem?.apply {
                setItemDescText(
                    descStr = getString(R.string.str_none),
                    showDesc = false
                )
                showBadgeView(false)
                setItemLeftIcon(
                    icon = R.drawable.chevronleft_16,
                    showLeftIcon = true
                )
                leftIcon?.setColorFilter(ContextCompat.getColor(requireActivity(), R.color.icon_tertiary))
                leftDivider?.gone()
            }
        }
    }
}
