/*
 * Carries a reminder's task id, time text and lead minutes, all nullable.
 */
package app.bridavex.taskeep.model

data class CreateTaskReminderBodyModel(
    var taskId: String? = null,
    var reminderAt: String? = null,
    var remindBeforeMins: Int? = null
)
