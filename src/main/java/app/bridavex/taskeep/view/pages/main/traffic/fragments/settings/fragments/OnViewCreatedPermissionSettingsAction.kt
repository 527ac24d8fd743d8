/*
 * Closes the permission alert sheet and opens the system app-details settings screen for this app,
 * where the user can grant the location permission by hand.
 */
package app.bridavex.taskeep.view.pages.main.traffic.fragments.settings.fragments

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import androidx.core.content.ContextCompat
import ir.bridavex.standardcomponent.bottomsheet.main.MainAlertBottomSheet
import kotlin.jvm.internal.Ref

internal class OnViewCreatedPermissionSettingsAction(
    private val mainAlertBottomSheet: Ref.ObjectRef<MainAlertBottomSheet?>,
    private val fragment: AddLocationForTrafficFragment
) : () -> Unit {

    override fun invoke() {
        if (mainAlertBottomSheet.element != null) mainAlertBottomSheet.element?.dismiss()
        // The package URI built from this app's package name selects which app's details page the
        // settings screen shows.
        val i =
            Intent(
                Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", fragment.requireActivity().packageName, null)
            )
        ContextCompat.startActivity(fragment.requireActivity(), i, Bundle())
    }
}
