/*
 * Forwards each Boolean response Result from a collected flow into roleAccessData, so readers of
 * that state flow see the latest result.
 */
package app.bridavex.taskeep.webservice.viewmodel

import ir.bridavex.rubinawebservice.model.ResponseModel
import ir.bridavex.rubinawebservice.model.Result

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow

internal class GetRoleAccessCollector<T>(private val roleAccessData: MutableStateFlow<Result<ResponseModel<Boolean>>>) : FlowCollector<Result<ResponseModel<Boolean>>> {
    override suspend fun emit(value: Result<ResponseModel<Boolean>>) {
        // An emitted value equal to the stored one causes no new notification.
        roleAccessData.value = value
    }
}
