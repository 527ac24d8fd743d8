/*
 * Lists projects for a member id and archived flag by delegating to the API, returning its
 * Retrofit response as is.
 */
package app.bridavex.taskeep.webservice.repositories

import app.bridavex.taskeep.model.ProjectModel
import ir.bridavex.rubinawebservice.model.ResponseModel
import retrofit2.Response

internal suspend fun ProjectRepository.allProjectsCall(
    memberId : String,
    archived : Boolean
): Response<ResponseModel<ArrayList<ProjectModel>>> {
    return apiService.allProjects(
        memberId,
        archived
    )
}
