/*
 * Edit-flow counterpart of the create color callback: it dismisses the picker, saves the picked
 * color, null included, in fragment.tempColor and reopens the edit sheet for the tag captured at
 * construction.
 */
package app.bridavex.taskeep.view.pages.main.projects.settings.tags

import app.bridavex.taskeep.model.LabelTagModel
import ir.bridavex.standardcomponent.bottomsheet.colorpicker.ColorPickerBottomSheet
import kotlin.jvm.internal.Ref

internal class SetEditTempColorAction(
	private val colorPickerBottomSheet: Ref.ObjectRef<ColorPickerBottomSheet?>,
	private val fragment: ProjectTagsFragment,
	private val tagModel: LabelTagModel,
) : (Int?) -> Unit {
	override fun invoke(color: Int?) {
		colorPickerBottomSheet.element?.dismiss()
		fragment.tempColor = color
		fragment.showEditBottomSheet(tagModel)
	}
}
