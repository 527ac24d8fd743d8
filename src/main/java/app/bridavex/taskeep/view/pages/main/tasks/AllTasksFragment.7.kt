package app.bridavex.taskeep.view.pages.main.tasks

import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager

import app.bridavex.taskeep.R
import app.bridavex.taskeep.constant.DoneStatusType
import app.bridavex.taskeep.databinding.FragmentAllTasksBinding
import app.bridavex.taskeep.model.StatusModel
import app.bridavex.taskeep.model.body.FilterTaskBodyModel
import app.bridavex.taskeep.utils.MyKotlinExtension.getCalendarType
import app.bridavex.taskeep.view.bottomsheets.taskandsubtasks.TaskAndSubTasksBottomSheet
import app.bridavex.taskeep.view.pages.main.tasks.adapters.TaskAdapter

import dagger.hilt.android.AndroidEntryPoint
import ir.bridavex.standardcomponent.adapters.LoadingPaginationAdapter
import ir.bridavex.standardcomponent.constants.LocationType
import ir.bridavex.standardcomponent.model.MainPopupModel
import ir.bridavex.standardcomponent.utils.dp
import ir.bridavex.standardcomponent.utils.isNetworkConnected
import ir.bridavex.standardcomponent.utils.navigateWithAnimation
import ir.bridavex.standardcomponent.utils.orDefault
import ir.bridavex.standardcomponent.utils.orFalse
import ir.bridavex.standardcomponent.utils.showSnackBarComponent
import ir.bridavex.standardcomponent.view.PopupComponent

