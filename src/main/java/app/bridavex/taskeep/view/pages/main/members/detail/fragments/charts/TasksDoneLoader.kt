/*
 * Requests the done-task report for the selected member, with archived tasks included according to
 * the fragment's report flag, and passes each emission to a TasksDoneCollector.
 */
package app.bridavex.taskeep.view.pages.main.members.detail.fragments.charts

import ir.bridavex.standardcomponent.utils.orDefault

internal class TasksDoneLoader(
    private val fragment: DetailMemberChartsFragment
) {

    suspend fun load() {
        fragment.run {
            reportViewModel.getMemberTaskDoneReport(
                memberId = memberViewModel.selectedMemberModelLiveData.value?.id.orDefault(),
                isContainArchived = reportViewModel.reportBasedOnAllTasks
            ).collect(TasksDoneCollector(fragment = this))
        }
    }
}
