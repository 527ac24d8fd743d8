/*
 * Receives the result of a location lookup for one row of the fragment's location list. A fix is
 * written into the row's lat and lng and the list is redrawn; a null fix instead shows a snackbar
 * on the fragment's parent view.
 */
package app.bridavex.taskeep.view.pages.main.traffic.fragments.settings.fragments

import android.location.Location
import app.bridavex.taskeep.R
import app.bridavex.taskeep.model.AddLocationForTimeCardModel
import ir.bridavex.standardcomponent.utils.showSnackBarComponent
import timber.log.Timber

internal class GetLocationCallback(
    private val item: AddLocationForTimeCardModel?,
    private val fragment: AddLocationForTrafficFragment,
) : (Location?) -> Unit {
    override fun invoke(location: Location?) {
        if (location != null) {
            Timber.d("CURRENT_LOCATION:::::::: ${location.latitude} :::: ${location.longitude}")
            // With no item the fix is dropped, with no redraw and no message.
            item?.run {
                lat = location.latitude
                lng = location.longitude

                fragment.locationAdapter?.notifyDataSetChanged()
            }
        } else
            fragment.binding
                ?.parent
                ?.showSnackBarComponent(fragment.getString(R.string.str_there_is_a_problem_in_getting_location))
    }
}
