/*
 * Folds a list of paging view events into an archived-task snapshot by handing each event in turn
 * to the view model's applyEvents.
 */
package app.bridavex.taskeep.webservice.viewmodel

import androidx.paging.PagingData
import app.bridavex.taskeep.model.TaskModel
import app.bridavex.taskeep.webservice.PagingViewEvents

internal class ArchivedTasksEventsApplier(private val model: TaskViewModel) : suspend (PagingData<TaskModel>, List<PagingViewEvents<TaskModel>>) -> PagingData<TaskModel> {
    override suspend fun invoke(
        data: PagingData<TaskModel>,
        list: List<PagingViewEvents<TaskModel>>,
    ): PagingData<TaskModel> {
        var returnData = data
        // Order matters: for events [A, B] the result is applyEvents(applyEvents(data, A), B); an
        // empty list returns data unchanged.
        list.forEach {
            returnData = model.applyEvents(returnData, it)
        }
        return returnData
    }

}
