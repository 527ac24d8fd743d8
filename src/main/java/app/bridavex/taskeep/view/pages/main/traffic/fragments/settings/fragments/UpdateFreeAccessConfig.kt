package app.bridavex.taskeep.view.pages.main.traffic.fragments.settings.fragments

import app.bridavex.taskeep.model.body.FreeAccessConfigForCheckInBodyModel
import ir.bridavex.standardcomponent.utils.orDefault

/**
 * Sends the committed member list, not the temporary selection. Members without an id are sent as
 * the orDefault value.
 */
internal suspend fun TrafficSettingsFragment.updateFreeAccessConfig() {
    timeCardConfigViewModel.updateFreeAccessConfigForCheckIn(
        FreeAccessConfigForCheckInBodyModel(ArrayList(withoutRestrictionMembersItemList.map { it.id.orDefault() }))
    ).collect(UpdateFreeAccessCollector(this))
}
