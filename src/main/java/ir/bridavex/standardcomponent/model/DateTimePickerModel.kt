/*
 * Mutable option with a title, integer value and selection flag, unselected by default.
 */
package ir.bridavex.standardcomponent.model

data class DateTimePickerModel(
        var title: String,
        var value: Int,
        var selected: Boolean = false
)
