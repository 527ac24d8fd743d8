/*
 * Collects each calendar-task paging snapshot, logs how many calendar events the view model
 * currently holds, then stores the snapshot in its calendar holder.
 */
package app.bridavex.taskeep.webservice.viewmodel

import androidx.paging.PagingData
import app.bridavex.taskeep.model.TaskModel
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

internal class CalendarTasksCollector(private val model: TaskViewModel) : FlowCollector<PagingData<TaskModel>> {
    override suspend fun emit(value: PagingData<TaskModel>) {
        // The logged count reflects the view model's event list before this snapshot is stored.
        Timber.d("CollectNewData:::: ${model.allCalendarTasksDataEvents.value.size}")
        model._allCalendarTasksData.value = value
    }

}
