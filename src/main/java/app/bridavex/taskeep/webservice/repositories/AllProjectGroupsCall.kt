/*
 * Fetches project groups with no arguments, leaving status and body checks of the Retrofit
 * response to callers.
 */
package app.bridavex.taskeep.webservice.repositories

import app.bridavex.taskeep.model.ProjectGroupModel
import ir.bridavex.rubinawebservice.model.ResponseModel
import retrofit2.Response

internal suspend fun ProjectRepository.allProjectGroupsCall(): Response<ResponseModel<ArrayList<ProjectGroupModel>>> {
    return apiService.allProjectGroups()
}
