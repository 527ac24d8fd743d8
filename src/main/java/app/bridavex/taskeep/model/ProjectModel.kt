/*
 * Describes a project by display data, task and done-task counts, total execution minutes and an
 * optional group; every field defaults to null except the two flags, which start false.
 */
package app.bridavex.taskeep.model

data class ProjectModel(
    var id: String? = null,
    var colorHex: String? = null,
    var profileImgUrl: String? = null,
    var name: String? = null,
    var aboutDesc: String? = null,
    var taskCount: Int? = null,
    var doneTaskCount: Int? = null,
    var totalExecTimeMin: Double? = null,
    var group: ProjectGroupModel? = null,
    var isSelected: Boolean = false,
    var isArchived: Boolean = false
)
