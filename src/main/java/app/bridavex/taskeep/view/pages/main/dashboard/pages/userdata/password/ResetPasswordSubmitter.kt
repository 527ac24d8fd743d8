/*
 * Sends a password reset with the saved phone number or email, both password fields and the code,
 * and passes every result state to ResetPasswordResultCollector.
 */
package app.bridavex.taskeep.view.pages.main.dashboard.pages.userdata.password

import app.bridavex.taskeep.model.body.ResetPasswordBodyModel

class ResetPasswordSubmitter(private val fragment: ResetPasswordFragment) {
    suspend fun submit() {
        // If binding or a field is null, toString turns that value into the text "null".
        fragment.authorizeViewModel.resetPassword(
            ResetPasswordBodyModel(
                fragment.phoneNumberOrEmail,
                fragment.binding?.newPasswordEditText?.editText?.text.toString(),
                fragment.binding?.repeatNewPasswordEditText?.editText?.text.toString(),
                fragment.binding?.codeEditText?.text.toString()
            )
        ).collect(ResetPasswordResultCollector(fragment))
    }
}
