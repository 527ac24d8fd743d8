package app.bridavex.taskeep.constant

/**
 * Two constants telling whether a task has sub-tasks or not.
 */
enum class SubTaskExistType {
    HAVE_SUB_TASK,
    NOT_HAVE_SUB_TASK
}
