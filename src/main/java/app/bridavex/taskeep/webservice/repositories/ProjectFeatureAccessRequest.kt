/*
 * Fetches the ProjectFeatureAccessModel for a project and task through apiService, wrapped in
 * ResponseModel inside a Retrofit Response and returned untouched.
 */
package app.bridavex.taskeep.webservice.repositories

import app.bridavex.taskeep.model.ProjectFeatureAccessModel

import ir.bridavex.rubinawebservice.model.ResponseModel

import retrofit2.Response

internal suspend fun ProjectRepository.projectFeatureAccessRequest(
    projectId: String,
    taskId: String,
): Response<ResponseModel<ProjectFeatureAccessModel>> {
    return apiService.projectFeatureAccess(projectId, taskId)
}
