/*
 * Wraps the server calls for project groups, projects, roles and members in cold Flows for the UI
 * layer. Most methods build a flow that, once collected, runs one request inside GetResponse and
 * emits that single result. The paged member and manager lists instead hand their request to
 * CreatePager and return its flow. The only state is the injected ApiService.
 */
package app.bridavex.taskeep.webservice.repositories

import app.bridavex.taskeep.model.ProjectManagerModel
import app.bridavex.taskeep.model.ProjectMemberModel
import app.bridavex.taskeep.model.body.ChangeProjectMembersBodyModel
import app.bridavex.taskeep.model.body.ChangeRoleBodyModel
import app.bridavex.taskeep.model.body.CreateProjectBodyModel
import app.bridavex.taskeep.model.body.CreateProjectGroupBodyModel
import app.bridavex.taskeep.model.body.UpdateProjectBodyModel
import app.bridavex.taskeep.webservice.ApiService
import ir.bridavex.rubinawebservice.utils.CreatePager
import ir.bridavex.rubinawebservice.webservice.GetResponse
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * The ApiService comes from injection and is public.
 */
class ProjectRepository @Inject constructor(val apiService: ApiService) {
    /**
     * Nothing is sent until the flow is collected, and each new collection sends the request
     * again. flowOn(Dispatchers.IO) runs the request on the IO dispatcher while the collector
     * keeps its own context.
     */
    suspend fun createProjectGroup(body: CreateProjectGroupBodyModel) = flow {
        emit(GetResponse {
            apiService.createProjectGroup(body)
        })
    }.flowOn(Dispatchers.IO)

    /**
     * Editing takes the same body type as creation.
     */
    suspend fun editProjectGroup(body: CreateProjectGroupBodyModel) = flow {
        emit(GetResponse {
            apiService.editProjectGroup(body)
        })
    }.flowOn(Dispatchers.IO)

    /**
     * alternativeProjectId defaults to null and is passed to the service unchanged.
     */
    suspend fun deleteProjectGroup(id: String?, alternativeProjectId: String? = null) = flow {
        emit(GetResponse {
            apiService.deleteProjectGroup(id, alternativeProjectId)
        })
    }.flowOn(Dispatchers.IO)

    suspend fun allProjectGroups() = flow {
        emit(GetResponse {
            apiService.allProjectGroups()
        })
    }.flowOn(Dispatchers.IO)

    suspend fun createProject(body: CreateProjectBodyModel) = flow {
        emit(GetResponse {
            apiService.createProject(body)
        })
    }.flowOn(Dispatchers.IO)

    suspend fun editProject(body: UpdateProjectBodyModel) = flow {
        emit(GetResponse {
            apiService.editProject(body)
        })
    }.flowOn(Dispatchers.IO)

    suspend fun deleteProject(id: String?) = flow {
        emit(GetResponse {
            apiService.deleteProject(id)
        })
    }.flowOn(Dispatchers.IO)

    suspend fun toggleArchiveProject(id: String?) = flow {
        emit(GetResponse {
            apiService.toggleArchiveProject(id)
        })
    }.flowOn(Dispatchers.IO)

    /**
     * A bare call passes memberId null and archived false.
     */
    suspend fun allProjects(memberId: String? = null, archived: Boolean = false) = flow {
        emit(GetResponse {
            apiService.allProjects(memberId, archived)
        })
    }.flowOn(Dispatchers.IO)

    suspend fun detailProject(projectId: String?) = flow {
        emit(GetResponse {
            apiService.detailProject(projectId)
        })
    }.flowOn(Dispatchers.IO)

    suspend fun allRoles() = flow {
        emit(GetResponse {
            apiService.allRoles()
        })
    }.flowOn(Dispatchers.IO)

    /**
     * Unlike its neighbours, this wraps changeMemberRoleCall rather than calling apiService
     * directly.
     */
    suspend fun changeMemberRole(body: ChangeRoleBodyModel) = flow {
        emit(GetResponse {
            changeMemberRoleCall(body)
        })
    }.flowOn(Dispatchers.IO)

    /**
     * Both ids are non-null here, and roleType goes through as a plain Int.
     */
    suspend fun getRoleAccess(projectId: String, taskId: String, roleType: Int) = flow {
        emit(GetResponse {
            apiService.getRoleAccess(projectId, taskId, roleType)
        })
    }.flowOn(Dispatchers.IO)

    //members
    // The pager hands the current page index to the lambda.
    suspend fun allProjectManagers(pageSize: Int = 30, projectId: String? = null) =
        CreatePager<ProjectManagerModel>(pageSize) { pageIndex ->
            apiService.allProjectManagers(pageSize, pageIndex, projectId)
        }.flow

    /**
     * Unlike allProjectManagers, this emits one GetResponse result rather than pages, through
     * allProjectManagersWithoutPagingCall.
     */
    suspend fun allProjectManagersWithoutPaging(projectId: String? = null) = flow {
        emit(GetResponse {
            allProjectManagersWithoutPagingCall(projectId)
        })
    }.flowOn(Dispatchers.IO)

    /**
     * The same pageSize goes to CreatePager and to each request, so every page is asked for with
     * the size the pager was built with.
     */
    suspend fun allProjectMembers(pageSize: Int = 30, projectId: String? = null) =
        CreatePager<ProjectMemberModel>(pageSize) { pageIndex ->
            apiService.allProjectMembers(pageSize, pageIndex, projectId)
        }.flow

    /**
     * This is the single-response counterpart of allProjectMembers and goes through
     * allProjectMembersWithoutPagingCall.
     */
    suspend fun allProjectMembersWithoutPaging(projectId: String? = null) = flow {
        emit(GetResponse {
            allProjectMembersWithoutPagingCall(projectId)
        })
    }.flowOn(Dispatchers.IO)

    suspend fun changeProjectMembers(body: ChangeProjectMembersBodyModel) = flow {
        emit(GetResponse {
            apiService.changeProjectMembers(body)
        })
    }.flowOn(Dispatchers.IO)

    /**
     * Both ids are nullable and pass through unchecked.
     */
    suspend fun deleteMemberFromProject(memberId: String?, projectId: String?) = flow {
        emit(GetResponse {
            apiService.deleteMemberFromProject(memberId, projectId)
        })
    }.flowOn(Dispatchers.IO)

    suspend fun allMyProjectRoles(projectId: String?) = flow {
        emit(GetResponse {
            apiService.allMyProjectRoles(projectId)
        })
    }.flowOn(Dispatchers.IO)

    /**
     * taskId is nullable here, whereas getRoleAccess requires it.
     */
    suspend fun projectFeatureAccess(projectId: String?, taskId: String?) = flow {
        emit(GetResponse {
            apiService.projectFeatureAccess(projectId, taskId)
        })
    }.flowOn(Dispatchers.IO)
}
