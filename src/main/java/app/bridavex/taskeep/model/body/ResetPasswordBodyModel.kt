/*
 * Groups the contact, new password, its confirmation and verify code, all nullable.
 */
package app.bridavex.taskeep.model.body

data class ResetPasswordBodyModel(
    var mobileOrEmail: String? = null,
    var password: String? = null,
    var confirmPassword: String? = null,
    var verifyCode: String? = null
)
