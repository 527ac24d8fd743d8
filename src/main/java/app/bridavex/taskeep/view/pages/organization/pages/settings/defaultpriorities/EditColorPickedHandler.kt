/*
 * Edit-side counterpart of CreateColorPickedHandler: on a picked color it dismisses the picker,
 * stores the color (null included) in the fragment's tempColor, then reopens the edit sheet for
 * the captured priority.
 */
package app.bridavex.taskeep.view.pages.organization.pages.settings.defaultpriorities

import app.bridavex.taskeep.model.PriorityModel
import ir.bridavex.standardcomponent.bottomsheet.colorpicker.ColorPickerBottomSheet
import kotlin.jvm.internal.Ref

internal class EditColorPickedHandler(
    private val colorPickerBottomSheet: Ref.ObjectRef<ColorPickerBottomSheet>,
    private val fragment: OrganizationDefaultPrioritiesFragment,
    private val priorityModel: PriorityModel,
) :
    Function1<Int?, Unit> {
    override fun invoke(color: Int?) {
        colorPickerBottomSheet.element?.dismiss()
        fragment.tempColor = color
        fragment.showEditBottomSheet(priorityModel)
    }
}
