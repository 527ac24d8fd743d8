/*
 * Color-picker callback for editing a priority: it dismisses the picker in the shared reference,
 * keeps the chosen color in the fragment's tempColor, then reopens the edit sheet for the same
 * bound priority.
 */
package app.bridavex.taskeep.view.pages.main.projects.settings.priorities

import app.bridavex.taskeep.model.PriorityModel

import ir.bridavex.standardcomponent.bottomsheet.colorpicker.ColorPickerBottomSheet

import kotlin.jvm.internal.Ref

class EditColorPickedAction(
    private val colorPickerBottomSheet: Ref.ObjectRef<ColorPickerBottomSheet?>,
    private val fragment: ProjectPrioritiesFragment,
    private val priorityModel: PriorityModel
) : (Int?) -> Unit {
    override fun invoke(color: Int?) {
        colorPickerBottomSheet.element?.dismiss()
        fragment.tempColor = color
        fragment.showEditBottomSheet(priorityModel)
    }
}
