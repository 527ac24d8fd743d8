/*
 * Holds one reminder's title and remind time, with a flag and ids linking it to a task or an
 * event.
 */
package app.bridavex.taskeep.model

data class TodayReminderModel (
    var id: String? = null,
    var title: String? = null,
    var taskId: String? = null,
    var eventId: String? = null,
    var isTaskReminder: Boolean? = null,
    var taskCode: String? = null,
    var remindAt: String? = null,
    var remindAtUnix: Long? = null,
)
