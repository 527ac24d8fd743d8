package app.bridavex.taskeep.view.pages.main.projects.settings.statuses

import app.bridavex.taskeep.model.StatusModel
import ir.bridavex.standardcomponent.bottomsheet.colorpicker.ColorPickerBottomSheet
import kotlin.jvm.internal.Ref

/**
 * Receives the color chosen in the picker for one status being edited.
 */
internal class ColorPickedHandler(
    private val colorPickerBottomSheet: Ref.ObjectRef<ColorPickerBottomSheet?>,
    private val fragment: ProjectStatusesFragment,
    private val statusModel: StatusModel
) : (Int) -> Unit {
    override fun invoke(color: Int) {
        // The picker is dismissed before the edit sheet is reopened so the two sheets are not
        // stacked.
        colorPickerBottomSheet.element?.dismiss()
        // Stored on the fragment so the rebuilt edit sheet can show the chosen color.
        fragment.tempColor = color
        fragment.showEditBottomSheet(statusModel)
    }
}
