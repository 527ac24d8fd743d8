/*
 * Handles results of the authorization-code request. An ERROR status shows the response's error
 * message over the fragment's nested parent view, and every other status is ignored. Nothing is
 * shown if the binding or nestedParent is null.
 */
package app.bridavex.taskeep.view.pages.main.dashboard.pages.userdata.email

import app.bridavex.taskeep.model.response.ValidateResponseModel
import ir.bridavex.rubinawebservice.constants.Status
import ir.bridavex.rubinawebservice.model.ResponseModel
import ir.bridavex.rubinawebservice.model.Result
import ir.bridavex.standardcomponent.utils.showResponseError
import kotlinx.coroutines.flow.FlowCollector

internal class SendAuthorizationCodeCollector(private val fragment: EmailConfirmCodeFragment) : FlowCollector<Result<ResponseModel<ValidateResponseModel>>> {
    override suspend fun emit(value: Result<ResponseModel<ValidateResponseModel>>) {
        when (value.status) {
            Status.ERROR -> {
                // A missing errorData passes a null message to showResponseError.
                fragment.binding?.nestedParent?.let { showResponseError(it, value.errorData?.errorMessage) }
            }
            else -> {}
        }
    }
}
