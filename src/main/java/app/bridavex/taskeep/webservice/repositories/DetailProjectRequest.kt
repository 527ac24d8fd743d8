/*
 * Fetches one project's details through apiService, with the ProjectModel inside the ResponseModel
 * wrapper of the returned Retrofit response.
 */
package app.bridavex.taskeep.webservice.repositories

import app.bridavex.taskeep.model.ProjectModel

import ir.bridavex.rubinawebservice.model.ResponseModel

import retrofit2.Response

internal suspend fun ProjectRepository.detailProjectRequest(projectId: String): Response<ResponseModel<ProjectModel>> {
    return apiService.detailProject(projectId)
}
