/*
 * Callback for a finished color pick: it dismisses the picker held in the shared reference, stores
 * the chosen color on the fragment, and then opens the create-tag bottom sheet.
 */
package app.bridavex.taskeep.view.pages.main.tasks.detail.fragments.dashboard

import ir.bridavex.standardcomponent.bottomsheet.colorpicker.ColorPickerBottomSheet

import kotlin.jvm.internal.Ref

/** handle color picker completed action */
class CreateTagColorPickedListener(
    private val colorPickerBottomSheet: Ref.ObjectRef<ColorPickerBottomSheet?>,
    private val fragment: DetailTaskDashboardFragment
) : (Int) -> Unit {

    override fun invoke(selectedColor: Int) {
        if (colorPickerBottomSheet != null)
            colorPickerBottomSheet.element?.dismiss()
        // The color is set before showCreateTagBottomSheet is called, so the fragment already
        // holds it when that sheet opens.
        fragment.tempCreatedTagColor = selectedColor
        fragment.showCreateTagBottomSheet()
    }
}
