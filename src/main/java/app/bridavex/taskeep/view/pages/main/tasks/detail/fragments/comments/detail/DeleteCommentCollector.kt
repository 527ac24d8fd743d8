/*
 * Handles each state of the delete-comment request. LOADING shows the loading overlay, SUCCESS
 * reloads the comments and hides it, and ERROR hides it and reports the message. Every view update
 * goes through the nullable binding and is skipped when the binding is null.
 */
package app.bridavex.taskeep.view.pages.main.tasks.detail.fragments.comments.detail

import ir.bridavex.rubinawebservice.constants.Status
import ir.bridavex.rubinawebservice.model.ResponseModel
import ir.bridavex.rubinawebservice.model.Result
import ir.bridavex.standardcomponent.utils.showResponseError

import kotlinx.coroutines.flow.FlowCollector

class DeleteCommentCollector(private val fragment: DetailCommentFragment) : FlowCollector<Result<ResponseModel<Void>>> {
    override suspend fun emit(value: Result<ResponseModel<Void>>) {
        when (value.status) {
            Status.LOADING -> {
                fragment.binding?.mainParent?.showLoadingParent(true)
            }

            Status.SUCCESS -> {
                // The reload runs before the overlay is hidden, so the list refreshes while
                // loading is still shown.
                fragment.setupData()
                fragment.binding?.mainParent?.showLoadingParent(false)
            }

            Status.ERROR -> {
                fragment.binding?.mainParent?.showLoadingParent(false)
                // The message is shown on parent rather than mainParent. A missing errorData gives
                // a null message.
                fragment.binding?.parent?.let {
                    it.showResponseError(value.errorData?.errorMessage, false)
                }
            }

            else -> Unit
        }
    }

}
