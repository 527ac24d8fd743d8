package app.bridavex.taskeep.view.pages.main.traffic.fragments.settings.fragments

import android.location.Location
import app.bridavex.taskeep.R
import app.bridavex.taskeep.model.AddLocationForTimeCardModel
import ir.bridavex.standardcomponent.utils.showSnackBarComponent
import timber.log.Timber

/**
 * Receives a fix result for one location row and writes it into that row's model, so the list
 * redraws with the new coordinates.
 */
internal class GetLocationCallback(
    private val item: AddLocationForTimeCardModel?,
    private val fragment: AddLocationForTrafficFragment,
) : (Location?) -> Unit {
    override fun invoke(p1: Location?) {
        // A null location shows a snackbar and leaves the row's coordinates unchanged.
        if (p1 != null) {
            Timber.d("CURRENT_LOCATION:::::::: ${p1.latitude} :::: ${p1.longitude}")
            item?.run {
                lat = p1.latitude
                lng = p1.longitude

                // A full refresh is used because the model is changed in place.
                fragment.locationAdapter?.notifyDataSetChanged()
            }
        } else
            fragment.binding
                ?.parent
                ?.showSnackBarComponent(fragment.getString(R.string.str_there_is_a_problem_in_getting_location))
    }
}
