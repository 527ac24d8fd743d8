/*
 * On a successful response, stores the user's phone number or email on the fragment and shows it
 * in the code prompt. It then requests a code for it through validate, whose results go to
 * SendAuthorizationCodeResultCollector.
 */
package app.bridavex.taskeep.view.pages.main.dashboard.pages.userdata.password

import app.bridavex.taskeep.R
import app.bridavex.taskeep.model.UserModel
import app.bridavex.taskeep.model.body.ValidateBodyModel
import ir.bridavex.rubinawebservice.constants.Status
import ir.bridavex.rubinawebservice.model.ResponseModel
import ir.bridavex.rubinawebservice.model.Result
import kotlinx.coroutines.flow.FlowCollector

class SendAuthorizationCodeCollector(private val fragment: ResetPasswordFragment) :
    FlowCollector<Result<ResponseModel<UserModel>>> {
    override suspend fun emit(value: Result<ResponseModel<UserModel>>) {
        when (value.status) {
            Status.SUCCESS -> {
                // Uses mobileNumber when withPhoneNumber is set, else email, and a missing value
                // becomes the text "null". ResetPasswordSubmitter later sends this same field.
                fragment.phoneNumberOrEmail =
                    if (fragment.withPhoneNumber) value.data?.data?.mobileNumber.toString() else value.data?.data?.email.toString()
                // The "%s" placeholder is replaced as plain text, not through string formatting.
                fragment.binding?.confirmCodeDescText?.setText(
                    fragment.getString(R.string.str_enter_sent_code_template)
                        .replace("%s", fragment.phoneNumberOrEmail)
                )
                // The last two arguments are withPhoneNumber and its negation, so exactly one of
                // them is true. Collecting here suspends this emit until validate's flow ends.
                fragment.authorizeViewModel.validate(
                    ValidateBodyModel(
                        fragment.phoneNumberOrEmail, fragment.withPhoneNumber, !fragment.withPhoneNumber
                    )
                ).collect(SendAuthorizationCodeResultCollector(fragment))
            }

            else -> {}
        }
    }

}
