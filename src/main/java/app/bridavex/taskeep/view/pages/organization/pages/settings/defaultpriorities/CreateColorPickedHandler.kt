/*
 * Callback for a color picked while creating a priority: it closes the picker, keeps the color on
 * the fragment and then reopens the create sheet.
 */
package app.bridavex.taskeep.view.pages.organization.pages.settings.defaultpriorities

import ir.bridavex.standardcomponent.bottomsheet.colorpicker.ColorPickerBottomSheet
import kotlin.jvm.internal.Ref

internal class CreateColorPickedHandler(
    private val colorPickerBottomSheet: Ref.ObjectRef<ColorPickerBottomSheet>,
    private val fragment: OrganizationDefaultPrioritiesFragment,
) : Function1<Int?, Unit> {
    override fun invoke(color: Int?) {
        colorPickerBottomSheet.element?.dismiss()
        fragment.tempColor = color
        fragment.showCreateBottomSheet()
    }
}
