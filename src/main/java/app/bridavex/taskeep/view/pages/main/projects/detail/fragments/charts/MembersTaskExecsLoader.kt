/*
 * Requests the member task-execution report for the selected project with the fragment's all-tasks
 * flag, and passes each emitted result to MembersTaskExecsCollector until the flow ends. If no
 * project is selected, a null id is sent.
 */
package app.bridavex.taskeep.view.pages.main.projects.detail.fragments.charts

import ir.bridavex.standardcomponent.utils.orDefault

class MembersTaskExecsLoader(val fragment: DetailProjectChartsFragment) {
    suspend fun load() {
        with(fragment.reportViewModel) {
            this.getProjectMemberTaskExecReport(
                fragment.projectViewModel.selectedProjectModelLiveData.value?.id?.orDefault(),
                fragment.reportViewModel.reportBasedOnAllTasks
            )
        }.collect(MembersTaskExecsCollector(fragment))
    }
}
