package app.bridavex.taskeep.view.pages.main.members.detail.fragments.tasks

import androidx.paging.PagingData

import app.bridavex.taskeep.model.TaskModel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class PagingDataHandler(
    private val scope: CoroutineScope,
    private val fragment: DetailMemberTasksFragment
) : Function1<PagingData<TaskModel>?, Unit> {
    
    override fun invoke(data: PagingData<TaskModel>?) {
        // Load states are collected on the main thread because the collector touches views.
        scope.launch(Dispatchers.Main) {
            LoadStateFlowCollector(fragment).invoke(this)
        }
        
        // Submission runs in a new scope not tied to the given scope, so cancelling that scope
        // does not stop it; on Main, so the pages reach the adapter in the order they came.
        CoroutineScope(Dispatchers.Main).launch {
            PagingDataSubmitter(fragment, data).invoke(this)
        }
    }
}
