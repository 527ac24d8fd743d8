/*
 * Mirrors each result of a project-members change call into the MutableStateFlow given at
 * construction, whose response body is typed Void.
 */
package app.bridavex.taskeep.webservice.viewmodel

import ir.bridavex.rubinawebservice.model.ResponseModel
import ir.bridavex.rubinawebservice.model.Result
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow

internal class ChangeProjectMembersCollector(
    private val currentData: MutableStateFlow<Result<ResponseModel<Void>>>
) : FlowCollector<Result<ResponseModel<Void>>> {

    override suspend fun emit(value: Result<ResponseModel<Void>>) {
        // A MutableStateFlow drops a value equal to its current one, so an identical result does
        // not notify collectors again.
        currentData.value = value
    }
}
