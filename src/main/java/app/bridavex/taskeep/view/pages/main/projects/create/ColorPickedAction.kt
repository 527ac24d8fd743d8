/*
 * Handles a color chosen in the color picker sheet. It closes the sheet held in the shared
 * reference, stores the color as hex on the view model's temporary project, and makes the sixth
 * selector the only selected one, painted with that color.
 */
package app.bridavex.taskeep.view.pages.main.projects.create

import android.graphics.Color

import ir.bridavex.standardcomponent.bottomsheet.colorpicker.ColorPickerBottomSheet
import ir.bridavex.standardcomponent.constants.ColorSelectorColorType
import ir.bridavex.standardcomponent.utils.orDefaultColor
import ir.bridavex.standardcomponent.utils.toHexColor

import kotlin.jvm.internal.Ref

internal class ColorPickedAction(
    private val colorPickerBottomSheet: Ref.ObjectRef<ColorPickerBottomSheet?>,
    private val fragment: CreateProjectFragment
) : (Int) -> Unit {
    override fun invoke(color: Int) {
        // The sheet lives in a Ref holder shared with whoever opened it; null there means there is
        // nothing to close.
        colorPickerBottomSheet.element?.dismiss()
        fragment.projectViewModel.tempProjectModel.colorHex =
            color.toHexColor(true)
        fragment.binding?.colorSelector1?.setupItemSelected(false)
        fragment.binding?.colorSelector2?.setupItemSelected(false)
        fragment.binding?.colorSelector3?.setupItemSelected(false)
        fragment.binding?.colorSelector4?.setupItemSelected(false)
        fragment.binding?.colorSelector5?.setupItemSelected(false)
        fragment.binding?.colorSelector6?.setupItemSelected(true)
        // The color is read back from the stored hex, so the swatch and the saved value agree;
        // Color.parseColor throws on an unparseable string.
        fragment.binding?.colorSelector6?.setupItemColor(
            ColorSelectorColorType.CUSTOM_COLOR,
            Color.parseColor(
                fragment.projectViewModel.tempProjectModel.colorHex.orDefaultColor(
                    fragment.requireActivity()
                )
            )
        )
    }
}
