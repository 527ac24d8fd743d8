package app.bridavex.taskeep.view.pages.main.traffic.fragments.settings.fragments

import app.bridavex.taskeep.model.body.FreeAccessConfigForCheckInBodyModel
import ir.bridavex.standardcomponent.utils.orDefault

/**
 * Sends the temporary selection; the committed list is refreshed from the server on success.
 * Members without an id are sent as the orDefault value.
 */
internal suspend fun TrafficSettingsFragment.updateFreeAccessConfig() {
    timeCardConfigViewModel.updateFreeAccessConfigForCheckIn(
        FreeAccessConfigForCheckInBodyModel(ArrayList(tempWithoutRestrictionMembersItemList.map { it.id.orDefault() }))
    ).collect(UpdateFreeAccessCollector(this))
}
