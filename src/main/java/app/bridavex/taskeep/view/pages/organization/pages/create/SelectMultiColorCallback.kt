/*
 * Receives a colour from the picker bottom sheet and makes it the organization's custom colour. It
 * dismisses the sheet through the shared Ref, which is read at call time so it sees a sheet stored
 * after this callback was built. It then stores the colour on the host and selects only the sixth
 * selector, painted in that colour.
 */
package app.bridavex.taskeep.view.pages.organization.pages.create

import ir.bridavex.standardcomponent.bottomsheet.colorpicker.ColorPickerBottomSheet
import ir.bridavex.standardcomponent.constants.ColorSelectorColorType
import kotlin.jvm.internal.Ref

class SelectMultiColorCallback (
    private val host: CreateOrganizationFragment,
    private val colorPickerBottomSheet: Ref.ObjectRef<ColorPickerBottomSheet?>
) : (Int) -> Unit {
    override fun invoke(color: Int) {
        colorPickerBottomSheet.element?.dismiss()
        host.organizationColor = color
        // The first five selectors are cleared so that exactly one selector appears selected, the
        // sixth.
        host.binding?.colorSelector1?.setupItemSelected(false)
        host.binding?.colorSelector2?.setupItemSelected(false)
        host.binding?.colorSelector3?.setupItemSelected(false)
        host.binding?.colorSelector4?.setupItemSelected(false)
        host.binding?.colorSelector5?.setupItemSelected(false)
        host.binding?.colorSelector6?.setupItemSelected(true)
        // The host field is passed here, so the sixth selector shows the colour just stored above.
        host.binding?.colorSelector6?.setupItemColor(
            ColorSelectorColorType.CUSTOM_COLOR,
            host.organizationColor
        )
    }
}
