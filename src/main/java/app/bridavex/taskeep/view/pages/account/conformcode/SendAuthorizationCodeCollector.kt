/*
 * Handles the result of re-sending the authorization code. Only an error is acted on, by showing
 * it on the fragment's nestedParent view; loading and success cause no visible change.
 */
package app.bridavex.taskeep.view.pages.account.conformcode

import app.bridavex.taskeep.model.response.ValidateResponseModel
import ir.bridavex.rubinawebservice.constants.Status
import ir.bridavex.rubinawebservice.model.ResponseModel
import ir.bridavex.rubinawebservice.model.Result
import ir.bridavex.standardcomponent.utils.showResponseError
import kotlinx.coroutines.flow.FlowCollector

internal class SendAuthorizationCodeCollector(private val fragment: ConfirmCodeFragment) :
    FlowCollector<Result<ResponseModel<ValidateResponseModel>>> {
    override suspend fun emit(value: Result<ResponseModel<ValidateResponseModel>>) {

        when (value.status) {
            Status.ERROR -> {
                fragment.binding?.nestedParent?.let {
                    // This reads errorMessage, whereas the sign-up and login collectors show
                    // errorData's message field.
                    it.showResponseError(value.errorData?.errorMessage)
                }

            }

            else -> {

            }

        }
    }

}
