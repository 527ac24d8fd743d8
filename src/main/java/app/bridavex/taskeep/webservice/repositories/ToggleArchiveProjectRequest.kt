/*
 * Sends the archive toggle for a project id through apiService and returns its Boolean-carrying
 * Retrofit response without inspecting it.
 */
package app.bridavex.taskeep.webservice.repositories

import ir.bridavex.rubinawebservice.model.ResponseModel

import retrofit2.Response

internal suspend fun ProjectRepository.toggleArchiveProjectRequest(id: String): Response<ResponseModel<Boolean>> {
    return apiService.toggleArchiveProject(id)
}
