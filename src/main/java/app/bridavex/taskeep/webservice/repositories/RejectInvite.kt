/*
 * Declines the invite for the given workgroup id by passing it unchanged to the API service's
 * reject call.
 */
package app.bridavex.taskeep.webservice.repositories

import ir.bridavex.rubinawebservice.model.ResponseModel

import retrofit2.Response

suspend fun WorkGroupRepository.declineInvite(workGroupId: String): Response<out ResponseModel<Void>?> {
    return apiService.rejectInvite(workGroupId)
}
