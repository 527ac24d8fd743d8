/*
 * Forwards each project-group creation result, whose body is a String, into the MutableStateFlow
 * supplied by the caller.
 */
package app.bridavex.taskeep.webservice.viewmodel

import ir.bridavex.rubinawebservice.model.ResponseModel
import ir.bridavex.rubinawebservice.model.Result
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow

internal class CreateProjectGroupCollector(
    private val createProjectGroupData: MutableStateFlow<Result<ResponseModel<String>>>
) : FlowCollector<Result<ResponseModel<String>>> {

    override suspend fun emit(value: Result<ResponseModel<String>>) {
        // Setting value replaces the previous result, and an equal result causes no new emission.
        createProjectGroupData.value = value
    }
}
