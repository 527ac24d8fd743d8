/*
 * Describes one breadcrumb entry; every field is nullable, so callers must handle null values.
 */
package app.bridavex.taskeep.model

data class BreadCrumbModel(
    var id: String? = "",
    var title: String? = "",
    var icon: Int? = null,
    var showIconOnly: Boolean? = false,
    var selected: Boolean? = false
)
