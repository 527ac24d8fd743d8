/*
 * Builds the assign-email body from the stored phone number or email and the typed code, then
 * collects the request's results into EmailAssignCollector.
 */
package app.bridavex.taskeep.view.pages.main.dashboard.pages.userdata.email

import app.bridavex.taskeep.model.body.AssignEmailBodyModel

internal suspend fun assignEmailCoroutine(fragment:EmailConfirmCodeFragment){
    val assignEmail = AssignEmailBodyModel(fragment.phoneNumberOrEmail, fragment.binding?.codeEditText?.text.toString())
    fragment.accountViewModel.assignEmail(assignEmail).collect(EmailAssignCollector(fragment))
}
