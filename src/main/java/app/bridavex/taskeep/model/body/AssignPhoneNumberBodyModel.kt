/*
 * Holds a non-null mobile number that defaults to empty, plus a verify code that may stay null.
 */
package app.bridavex.taskeep.model.body

data class AssignPhoneNumberBodyModel(
    var mobileNumber: String = "",
    var verifyCode: String? = null
)
