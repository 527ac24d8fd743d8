/*
 * Requests the selected project's statuses and feeds them to ProjectStatusesCollector, suspending
 * while the flow emits. When no project is selected, orDefault supplies the id.
 */
package app.bridavex.taskeep.view.pages.main.projects.settings.statuses

import ir.bridavex.standardcomponent.utils.orDefault

@Suppress("NOTHING_TO_INLINE")
internal suspend inline fun ProjectStatusesFragment.collectStatuses() {
    statusViewModel.allStatuses(projectId = projectViewModel.selectedProjectModelLiveData.value?.id.orDefault())
        .collect(ProjectStatusesCollector(this))
}
