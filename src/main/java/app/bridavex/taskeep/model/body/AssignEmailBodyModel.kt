/*
 * Holds a non-null email that defaults to an empty string, plus a verify code that may stay null.
 */
package app.bridavex.taskeep.model.body

data class AssignEmailBodyModel(
    var email: String = "",
    var verifyCode: String? = null
)
