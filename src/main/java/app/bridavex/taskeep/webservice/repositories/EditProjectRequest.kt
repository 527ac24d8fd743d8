/*
 * Sends a project update body through apiService and returns the Retrofit response unchanged, with
 * a Void payload type.
 */
package app.bridavex.taskeep.webservice.repositories

import app.bridavex.taskeep.model.body.UpdateProjectBodyModel

import ir.bridavex.rubinawebservice.model.ResponseModel

import retrofit2.Response

internal suspend fun ProjectRepository.editProjectRequest(body: UpdateProjectBodyModel): Response<ResponseModel<Void>> {
    return apiService.editProject(body)
}
