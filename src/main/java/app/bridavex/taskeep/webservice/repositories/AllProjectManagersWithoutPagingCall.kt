package app.bridavex.taskeep.webservice.repositories

import app.bridavex.taskeep.model.ProjectManagerModel
import ir.bridavex.rubinawebservice.model.ResponseModel
import retrofit2.Response

// -1 as the first argument requests the whole list in a single page
internal suspend fun ProjectRepository.allProjectManagersWithoutPagingCall(
    projectId: String?
): Response<ResponseModel<ArrayList<ProjectManagerModel>>> {
    // The trailing 1 is the page index, so the single page is always the first.
    return apiService.allProjectManagers(
        -1,
        1,
        projectId
    )
}
