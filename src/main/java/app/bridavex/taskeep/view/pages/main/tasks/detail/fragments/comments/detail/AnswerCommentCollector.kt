/*
 * Reacts to each state of the answer-comment request. LOADING shows the fragment's loading
 * overlay, SUCCESS reloads the data and hides the overlay, and ERROR hides the overlay and shows
 * the error message. Every view access goes through the nullable binding, so view updates are
 * skipped once the binding is null.
 */
package app.bridavex.taskeep.view.pages.main.tasks.detail.fragments.comments.detail

import ir.bridavex.rubinawebservice.constants.Status
import ir.bridavex.rubinawebservice.model.ResponseModel
import ir.bridavex.rubinawebservice.model.Result
import ir.bridavex.standardcomponent.utils.showResponseError

import kotlinx.coroutines.flow.FlowCollector

class AnswerCommentCollector(private val fragment: DetailCommentFragment) : FlowCollector<Result<ResponseModel<Boolean>>> {
    override suspend fun emit(value: Result<ResponseModel<Boolean>>) {
        when (value.status) {
            Status.LOADING -> {
                fragment.binding?.mainParent?.showLoadingParent(true)
            }

            Status.SUCCESS -> {
                // setupData is called before the overlay is hidden, so the reload begins while the
                // loading state is still on screen.
                fragment.setupData()
                fragment.binding?.mainParent?.showLoadingParent(false)
            }

            Status.ERROR -> {
                fragment.binding?.mainParent?.showLoadingParent(false)
                // The error goes on the parent view, not mainParent. If errorData is absent, the
                // message passed is null.
                fragment.binding?.parent?.let {
                    it.showResponseError(value.errorData?.errorMessage, false)
                }
            }

            else -> Unit
        }
    }

}
