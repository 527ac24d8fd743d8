/*
 * Color-picker callback for creating a priority: it dismisses the picker held in the shared
 * reference, stores the chosen color in the fragment's tempColor, then reopens the create sheet.
 */
package app.bridavex.taskeep.view.pages.main.projects.settings.priorities

import ir.bridavex.standardcomponent.bottomsheet.colorpicker.ColorPickerBottomSheet
import kotlin.jvm.internal.Ref

class CreateBottomSheetColorPicked(
    private val colorPickerBottomSheet: Ref.ObjectRef<ColorPickerBottomSheet?>,
    private val fragment: ProjectPrioritiesFragment
) : (Int?) -> Unit {
    override fun invoke(color: Int?) {
        colorPickerBottomSheet.element?.dismiss()
        fragment.tempColor = color
        fragment.showCreateBottomSheet()
    }
}
