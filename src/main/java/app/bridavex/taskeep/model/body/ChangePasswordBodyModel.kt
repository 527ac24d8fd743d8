/*
 * Holds current, new and confirmation password strings, each nullable and null by default.
 */
package app.bridavex.taskeep.model.body

data class ChangePasswordBodyModel(
    var currentPassword: String? = null,
    var password: String? = null,
    var confirmPassword: String? = null
)
