/*
 * Holds activity totals for a summary; every field defaults to zero when omitted.
 */
package app.bridavex.taskeep.model

data class SummaryActivityModel(
    val totalTaskCount: Int = 0,
    val taskDoneCount: Int = 0,
    val dueDateTaskCount: Int = 0,
    val todayTaskExecTime: Double = 0.0
)
