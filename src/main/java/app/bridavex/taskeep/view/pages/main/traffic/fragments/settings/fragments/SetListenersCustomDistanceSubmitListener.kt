/*
 * Takes the text submitted in the custom-distance sheet. When it parses as an Int, the value is
 * stored on the row currently in the shared Ref, the fragment's list is redrawn and the sheet is
 * dismissed. The row is read at submit time, not at the moment the sheet opened.
 */
package app.bridavex.taskeep.view.pages.main.traffic.fragments.settings.fragments

import app.bridavex.taskeep.R
import app.bridavex.taskeep.model.AddLocationForTimeCardModel
import app.bridavex.taskeep.view.bottomsheets.customdistance.CustomDistanceBottomSheet
import ir.bridavex.standardcomponent.utils.showToast
import kotlin.jvm.internal.Ref
import timber.log.Timber

class SetListenersCustomDistanceSubmitListener internal constructor(
    private val item: Ref.ObjectRef<AddLocationForTimeCardModel?>,
    private val fragment: AddLocationForTrafficFragment,
    private val customDistanceBottomSheet: Ref.ObjectRef<CustomDistanceBottomSheet?>
) : (String) -> Unit {
    override fun invoke(distanceText: String) {
        Timber.d("PrimaryOnClicked")
        // An empty or non-numeric entry shows a toast and keeps the sheet open.
        val distance = distanceText.toIntOrNull()
        if (distance != null) {
            // With an empty row Ref the value is dropped, yet the list still redraws and the sheet
            // still closes; with a row present, "300" stores 300.
            item.element?.distance = distance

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
