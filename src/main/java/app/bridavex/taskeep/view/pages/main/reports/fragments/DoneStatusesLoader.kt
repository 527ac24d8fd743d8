/*
 * Requests the done-status report for the view model's selected project, using its all-tasks flag,
 * and feeds each result to a DoneStatusesCollector; load suspends until the flow finishes.
 */
package app.bridavex.taskeep.view.pages.main.reports.fragments

import ir.bridavex.standardcomponent.utils.orDefault

class DoneStatusesLoader(
    private val projectsFragment: ProjectsReportsFragment
) {

    suspend fun load() {
        projectsFragment.reportViewModel.getProjectTaskDoneStatusesCountReport(
            projectsFragment.reportViewModel.selectedProject?.id.orDefault(),
            projectsFragment.reportViewModel.reportBasedOnAllTasks
        ).collect(
            DoneStatusesCollector(projectsFragment)
        )
    }
}
