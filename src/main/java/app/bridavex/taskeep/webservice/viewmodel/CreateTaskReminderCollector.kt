/*
 * Stores each reminder-creation result in the given state flow and does nothing more. It holds no
 * view model, so no activity data is reset.
 */
package app.bridavex.taskeep.webservice.viewmodel

import ir.bridavex.rubinawebservice.model.ResponseModel
import ir.bridavex.rubinawebservice.model.Result

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow

internal class CreateTaskReminderCollector(
    private val createData: MutableStateFlow<Result<ResponseModel<String>>>
) : FlowCollector<Result<ResponseModel<String>>> {

    override suspend fun emit(value: Result<ResponseModel<String>>) {
        createData.value = value
    }
}
