/*
 * Sends a create-group body to the API; its Retrofit response carries a String payload, and body()
 * is null on error statuses.
 */
package app.bridavex.taskeep.webservice.repositories

import app.bridavex.taskeep.model.body.CreateProjectGroupBodyModel
import ir.bridavex.rubinawebservice.model.ResponseModel
import retrofit2.Response

internal suspend fun ProjectRepository.createProjectGroupCall(
    model: CreateProjectGroupBodyModel
): Response<ResponseModel<String>> {
    return apiService.createProjectGroup(model)
}
