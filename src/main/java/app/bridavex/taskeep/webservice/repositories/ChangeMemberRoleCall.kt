/*
 * Sends a role-change body to the API; the Void type parameter means callers get no result data.
 */
package app.bridavex.taskeep.webservice.repositories

import app.bridavex.taskeep.model.body.ChangeRoleBodyModel
import ir.bridavex.rubinawebservice.model.ResponseModel
import retrofit2.Response

internal suspend fun ProjectRepository.changeMemberRoleCall(
    model: ChangeRoleBodyModel
): Response<ResponseModel<Void>> {
    return apiService.changeMemberRoleInProject(model)
}
