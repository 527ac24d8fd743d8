/*
 * Handles each status emitted by the new-comment request, driving the fragment's loading
 * indicators, its exit on success and its error display.
 */
package app.bridavex.taskeep.view.pages.main.tasks.detail.fragments.comments.submit

import app.bridavex.taskeep.R

import ir.bridavex.rubinawebservice.constants.Status
import ir.bridavex.rubinawebservice.model.ResponseModel
import ir.bridavex.rubinawebservice.model.Result
import ir.bridavex.standardcomponent.utils.showResponseError
import ir.bridavex.standardcomponent.utils.showToast

import kotlinx.coroutines.flow.FlowCollector

internal class SubmittedCommentCollector(private val fragment: SubmitCommentFragment) :
    FlowCollector<Result<ResponseModel<String>>> {

    override suspend fun emit(value: Result<ResponseModel<String>>) {
        when (value.status) {
            // Both the confirm button and the first app-bar icon show loading until a final status
            // arrives.
            Status.LOADING -> {
                fragment.binding?.confirmButton?.showButtonLoading(true)
                fragment.binding?.appbar?.firstIcon?.showItemLoading(true)
            }
            // Clearing hasChanged marks the comment as saved, and resetting the comments makes the
            // list reload before the screen is left through the activity's back handling.
            Status.SUCCESS -> {
                fragment.hasChanged = false
                fragment.requireActivity()
                    .showToast(message = fragment.getString(R.string.str_comment_submitted))
                fragment.commentViewModel.resetAllComments()
                fragment.requireActivity().onBackPressed()
            }
            // Loading is turned off so the user can retry, and the server's error message, if any,
            // is shown on the parent view.
            Status.ERROR -> {
                fragment.binding?.confirmButton?.showButtonLoading(false)
                fragment.binding?.appbar?.firstIcon?.showItemLoading(false)
                fragment.binding?.parent?.showResponseError(value.errorData?.errorMessage)
            }
        }
    }

}
