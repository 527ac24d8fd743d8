package app.bridavex.taskeep.model

/**
 * Counts are nullable and default to null, so a missing count stays distinguishable from a count
 * of zero.
 */
data class WorkGroupTaskStatusReportModel(
    var todoCount: Int? = null,
    var doingCount: Int? = null,
    var doneCount: Int? =null
)
