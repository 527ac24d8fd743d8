/*
 * Sends the on/off state of the free-access check-in type to timeCardConfigViewModel and collects
 * the returned flow with FreeAccessToggleCollector.
 */
package app.bridavex.taskeep.view.pages.main.traffic.fragments.settings.fragments

import app.bridavex.taskeep.constant.TimeCardCheckInTypeEnum
import app.bridavex.taskeep.model.body.ToggleActiveTypeForCheckInBodyModel

/**
 * Suspends the calling coroutine until the returned flow completes, because collect returns only
 * then.
 */
internal suspend fun TrafficSettingsFragment.toggleFreeAccess(value: Boolean) {
    // FREE_ACCESS is sent as its ordinal, so a change in enum declaration order changes the value
    // sent.
    timeCardConfigViewModel.toggleActiveTypeForCheckIn(
        ToggleActiveTypeForCheckInBodyModel(
            value,
            TimeCardCheckInTypeEnum.FREE_ACCESS.ordinal
        )
    )
        .collect(FreeAccessToggleCollector)
}
