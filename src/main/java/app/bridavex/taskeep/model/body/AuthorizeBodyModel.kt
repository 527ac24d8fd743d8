/*
 * Groups user name, password and fcmToken strings, each non-null and empty by default, with
 * rememberMe defaulting to true.
 */
package app.bridavex.taskeep.model.body

data class AuthorizeBodyModel (
    var userName: String = "",
    var password: String = "",
    var rememberMe: Boolean = true,
    var fcmToken: String = ""
)
