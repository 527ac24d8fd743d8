/*
 * Copies every Result<ResponseModel<Void>> the collected flow emits into mCurrentProjectGroupData,
 * whose observers then see only the newest result.
 */
package app.bridavex.taskeep.webservice.viewmodel

import ir.bridavex.rubinawebservice.model.ResponseModel
import ir.bridavex.rubinawebservice.model.Result

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow

internal class EditProjectGroupCollector<T>(private val mCurrentProjectGroupData: MutableStateFlow<Result<ResponseModel<Void>>>) : FlowCollector<Result<ResponseModel<Void>>> {
    override suspend fun emit(value: Result<ResponseModel<Void>>) {
        // Plain assignment overwrites any earlier result; there is no queue of past results.
        mCurrentProjectGroupData.value = value
    }
}
