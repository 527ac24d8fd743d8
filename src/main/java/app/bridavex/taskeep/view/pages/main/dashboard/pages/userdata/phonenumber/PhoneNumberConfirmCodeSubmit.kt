/*
 * Sends the entered code, with the fragment's phoneNumberOrEmail, to assignPhoneNumber. It
 * suspends while PhoneNumberAssignCollector handles each result the flow emits.
 */
package app.bridavex.taskeep.view.pages.main.dashboard.pages.userdata.phonenumber

import app.bridavex.taskeep.model.body.AssignPhoneNumberBodyModel

suspend fun PhoneNumberConfirmCodeFragment.submitPhoneNumber() {
    accountViewModel.assignPhoneNumber(
        AssignPhoneNumberBodyModel(
            mobileNumber = phoneNumberOrEmail,
            verifyCode = binding?.codeEditText?.text.toString()
        )
    ).collect(PhoneNumberAssignCollector(this))
}
