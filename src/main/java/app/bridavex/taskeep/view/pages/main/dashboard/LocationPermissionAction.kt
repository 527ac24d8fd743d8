package app.bridavex.taskeep.view.pages.main.dashboard

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import androidx.core.content.ContextCompat
import ir.bridavex.standardcomponent.bottomsheet.main.MainAlertBottomSheet
import kotlin.jvm.internal.Ref

/**
 * Same flow as the camera action: dismiss the alert if present, then open this app's settings page
 * for the location permission.
 */
class LocationPermissionAction(
    private val mainAlertBottomSheet: Ref.ObjectRef<MainAlertBottomSheet>,
    private val fragment: DashboardFragment
) : Function0<Unit> {
    override fun invoke() {
        if (mainAlertBottomSheet.element != null) {
            mainAlertBottomSheet.element?.dismiss()
        }
        ContextCompat.startActivity(
            fragment.requireActivity(),
            Intent(
                Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", fragment.requireActivity().packageName, null)
            ), Bundle()
        )
    }
}
