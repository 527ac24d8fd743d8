/*
 * Copies each PagingData emission, null included, into the state flow given at construction, so
 * observers of that flow always hold the newest page stream.
 */
package app.bridavex.taskeep.webservice.viewmodel

import androidx.paging.PagingData

import app.bridavex.taskeep.model.TaskModel

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow

internal class AllTempTasksCollector(private val allTempTasksData: MutableStateFlow<PagingData<TaskModel>?>) :
    FlowCollector<PagingData<TaskModel>?> {

    override suspend fun emit(value: PagingData<TaskModel>?) {
        allTempTasksData.value = value
    }
}
