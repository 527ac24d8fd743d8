/*
 * Handles each state of the edit-comment request flow. LOADING shows spinners on the confirm
 * button and the first app-bar icon. SUCCESS clears the fragment's hasChanged flag, shows a toast,
 * resets the view model's comments and goes back. ERROR stops the spinners and shows the server's
 * message on the parent view. SubmitReplyAction collects with it only when the fragment is
 * editing.
 */
package app.bridavex.taskeep.view.pages.main.tasks.detail.fragments.comments.submit

import app.bridavex.taskeep.R

import ir.bridavex.rubinawebservice.constants.Status
import ir.bridavex.rubinawebservice.model.ResponseModel
import ir.bridavex.rubinawebservice.model.Result
import ir.bridavex.standardcomponent.utils.showResponseError
import ir.bridavex.standardcomponent.utils.showToast

import kotlinx.coroutines.flow.FlowCollector

class EditCommentResultCollector(
    private val fragment: SubmitReplyFragment,
) : FlowCollector<Result<ResponseModel<String>?>> {
    override suspend fun emit(value: Result<ResponseModel<String>?>) {
        when (value.status) {
            Status.LOADING -> {
                fragment.binding?.confirmButton?.showButtonLoading(true)
                fragment.binding?.appbar?.firstIcon?.showItemLoading(true)
            }

            Status.SUCCESS -> {
                // The flag is cleared before going back, while the fragment still exists.
                fragment.hasChanged = false
                fragment.requireActivity().showToast(fragment.getString(R.string.str_comment_edited))
                fragment.commentViewModel.resetAllComments()
                fragment.requireActivity().onBackPressed()
            }

            Status.ERROR -> {
                // Only this branch stops the spinners, because success leaves the screen instead.
                fragment.binding?.confirmButton?.showButtonLoading(false)
                fragment.binding?.appbar?.firstIcon?.showItemLoading(false)

                fragment.binding?.parent?.showResponseError(
                    message = value.errorData?.errorMessage,
                )
            }

            else -> Unit
        }
    }
}
