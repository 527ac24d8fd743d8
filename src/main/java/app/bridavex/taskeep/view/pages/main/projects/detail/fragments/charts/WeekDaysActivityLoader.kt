/*
 * Requests the weekday task-execution report for the selected project with the all-tasks flag, and
 * collects each result with WeekDaysActivityCollector until the flow ends. A null id is sent if no
 * project is selected.
 */
package app.bridavex.taskeep.view.pages.main.projects.detail.fragments.charts

import ir.bridavex.standardcomponent.utils.orDefault

class WeekDaysActivityLoader(val fragment: DetailProjectChartsFragment) {
    suspend fun load() {
        with(fragment.reportViewModel) {
            this.getProjectMemberTaskExecWeekReport(
                fragment.projectViewModel.selectedProjectModelLiveData.value?.id?.orDefault(),
                fragment.reportViewModel.reportBasedOnAllTasks
            ).collect(WeekDaysActivityCollector(fragment))
        }
    }
}
