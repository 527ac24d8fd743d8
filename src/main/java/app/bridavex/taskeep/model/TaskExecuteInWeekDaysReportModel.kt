/*
 * Holds total minutes, as a Double, for one day of the week.
 */
package app.bridavex.taskeep.model

data class TaskExecuteInWeekDaysReportModel(var totalMins: Double? = null,
                                            var dayOfWeek: Int? = null)
