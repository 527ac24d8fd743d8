/*
 * Holds a member's total minutes as a Double, defaulting to 0.0.
 */
package app.bridavex.taskeep.model

data class ProjectMemberTaskExecReportModel(
    var memberName: String? = null,
    var memberProfileImgUrl: String? = null,
    var totalMins: Double? = 0.0
)
