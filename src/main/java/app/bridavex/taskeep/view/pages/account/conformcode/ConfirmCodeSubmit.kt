/*
 * Sends the entered code to the server using the request that matches why the phone number was
 * entered. The result is then collected with the matching collector.
 */
package app.bridavex.taskeep.view.pages.account.conformcode

import app.bridavex.taskeep.constant.EnterPhoneNumberForWhatType
import app.bridavex.taskeep.model.body.AuthorizeByCodeBodyModel
import app.bridavex.taskeep.model.body.SignUpBodyModel
import ir.bridavex.standardcomponent.utils.orDefault

internal suspend fun ConfirmCodeFragment.submitCode() {
    // Only SIGNUP and LOGIN_WITH_CODE submit anything; every other type returns without a request.
    when (enterPhoneNumberForWhatType) {
        EnterPhoneNumberForWhatType.SIGNUP -> {
            val signUpBodyModel = SignUpBodyModel(
                phoneNumberOrEmail,
                binding?.codeEditText?.text.toString()
            )
            // collect suspends until the flow completes, so submitCode returns only after
            // SignUpCollector has handled every emission.
            authorizeViewModel.signUp(signUpBodyModel).collect(SignUpCollector(this))
        }
        EnterPhoneNumberForWhatType.LOGIN_WITH_CODE -> {
            // The login request also carries the FCM token stored under "FCM_TOKEN" in
            // sharedPreferences.
            val authorizeByCodeBodyModel = AuthorizeByCodeBodyModel(
                phoneNumberOrEmail,
                binding?.codeEditText?.text.toString(),
                fcmToken = sharedPreferences.getString("FCM_TOKEN", "").orDefault()
            )
            authorizeViewModel.authorizeByCode(authorizeByCodeBodyModel)
                .collect(AuthorizeByCodeCollector(this))
        }
        else -> return
    }
}
