/*
 * Requests deletion of a time-card config by id and passes each result to a
 * DeleteTimeCardConfigCollector bound to this fragment.
 */
package app.bridavex.taskeep.view.pages.main.traffic.fragments.settings.fragments

/**
 * The flags pick which local lists are pruned on success. The same id is both sent to the server
 * and used to find the entry to remove.
 */
internal suspend fun TrafficSettingsFragment.collectDeleteTimeCardConfig(
    id: String,
    isIp: Boolean,
    isApp: Boolean,
    isLocation: Boolean,
) {
    timeCardConfigViewModel.deleteTimeCardConfig(id)
        .collect(
            DeleteTimeCardConfigCollector(
                isIp = isIp,
                fragment = this,
                isApp = isApp,
                isLocation = isLocation,
                id = id
            )
        )
}
