/*
 * Requests the per-member task status report for the selected project, using the all-tasks flag,
 * and routes each result to a ProjectMemberStatusesCollector; load suspends until collection ends.
 */
package app.bridavex.taskeep.view.pages.main.reports.fragments

import ir.bridavex.standardcomponent.utils.orDefault

class ProjectMemberStatusesLoader(
    private val projectsFragment: ProjectsReportsFragment
) {

    suspend fun load() {
        projectsFragment.reportViewModel.getProjectMemberTaskStatusesCountReport(
            projectsFragment.reportViewModel.selectedProject?.id.orDefault(),
            projectsFragment.reportViewModel.reportBasedOnAllTasks
        ).collect(
            ProjectMemberStatusesCollector(projectsFragment)
        )
    }
}
