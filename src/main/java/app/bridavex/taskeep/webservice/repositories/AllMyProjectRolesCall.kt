/*
 * Asks the API for the roles tied to one project id, handing back the raw Retrofit response
 * unchanged.
 */
package app.bridavex.taskeep.webservice.repositories

import app.bridavex.taskeep.model.RoleModel
import ir.bridavex.rubinawebservice.model.ResponseModel
import retrofit2.Response

internal suspend fun ProjectRepository.allMyProjectRolesCall(
    projectId: String
): Response<ResponseModel<ArrayList<RoleModel>>> {
    return apiService.allMyProjectRoles(projectId)
}
