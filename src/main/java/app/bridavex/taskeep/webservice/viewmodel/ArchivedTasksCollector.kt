/*
 * Collects each archived-task paging snapshot and writes it into the view model's archived holder,
 * so the latest emission replaces whatever was stored before.
 */
package app.bridavex.taskeep.webservice.viewmodel

import androidx.paging.PagingData
import app.bridavex.taskeep.model.TaskModel
import kotlinx.coroutines.flow.FlowCollector

internal class ArchivedTasksCollector(private val model: TaskViewModel) : FlowCollector<PagingData<TaskModel>> {
    override suspend fun emit(value: PagingData<TaskModel>) {
        model._allArchivedTasksData.value = value
    }

}
