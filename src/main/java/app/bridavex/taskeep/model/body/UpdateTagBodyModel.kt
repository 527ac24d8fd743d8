/*
 * Holds an id, title and color hex for a tag update, all null by default.
 */
package app.bridavex.taskeep.model.body

data class UpdateTagBodyModel(
    var id: String? = null,
    var title: String? = null,
    var colorHex: String? = null,
)
