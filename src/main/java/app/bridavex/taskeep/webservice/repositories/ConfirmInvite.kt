/*
 * Confirms a work group invite through apiService using workGroupId.
 */
package app.bridavex.taskeep.webservice.repositories

import ir.bridavex.rubinawebservice.model.ResponseModel
import retrofit2.Response

/**
 * Returns a response with a Void payload.
 */
suspend fun WorkGroupRepository.confirmInvite(workGroupId: String)
		: Response<ResponseModel<Void>> =
	apiService.confirmInvite(workGroupId)
