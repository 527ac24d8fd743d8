/*
 * Forwards the leave-workgroup request from the repository straight to the API service's
 * leftWorkgroup call.
 */
package app.bridavex.taskeep.webservice.repositories

import ir.bridavex.rubinawebservice.model.ResponseModel

import retrofit2.Response

suspend fun WorkGroupRepository.leaveWorkgroup(): Response<out ResponseModel<Void>?> {
    return apiService.leftWorkgroup()
}
