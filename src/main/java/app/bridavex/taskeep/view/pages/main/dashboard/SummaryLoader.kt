/*
 * Suspends while the view model's summary flow is collected into a SummaryCollector bound to this
 * fragment.
 */
package app.bridavex.taskeep.view.pages.main.dashboard

suspend fun DashboardFragment.loadSummary() {
    taskViewModel.summaryActivity().collect(SummaryCollector(this))
}
