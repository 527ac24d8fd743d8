/*
 * Mirrors each project-group deletion result, whose body is typed Void, into the MutableStateFlow
 * passed to the constructor.
 */
package app.bridavex.taskeep.webservice.viewmodel

import ir.bridavex.rubinawebservice.model.ResponseModel
import ir.bridavex.rubinawebservice.model.Result
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow

internal class DeleteProjectGroupCollector(
    private val currentProjectGroupData: MutableStateFlow<Result<ResponseModel<Void>>>
) : FlowCollector<Result<ResponseModel<Void>>> {

    override suspend fun emit(value: Result<ResponseModel<Void>>) {
        // Only a value different from the current one produces a new emission from the
        // MutableStateFlow.
        currentProjectGroupData.value = value
    }
}
