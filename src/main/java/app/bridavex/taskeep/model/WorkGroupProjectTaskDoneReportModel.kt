/*
 * Mutable data class pairing a project name with nullable counts of done and not-done tasks, each
 * defaulting to null.
 */
package app.bridavex.taskeep.model

data class WorkGroupProjectTaskDoneReportModel (
    var projectName : String? = null,
    var doneCount: Int? = null,
    var notDoneCount: Int? = null,
)
