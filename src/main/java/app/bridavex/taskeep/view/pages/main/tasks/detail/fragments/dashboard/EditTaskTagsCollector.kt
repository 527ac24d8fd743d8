/*
 * Reacts to each state of a task edit request by switching the tags section between its loading
 * view, its details and an error message. On success it stores the given tag list in the selected
 * task held by the fragment's view model, reports the change as an Edit view event and rebuilds
 * the tag views.
 */
package app.bridavex.taskeep.view.pages.main.tasks.detail.fragments.dashboard

import app.bridavex.taskeep.model.TaskModel
import app.bridavex.taskeep.webservice.PagingViewEvents

import ir.bridavex.rubinawebservice.constants.Status
import ir.bridavex.rubinawebservice.model.ResponseModel
import ir.bridavex.rubinawebservice.model.Result
import ir.bridavex.standardcomponent.model.TagModel
import ir.bridavex.standardcomponent.utils.gone
import ir.bridavex.standardcomponent.utils.invisible
import ir.bridavex.standardcomponent.utils.showResponseError
import ir.bridavex.standardcomponent.utils.visible

import kotlinx.coroutines.flow.FlowCollector

class EditTaskTagsCollector(
    private val fragment: DetailTaskDashboardFragment,
    private val tagsList: ArrayList<TagModel>
) : FlowCollector<Result<ResponseModel<Void>>> {
    override suspend fun emit(result: Result<ResponseModel<Void>>) {
        when (result.status) {
            Status.LOADING -> {
                fragment.binding?.tagsDetail?.invisible()
                fragment.binding?.tagsEmptyText?.gone()
                fragment.binding?.tagsLoadingView?.visible()
            }
            Status.SUCCESS -> {
                fragment.binding?.tagsDetail?.visible()
                fragment.binding?.tagsLoadingView?.gone()

                // The list reference itself is assigned, and nothing is stored when no task is
                // selected.
                fragment.taskViewModel.selectedTaskModelLiveData.value?.tags = tagsList

                // This check protects the !! below, so no Edit event is sent without a selected
                // task.
                if (fragment.taskViewModel.selectedTaskModelLiveData.value != null)
                    fragment.taskViewModel.onViewEvent(PagingViewEvents.Edit(fragment.taskViewModel.selectedTaskModelLiveData.value!!))

                // Runs after the model update so the rebuilt views show the new tags.
                fragment.setupTagsViews()
            }
            Status.ERROR -> {
                fragment.binding?.tagsDetail?.visible()
                fragment.binding?.tagsLoadingView?.gone()

                // On error the selected task keeps its old tags, and the server message shown may
                // be null.
                fragment.binding?.nestedParent?.showResponseError(result.errorData?.message)
            }
            else -> {}
        }
    }
}
