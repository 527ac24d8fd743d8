/*
 * Dismisses any alert bottom sheet that is showing, then opens the system's app-details settings
 * screen for this app. Being a no-argument function type, an instance can be handed directly to a
 * dialog as its button callback.
 */
package app.bridavex.taskeep.view.pages.main.traffic.fragments.timecard

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS
import androidx.core.content.ContextCompat
import ir.bridavex.standardcomponent.bottomsheet.main.MainAlertBottomSheet
import kotlin.jvm.internal.Ref

internal class CheckLocationPermissionAction(
    private val mainAlertBottomSheet: Ref.ObjectRef<MainAlertBottomSheet?>,
    private val fragment: TimeCardsFragment,
) : () -> Unit {
    override fun invoke() {
        // The sheet is read from a shared reference box that may not have been filled yet.
        if (mainAlertBottomSheet.element != null) {
            mainAlertBottomSheet.element?.dismiss()
        }
        // The package URI limits the settings screen to this app's own details page.
        ContextCompat.startActivity(
            /* context = */ fragment.requireActivity(),
            /* intent = */ Intent().apply {
                action = ACTION_APPLICATION_DETAILS_SETTINGS
                data = Uri.fromParts("package", fragment.requireActivity().packageName, null)
            },
            /* options = */ Bundle()
        )
    }

}
