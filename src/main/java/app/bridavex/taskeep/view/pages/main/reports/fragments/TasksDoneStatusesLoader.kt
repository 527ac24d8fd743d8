/*
 * Fetches the done-status report for the selected user's id, limited by the reportBasedOnAllTasks
 * flag, and feeds each result to a TasksDoneStatusesCollector until the flow completes.
 */
package app.bridavex.taskeep.view.pages.main.reports.fragments

import ir.bridavex.standardcomponent.utils.orDefault
import kotlinx.coroutines.CoroutineScope

class TasksDoneStatusesLoader(private val fragment: MembersReportsFragment) {
    suspend fun load(scope: CoroutineScope) {
        fragment.reportViewModel.getMemberTaskDoneReport(fragment.reportViewModel.selectedUser?.id.orDefault(), fragment.reportViewModel.reportBasedOnAllTasks).collect(TasksDoneStatusesCollector(fragment))
    }
}
