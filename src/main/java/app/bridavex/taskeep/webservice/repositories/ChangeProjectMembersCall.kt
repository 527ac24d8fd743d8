/*
 * Sends a project-members change body to the API, returning a Void-typed Retrofit response whose
 * status tells the outcome.
 */
package app.bridavex.taskeep.webservice.repositories

import app.bridavex.taskeep.model.body.ChangeProjectMembersBodyModel
import ir.bridavex.rubinawebservice.model.ResponseModel
import retrofit2.Response

internal suspend fun ProjectRepository.changeProjectMembersCall(
    model: ChangeProjectMembersBodyModel
): Response<ResponseModel<Void>> {
    return apiService.changeProjectMembers(model)
}
