/*
 * Updates the dashboard's priority views from a request's result states: loading swaps the tag for
 * a spinner, while success and error restore the tag. Success also clears the selected task's
 * priority, sends the task as an edit event and redraws; error shows the returned message.
 */
package app.bridavex.taskeep.view.pages.main.tasks.detail.fragments.dashboard

import app.bridavex.taskeep.webservice.PagingViewEvents

import ir.bridavex.rubinawebservice.constants.Status
import ir.bridavex.rubinawebservice.model.ResponseModel
import ir.bridavex.rubinawebservice.model.Result
import ir.bridavex.standardcomponent.utils.gone
import ir.bridavex.standardcomponent.utils.invisible
import ir.bridavex.standardcomponent.utils.showResponseError
import ir.bridavex.standardcomponent.utils.visible

import kotlinx.coroutines.flow.FlowCollector

class PriorityResultCollector(
    private val fragment: DetailTaskDashboardFragment,
) : FlowCollector<Result<ResponseModel<Void>>> {

    override suspend fun emit(value: Result<ResponseModel<Void>>) {
        // Other statuses are ignored, leaving the views as they were.
        when (value.status) {
            Status.LOADING -> {
                fragment.binding?.priorityTag?.invisible()
                fragment.binding?.priorityEmptyText?.gone()
                fragment.binding?.priorityLoadingView?.visible()
            }

            Status.SUCCESS -> {
                fragment.binding?.priorityTag?.visible()
                fragment.binding?.priorityLoadingView?.gone()
                // Cleared on the current task object before it is sent, so the edit event and the
                // redraw both see no priority; with no selected task nothing is sent.
                fragment.taskViewModel.selectedTaskModelLiveData.value?.priority = null
                fragment.taskViewModel.selectedTaskModelLiveData.value?.let {
                    fragment.taskViewModel.onViewEvent(
                        PagingViewEvents.Edit(it)
                    )
                }
                fragment.setupPriorityOfDoingViews()
            }

            Status.ERROR -> {
                fragment.binding?.priorityTag?.visible()
                fragment.binding?.priorityLoadingView?.gone()
                fragment.binding?.nestedParent?.showResponseError(
                    value.errorData?.message
                )
            }

            else -> {}
        }
    }
}
