/*
 * Color-picker callback for the edit flow. It keeps the tag being edited, so the edit sheet is
 * rebuilt for that same tag.
 */
package app.bridavex.taskeep.view.pages.organization.pages.settings.commontags

import app.bridavex.taskeep.model.LabelTagModel

import ir.bridavex.standardcomponent.bottomsheet.colorpicker.ColorPickerBottomSheet

import kotlin.jvm.internal.Ref

// Applies the picked color and reopens the edit-tag sheet.
class EditTagColorPickedAction(val colorPickerBottomSheet: Ref.ObjectRef<ColorPickerBottomSheet?>, private val fragment: OrganizationCommonTagsFragment, private val tagModel: LabelTagModel) : Function1<Int?, Unit> {
    override fun invoke(color: Int?) {

        colorPickerBottomSheet.element?.dismiss()
        // Set before the edit sheet is rebuilt.
        fragment.tempColor = color
        fragment.showEditBottomSheet(tagModel)
    }
}
