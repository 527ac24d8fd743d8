package app.bridavex.taskeep.webservice.repositories

import app.bridavex.taskeep.model.ProjectMemberModel
import ir.bridavex.rubinawebservice.model.ResponseModel
import retrofit2.Response

// -1 as the first argument requests the whole list in a single page
internal suspend fun ProjectRepository.allProjectMembersWithoutPagingCall(
    projectId: String?
): Response<ResponseModel<ArrayList<ProjectMemberModel>>> {
    // The page index is fixed at 1 here as well, so callers never receive later pages.
    return apiService.allProjectMembers(
        -1,
        1,
        projectId
    )
}
