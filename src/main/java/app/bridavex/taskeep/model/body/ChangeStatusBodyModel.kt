/*
 * Both the task id and the status id are required non-null strings, so every caller must pass
 * them.
 */
package app.bridavex.taskeep.model.body

data class ChangeStatusBodyModel(
    var taskId: String,
    var statusId: String
)
