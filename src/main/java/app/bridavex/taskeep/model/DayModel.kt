/*
 * Describes one day entry with its selection, enabled state and task-count display flags.
 */
package app.bridavex.taskeep.model

data class DayModel(
    var id: String = "",
    var dayNumber: Int = 1,
    var dateUnix: Long? = 0,
    var dayName: String = "",
    var selected: Boolean = false,
    var enable: Boolean = true,
    var taskCount: Int = 0,
    var showTaskCountLoading: Boolean = true,
    var hasMeeting: Boolean = false
)
