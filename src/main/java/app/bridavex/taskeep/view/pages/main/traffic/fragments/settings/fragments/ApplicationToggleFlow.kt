/*
 * Sends the on/off state of the application check-in type to timeCardConfigViewModel and collects
 * the returned flow with ApplicationToggleCollector.
 */
package app.bridavex.taskeep.view.pages.main.traffic.fragments.settings.fragments

import app.bridavex.taskeep.constant.TimeCardCheckInTypeEnum
import app.bridavex.taskeep.model.body.ToggleActiveTypeForCheckInBodyModel

/**
 * Suspends the calling coroutine until the returned flow completes, because collect returns only
 * then.
 */
internal suspend fun TrafficSettingsFragment.toggleApplication(value: Boolean) {
    // The type is sent as the enum ordinal, so reordering TimeCardCheckInTypeEnum changes the
    // number: if APPLICATION were declared second, 1 would be sent.
    timeCardConfigViewModel.toggleActiveTypeForCheckIn(
        ToggleActiveTypeForCheckInBodyModel(
            value,
            TimeCardCheckInTypeEnum.APPLICATION.ordinal
        )
    )
        .collect(ApplicationToggleCollector)
}
