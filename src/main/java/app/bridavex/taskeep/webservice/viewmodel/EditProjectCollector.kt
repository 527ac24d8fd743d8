/*
 * Writes each Result<ResponseModel<Void>> emitted by a collected flow into the given
 * MutableStateFlow, so it holds only the latest result.
 */
package app.bridavex.taskeep.webservice.viewmodel

import ir.bridavex.rubinawebservice.model.ResponseModel
import ir.bridavex.rubinawebservice.model.Result

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow

internal class EditProjectCollector<T>(private val editProjectData: MutableStateFlow<Result<ResponseModel<Void>>>) : FlowCollector<Result<ResponseModel<Void>>> {
    override suspend fun emit(value: Result<ResponseModel<Void>>) {
        // A value equal to the current one does not notify the flow's collectors again.
        editProjectData.value = value
    }
}
