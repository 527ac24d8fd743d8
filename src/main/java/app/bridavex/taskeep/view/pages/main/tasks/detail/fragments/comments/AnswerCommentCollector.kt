/*
 * Maps each state of an answer-comment request onto the fragment. The parent's loading view
 * follows the request, and when the request ends the fragment either sets up its data again or
 * shows the error.
 */
package app.bridavex.taskeep.view.pages.main.tasks.detail.fragments.comments

import ir.bridavex.rubinawebservice.constants.Status
import ir.bridavex.rubinawebservice.model.ResponseModel
import ir.bridavex.rubinawebservice.model.Result
import ir.bridavex.standardcomponent.utils.showResponseError

import kotlinx.coroutines.flow.FlowCollector

class AnswerCommentCollector(
    private val fragment: DetailTaskCommentsFragment
) : FlowCollector<Result<ResponseModel<Boolean>>> {

    override suspend fun emit(value: Result<ResponseModel<Boolean>>) {
        when (value.status) {
            Status.LOADING ->
                fragment.binding?.parent?.showLoadingParent(true)

            Status.SUCCESS -> {
                // The fragment's data is set up again first, and the loading view is hidden only
                // after that.
                fragment.setupData(true)
                fragment.binding?.parent?.showLoadingParent(false)
            }

            Status.ERROR -> {
                fragment.binding?.parent?.showLoadingParent(false)
                // The message may be null when errorData is missing. Statuses other than these
                // three are ignored.
                fragment.binding?.parent?.showResponseError(value.errorData?.errorMessage, false)
            }

            else -> {}
        }
    }
}
