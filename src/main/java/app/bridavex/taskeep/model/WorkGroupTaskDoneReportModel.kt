/*
 * Mutable data class of nullable task counts: total, done, not done, due-date remaining and
 * due-date expired. It carries no project name, and every field starts null.
 */
package app.bridavex.taskeep.model

data class WorkGroupTaskDoneReportModel (
    var totalTaskCount: Int? = null,
    var taskDoneCount: Int? = null,
    var taskNotDoneCount: Int? = null,
    var taskDueDateRemainingCount : Int? = null,
    var taskDueDateExpiredCount : Int? = null,
)
