/*
 * Turns a color chosen in the picker sheet into fragment state and reopens the sheet the user came
 * from. The extension function serves the create flow, and the class serves the edit flow of one
 * status. Both close the picker, store the color in tempColor and then reopen a sheet.
 */
package app.bridavex.taskeep.view.pages.main.projects.settings.statuses

import app.bridavex.taskeep.model.StatusModel
import ir.bridavex.standardcomponent.bottomsheet.colorpicker.ColorPickerBottomSheet
import kotlin.jvm.internal.Ref

// The sheet is read when a color is picked, so it may be assigned after this handler is made
@Suppress("NOTHING_TO_INLINE")
internal inline fun ProjectStatusesFragment.colorPickedHandler(
        colorPickerBottomSheet: Ref.ObjectRef<ColorPickerBottomSheet?>): (Int?) -> Unit {
    return { color ->
        colorPickerBottomSheet.element?.dismiss()
        // A null color is stored too, and it overwrites any earlier choice.
        tempColor = color
        showCreateBottomSheet()
    }
}

/**
 * Keeps the status being edited, so the edit sheet reopens for that same status.
 */
internal class ColorPickedHandler(
    private val colorPickerBottomSheet: Ref.ObjectRef<ColorPickerBottomSheet?>,
    private val fragment: ProjectStatusesFragment,
    private val statusModel: StatusModel
) : (Int?) -> Unit {
    override fun invoke(color: Int?) {
        colorPickerBottomSheet.element?.dismiss()
        fragment.tempColor = color
        fragment.showEditBottomSheet(statusModel)
    }
}
