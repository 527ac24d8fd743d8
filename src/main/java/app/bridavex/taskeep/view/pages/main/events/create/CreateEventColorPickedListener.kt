package app.bridavex.taskeep.view.pages.main.events.create

import android.graphics.Color
import ir.bridavex.standardcomponent.bottomsheet.colorpicker.ColorPickerBottomSheet
import ir.bridavex.standardcomponent.constants.ColorSelectorColorType
import ir.bridavex.standardcomponent.utils.orDefaultColor
import ir.bridavex.standardcomponent.utils.toHexColor
import kotlin.jvm.internal.Ref

/**
 * Creates a color picked listener for the color picker bottom sheet
 */
internal fun CreateEventFragment.createColorPickedListener(colorPickerBottomSheet: Ref.ObjectRef<ColorPickerBottomSheet?>): (Int) -> Unit =
    {
        colorPickerBottomSheet.element?.dismiss()
        eventViewModel.tempEventModel.colorHex = it.toHexColor(true)
        binding?.colorSelector1?.setupItemSelected(false)
        binding?.colorSelector2?.setupItemSelected(false)
        binding?.colorSelector3?.setupItemSelected(false)
        binding?.colorSelector4?.setupItemSelected(false)
        binding?.colorSelector5?.setupItemSelected(false)
        binding?.colorSelector6?.setupItemSelected(true)
        binding?.colorSelector6?.setupItemColor(
            itemColorSelectorColorType = ColorSelectorColorType.CUSTOM_COLOR,
            itemCustomColor = Color.parseColor(eventViewModel.tempEventModel.colorHex.orDefaultColor(requireActivity()))
        )

        Unit
    }
