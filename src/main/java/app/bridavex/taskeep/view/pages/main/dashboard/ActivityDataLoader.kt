/*
 * Delegates loading to the fragment's collectToActivitiesReport, suspending until that call
 * returns.
 */
package app.bridavex.taskeep.view.pages.main.dashboard

class ActivityDataLoader(private val fragment: DashboardFragment) {

    suspend fun load() {
        fragment.collectToActivitiesReport()
    }
}
