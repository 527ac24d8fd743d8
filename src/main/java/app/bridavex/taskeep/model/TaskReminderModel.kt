/*
 * Holds one reminder time, in text and Unix form.
 */
package app.bridavex.taskeep.model

data class TaskReminderModel(var id: String? = null,
                             var reminderAt: String? = null,
                             var reminderAtUnix: Long? = null,
                             var remindBeforeMins: Int? = 0)
