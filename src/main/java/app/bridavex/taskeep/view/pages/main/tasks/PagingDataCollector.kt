package app.bridavex.taskeep.view.pages.main.tasks

import androidx.lifecycle.lifecycleScope
import androidx.paging.PagingData

import app.bridavex.taskeep.model.TaskModel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import timber.log.Timber

class PagingDataCollector(
    private val scope: CoroutineScope,
    private val fragment: AllTasksFragment
) : (PagingData<TaskModel>?) -> Unit {

    /**
     * Runs once for each emitted page.
     */
    override fun invoke(data: PagingData<TaskModel>?) {
        Timber.d("CollectData::TASKS")
        // The load-state observer runs on Main because it updates views.
        scope.launch(Dispatchers.Main) {
            LoadStateObserver(fragment).invoke(this)
        }
        // Submission runs on Main in the view's scope, so the pages
        // reach the adapter in the order they came.
        fragment.viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
            PagingDataSubmitter(data, fragment).invoke(this)
        }
    }

}
