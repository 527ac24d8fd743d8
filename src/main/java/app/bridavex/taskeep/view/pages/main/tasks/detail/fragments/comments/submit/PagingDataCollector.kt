/*
 * Receives task paging data from a flow and hands a mapped copy to the fragment's task selector
 * sheet on the main thread.
 */
package app.bridavex.taskeep.view.pages.main.tasks.detail.fragments.comments.submit

import androidx.paging.PagingData
import androidx.paging.map

import app.bridavex.taskeep.model.TaskModel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.FlowCollector

import timber.log.Timber

internal class PagingDataCollector(
    private val scope: CoroutineScope,
    private val fragment: SubmitReplyFragment
) : FlowCollector<PagingData<TaskModel>?> {
    override suspend fun emit(data: PagingData<TaskModel>?) {
        Timber.d("pagingSource222::: " + data)
        // Launching on Main keeps the sheet's view work on the UI thread, and emit returns before
        // that update runs.
        scope.launch(Dispatchers.Main) {
            // Converts the task pages into items the selector sheet can show
            val pageSource = data?.map { task -> TaskToItemSelectorMapper(fragment).invoke(task) }
            // A missing sheet drops the page, while null data is passed on as null.
            if (fragment.taskItemSelectorBottomSheet != null)
                fragment.taskItemSelectorBottomSheet?.setupPagingItemRV(
                    pageSource
                )
        }
    }
}
