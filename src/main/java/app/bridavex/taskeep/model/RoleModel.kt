/*
 * Holds a role's title, description and integer type, all of them nullable.
 */
package app.bridavex.taskeep.model

data class RoleModel(
    var title: String? = null,
    var description: String? = null,
    var type: Int? = null,
)
