/*
 * Serves as the primary button action of the permission alert sheet built in
 * LocationPermissionAction: it dismisses that sheet and opens the system details screen for this
 * app.
 */
package app.bridavex.taskeep.view.pages.main.traffic.fragments.settings.fragments

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import androidx.core.content.ContextCompat
import ir.bridavex.standardcomponent.bottomsheet.main.MainAlertBottomSheet
import kotlin.jvm.internal.Ref

internal class SetListenersPermissionSettingsAction(
    private val mainAlertBottomSheet: Ref.ObjectRef<MainAlertBottomSheet?>,
    private val fragment: AddLocationForTrafficFragment
) : () -> Unit {

    override fun invoke() {
        if (mainAlertBottomSheet.element != null) mainAlertBottomSheet.element?.dismiss()
        // The settings screen finds the target app through a package-scheme URI built from this
        // app's own package name.
        val i =
            Intent(
                Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", fragment.requireActivity().packageName, null)
            )
        ContextCompat.startActivity(fragment.requireActivity(), i, Bundle())
    }
}
