/*
 * Holds an id, title and color hex for a priority update, all null by default.
 */
package app.bridavex.taskeep.model.body

data class UpdatePriorityBodyModel(
    var id: String? = null,
    var title: String? = null,
    var colorHex: String? = null,
)
