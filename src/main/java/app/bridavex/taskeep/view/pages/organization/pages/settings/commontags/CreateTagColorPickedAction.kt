/*
 * Color-picker callback for the create flow. The picker is read through a shared Ref cell when the
 * callback runs, so its instance can be assigned after this object is built.
 */
package app.bridavex.taskeep.view.pages.organization.pages.settings.commontags

import ir.bridavex.standardcomponent.bottomsheet.colorpicker.ColorPickerBottomSheet

import kotlin.jvm.internal.Ref

// Applies the picked color and reopens the create-tag sheet.
class CreateTagColorPickedAction(val colorPickerBottomSheet: Ref.ObjectRef<ColorPickerBottomSheet?>, private val fragment: OrganizationCommonTagsFragment) : Function1<Int?, Unit> {
    override fun invoke(color: Int?) {
        colorPickerBottomSheet.element?.dismiss()
        // Stored on the fragment before the sheet is rebuilt. A null color passes through
        // unchanged.
        fragment.tempColor = color
        fragment.showCreateBottomSheet()
    }
}
