/*
 * Holds task totals split by done state and by due date status.
 */
package app.bridavex.taskeep.model

/**
 * All five counts are nullable and default to null.
 */
data class TaskDoneReportModel(var totalTaskCount: Int? = null,
                               var taskDoneCount: Int? = null,
                               var taskNotDoneCount: Int? = null,
                               var taskDueDateRemainingCount: Int? = null,
                               var taskDueDateExpiredCount: Int? = null)
