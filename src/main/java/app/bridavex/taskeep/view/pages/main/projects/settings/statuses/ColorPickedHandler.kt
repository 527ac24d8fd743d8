package app.bridavex.taskeep.view.pages.main.projects.settings.statuses

import ir.bridavex.standardcomponent.bottomsheet.colorpicker.ColorPickerBottomSheet
import kotlin.jvm.internal.Ref

// The sheet is read when a color is picked, so it may be assigned after this handler is made
@Suppress("NOTHING_TO_INLINE")
internal inline fun ProjectStatusesFragment.colorPickedHandler(
        colorPickerBottomSheet: Ref.ObjectRef<ColorPickerBottomSheet>): (Int) -> Unit {
    // The picked color is stored before the create sheet reopens, so the reopened sheet can show
    // it.
    return { color ->
        colorPickerBottomSheet.element?.dismiss()
        setTempColor(color)
        showCreateBottomSheet()
    }
}
