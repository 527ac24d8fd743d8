/*
 * Requests deletion of a project by id through apiService and returns the Retrofit response, whose
 * payload type is Void.
 */
package app.bridavex.taskeep.webservice.repositories

import ir.bridavex.rubinawebservice.model.ResponseModel

import retrofit2.Response

internal suspend fun ProjectRepository.deleteProjectRequest(id: String): Response<ResponseModel<Void>> {
    return apiService.deleteProject(id)
}
