/*
 * Sends one PagingData to the adapter that matches the current show type: tasksAdapter for FULL
 * and minimalTasksAdapter otherwise. If either the data or the chosen adapter is null, nothing is
 * submitted.
 */
package app.bridavex.taskeep.view.pages.main.members.detail.fragments.tasks

import androidx.paging.PagingData

import app.bridavex.taskeep.constant.ShowTypeEnum
import app.bridavex.taskeep.model.TaskModel
import app.bridavex.taskeep.view.pages.main.projects.detail.fragments.tasks.SecondMinimalTaskAdapter
import app.bridavex.taskeep.view.pages.main.tasks.adapters.TaskAdapter

import kotlinx.coroutines.CoroutineScope

internal class PagingDataSubmitter(
    private val fragment: DetailMemberTasksFragment,
    private val data: PagingData<TaskModel>?
) : suspend (CoroutineScope) -> Unit {
    
    override suspend fun invoke(scope: CoroutineScope) {
        // The show type is read at submit time, so it picks the same adapter that
        // LoadStateFlowCollector chose only if the type has not changed in between.
        if (fragment.taskViewModel.projectShowTaskTypeEnum == ShowTypeEnum.FULL) {
            data?.let { fragment.tasksAdapter?.submitData(it) }
        } else {
            data?.let { fragment.minimalTasksAdapter?.submitData(it) }
        }
    }
}
