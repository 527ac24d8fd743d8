/*
 * Handles each state of the submit-reply request flow. LOADING shows spinners on the confirm
 * button and the first app-bar icon. SUCCESS clears hasChanged, shows the reply-submitted toast,
 * resets the view model's replies and goes back. ERROR stops the spinners and shows the server's
 * error message on the parent view. SubmitReplyAction collects with it when the fragment is not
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

class SubmitReplyResultCollector(
    private val fragment: SubmitReplyFragment,
) : FlowCollector<Result<ResponseModel<String>?>> {
    override suspend fun emit(value: Result<ResponseModel<String>?>) {
        when (value.status) {
            Status.LOADING -> {
                fragment.binding?.confirmButton?.showButtonLoading(true)
                fragment.binding?.appbar?.firstIcon?.showItemLoading(true)
            }

            Status.SUCCESS -> {
                // The flag is cleared before going back, while the fragment is still attached.
                fragment.hasChanged = false
                fragment.requireActivity().showToast(fragment.getString(R.string.str_reply_submitted))
                fragment.commentViewModel.resetAllReply()
                fragment.requireActivity().onBackPressed()
            }

            Status.ERROR -> {
                // Only this branch stops the spinners, because success leaves the screen.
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
