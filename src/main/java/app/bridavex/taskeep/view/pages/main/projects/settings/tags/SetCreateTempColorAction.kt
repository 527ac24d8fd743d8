/*
 * Color-picker callback for the create flow: it closes the picker, stores the chosen color, which
 * may be null, in fragment.tempColor and reopens the create sheet.
 */
package app.bridavex.taskeep.view.pages.main.projects.settings.tags

import ir.bridavex.standardcomponent.bottomsheet.colorpicker.ColorPickerBottomSheet
import kotlin.jvm.internal.Ref

internal class SetCreateTempColorAction(
	private val colorPickerBottomSheet: Ref.ObjectRef<ColorPickerBottomSheet?>,
	private val fragment: ProjectTagsFragment
) : (Int?) -> Unit {
	override fun invoke(color: Int?) {
		colorPickerBottomSheet.element?.dismiss()
		fragment.tempColor = color
		fragment.showCreateBottomSheet()
	}
}
