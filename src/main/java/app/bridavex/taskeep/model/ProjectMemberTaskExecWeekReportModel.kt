/*
 * Pairs a day-of-week number with a total minutes value; both are nullable and default to zero.
 */
package app.bridavex.taskeep.model

data class ProjectMemberTaskExecWeekReportModel(
    var dayOfWeek: Int? = 0,
    var totalMins: Double? = 0.0
) {
}
