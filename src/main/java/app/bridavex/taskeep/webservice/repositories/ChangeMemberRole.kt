/*
 * Sends a member role change to apiService.
 */
package app.bridavex.taskeep.webservice.repositories

import app.bridavex.taskeep.model.body.ChangeMemberRoleBodyModel
import ir.bridavex.rubinawebservice.model.ResponseModel
import retrofit2.Response

/**
 * The Void payload leaves nothing to read beyond the response status.
 */
suspend fun WorkGroupRepository.changeMemberRole(body: ChangeMemberRoleBodyModel)
		: Response<ResponseModel<Void>> =
	apiService.changeMemberRole(body)
