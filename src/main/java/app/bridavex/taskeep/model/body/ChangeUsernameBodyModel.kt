/*
 * Holds a single nullable username, null by default.
 */
package app.bridavex.taskeep.model.body

data class ChangeUsernameBodyModel(
    var username: String? = null
)
