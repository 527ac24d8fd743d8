/*
 * Fetches the task-status counts for the selected project under the all-tasks flag and sends each
 * result to a TasksBasedOnStatusesCollector; load returns once the flow completes.
 */
package app.bridavex.taskeep.view.pages.main.reports.fragments

import ir.bridavex.standardcomponent.utils.orDefault

class TasksBasedOnStatusesLoader(
    private val projectsFragment: ProjectsReportsFragment
) {

    suspend fun load() {
        projectsFragment.reportViewModel.getProjectTaskStatusesCountReport(
            projectsFragment.reportViewModel.selectedProject?.id.orDefault(),
            projectsFragment.reportViewModel.reportBasedOnAllTasks
        ).collect(
            TasksBasedOnStatusesCollector(projectsFragment)
        )
    }
}
