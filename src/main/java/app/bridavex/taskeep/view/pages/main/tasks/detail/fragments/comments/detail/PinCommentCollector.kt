/*
 * Collects pin-comment results and drives the main loading view. Loading shows it; success calls
 * setupData to reload, then hides it; error hides it and shows the server's error message on the
 * parent view.
 */
package app.bridavex.taskeep.view.pages.main.tasks.detail.fragments.comments.detail

import ir.bridavex.rubinawebservice.constants.Status
import ir.bridavex.rubinawebservice.model.ResponseModel
import ir.bridavex.rubinawebservice.model.Result
import ir.bridavex.standardcomponent.utils.showResponseError
import kotlinx.coroutines.flow.FlowCollector

class PinCommentCollector(
    private val fragment : DetailCommentFragment
) : FlowCollector<Result<ResponseModel<Boolean>>> {
    override suspend fun emit(value: Result<ResponseModel<Boolean>>) {
        when (value.status) {
            Status.LOADING -> {
                fragment.binding?.mainParent?.showLoadingParent(true)
            }

            Status.SUCCESS -> {
                fragment.setupData()
                fragment.binding?.mainParent?.showLoadingParent(false)
            }

            Status.ERROR -> {
                // The loader is hidden first, so if binding or its parent is null, the ?: return
                // below only skips the error message.
                fragment.binding?.mainParent?.showLoadingParent(false)
                (fragment.binding?.parent ?: return).showResponseError(
                    value.errorData?.errorMessage,
                    false,
                )
            }

            else -> {}
        }
    }
}
