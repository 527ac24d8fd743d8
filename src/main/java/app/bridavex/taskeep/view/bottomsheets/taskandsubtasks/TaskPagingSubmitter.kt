/*
 * Shows the sheet's single task in the task adapter by submitting a one-item page of paging data.
 */
package app.bridavex.taskeep.view.bottomsheets.taskandsubtasks

import androidx.paging.PagingData
import app.bridavex.taskeep.view.pages.main.tasks.adapters.TaskAdapter
import kotlin.jvm.internal.Ref

internal class TaskPagingSubmitter(
    private val taskAdapter: Ref.ObjectRef<TaskAdapter?>,
    private val sheet: TaskAndSubTasksBottomSheet,
) {

    suspend fun submit() {
        // Must run in a coroutine, and the shared reference must already hold the adapter, or the
        // !! throws.
        taskAdapter.element!!.submitData(
            PagingData.from(
                arrayListOf(
                    sheet.taskModel
                )
            )
        )
    }
}
