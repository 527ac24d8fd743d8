/*
 * Sends the on/off value for location check-in to the view model and collects the result with
 * ToggleStatusCollector.
 */
package app.bridavex.taskeep.view.pages.main.traffic.fragments.settings.fragments

import app.bridavex.taskeep.constant.TimeCardCheckInTypeEnum
import app.bridavex.taskeep.model.body.ToggleActiveTypeForCheckInBodyModel

suspend fun TrafficSettingsFragment.toggleLocationCheckIn(value: Boolean) {

    // The type is sent as the enum's ordinal, so reordering TimeCardCheckInTypeEnum changes the
    // number sent.
    timeCardConfigViewModel.toggleActiveTypeForCheckIn(
        ToggleActiveTypeForCheckInBodyModel(
            value,
            TimeCardCheckInTypeEnum.LOCATION.ordinal
        )
    ).collect(ToggleStatusCollector)

}
