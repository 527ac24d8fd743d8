/*
 * Holds total minutes, as a Double, recorded against one project name.
 */
package app.bridavex.taskeep.model

data class TaskExecuteBasedProjectReportModel(var totalMins: Double? = null,
                                              var projectName: String? = null)
