/*
 * Subscribes the fragment to every time-card config emission through a TimeCardConfigCollector.
 */
package app.bridavex.taskeep.view.pages.main.traffic.fragments.settings.fragments

internal suspend fun TrafficSettingsFragment.collectTimeCardConfig() {
    timeCardConfigViewModel.getAllTimeCardConfig().collect(TimeCardConfigCollector(this))
}
