/*
 * Requests the member's per-project time report, including archived tasks when the view model's
 * reportBasedOnAllTasks flag is set, and passes each result to ProjectsTimeSpentCollector.
 */
package app.bridavex.taskeep.view.pages.main.reports.fragments

import app.bridavex.taskeep.webservice.viewmodel.reports.ReportViewModel

internal class ProjectsTimeSpentLoader(
    private val fragment: MyReportsFragment
) {

    /**
     * Suspends until the flow completes; the cast throws if reportViewModel is not a
     * ReportViewModel.
     */
    suspend fun load() {
        (fragment.reportViewModel as ReportViewModel).getMemberTaskExecuteTimeBasedOnProjectReport(
            isContainArchived = fragment.reportViewModel.reportBasedOnAllTasks
        ).collect(ProjectsTimeSpentCollector(
            fragment = fragment,
        ))
    }
}
