package app.bridavex.taskeep.view.pages.main.members.detail.fragments.tasks

import androidx.lifecycle.lifecycleScope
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
        
        // Submission runs in the view's lifecycle scope, so it ends with the view; on Main, so
        // the pages reach the adapter in the order they came.
        fragment.viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
            PagingDataSubmitter(fragment, data).invoke(this)
        }
    }
}
