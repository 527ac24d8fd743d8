/*
 * Sends a create-project body to the API from a coroutine, returning a Retrofit response with a
 * String payload.
 */
package app.bridavex.taskeep.webservice.repositories

import app.bridavex.taskeep.model.body.CreateProjectBodyModel
import ir.bridavex.rubinawebservice.model.ResponseModel
import retrofit2.Response

internal suspend fun ProjectRepository.createProjectCall(
    model: CreateProjectBodyModel
): Response<ResponseModel<String>> {
    return apiService.createProject(model)
}
