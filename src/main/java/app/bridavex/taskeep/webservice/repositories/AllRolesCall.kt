/*
 * Fetches the role list from the API with no arguments and returns the Retrofit response
 * untouched.
 */
package app.bridavex.taskeep.webservice.repositories

import app.bridavex.taskeep.model.RoleModel
import ir.bridavex.rubinawebservice.model.ResponseModel
import retrofit2.Response

internal suspend fun ProjectRepository.allRolesCall(): Response<ResponseModel<ArrayList<RoleModel>>> {
    return apiService.allRoles()
}
