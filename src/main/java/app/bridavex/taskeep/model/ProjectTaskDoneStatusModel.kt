/*
 * Holds nullable per-project task counts: total, done, not done, and due dates remaining or
 * expired.
 */
package app.bridavex.taskeep.model

data class ProjectTaskDoneStatusModel(

    var totalTaskCount: Int? = null,
    var taskDoneCount: Int? = null,
    var taskNotDoneCount: Int? = null,
    var taskDueDateRemainingCount: Int? = null,
    var taskDueDateExpiredCount: Int? = null

)
