/*
 * Request body naming a work leave by its id, with an optional description.
 */
package app.bridavex.taskeep.model.body

data class WorkLeaveChangeStatusBodyModel (
    var workLeaveId: String? = null ,
    var description: String? = null
)
