/*
 * Holds one member's done and not-done counts, both defaulting to zero.
 */
package app.bridavex.taskeep.model

data class ProjectMemberTaskDoneStatusReportModel(
    var memberName: String? = null,
    var memberProfileImgUrl: String? = null,
    var doneCount: Int? = 0,
    var notDoneCount: Int? = 0
)
