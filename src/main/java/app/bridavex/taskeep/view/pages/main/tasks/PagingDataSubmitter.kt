/*
 * Hands a page stream to the fragment's task adapter. submitData suspends while this stream stays
 * current. A null stream or a null adapter is skipped.
 */
package app.bridavex.taskeep.view.pages.main.tasks

import androidx.paging.PagingData

import app.bridavex.taskeep.model.TaskModel

import kotlinx.coroutines.CoroutineScope

class PagingDataSubmitter(
    private val data: PagingData<TaskModel>?,
    private val fragment: AllTasksFragment
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (data != null) {
            fragment.run {
                this.kanbanTasksAdapter?.submitData(data)
            }
        }
    }

}
