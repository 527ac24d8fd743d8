/*
 * Mutable holder for a status's title, color and selection flags.
 */
package app.bridavex.taskeep.model

/**
 * Built with no arguments, it is default, unselected and type 100.
 */
data class StatusModel(
    var id: String? = null,
    var title: String? = null,
    var colorHex: String? = null,
    var isDefault: Boolean? = true,
    var isSelected: Boolean? = false,
    var isCustom: Boolean? = false,
    var checkBoxState: Boolean? = null,
    var type : Int = 100,
    var isLocked: Boolean = false
)
