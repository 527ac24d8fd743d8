/*
 * Exposes the apiService list of work group manager roles through WorkGroupRepository.
 */
package app.bridavex.taskeep.webservice.repositories

import app.bridavex.taskeep.model.WorkGroupManagerRoleModel
import ir.bridavex.rubinawebservice.model.ResponseModel
import retrofit2.Response

/**
 * No filtering or caching happens here; the call result passes straight through.
 */
suspend fun WorkGroupRepository.allWorkGroupManagerRoles()
:	Response<ResponseModel<ArrayList<WorkGroupManagerRoleModel>>> =
	apiService.allWorkGroupManagerRoles()
