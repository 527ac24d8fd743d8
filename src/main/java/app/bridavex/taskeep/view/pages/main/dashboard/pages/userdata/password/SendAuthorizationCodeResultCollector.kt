/*
 * Watches the code request and reacts only to errors, showing the server message on the fragment's
 * nestedParent view. Loading and success states cause no UI change.
 */
package app.bridavex.taskeep.view.pages.main.dashboard.pages.userdata.password

import app.bridavex.taskeep.model.response.ValidateResponseModel
import ir.bridavex.rubinawebservice.constants.Status
import ir.bridavex.rubinawebservice.model.ResponseModel
import ir.bridavex.rubinawebservice.model.Result
import ir.bridavex.standardcomponent.utils.showResponseError
import kotlinx.coroutines.flow.FlowCollector

class SendAuthorizationCodeResultCollector(private val fragment: ResetPasswordFragment) :
    FlowCollector<Result<ResponseModel<ValidateResponseModel>>> {
    override suspend fun emit(value: Result<ResponseModel<ValidateResponseModel>>) {
        when (value.status) {
            Status.ERROR -> {
                // Nothing is shown when binding is null, and the message itself may be null.
                fragment.binding?.nestedParent?.let {
                    it.showResponseError(
                        value.errorData?.message
                    )
                }
            }

            else -> {}
        }
    }

}
