/*
 * Groups mobile number, verify code and fcmToken strings, each non-null and empty by default, with
 * rememberMe defaulting to true.
 */
package app.bridavex.taskeep.model.body

data class AuthorizeByCodeBodyModel (
    var mobileNumber: String = "",
    var verifyCode: String = "",
    var rememberMe: Boolean = true,
    var fcmToken: String = "",
)
