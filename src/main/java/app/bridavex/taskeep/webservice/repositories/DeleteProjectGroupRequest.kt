/*
 * Deletes a project group through apiService, sending the alternative project id along with the
 * group id, and returns the Retrofit response.
 */
package app.bridavex.taskeep.webservice.repositories

import ir.bridavex.rubinawebservice.model.ResponseModel

import retrofit2.Response

internal suspend fun ProjectRepository.deleteProjectGroupRequest(
    id: String,
    alternativeProjectId: String,
): Response<ResponseModel<Void>> {
    return apiService.deleteProjectGroup(id, alternativeProjectId)
}
