/*
 * Acts as a no-argument callback that closes the alert sheet held in the shared reference, if any,
 * and then opens the system settings page for this app, where its permissions can be changed.
 */
package app.bridavex.taskeep.view.pages.main.dashboard

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import androidx.core.content.ContextCompat
import ir.bridavex.standardcomponent.bottomsheet.main.MainAlertBottomSheet
import kotlin.jvm.internal.Ref

class CameraPermissionAction(
    private val mainAlertBottomSheet: Ref.ObjectRef<MainAlertBottomSheet>,
    private val fragment: DashboardFragment
) : Function0<Unit> {
    override fun invoke() {
        if (mainAlertBottomSheet.element != null) {
            mainAlertBottomSheet.element?.dismiss()
        }
        // The package URI is built from the activity's own package name, so the details screen
        // opened is this app's. The empty Bundle passes no start options.
        ContextCompat.startActivity(
            fragment.requireActivity(),
            Intent(
                Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", fragment.requireActivity().packageName, null)
            ), Bundle()
        )
    }
}
