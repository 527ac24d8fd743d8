/*
 * Handles results of the phone-number validation request by reporting only failures. It shows
 * errorData's errorMessage on nestedParent. Loading and success states produce no spinner and no
 * feedback here.
 */
package app.bridavex.taskeep.view.pages.main.dashboard.pages.userdata.phonenumber

import app.bridavex.taskeep.model.response.ValidateResponseModel

import ir.bridavex.rubinawebservice.constants.Status
import ir.bridavex.rubinawebservice.model.ResponseModel
import ir.bridavex.rubinawebservice.model.Result
import ir.bridavex.standardcomponent.utils.showResponseError

import kotlinx.coroutines.flow.FlowCollector

class PhoneNumberAuthorizationCollector(
    private val fragment: PhoneNumberConfirmCodeFragment
) : FlowCollector<Result<ResponseModel<ValidateResponseModel>>> {

    override suspend fun emit(value: Result<ResponseModel<ValidateResponseModel>>) {
        when (value.status) {
            // Errors show on nestedParent, while the assignment collector shows them on parent.
            Status.ERROR -> fragment.binding?.nestedParent?.showResponseError(
                value.errorData?.errorMessage
            )
            else -> {}
        }
    }
}
