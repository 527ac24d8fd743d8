package app.bridavex.taskeep.model

/**
 * Counts stay null when unset; callers must not read null as zero.
 */
data class MemberTaskStatusReportModel(
    var todoCount: Int? = null,
    var doingCount: Int? = null,
    var doneCount: Int? = null,
    var projectName: String? = null
)
