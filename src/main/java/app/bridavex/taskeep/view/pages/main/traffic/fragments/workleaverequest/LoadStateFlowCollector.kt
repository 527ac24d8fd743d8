/*
 * Feeds each adapter load state to a new LoadStateHandler; collectLatest cancels a still-running
 * handle when a newer state arrives.
 */
package app.bridavex.taskeep.view.pages.main.traffic.fragments.workleaverequest

import kotlinx.coroutines.flow.collectLatest

class LoadStateFlowCollector(
    private val fragment: WorkLeaveRequestsFragment,
) {
    suspend fun run() {
        fragment.activeWorkLeaveRequestAdapter?.loadStateFlow?.collectLatest {
            LoadStateHandler(fragment).handle(it)
        }
    }
}
