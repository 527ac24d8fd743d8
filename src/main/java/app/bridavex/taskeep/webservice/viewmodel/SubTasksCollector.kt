/*
 * Collects each subtask paging snapshot and writes it into the view model's subtask holder, so the
 * newest emission replaces whatever was stored before.
 */
package app.bridavex.taskeep.webservice.viewmodel

import androidx.paging.PagingData
import app.bridavex.taskeep.model.TaskModel
import kotlinx.coroutines.flow.FlowCollector

internal class SubTasksCollector(private val model: TaskViewModel) : FlowCollector<PagingData<TaskModel>> {
    override suspend fun emit(value: PagingData<TaskModel>) {
        model._allSubTasksData.value = value
    }

}
