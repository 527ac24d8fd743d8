/*
 * Forwards every load state of the fragment's time card adapter to a fresh LoadStateHandler.
 */
package app.bridavex.taskeep.view.pages.main.traffic.fragments.trafficreports

import kotlinx.coroutines.flow.collectLatest

internal class LoadStateFlowCollector(
    private val fragment: TrafficReportsFragment
) {
    suspend fun run() {
        // With no adapter, nothing is collected.
        val adapter = fragment.timeCardAdapter ?: return

        adapter.loadStateFlow
            .collectLatest { state ->
                LoadStateHandler(fragment).handle(state)
            }
    }
}
