/*
 * Chooses the adapter for the current show type: tasksAdapter for FULL and minimalTasksAdapter for
 * any other value. It then collects that adapter's load-state flow and hands each state to
 * LoadStatesCollector along with the same adapter.
 */
package app.bridavex.taskeep.view.pages.main.members.detail.fragments.tasks

import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.RecyclerView

import app.bridavex.taskeep.constant.ShowTypeEnum
import app.bridavex.taskeep.model.TaskModel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

internal class LoadStateFlowCollector(
    private val fragment: DetailMemberTasksFragment
) : suspend (CoroutineScope) -> Unit {
    
    override suspend fun invoke(scope: CoroutineScope) {
        val adapter: PagingDataAdapter<TaskModel, out RecyclerView.ViewHolder>? = 
            when (fragment.taskViewModel.projectShowTaskTypeEnum) {
                ShowTypeEnum.FULL -> fragment.tasksAdapter
                else -> fragment.minimalTasksAdapter
            }
        
        // A null adapter skips collection entirely. The adapter is chosen once per call, so a
        // later change of show type does not switch this collector.
        adapter?.loadStateFlow?.collectLatest(LoadStatesCollector(fragment, adapter))
    }
}
