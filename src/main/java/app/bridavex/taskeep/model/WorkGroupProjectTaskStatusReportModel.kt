package app.bridavex.taskeep.model

/**
 * Each status count is a separate nullable field, and nothing here forces them to sum to any
 * total.
 */
data class WorkGroupProjectTaskStatusReportModel (
    var projectName : String? = null,
    var doneCount: Int? = null,
    var todoCount : Int? = null,
    var doingCount : Int? = null,
)
