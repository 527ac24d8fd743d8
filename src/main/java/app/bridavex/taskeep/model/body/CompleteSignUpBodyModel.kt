/*
 * Mutable sign-up fields; defaults on all of them let it be built empty, then filled in.
 */
package app.bridavex.taskeep.model.body

data class CompleteSignUpBodyModel(
    var password: String = "",
    var confirmPassword: String = "",
    var userName: String = "",
    var profileImgFileId: String? = null
)
