/*
 * Mutable data class holding a project name and a nullable Double of total minutes, both null by
 * default.
 */
package app.bridavex.taskeep.model

data class WorkGroupProjectTaskExecReportModel (
    var projectName : String? = null,
    var totalMins: Double? = null,
)
