package app.bridavex.taskeep.view.pages.main.tasks

import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.paging.map
import androidx.recyclerview.widget.LinearLayoutManager
import app.bridavex.taskeep.R
import app.bridavex.taskeep.constant.FilterTaskMemberType
import app.bridavex.taskeep.constant.ShowTypeEnum
import app.bridavex.taskeep.databinding.FragmentAllTasksBinding
import app.bridavex.taskeep.model.TaskModel
import app.bridavex.taskeep.model.body.FilterTaskBodyModel
import app.bridavex.taskeep.utils.MyKotlinExtension
import app.bridavex.taskeep.view.bottomsheets.taskandsubtasks.TaskAndSubTasksBottomSheet
import app.bridavex.taskeep.view.pages.main.projects.detail.fragments.tasks.SecondMinimalTaskAdapter
import app.bridavex.taskeep.view.pages.main.tasks.adapters.TaskAdapter
import dagger.hilt.android.AndroidEntryPoint
import ir.bridavex.standardcomponent.adapters.LoadingPaginationAdapter
import ir.bridavex.standardcomponent.constants.LocationType
import ir.bridavex.standardcomponent.model.MainPopupModel
import ir.bridavex.standardcomponent.utils.dp
import ir.bridavex.standardcomponent.utils.isNetworkConnected
import ir.bridavex.standardcomponent.utils.navigateWithAnimation
import ir.bridavex.standardcomponent.utils.orFalse
import ir.bridavex.standardcomponent.utils.showSnackBarComponent
import ir.bridavex.standardcomponent.view.CoordinatorLayoutComponent
import ir.bridavex.standardcomponent.view.PopupComponent
import javax.inject.Inject
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Shows the user's tasks as a paged list, either as full cards or as minimal rows, depending on
 * the view model's show type.
 */
@AndroidEntryPoint
class AllTasksFragment : Fragment() {

    /**
     * Nullable so code running after the view is gone reaches it through safe calls instead of a
     * released view.
     */
    private var binding: FragmentAllTasksBinding? = null
    private var tasksAdapter: TaskAdapter? = null
    private var minimalTasksAdapter: SecondMinimalTaskAdapter? = null

    @Inject
    lateinit var popupComponent: PopupComponent

