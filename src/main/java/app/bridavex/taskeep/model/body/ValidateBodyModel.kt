/*
 * Request body carrying one mobile number or email, with flags saying which kind it is; by default
 * it is treated as mobile.
 */
package app.bridavex.taskeep.model.body

data class ValidateBodyModel (
    var mobileOrEmail: String = "" ,
    var isMobile: Boolean? = true,
    var isEmail: Boolean? = false
)
