/*
 * Builds the color-picked callback, which closes the picker, stores the color for the pending tag
 * and reopens the create-tag sheet.
 */
package app.bridavex.taskeep.view.pages.main.tasks.create

import ir.bridavex.standardcomponent.bottomsheet.colorpicker.ColorPickerBottomSheet

fun CreateTaskFragment.onTagColorPicked(
    colorPickerBottomSheet: () -> ColorPickerBottomSheet?
): (Int) -> Unit = { color ->
    colorPickerBottomSheet()?.dismiss()
    tempCreatedTagColor = color
    showCreateTagBottomSheet()

}
