/*
 * Writes each check-out result from a flow into a state flow it receives directly, not through the
 * view model.
 */
package app.bridavex.taskeep.webservice.viewmodel

import ir.bridavex.rubinawebservice.model.ResponseModel
import ir.bridavex.rubinawebservice.model.Result
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow

internal class CheckOutCollector(
    private val mCheckOutData: MutableStateFlow<Result<ResponseModel<Void?>>>,
) : FlowCollector<Result<ResponseModel<Void?>>> {
    override suspend fun emit(value: Result<ResponseModel<Void?>>) {
        // A MutableStateFlow ignores a value equal to its current one, so collectors are not
        // notified again for an identical result.
        mCheckOutData.value = value
    }
}
