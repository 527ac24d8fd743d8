/*
 * Handles a distance submitted from the custom-distance sheet for a row passed in by value. A
 * parsed integer is stored on the row, the fragment's list is redrawn and the sheet is closed. The
 * sheet arrives through a Ref that is filled after this listener was built.
 */
package app.bridavex.taskeep.view.pages.main.traffic.fragments.settings.fragments

import app.bridavex.taskeep.R
import app.bridavex.taskeep.model.AddLocationForTimeCardModel
import app.bridavex.taskeep.view.bottomsheets.customdistance.CustomDistanceBottomSheet
import ir.bridavex.standardcomponent.utils.showToast
import kotlin.jvm.internal.Ref
import timber.log.Timber

class OnViewCreatedCustomDistanceSubmitListener internal constructor(
    private val item: AddLocationForTimeCardModel?,
    private val fragment: AddLocationForTrafficFragment,
    private val customDistanceBottomSheet: Ref.ObjectRef<CustomDistanceBottomSheet?>
) : (String) -> Unit {
    override fun invoke(distanceText: String) {
        Timber.d("PrimaryOnClicked")
        // An empty or non-numeric entry shows a toast and leaves the sheet open.
        val distance = distanceText.toIntOrNull()
        // toIntOrNull accepts a sign, so "-5" is stored as -5, while "12.5" or "2147483648"
        // (beyond Int range) yields null and goes to the toast branch.
        if (distance != null) {
            item?.distance = distance
            if (fragment.locationAdapter != null)
                fragment.locationAdapter?.notifyDataSetChanged()
            if (customDistanceBottomSheet.element != null)
                (customDistanceBottomSheet.element)?.dismiss()
        } else {
            fragment.requireActivity().showToast(
                fragment.getString(
                    R.string.str_meter_value_is_empty
                )
            )
        }
    }
}
