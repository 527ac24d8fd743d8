/*
 * Copies the config's first value to the clipboard, confirms with a success snackbar, then closes
 * the fragment's popup. The class is a () -> Unit, so it can be passed wherever a plain callback
 * is expected.
 */
package app.bridavex.taskeep.view.pages.main.traffic.fragments.settings.fragments

import app.bridavex.taskeep.R
import app.bridavex.taskeep.model.TimeCardConfigModel
import app.bridavex.taskeep.utils.MyKotlinExtension.copyToClipboard
import ir.bridavex.standardcomponent.constants.ColorType
import ir.bridavex.standardcomponent.utils.orDefault
import ir.bridavex.standardcomponent.utils.showSnackBarComponent

internal class CopyConfigToClipboardAction(
    private val fragment: TrafficSettingsFragment,
    private val model: TimeCardConfigModel
) : () -> Unit {
    override fun invoke() {
        // If configValues is null or empty, firstOrNull yields null, and orDefault supplies the
        // value that gets copied.
        fragment.requireContext().copyToClipboard(model.configValues?.firstOrNull().orDefault())
        // If binding or its parent is null, no snackbar appears, but the popup is still dismissed.
        fragment.binding?.parent?.showSnackBarComponent(
            fragment.requireContext().getString(R.string.str_copy_to_clipboard),
            colorType = ColorType.SUCCESS
        )
        fragment.popupComponent.dismissPopup()
    }

}
