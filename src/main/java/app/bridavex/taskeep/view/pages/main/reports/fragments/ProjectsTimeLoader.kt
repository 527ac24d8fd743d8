/*
 * Requests the selected user's execution time per project, filtered by reportBasedOnAllTasks, and
 * collects the result with ProjectsTimeCollector. The call suspends until the flow completes, and
 * a missing user falls back to orDefault's id.
 */
package app.bridavex.taskeep.view.pages.main.reports.fragments

import ir.bridavex.standardcomponent.utils.orDefault

internal class ProjectsTimeLoader(
    private val fragment: MembersReportsFragment
) {

    suspend fun load() {
        fragment.reportViewModel.getMemberTaskExecuteTimeBasedOnProjectReport(
            fragment.reportViewModel.selectedUser?.id.orDefault(),
            fragment.reportViewModel.reportBasedOnAllTasks
        )
            .collect(
                ProjectsTimeCollector(fragment)
            )
    }
}
