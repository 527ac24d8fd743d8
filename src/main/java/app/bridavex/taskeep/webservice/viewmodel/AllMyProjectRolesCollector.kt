/*
 * Stores each role-list result from the collected flow in the view model's _allMyProjectRolesData,
 * one assignment per emission.
 */
package app.bridavex.taskeep.webservice.viewmodel

import app.bridavex.taskeep.model.RoleModel
import ir.bridavex.rubinawebservice.model.ResponseModel
import ir.bridavex.rubinawebservice.model.Result
import kotlinx.coroutines.flow.FlowCollector

internal class AllMyProjectRolesCollector(
    private val viewModel: ProjectViewModel,
) : FlowCollector<Result<ResponseModel<ArrayList<RoleModel>>>> {

    override suspend fun emit(value: Result<ResponseModel<ArrayList<RoleModel>>>) {
        // The last emitted result wins, and earlier ones are dropped.
        viewModel._allMyProjectRolesData.value = value
    }
}
