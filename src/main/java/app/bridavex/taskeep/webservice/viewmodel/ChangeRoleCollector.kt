/*
 * Mirrors each result of a role change call into the MutableStateFlow handed in, whose response
 * body is typed Void.
 */
package app.bridavex.taskeep.webservice.viewmodel

import ir.bridavex.rubinawebservice.model.ResponseModel
import ir.bridavex.rubinawebservice.model.Result
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow

internal class ChangeRoleCollector(
    private val currentData: MutableStateFlow<Result<ResponseModel<Void>>>,
) : FlowCollector<Result<ResponseModel<Void>>> {

    override suspend fun emit(value: Result<ResponseModel<Void>>) {
        // Equal consecutive results are conflated by MutableStateFlow, so collectors may see only
        // the first.
        currentData.value = value
    }
}
