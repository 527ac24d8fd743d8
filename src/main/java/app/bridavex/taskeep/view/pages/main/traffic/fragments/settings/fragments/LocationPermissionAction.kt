/*
 * Starts a location lookup for the row held in the shared Ref, after checking the fine-location
 * permission and whether GPS is on. The row is first copied into the fragment's
 * selectedLocationItem, and every getLocation call here reads it back from that field rather than
 * from the Ref. When the permission is missing, it either shows an alert sheet that leads to the
 * app's settings or asks for the permission through the fragment's launcher. When GPS is off, it
 * asks the user to turn it on instead of looking up a location.
 */
package app.bridavex.taskeep.view.pages.main.traffic.fragments.settings.fragments

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import app.bridavex.taskeep.R
import app.bridavex.taskeep.model.AddLocationForTimeCardModel
import ir.bridavex.standardcomponent.bottomsheet.main.MainAlertBottomSheet
import kotlin.jvm.internal.Ref
import app.bridavex.taskeep.utils.MyKotlinExtension.checkGPSEnabled
import app.bridavex.taskeep.utils.MyKotlinExtension.turnOnGps

internal class LocationPermissionAction(
    private val fragment: AddLocationForTrafficFragment,
    private val item: Ref.ObjectRef<AddLocationForTimeCardModel?>
) : () -> Unit {
    override fun invoke() {
        // Must run before any branch below, since each getLocation call in this method reads the
        // row from this fragment field.
        fragment.selectedLocationItem = item.element

        // Below API 23 (M) the location permission is granted at install time, so only the GPS
        // check applies there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(
                    fragment.requireActivity(),
                    Manifest.permission.ACCESS_FINE_LOCATION
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                if (fragment.requireActivity().checkGPSEnabled())
                    fragment.getLocation(fragment.selectedLocationItem)
                else fragment.requireActivity().turnOnGps(fragment.requireActivity().supportFragmentManager)
            } else {
                // True when the user has denied the permission before without choosing not to be
                // asked again. The sheet then explains the need and offers the settings screen
                // instead of a fresh request.
                if (ActivityCompat.shouldShowRequestPermissionRationale(
                        fragment.requireActivity(),
                        Manifest.permission.ACCESS_FINE_LOCATION
                    )
                ) {
                    // The sheet is held in a Ref so that its own button callback can dismiss it,
                    // even though the Ref is filled only after that callback is built.
                    val mainAlertBottomSheet = Ref.ObjectRef<MainAlertBottomSheet?>()
                    mainAlertBottomSheet.element = MainAlertBottomSheet(
                        fragment.getString(R.string.str_need_to_location_permission),
                        fragment.getString(R.string.str_need_to_location_permission_desc),
                        fragment.getString(R.string.str_go_to_settings),
                        primaryOnClickCallback = SetListenersPermissionSettingsAction(
                            mainAlertBottomSheet,
                            fragment
                        )
                    )
                    mainAlertBottomSheet.element!!.show(
                        fragment.requireActivity().supportFragmentManager,
                        null
                    )

                } else
                    fragment.requestPermissionLauncher
                        .launch(Manifest.permission.ACCESS_FINE_LOCATION)
            }
        } else {
            if (fragment.requireActivity().checkGPSEnabled()) {
                fragment.getLocation(fragment.selectedLocationItem)

            } else fragment.requireActivity().turnOnGps(fragment.requireActivity().supportFragmentManager)
        }
    }
}
