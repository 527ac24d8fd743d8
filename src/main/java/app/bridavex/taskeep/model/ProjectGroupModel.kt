/*
 * Holds four nullable fields, null by default, allowing no-argument construction.
 */
package app.bridavex.taskeep.model

data class ProjectGroupModel(
    var id: String? = null,
    var title: String? = null,
    var description: String? = null,
    var priority: Int? = null
)
