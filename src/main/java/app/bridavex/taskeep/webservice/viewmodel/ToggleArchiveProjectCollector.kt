/*
 * Stores each Boolean response Result emitted by a collected flow into toggleArchiveProjectData,
 * which then holds only the latest one.
 */
package app.bridavex.taskeep.webservice.viewmodel

import ir.bridavex.rubinawebservice.model.ResponseModel
import ir.bridavex.rubinawebservice.model.Result

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow

internal class ToggleArchiveProjectCollector<T>(private val toggleArchiveProjectData: MutableStateFlow<Result<ResponseModel<Boolean>>>) : FlowCollector<Result<ResponseModel<Boolean>>> {
    override suspend fun emit(value: Result<ResponseModel<Boolean>>) {
        // Assigning the value conflates results, so a slow observer can miss ones replaced before
        // it reads.
        toggleArchiveProjectData.value = value
    }

}