import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class AllTasksFragment : Fragment() {

    private var binding: FragmentAllTasksBinding? = null
    private var kanbanTasksAdapter: TaskAdapter? = null

    private val statusList = ArrayList<StatusModel>()

    @Inject
    lateinit var popupComponent: PopupComponent

    private fun setupKanbanTasksRV() {
        val calendarType = sharedPreferences.getCalendarType()
        // The sheet is declared before it is built so its own callbacks can reference it and
        // dismiss it.
        val adapter = TaskAdapter(calendarType, showProjectName = false, isSubTask = false, onItemClickListener = { model ->
            var bottomSheet: TaskAndSubTasksBottomSheet? = null
            bottomSheet = TaskAndSubTasksBottomSheet(model,
                onEditFromSubTask = {
                    bottomSheet?.dismiss()
                    kanbanTasksAdapter?.refresh()
                },
                onExpandToSubs = {
                    bottomSheet?.dismiss()
                    kanbanTasksAdapter?.snapshot()?.let { items ->
                        val index = items.indexOfFirst { item ->
                            item?.id == model.id
                        }
                        // indexOfFirst gives -1 when the task is not in the loaded snapshot
                        // (unloaded placeholders are null), so no row is refreshed in that case.
                        if (index != -1) {
                            kanbanTasksAdapter?.notifyItemChanged(index)
                        }
                    }
                })
            bottomSheet.show(
                requireActivity().supportFragmentManager, null
            )
        }, onDetail = { task ->
            taskViewModel.selectedTaskModelLiveData.postValue(task)
            taskViewModel.resetDetailTaskData()
            findNavController().navigateWithAnimation(R.id.detailTaskFragment, Bundle().apply {
                putString("ITEM_ID", task.id)
                putBoolean("IS_PERSONAL", task.isPersonal.orFalse())
            })
        }, onToggleDone = { position, task ->
            if (binding?.parent?.context.isNetworkConnected(false, binding?.parent)) {
                // updateTaskDoneState is run in a coroutine, so the toggle callback returns at
                // once.
                lifecycleScope.launch {
                    updateTaskDoneState(task, position)
                }
            } else {
                // No request is sent while offline, so the loading flag set by the toggle is
                // cleared here.
                task.showToggleDoneLoading = false
                // The Unit payload asks for a partial rebind, so only the cleared loading state is
                // redrawn, not the whole row.
                kanbanTasksAdapter?.notifyItemChanged(position, Unit)
                binding?.parent?.showSnackBarComponent(getString(R.string.str_there_is_no_internet_connection))
            }
        }) { view, taskModel ->
            popupComponent.showPopup(
                view,
                arrayListOf(
                    MainPopupModel(
                        label = getString(R.string.str_filter_based_on_project),
                        onClick = {
                            filterKanbanByProject(taskModel)
                        }),
                    MainPopupModel(
                        label = getString(R.string.str_go_to_project_page),
                        onClick = {
                            openProjectPage()
                        }
                    ),
                ),
                xPos = 8.dp(),
                gravityPos = LocationType.BOTTOM_RIGHT
            )
        }
        // The bare TaskAdapter is kept because refresh, snapshot, notifyItemChanged and submitData
        // must target it, not the wrapped adapter set on the list.
        kanbanTasksAdapter = adapter
        // The header and footer show paging load states before and after the task rows.
        val mAdapter = adapter.withLoadStateHeaderAndFooter(
            LoadingPaginationAdapter(), LoadingPaginationAdapter()
        )
        binding?.tasksRV?.apply {
            this.adapter = mAdapter
            layoutManager = LinearLayoutManager(binding?.parent?.context)
        }

        if (binding?.parent?.context.isNetworkConnected(true, binding?.parent)) {
            lifecycleScope.launch {
                // Copying the stored filter keeps its other criteria and overrides only the search
                // text, page size, order and sort. Without a stored filter, a new one is built
                // from the same four values. Order and sort are sent as enum ordinals.
                val mFilterModel = filterViewModel.createdFilterModel?.copy(
                    name = binding?.appbar?.searchEditText?.text.toString(),
                    perPage = 30,
                    orderBy = filterViewModel.orderType.ordinal,
                    sort = filterViewModel.sortType.ordinal
                ) ?: FilterTaskBodyModel(
                    name = binding?.appbar?.searchEditText?.text.toString(),
                    perPage = 30,
                    orderBy = filterViewModel.orderType.ordinal,
                    sort = filterViewModel.sortType.ordinal
                )

                // If several statuses are marked selected, the last one wins.
                val statusModel = statusList.findLast { it.isSelected.orFalse() }
                if (statusModel != null) {
                    // The filter body is created first so the status or done state below has
                    // somewhere to be written.
                    if (mFilterModel.filter == null) {
                        mFilterModel.filter = FilterTaskBodyModel.FilterBodyModel()
                    }
                    val projectsCount = filterViewModel.tempProjectsDetailFilterModel?.size.orDefault()
                    try {
                        // With a single project filtered, the selected status narrows that project's statuses;
                        // otherwise the ids -1, -2 and -3 map to the done states.
                        if (projectsCount == 1) {
                            // get(0) throws when projectItems is empty. The catch below absorbs
                            // that, and the request is then sent without status narrowing.
                            mFilterModel.filter?.projectItems?.get(0)?.statusId?.clear()
                            mFilterModel.filter?.projectItems?.get(0)?.statusId =
                                arrayListOf(statusModel.id.orDefault())
                        } else {
                            // Any other id leaves the done state unchanged.
                            when (statusModel.id.orDefault()) {
                                "-1" -> {
                                    // The temporary done-state selection is cleared too, so only
                                    // the status chosen here applies.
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

                // Observing with viewLifecycleOwner stops updates once the fragment's view is
                // destroyed, even though the fragment itself may live on.
                taskViewModel.allTasks(
                    bodyModel = mFilterModel,
                    isKanbanView = true,
                ).observe(viewLifecycleOwner) {
                    // submitData suspends for as long as that page stream is active, so each
                    // emission gets its own coroutine and does not block the observer.
                    launch {
                        kanbanTasksAdapter?.submitData(it)
                    }
                }
            }
        }
    }
}
