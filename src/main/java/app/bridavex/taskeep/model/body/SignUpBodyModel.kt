/*
 * Holds a mobile number and a verify code, both defaulting to empty strings.
 */
package app.bridavex.taskeep.model.body

data class SignUpBodyModel(
    var mobileNumber: String = "",
    var verifyCode: String = ""
)
