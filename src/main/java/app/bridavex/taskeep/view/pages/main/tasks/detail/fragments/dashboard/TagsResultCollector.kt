/*
 * Reacts to each status of a tag update request by switching the dashboard fragment's tag views.
 * Loading hides the tag details and the empty text and shows a loading view. An error brings the
 * details back, hides the loader and shows the response error on the nested parent. Success puts
 * the tags list given at construction on the selected task, sends an edit event for that task and
 * rebuilds the tag views. Every view is reached through the nullable binding, so nothing changes
 * on screen when the binding is null.
 */
package app.bridavex.taskeep.view.pages.main.tasks.detail.fragments.dashboard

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

class TagsResultCollector<T : Any>(
    private val fragment: DetailTaskDashboardFragment,
    private val tagsList: ArrayList<TagModel>
) : FlowCollector<Result<ResponseModel<Void?>?>> {

    override suspend fun emit(value: Result<ResponseModel<Void?>?>) {
        when (value.status) {
            Status.LOADING -> {
                // hide tags views
                fragment.binding?.tagsDetail?.invisible()
                // Neither the error branch nor the success branch shows the empty text again; on
                // success the job is left to setupTagsViews.
                fragment.binding?.tagsEmptyText?.gone()
                // show tags loading view
                fragment.binding?.tagsLoadingView?.visible()
            }

            Status.ERROR -> {
                // show tags views, hide tags loading view
                fragment.binding?.tagsDetail?.visible()
                // The error branch leaves the task model and its tags unchanged.
                fragment.binding?.tagsLoadingView?.gone()
                // show error
                fragment.binding?.nestedParent?.showResponseError(value.errorData?.message)
            }

            Status.SUCCESS -> {
                // show tags views
                fragment.binding?.tagsDetail?.visible()
                // hide tags loading view
                fragment.binding?.tagsLoadingView?.gone()

                // The task model gets the submitted list only after the server reports success, so
                // a failed request keeps the old tags.
                fragment.taskViewModel.selectedTaskModelLiveData.value?.tags = tagsList

                // fire edit event to notify tasks refresh updated task
                if (fragment.taskViewModel.selectedTaskModelLiveData.value != null)
                    // The edit event carries the updated selected task. The null check above skips
                    // the event when no task is selected.
                    fragment.taskViewModel.onViewEvent(
                        PagingViewEvents.Edit(fragment.taskViewModel.selectedTaskModelLiveData.value!!)
                    )

                // setup tags views
                fragment.setupTagsViews()
            }

            else -> {}
        }
    }
}
