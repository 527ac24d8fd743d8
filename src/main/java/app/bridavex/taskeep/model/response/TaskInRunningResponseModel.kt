/*
 * Holds one running entry's id and start time, as text and Unix number, with its task's id, title,
 * number and optional parent.
 */
package app.bridavex.taskeep.model.response

data class TaskInRunningResponseModel(
    var id: String? = null,
    var startAt: String? = null,
    var startAtUnix: Long? = null,
    var taskId: String? = null,
    var taskTitle: String? = null,
    var taskNumber: String? = null,
    var parentTask: ParentTaskModel? = null
) {
    data class ParentTaskModel(
        var id: String? = null,
        var title: String? = null,
        var number: String? = null
    )
}
