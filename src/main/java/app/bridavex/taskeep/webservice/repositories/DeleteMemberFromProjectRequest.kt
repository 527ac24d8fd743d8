/*
 * Sends the remove-member-from-project call through the repository's apiService and returns the
 * Retrofit response unchanged.
 */
package app.bridavex.taskeep.webservice.repositories

import ir.bridavex.rubinawebservice.model.ResponseModel

import retrofit2.Response

internal suspend fun ProjectRepository.deleteMemberFromProjectRequest(
    memberId: String,
    projectId: String,
): Response<ResponseModel<Void>> {
    // Both ids are Strings, so swapping them still compiles; they are passed as memberId, then
    // projectId.
    return apiService.deleteMemberFromProject(memberId, projectId)
}
