/*
 * Priority entry with all fields nullable; isDefault starts as true, the others as null.
 */
package app.bridavex.taskeep.model

data class PriorityModel(
    var id: String? = null,
    var title: String? = null,
    var colorHex: String? = null,
    var isDefault:Boolean? = true,
)
