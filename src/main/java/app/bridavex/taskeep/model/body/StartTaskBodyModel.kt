/*
 * Wraps a single task id, which has no default and cannot be null.
 */
package app.bridavex.taskeep.model.body

data class StartTaskBodyModel(var taskId: String)
