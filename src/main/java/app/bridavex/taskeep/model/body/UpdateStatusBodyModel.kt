/*
 * Holds nullable status update fields; type stores a TaskStatusType ordinal, so its meaning
 * follows the enum's declaration order.
 */
package app.bridavex.taskeep.model.body

import app.bridavex.taskeep.constant.TaskStatusType

data class UpdateStatusBodyModel(
    var id: String? = null,
    var title: String? = null,
    var colorHex: String? = null,
    var type: Int? = TaskStatusType.TODO.ordinal
)