    private fun setupAllTasksRV() {

        // The adapter type is chosen once here. The paging observer below checks the same enum
        // again, so the adapter it submits to matches the one attached.
        val concatAdapter = when (taskViewModel.showTaskTypeEnum) {

            ShowTypeEnum.FULL -> {

                val calendarType = MyKotlinExtension.getCalendarType(sharedPreferences)

                tasksAdapter = TaskAdapter(
                    calendarType = calendarType,
                    onItemClickListener = { task ->
                        if (task.parentTaskId.isNullOrEmpty()) {
                            // Declared first and assigned afterwards so the dismiss callback can
                            // clear the very sheet that holds it.
                            var taskAndSubTasksBottomSheet: TaskAndSubTasksBottomSheet? = null

                            taskAndSubTasksBottomSheet = TaskAndSubTasksBottomSheet(
                                task,
                                onSheetDismiss = {
                                    taskAndSubTasksBottomSheet = null
                                },
                                onSheetUpdate = { updateTaskModel ->
                                    tasksAdapter?.let {
                                        // Updates the row in place by looking up its position in
                                        // the current snapshot. If the task is not in the loaded
                                        // pages, indexOfFirst gives -1 and the update is skipped.
                                        it.replace(
                                            it.snapshot()
                                                .indexOfFirst { item -> item?.id == updateTaskModel.id }
                                                .takeIf { it != -1 } ?: return@let,
                                            updateTaskModel
                                        )
                                    }
                                }
                            )
                            // Shown on the activity's fragment manager, not this fragment's child
                            // manager.
                            taskAndSubTasksBottomSheet?.show(
                                requireActivity().supportFragmentManager,
                                null
                            )

                        } else {
                            // A subtask opens its parent task's detail page, not its own.
                            findNavController().navigateWithAnimation(
                                R.id.detailTaskFragment,
                                bundleOf(
                                    Pair("ITEM_ID", task.parentTaskId),
                                    Pair("IS_PERSONAL", task.isPersonal.orFalse())
                                )
                            )
                        }
                    },
                    onSeeMoreClickListener = { task ->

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
                    onToggleDoneChangedListener = { index: Int, item: TaskModel ->
                        if (binding?.parent?.context.isNetworkConnected(
                                false,
                                binding?.parent as View?
                            )
                        ) {
                            // Runs in the fragment's lifecycle scope so the toggle request is
                            // cancelled when the fragment is destroyed.
                            lifecycleScope.launch {
                                // The position is passed along so the same row can be refreshed
                                // when the result arrives.
                                onToggleDoneChanged(item, index)
                            }
                        } else {
                            // Without a connection the row's loading indicator is cleared right
                            // away, so the toggle does not look stuck.
                            item.showToggleDoneLoading = false
                            // The non-null payload asks for a partial rebind of this row instead
                            // of a full redraw.
                            tasksAdapter?.notifyItemChanged(index, Unit)
                            binding?.parent?.showSnackBarComponent(
                                getString(R.string.str_there_is_no_internet_connection),
                            )
                        }
                    },
                    onOptionClickListener = { view, item ->
                        val popup = arrayListOf(
                            MainPopupModel(
                                title = getString(R.string.str_filter_based_on_project),
                                action = {
                                    filterViewModel.setFilterModel(
                                        filterViewModel.createdFilterModel?.copy(
                                            filterList = FilterTaskBodyModel.FilterBodyModel(projectIdList = listOf(item.projectId as String)),
                                        ) ?: FilterTaskBodyModel(
                                            filterList = FilterTaskBodyModel.FilterBodyModel(
                                                projectIdList = listOf(item.projectId as String)
                                            )
                                        )
                                    )

                                    requireActivity()
                                        .findViewById<CoordinatorLayoutComponent?>(R.id.mainParent)
                                        ?.showSnackBarComponent(
                                            getString(
                                                R.string.task_with_project,
                                                item.projectName
                                            )
                                        )

                                    findNavController().popBackStack()
                                }
                            ),
                            MainPopupModel(
                                title = getString(R.string.str_go_to_project_page),
                                action = {
                                    findNavController().navigateWithAnimation(
                                        R.id.projectDetailFragment,
                                        bundleOf(
                                            Pair("ITEM_NAME", item.projectName.orEmpty()),
                                            Pair("ITEM_ID", item.projectId)
                                        )
                                    )
                                }
                            )
                        )
                        popupComponent.showPopup(
                            anchor = view,
                            list = popup,
                            yOffSet = 8.dp(),
                            locType = LocationType.BOTTOM_RIGHT,
                        )
                    },
                )
                // Wraps the paging adapter in a concat adapter with loading rows before and after
                // the list. The non-null assertion holds because the adapter was assigned just
                // above.
                tasksAdapter?.withLoadStateHeaderAndFooter(
                    LoadingPaginationAdapter(),
                    LoadingPaginationAdapter()
                )!!
            }
            else -> {

                // Uses the same sheet, detail and toggle flow as the full adapter, but has no
                // options popup.
                minimalTasksAdapter = SecondMinimalTaskAdapter(
                    onItemClickListener = { task ->
                        var taskAndSubTasksBottomSheet: TaskAndSubTasksBottomSheet? = null

                        taskAndSubTasksBottomSheet = TaskAndSubTasksBottomSheet(
                            task,
                            onSheetDismiss = {
                                taskAndSubTasksBottomSheet = null
                            },
                            onSheetUpdate = { updateTaskModel ->
                                minimalTasksAdapter?.let {
                                    // Same in-place replacement as in the full list. A task not
                                    // found in the snapshot leaves the list unchanged.
                                    it.replace(
                                        it.snapshot()
                                            .indexOfFirst { item -> item?.id == updateTaskModel.id }
                                            .takeIf { it != -1 } ?: return@let,
                                        updateTaskModel
                                    )
                                }
                            }
                        )
                        taskAndSubTasksBottomSheet?.show(
                            requireActivity().supportFragmentManager,
                            null
                        )
                    },
                    onSeeMoreClickListener = { task ->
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
                    onToggleDoneChangedListener = { index: Int, item: TaskModel ->

                        if (binding?.parent?.context.isNetworkConnected(
                                false,
                                binding?.parent as View?
                            )
                        ) {
                            // Cancelled with the fragment, like the toggle in the full list.
                            lifecycleScope.launch {
                                onToggleDoneChanged(item, index)
                            }
                        } else {
                            // Clears the row's loading state right away when offline, the same as
                            // in the full list.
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
                )!!
            }
        }

        // The concat adapter is attached before any data arrives, so the loading header and footer
        // can appear during the first load.
        binding?.tasksRV?.also {
            it.adapter = concatAdapter
            it.layoutManager = LinearLayoutManager(binding?.parent?.context)
        }

        // Tasks are requested only when a connection is present. Otherwise the list stays empty
        // until setup runs again.
        if (binding?.parent?.context.isNetworkConnected(true, binding?.parent as View?)) {

            lifecycleScope.launch {
                Timber.d("filterViewModel.createdFilterModel:::::: ${filterViewModel.createdFilterModel}")

                val filterBody =
                    if (filterViewModel.createdFilterModel != null) {
                        // Keeps the user's existing filter but replaces the search text and the
                        // page size of 30, which is passed by position. The sort and order values
                        // come from the filter view model's current choices.
                        filterViewModel.createdFilterModel!!.copy(
                            query = binding?.appbar?.searchEditText?.text.toString(),
                            30,
                            sortType = filterViewModel.orderType.ordinal,
                            orderType = filterViewModel.sortType.ordinal
                        )
                    } else {
                        // With no filter created yet, the default is the user's own tasks, sent as
                        // the ordinal of MY_TASK.
                        FilterTaskBodyModel(
                            query = binding?.appbar?.searchEditText?.text.toString(),
                            30,
                            sortType = filterViewModel.orderType.ordinal,
                            orderType = filterViewModel.sortType.ordinal,
                            filterList = FilterTaskBodyModel.FilterBodyModel(FilterTaskMemberType.MY_TASK.ordinal)
                        )
                    }


                // forceRefresh asks for fresh data instead of any cached result. Each new
                // PagingData value is handled by the observer below.
                taskViewModel.allTasks(body = filterBody, forceRefresh = true)
                    .observe(viewLifecycleOwner) { pagingData ->

                        // Pages are submitted from the coroutine scope that started the observation
                        when (taskViewModel.showTaskTypeEnum) {
                            ShowTypeEnum.FULL -> {

                                // submitData suspends until the next generation replaces this one,
                                // so each submission gets its own coroutine and does not hold up
                                // the observer.
                                launch {

                                    // Copies state kept in the view model onto each incoming item.
                                    // A reload then keeps a toggle spinner that is still in
                                    // progress, along with any local edits to the parent and
                                    // label.
                                    pagingData.map { task ->
                                        taskViewModel.findTask(task.id as String)?.showToggleDoneLoading?.let {
                                            task.showToggleDoneLoading = it
                                        }

                                        taskViewModel.findEditedTask(task.id as String)?.let {
                                            task.parentTaskId = it.parentTaskId
                                            task.label = it.label
                                        }
                                        task
                                    }.also {
                                        tasksAdapter?.submitData(it)
                                    }

                                }
                            }
                            else -> {
                                // The minimal list takes the pages as they are, without merging
                                // state from the view model.
                                launch {
                                    minimalTasksAdapter?.submitData(
                                        pagingData
                                    )
                                }
                            }
                        }
                    }
            }
        }

    }

}
