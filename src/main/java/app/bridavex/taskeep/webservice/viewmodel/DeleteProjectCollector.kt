/*
 * Mirrors each project-deletion result, whose body is typed Void, into the MutableStateFlow passed
 * to the constructor.
 */
package app.bridavex.taskeep.webservice.viewmodel

import ir.bridavex.rubinawebservice.model.ResponseModel
import ir.bridavex.rubinawebservice.model.Result
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow

internal class DeleteProjectCollector(
    private val deleteProjectData: MutableStateFlow<Result<ResponseModel<Void>>>
) : FlowCollector<Result<ResponseModel<Void>>> {

    override suspend fun emit(value: Result<ResponseModel<Void>>) {
        // An equal consecutive result is conflated by MutableStateFlow and not re-emitted.
        deleteProjectData.value = value
    }
}
