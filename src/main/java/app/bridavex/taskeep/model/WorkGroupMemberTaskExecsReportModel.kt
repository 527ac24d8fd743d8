/*
 * One report row: a member's name, profile image URL and total minutes as a Double.
 */
package app.bridavex.taskeep.model

data class WorkGroupMemberTaskExecsReportModel(
    var memberName: String? = null,
    var memberProfileImgUrl: String? = null,
    var totalMins: Double? = null
)
