/*
 * One row of a reorderable list; rows default to draggable, non-header entries.
 */
package app.bridavex.taskeep.model

data class ReorderItemModel(
    var id: String = "",
    var title: String = "",
    var icon: Int? = null,
    var value: String? = null,
    var isHeader: Boolean = false,
    var isDraggable: Boolean = true
)
