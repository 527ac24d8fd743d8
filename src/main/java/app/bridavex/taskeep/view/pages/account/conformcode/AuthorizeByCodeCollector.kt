/*
 * Reacts to each state of the login-by-code request sent from ConfirmCodeFragment. Loading shows
 * spinners on the confirm button and the app-bar icon. Success stores any returned user data and
 * then collects the sign-up completion check with NeedCompleteSignUpCollector, which decides where
 * to navigate. Error clears the spinners, calls setupCodeBoxes(true) for a 400 and shows the
 * server message.
 */
package app.bridavex.taskeep.view.pages.account.conformcode

import app.bridavex.taskeep.model.UserDataModel
import app.bridavex.taskeep.utils.MyKotlinExtension
import ir.bridavex.rubinawebservice.constants.Status
import ir.bridavex.rubinawebservice.model.ResponseModel
import ir.bridavex.rubinawebservice.model.Result
import ir.bridavex.standardcomponent.utils.showResponseError
import kotlinx.coroutines.flow.FlowCollector

internal class AuthorizeByCodeCollector(private val fragment: ConfirmCodeFragment) :
    FlowCollector<Result<ResponseModel<UserDataModel>>> {
    override suspend fun emit(value: Result<ResponseModel<UserDataModel>>) {
        when (value.status) {
            Status.LOADING -> {
                fragment.binding?.confirmButton?.showButtonLoading(true)
                fragment.binding?.appBar?.firstIcon?.showItemLoading(true)
            }

            Status.SUCCESS -> {
                // User data is saved only when the response body is non-null, but the completion
                // check below runs either way.
                if (value.data?.data != null)
                    with(MyKotlinExtension) {
                        fragment.sharedPreferences.setUserData(value.data?.data!!)
                    }
                // The spinners are not cleared on this path, and collect suspends here until the
                // follow-up collector has handled every emission.
                val needCompleteSignUpFlow = fragment.authorizeViewModel.needCompleteSignUp()
                needCompleteSignUpFlow.collect(NeedCompleteSignUpCollector(fragment))

            }

            Status.ERROR -> {
                // Only a 400 calls setupCodeBoxes; other error codes just clear the spinners and
                // show the message.
                if (value.code == 400)
                    fragment.setupCodeBoxes(true)
                fragment.binding?.confirmButton?.showButtonLoading(false)
                fragment.binding?.appBar?.firstIcon?.showItemLoading(false)
                fragment.binding?.nestedParent?.let {
                    it.showResponseError(value.errorData?.message)
                }
            }

            else -> {

            }

        }
    }

}
