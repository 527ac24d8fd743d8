/*
 * Describes a role by title, description, value and type; type defaults to 0.
 */
package app.bridavex.taskeep.model

data class WorkGroupManagerRoleModel(
    var title: String? = null,
    var description: String? = null,
    var value: Int? = null,
    var type: Int? = 0,
)
