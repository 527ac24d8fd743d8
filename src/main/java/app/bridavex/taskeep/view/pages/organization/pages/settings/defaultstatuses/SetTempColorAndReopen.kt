/*
 * Color-picker callback that dismisses the picker held in the shared reference, stores the chosen
 * color as the fragment's temporary color even when it is null, and reopens the create-status
 * sheet.
 */
package app.bridavex.taskeep.view.pages.organization.pages.settings.defaultstatuses

import ir.bridavex.standardcomponent.bottomsheet.colorpicker.ColorPickerBottomSheet

import kotlin.jvm.internal.Ref

class SetTempColorAndReopen(
    private val colorPickerBottomSheet: Ref.ObjectRef<ColorPickerBottomSheet?>,
    private val fragment: OrganizationDefaultStatusesFragment
) : (Int?) -> Unit {

    override fun invoke(color: Int?) {
        colorPickerBottomSheet.element?.dismiss()
        fragment.setTempColor(color)
        fragment.showCreateBottomSheet()
    }
}
