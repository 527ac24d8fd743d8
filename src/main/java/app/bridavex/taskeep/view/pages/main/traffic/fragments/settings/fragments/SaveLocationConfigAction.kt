/*
 * Builds the check-in location configuration from the fragment's current form and sends it,
 * handing each response state to AddLocationCollector. The body carries the selected config id,
 * which is null when none is selected, the title text, the chosen members' ids and each location
 * that has both coordinates. Coordinates are sent as strings.
 */
package app.bridavex.taskeep.view.pages.main.traffic.fragments.settings.fragments

import app.bridavex.taskeep.model.body.LocationConfigForCheckInBodyModel
import ir.bridavex.standardcomponent.utils.orDefault

class SaveLocationConfigAction(
    private val fragment: AddLocationForTrafficFragment
) {
    suspend operator fun invoke() {
        val locationConfigForCheckInBodyModel = LocationConfigForCheckInBodyModel(
            id = fragment.timeCardConfigViewModel.selectedTimeCardConfig?.id,
            groupTitle = fragment.binding?.titleEditText?.editText?.text.toString(),
            membersId = fragment.membersItemList.map {
                // A member with no id is sent with orDefault's value rather than being dropped.
                it.id.orDefault()
            } as ArrayList<String>,
            locationList = fragment.locationList
                .filter { it.lat != null && it.lng != null }
                .map {
                    LocationConfigForCheckInBodyModel.LocationBodyModel(
                        latitude = it.lat.orDefault().toString(),
                        longitude = it.lng.orDefault().toString(),
                        // locations without a distance fall back to 250 meters
                        distance = (it.distance ?: 250).orDefault().toLong()
                    )
                } as ArrayList<LocationConfigForCheckInBodyModel.LocationBodyModel>
        )
        // Collect suspends until the flow completes, so invoke returns only after the request has
        // finished.
        fragment.timeCardConfigViewModel.updateLocationAccessConfigForCheckIn(
            body = locationConfigForCheckInBodyModel
        ).collect(AddLocationCollector(fragment))

    }
}
