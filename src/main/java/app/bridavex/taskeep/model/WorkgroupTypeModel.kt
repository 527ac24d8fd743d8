/*
 * Describes a work group type by id, title and description, all optional.
 */
package app.bridavex.taskeep.model

data class WorkgroupTypeModel(
    var id: String? = null,
    var title: String? = null,
    var description: String? = null
)
