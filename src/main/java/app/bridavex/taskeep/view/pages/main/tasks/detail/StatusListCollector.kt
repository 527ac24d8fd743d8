/*
 * Collects the status-list request for the subtask detail page and drives the status selector
 * bottom sheet from each result. A success rebuilds the caller-owned statusList into selectable
 * items and hands it to the sheet. A loading result shows the sheet's loading state. An error
 * shows the message on the page and dismisses the sheet. Each item's callback sends a status
 * change for the selected task and, on success, updates the shared view models.
 */
package app.bridavex.taskeep.view.pages.main.tasks.detail

import app.bridavex.taskeep.model.StatusModel
import app.bridavex.taskeep.model.body.ChangeStatusBodyModel
import app.bridavex.taskeep.view.pages.main.tasks.detail.fragments.subtasks.DetailTaskSubTasksFragment
import androidx.lifecycle.lifecycleScope
import ir.bridavex.rubinawebservice.constants.Status
import ir.bridavex.rubinawebservice.model.ResponseModel
import ir.bridavex.rubinawebservice.model.Result
import ir.bridavex.standardcomponent.model.ItemSelectorModel
import ir.bridavex.standardcomponent.utils.isNetworkConnected
import ir.bridavex.standardcomponent.utils.orDefault
import ir.bridavex.standardcomponent.utils.showResponseError
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

internal class StatusListCollector(val fragment: DetailSubTaskFragment,
    val statusList: ArrayList<ItemSelectorModel>): FlowCollector<Result<ResponseModel<ArrayList<StatusModel>>>> {
    override suspend fun emit(value: Result<ResponseModel<ArrayList<StatusModel>>>) {
        when (value.status) {
            Status.SUCCESS -> {
                // Clearing first stops repeated success emissions from stacking duplicate entries
                // in the list the caller holds.
                statusList.clear()
                // Each returned status becomes one item, preselected when its id matches the
                // status id of the task held in selectedTaskModelLiveData.
                value.data?.data?.forEach { statusModel ->
                    statusList.add(
                        ItemSelectorModel(
                            id = statusModel.id, title = statusModel.title,
                            selected = statusModel.id == fragment.taskViewModel.selectedTaskModelLiveData.value?.status?.id.orDefault(),
                            callback = {
                                if (fragment.binding?.parent?.context.isNetworkConnected(
                                    true,
                                    fragment.binding?.parent)) {
                                    // The request runs in the fragment's lifecycleScope, so it is
                                    // cancelled with the fragment's lifecycle. No request is sent
                                    // when the connectivity check fails.
                                    fragment.lifecycleScope.launch {
                                        fragment.taskViewModel.changeTaskStatus(
                                            ChangeStatusBodyModel(
                                                taskId = fragment.taskViewModel.selectedTaskModelLiveData.value?.id.orDefault(),
                                                statusId = statusModel.id.orDefault()
                                            )).collect { result ->
                                            when (result.status) {
                                                // Only success is acted on. Loading and error
                                                // results of the change call fall through, so a
                                                // failed change leaves the task as it was with no
                                                // message.
                                                Status.SUCCESS -> {
                                                    fragment.projectViewModel.resetAllDataWithoutDashboardProjects()
                                                    // The status is set on the existing task object, and
                                                    // that same object is posted back so observers are
                                                    // notified. postValue delivers the update
                                                    // asynchronously on the main thread.
                                                    fragment.taskViewModel.selectedTaskModelLiveData.apply {
                                                        this.value?.status = statusModel
                                                        postValue(this.value)
                                                    }
                                                    // This sets a flag on DetailTaskSubTasksFragment's
                                                    // companion, and nothing here clears it.
                                                    DetailTaskSubTasksFragment.subtaskChanged = true
                                                }
                                                else -> {}
                                            }
                                        }
                                    }
                                }
                            }
                        ))
                }
                // If the sheet is null, the list is still rebuilt but nothing is displayed.
                fragment.statusItemSelectorBottomSheet?.setupItemList(statusList, false)
            }
            Status.LOADING -> {
                fragment.statusItemSelectorBottomSheet?.showLoadingParent(true)
            }
            Status.ERROR -> {
                // The loading state is cleared before the error is shown and the sheet is
                // dismissed.
                fragment.statusItemSelectorBottomSheet?.showLoadingParent(false)
                fragment.binding?.parent?.showResponseError(value.errorData?.errorMessage)
                fragment.statusItemSelectorBottomSheet?.dismiss()
            }
            else -> {}
        }
    }
}
