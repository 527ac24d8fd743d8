/*
 * Sends the on/off state of the IP-address check-in type to timeCardConfigViewModel and collects
 * the returned flow with IpAddressToggleCollector.
 */
package app.bridavex.taskeep.view.pages.main.traffic.fragments.settings.fragments

import app.bridavex.taskeep.constant.TimeCardCheckInTypeEnum
import app.bridavex.taskeep.model.body.ToggleActiveTypeForCheckInBodyModel

/**
 * Suspends the calling coroutine until the returned flow completes, because collect returns only
 * then.
 */
internal suspend fun TrafficSettingsFragment.toggleIpAddress(value: Boolean) {
    // IP_ADDRESS is sent as its ordinal, so a change in enum declaration order changes the value
    // sent.
    timeCardConfigViewModel.toggleActiveTypeForCheckIn(
        ToggleActiveTypeForCheckInBodyModel(
            value,
            TimeCardCheckInTypeEnum.IP_ADDRESS.ordinal
        )
    )
        .collect(IpAddressToggleCollector)
}
