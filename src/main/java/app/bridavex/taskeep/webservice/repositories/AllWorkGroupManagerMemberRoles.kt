/*
 * Wraps the apiService call for work group manager member roles as a repository extension.
 */
package app.bridavex.taskeep.webservice.repositories

import app.bridavex.taskeep.model.WorkGroupManagerMemberRoleModel
import ir.bridavex.rubinawebservice.model.ResponseModel
import retrofit2.Response

/**
 * The Response is returned unchecked, so callers test success themselves.
 */
suspend fun WorkGroupRepository.allWorkGroupManagerMemberRoles()
:	Response<ResponseModel<ArrayList<WorkGroupManagerMemberRoleModel>>> =
	apiService.allWorkGroupManagerMemberRoles()
