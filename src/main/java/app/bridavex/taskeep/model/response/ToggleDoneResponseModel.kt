/*
 * Holds an item's id, title, color text and integer type, default 0.
 */
package app.bridavex.taskeep.model.response

data class ToggleDoneResponseModel(
    var id: String? = null,
    var title: String? = null,
    var colorHex: String? = null,
    var type: Int = 0
)
