/*
 * Queries apiService with a project id, task id and integer role type, and returns its
 * Boolean-carrying response without checking it.
 */
package app.bridavex.taskeep.webservice.repositories

import ir.bridavex.rubinawebservice.model.ResponseModel

import retrofit2.Response

internal suspend fun ProjectRepository.getRoleAccessRequest(
    projectId: String,
    taskId: String,
    roleType: Int,
): Response<ResponseModel<Boolean>> {
    return apiService.getRoleAccess(projectId, taskId, roleType)
}
