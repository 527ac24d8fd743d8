/*
 * Copies each role-type list result emitted by the collected flow into the view model's
 * _allRoleTypesData.
 */
package app.bridavex.taskeep.webservice.viewmodel

import app.bridavex.taskeep.model.RoleModel
import ir.bridavex.rubinawebservice.model.ResponseModel
import ir.bridavex.rubinawebservice.model.Result
import kotlinx.coroutines.flow.FlowCollector

internal class AllRoleTypesCollector(
    private val viewModel: ProjectViewModel,
) : FlowCollector<Result<ResponseModel<ArrayList<RoleModel>>>> {

    override suspend fun emit(value: Result<ResponseModel<ArrayList<RoleModel>>>) {
        // Each emission replaces the held value and keeps no history.
        viewModel._allRoleTypesData.value = value
    }
}
