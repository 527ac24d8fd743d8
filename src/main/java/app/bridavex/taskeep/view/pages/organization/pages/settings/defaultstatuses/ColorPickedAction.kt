/*
 * Handles a color chosen in the picker: it closes the picker sheet, stores the color on the
 * fragment as a pending value, then reopens the edit sheet for the same status.
 */
package app.bridavex.taskeep.view.pages.organization.pages.settings.defaultstatuses

import app.bridavex.taskeep.model.StatusModel

import ir.bridavex.standardcomponent.bottomsheet.colorpicker.ColorPickerBottomSheet

import kotlin.jvm.internal.Ref

class ColorPickedAction(private val colorPickerBottomSheet: Ref.ObjectRef<ColorPickerBottomSheet>, private val fragment: OrganizationDefaultStatusesFragment, private val statusModel: StatusModel) : (Int?) -> Unit {
    override fun invoke(color: Int?) {
        // The holder may contain no sheet, in which case dismissal is skipped.
        colorPickerBottomSheet.element?.dismiss()
        fragment.setTempColor(color)
        fragment.showEditBottomSheet(statusModel)
    }
}
