/*
 * Wraps the project repository for the UI and turns every repository flow into a StateFlow or
 * LiveData the screens can observe. Read-style calls such as project lists, groups, roles and
 * details write into long-lived backing flows. They start a new request only when no data is held,
 * the last result was an error, or a fetch flag or argument forces it; otherwise they return the
 * cached flow. Write-style calls such as create, edit and delete build a fresh flow per call that
 * starts in loading. The paged manager and member lists merge repository pages with a growing list
 * of local view events, so edits show before a reload. Temp fields hold the project being created
 * or edited and are cleared by resetAllCreateProjectData.
 */
package app.bridavex.taskeep.webservice.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.filter
import androidx.paging.insertFooterItem
import androidx.paging.insertHeaderItem
import androidx.paging.map

import app.bridavex.taskeep.model.ProjectFeatureAccessModel
import app.bridavex.taskeep.model.ProjectGroupModel
import app.bridavex.taskeep.model.ProjectManagerModel
import app.bridavex.taskeep.model.ProjectMemberModel
import app.bridavex.taskeep.model.ProjectModel
import app.bridavex.taskeep.model.RoleModel
import app.bridavex.taskeep.model.TeamModel
import app.bridavex.taskeep.model.body.ChangeProjectMembersBodyModel
import app.bridavex.taskeep.model.body.ChangeRoleBodyModel
import app.bridavex.taskeep.model.body.CreateProjectBodyModel
import app.bridavex.taskeep.model.body.CreateProjectGroupBodyModel
import app.bridavex.taskeep.model.body.UpdateProjectBodyModel
import app.bridavex.taskeep.webservice.ApiService
import app.bridavex.taskeep.webservice.PagingViewEvents
import app.bridavex.taskeep.webservice.repositories.ProjectRepository

import dagger.hilt.android.lifecycle.HiltViewModel

import ir.bridavex.rubinawebservice.constants.Status
import ir.bridavex.rubinawebservice.model.ResponseModel
import ir.bridavex.rubinawebservice.model.Result

import java.util.ArrayList

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

/**
 * Hilt builds this through the injected constructor. All coroutines run in viewModelScope, so
 * every pending collection is cancelled when the ViewModel is cleared.
 */
@HiltViewModel
class ProjectViewModel @Inject constructor(
    var apiService: ApiService,
    private val projectRepository: ProjectRepository
) : ViewModel() {

    /**
     * Cleared to false by resetAllCreateProjectData together with the temp form fields further
     * down.
     */
    var tempIsEdit = false
    /**
     * Starts in loading, so the first allProjectGroups call fetches. Later calls reuse the stored
     * value unless its data is null, its status is ERROR, or fetch is true.
     */
    val _allProjectGroupsData =
        MutableStateFlow<Result<ResponseModel<ArrayList<ProjectGroupModel>>>>(
            Result.loading()
        )
    /**
     * Read-only view of the same flow. Every allProjectGroups call returns this one instance, so a
     * collector keeps getting later refreshes.
     */
    val allProjectGroupData: StateFlow<Result<ResponseModel<ArrayList<ProjectGroupModel>>>> =
        _allProjectGroupsData

    /**
     * Backs allProjects. The cache holds one result and is not keyed by memberId or archived.
     */
    val _allProjectsData =
        MutableStateFlow<Result<ResponseModel<ArrayList<ProjectModel>>>>(Result.loading())
    val allProjectsData: StateFlow<Result<ResponseModel<ArrayList<ProjectModel>>>> =
        _allProjectsData
    /**
     * Starts true so the first allProjects call fetches. allProjects sets it back to false, so it
     * forces exactly one refresh each time it is set.
     */
    var fetchAllProjectData = true

    /**
     * Kept apart from _allProjectsData so a member-filtered list does not overwrite the main or
     * dashboard lists, even though all three use repository allProjects.
     */
    val _allMemberProjectsData =
        MutableStateFlow<Result<ResponseModel<ArrayList<ProjectModel>>>>(Result.loading())
    val allMemberProjectsData: StateFlow<Result<ResponseModel<ArrayList<ProjectModel>>>> =
        _allMemberProjectsData
    /**
     * Set back to true only by resetAllMemberProjectData, which forces the next allMemberProjects
     * call to reload.
     */
    var fetchAllMemberProjectData = true

    /**
     * Holds the roles for one project. A later call with another projectId returns these roles
     * unless a refetch condition holds.
     */
    val _allMyProjectRolesData =
        MutableStateFlow<Result<ResponseModel<ArrayList<RoleModel>>>>(Result.loading())
    val allMyProjectRolesData: StateFlow<Result<ResponseModel<ArrayList<RoleModel>>>> =
        _allMyProjectRolesData
    /**
     * Starts true and is cleared by allMyProjectRoles. In this class nothing sets it true again,
     * so later calls reuse the cache unless data is missing or errored.
     */
    var fetchAllMyProjectRoleData = true

    /**
     * Single cached project detail. resetProjectDetail sets fetchDetailProjectData so the next
     * detailProject call replaces it.
     */
    val _detailProjectData =
        MutableStateFlow<Result<ResponseModel<ProjectModel>>>(Result.loading())
    val detailProjectData: StateFlow<Result<ResponseModel<ProjectModel>>> =
        _detailProjectData
    var fetchDetailProjectData = true


    /**
     * Has no fetch flag. It reloads only when data is missing or errored or fetch is passed, and
     * resetAllDataWithoutDashboardProjects leaves it as it is.
     */
    val _allDashboardProjectsData =
        MutableStateFlow<Result<ResponseModel<ArrayList<ProjectModel>>>>(
            Result.loading()
        )
    val allDashboardProjectsData: StateFlow<Result<ResponseModel<ArrayList<ProjectModel>>>> =
        _allDashboardProjectsData


    /**
     * Role types from repository allRoles. It uses the same missing, error or fetch rule as the
     * dashboard list.
     */
    val _allRoleTypesData =
        MutableStateFlow<Result<ResponseModel<ArrayList<RoleModel>>>>(
            Result.loading()
        )
    val allRoleTypesData: StateFlow<Result<ResponseModel<ArrayList<RoleModel>>>> =
        _allRoleTypesData

    /**
     * Local edits to the paged manager list, in the order they arrived. Each change re-folds the
     * whole list over the latest PagingData.
     */
    private val allProjectManagersDataEvents =
        MutableStateFlow<List<PagingViewEvents<ProjectManagerModel>>>(emptyList())
    /**
     * Null means the paged manager list has never been requested, and allProjectManagers treats
     * that as a reason to build it.
     */
    internal val _allProjectManagersData =
        MutableStateFlow<PagingData<ProjectManagerModel>?>(null)
    private val allProjectManagersData: StateFlow<PagingData<ProjectManagerModel>?> =
        _allProjectManagersData
    var fetchAllProjectManagers = true


    /**
     * Manager list without paging. It is cached separately, so refreshing one manager list leaves
     * the other as it is.
     */
    internal val _allProjectManagersWithoutPagingData =
        MutableStateFlow<Result<ResponseModel<ArrayList<ProjectManagerModel>>>>(Result.loading())
    private val allProjectManagersWithoutPagingData: StateFlow<Result<ResponseModel<ArrayList<ProjectManagerModel>>>> =
        _allProjectManagersWithoutPagingData
    var fetchAllProjectManagersWithoutPaging = true

    /**
     * Same event mechanism as the manager events, applied to the paged member list.
     */
    private val allProjectMembersDataEvents =
        MutableStateFlow<List<PagingViewEvents<ProjectMemberModel>>>(emptyList())
    /**
     * Null until allProjectMembers first runs.
     */
    internal val _allProjectMembersData =
        MutableStateFlow<PagingData<ProjectMemberModel>?>(null)
    private val allProjectMembersData: StateFlow<PagingData<ProjectMemberModel>?> =
        _allProjectMembersData
    var fetchAllProjectMembers = true

    internal val _allProjectMembersWithoutPagingData =
        MutableStateFlow<Result<ResponseModel<ArrayList<ProjectMemberModel>>>>(Result.loading())
    private val allProjectMembersWithoutPagingData: StateFlow<Result<ResponseModel<ArrayList<ProjectMemberModel>>>> =
        _allProjectMembersWithoutPagingData
    var fetchAllProjectMembersWithoutPaging = true

    /**
     * The last non-null ids that projectFeatureAccess requested. A repeat request for the same ids
     * is skipped.
     */
    private var latestProjectAccessId: String? = null
    private var latestTaskAccessId: String? = null
    /**
     * Each Job is kept so a new request can cancel the previous collector. Otherwise an old stream
     * could keep writing stale values into the shared flow.
     */
    private var projectAccessJob: Job? = null
    private var allProjectManagersJob: Job? = null
    private var allProjectMembersJob: Job? = null
    internal val mProjectAccessFeatureData =
        MutableStateFlow<Result<ResponseModel<ProjectFeatureAccessModel>>>(Result.loading())
    private val projectAccessFeatureData: StateFlow<Result<ResponseModel<ProjectFeatureAccessModel>>> =
        mProjectAccessFeatureData

    /**
     * resetProjectDetail swaps in a new instance. Observers attached to the old instance will not
     * see values posted to the new one.
     */
    var selectedProjectModelLiveData: MutableLiveData<ProjectModel> = MutableLiveData()

    /**
     * Draft state for the create or edit screens. The lists are cleared in place, so anyone
     * holding a reference to one sees it empty after a reset.
     */
    var tempProjectModel = ProjectModel()
    var tempManagementsList: ArrayList<ProjectManagerModel> = arrayListOf<ProjectManagerModel>()
    var tempContributorsList: ArrayList<ProjectMemberModel> = arrayListOf<ProjectMemberModel>()
    var tempTeamsList: ArrayList<TeamModel> = arrayListOf<TeamModel>()

    /**
     * The model is replaced but the three lists are emptied in place. This drops the draft without
     * creating new list objects.
     */
    fun resetAllCreateProjectData() {
        tempProjectModel = ProjectModel()
        tempManagementsList.clear()
        tempContributorsList.clear()
        tempTeamsList.clear()
        tempIsEdit = false
    }

    /**
     * Sets only the group and project list flows back to loading and leaves the dashboard flow and
     * all fetch flags as they are.
     */
    fun resetAllDataWithoutDashboardProjects() {
        _allProjectGroupsData.value = Result.loading()
        _allProjectsData.value = Result.loading()
    }

    /**
     * Also clears the dashboard list and marks both paged lists for rebuild on their next request.
     */
    fun resetAllData() {
        _allProjectGroupsData.value = Result.loading()
        _allProjectsData.value = Result.loading()
        _allDashboardProjectsData.value = Result.loading()
        fetchAllProjectManagers = true
        fetchAllProjectMembers = true
    }

    /**
     * Only sets the flag. The stored member projects stay visible until allMemberProjects is
     * called again.
     */
    fun resetAllMemberProjectData() {
        fetchAllMemberProjectData = true
    }

    /**
     * Forces the detail, managers and members to reload on next access, and replaces the LiveData
     * holding the selected project.
     */
    fun resetProjectDetail() {
        fetchDetailProjectData = true
        selectedProjectModelLiveData = MutableLiveData()
        fetchAllProjectManagers = true
        fetchAllProjectMembers = true
    }

    /**
     * One-shot pattern shared by the write calls. A new flow per call starts in loading and
     * mirrors each repository result. The caller must collect the returned flow, since it is not
     * stored anywhere.
     */
    fun createProjectGroup(body: CreateProjectGroupBodyModel): StateFlow<Result<ResponseModel<String>>> {

        val createProjectGroupData =
            MutableStateFlow<Result<ResponseModel<String>>>(Result.loading())

        viewModelScope.launch {
            projectRepository.createProjectGroup(body)
                .collect { createProjectGroupData.value = it }
        }
        return createProjectGroupData
    }

    /**
     * Returns a fresh flow per call, so concurrent edits each report their own result.
     */
    fun editProjectGroup(body: CreateProjectGroupBodyModel): StateFlow<Result<ResponseModel<Void>>> {

        val currentProjectGroupData =
            MutableStateFlow<Result<ResponseModel<Void>>>(Result.loading())

        viewModelScope.launch {
            projectRepository.editProjectGroup(body)
                .collect { currentProjectGroupData.value = it }
        }
        return currentProjectGroupData
    }

    /**
     * alternativeId defaults to null and is passed to the repository as given, next to the id
     * being deleted.
     */
    fun deleteProjectGroup(
        id: String?,
        alternativeId: String? = null
    ): StateFlow<Result<ResponseModel<Void>>> {
        val currentProjectGroupData =
            MutableStateFlow<Result<ResponseModel<Void>>>(Result.loading())

        viewModelScope.launch {
            projectRepository.deleteProjectGroup(id, alternativeId)
                .collect { currentProjectGroupData.value = it }
        }
        return currentProjectGroupData
    }

    /**
     * Example: after a successful load, allProjectGroups() returns the cached flow with no
     * request, while allProjectGroups(true) or a prior ERROR sets loading and fetches again.
     */
    fun allProjectGroups(fetch: Boolean = false): StateFlow<Result<ResponseModel<ArrayList<ProjectGroupModel>>>> {
        if (_allProjectGroupsData.value.data == null || _allProjectGroupsData.value.status == Status.ERROR || fetch) {
            _allProjectGroupsData.value = Result.loading()
            viewModelScope.launch {
                projectRepository.allProjectGroups()
                    .collect { _allProjectGroupsData.value = it }
            }
        }
        return allProjectGroupData
    }

    /**
     * The result goes into one shared flow, so roles fetched for one project are returned for
     * another until a refetch condition holds.
     */
    fun allMyProjectRoles(projectId: String): StateFlow<Result<ResponseModel<ArrayList<RoleModel>>>> {
        if (_allMyProjectRolesData.value.data == null || _allMyProjectRolesData.value.status == Status.ERROR || fetchAllMyProjectRoleData) {
            fetchAllMyProjectRoleData = false
            _allMyProjectRolesData.value = Result.loading()
            viewModelScope.launch {
                projectRepository.allMyProjectRoles(projectId)
                    .collect { _allMyProjectRolesData.value = it }
            }
        }
        return allMyProjectRolesData
    }

    /**
     * Each call creates its own flow. The repository result, such as the new project's id string,
     * reaches only the caller of that call.
     */
    fun createProject(body: CreateProjectBodyModel): StateFlow<Result<ResponseModel<String>>> {
        val createProjectData =
            MutableStateFlow<Result<ResponseModel<String>>>(Result.loading())

        viewModelScope.launch {
            projectRepository.createProject(body)
                .collect { createProjectData.value = it }
        }
        return createProjectData
    }

    /**
     * The response type is Void, so a caller can read only the status of the update, not an
     * updated object.
     */
    fun editProject(body: UpdateProjectBodyModel): StateFlow<Result<ResponseModel<Void>>> {
        val editProjectData =
            MutableStateFlow<Result<ResponseModel<Void>>>(Result.loading())

        viewModelScope.launch {
            projectRepository.editProject(body).collect { editProjectData.value = it }
        }
        return editProjectData
    }

    /**
     * Deleting does not touch _allProjectsData. The list stays as it was until a caller forces a
     * refresh.
     */
    fun deleteProject(id: String?): StateFlow<Result<ResponseModel<Void>>> {
        val deleteProjectData =
            MutableStateFlow<Result<ResponseModel<Void>>>(Result.loading())

        viewModelScope.launch {
            projectRepository.deleteProject(id).collect { deleteProjectData.value = it }
        }
        return deleteProjectData
    }

    /**
     * The Boolean in the response is the repository's value for the toggle. The cached lists are
     * not updated here.
     */
    fun toggleArchiveProject(id: String?): StateFlow<Result<ResponseModel<Boolean>>> {
        val toggleArchiveProjectData =
            MutableStateFlow<Result<ResponseModel<Boolean>>>(Result.loading())

        viewModelScope.launch {
            projectRepository.toggleArchiveProject(id)
                .collect { toggleArchiveProjectData.value = it }
        }
        return toggleArchiveProjectData
    }

    /**
     * memberId and archived are not part of the cache check. Example: after loading active
     * projects, allProjects(archived = true) returns the active list unless fetch is true or
     * fetchAllProjectData was set.
     */
    fun allProjects(
        memberId: String? = null,
        archived: Boolean = false,
        fetch: Boolean = false
    ): StateFlow<Result<ResponseModel<ArrayList<ProjectModel>>>> {
        // Loading is set before the launch, so collectors see loading at once instead of the
        // previous list during the request.
        if (_allProjectsData.value.data == null || _allProjectsData.value.status == Status.ERROR || fetchAllProjectData || fetch) {
            fetchAllProjectData = false
            _allProjectsData.value = Result.loading()
            viewModelScope.launch {
                projectRepository.allProjects(memberId, archived)
                    .collect { _allProjectsData.value = it }
            }
        }
        return allProjectsData
    }

    /**
     * Calls the same repository method with only memberId, so archived takes the repository's
     * default.
     */
    fun allMemberProjects(memberId: String? = null): StateFlow<Result<ResponseModel<ArrayList<ProjectModel>>>> {
        if (_allMemberProjectsData.value.data == null || _allMemberProjectsData.value.status == Status.ERROR || fetchAllMemberProjectData) {
            fetchAllMemberProjectData = false
            _allMemberProjectsData.value = Result.loading()
            viewModelScope.launch {
                projectRepository.allProjects(memberId)
                    .collect { _allMemberProjectsData.value = it }
            }
        }
        return allMemberProjectsData
    }

    /**
     * projectId is forwarded even if null, and a changed id alone does not trigger a reload.
     * resetProjectDetail or an error is needed.
     */
    fun detailProject(projectId: String?): StateFlow<Result<ResponseModel<ProjectModel>>> {
        if (_detailProjectData.value.data == null || _detailProjectData.value.status == Status.ERROR || fetchDetailProjectData) {
            fetchDetailProjectData = false
            _detailProjectData.value = Result.loading()
            viewModelScope.launch {
                projectRepository.detailProject(projectId)
                    .collect { _detailProjectData.value = it }

            }
        }
        return detailProjectData
    }

    /**
     * Asks the repository for projects with no filters.
     */
    fun allDashboardProjects(fetch: Boolean = false): StateFlow<Result<ResponseModel<ArrayList<ProjectModel>>>> {
        if (_allDashboardProjectsData.value.data == null || _allDashboardProjectsData.value.status == Status.ERROR || fetch) {
            _allDashboardProjectsData.value = Result.loading()
            viewModelScope.launch {
                projectRepository.allProjects()
                    .collect { _allDashboardProjectsData.value = it }

            }
        }
        return allDashboardProjectsData
    }

    /**
     * Uses repository allRoles, which takes no project argument, so one cached list serves every
     * project.
     */
    fun allRoleTypes(fetch: Boolean = false): StateFlow<Result<ResponseModel<ArrayList<RoleModel>>>> {
        if (_allRoleTypesData.value.data == null || _allRoleTypesData.value.status == Status.ERROR || fetch) {
            _allRoleTypesData.value = Result.loading()
            viewModelScope.launch {
                projectRepository.allRoles().collect { _allRoleTypesData.value = it }
            }
        }
        return allRoleTypesData
    }

    /**
     * Sends the role change and reports status only. Cached role or member lists are not refreshed
     * here.
     */
    fun changeRole(body: ChangeRoleBodyModel): StateFlow<Result<ResponseModel<Void>>> {
        val currentData =
            MutableStateFlow<Result<ResponseModel<Void>>>(Result.loading())

        viewModelScope.launch {
            projectRepository.changeMemberRole(body).collect { currentData.value = it }
        }
        return currentData
    }

    /**
     * Each call makes its own request and flow. Nothing is cached, so repeated checks for the same
     * project, task and roleType each hit the repository.
     */
    fun getRoleAccess(
        projectId: String,
        taskId: String,
        roleType: Int
    ): StateFlow<Result<ResponseModel<Boolean>>> {

        val roleAccessData =
            MutableStateFlow<Result<ResponseModel<Boolean>>>(Result.loading())

        viewModelScope.launch {

            projectRepository.getRoleAccess(projectId, taskId, roleType)
                .collect { roleAccessData.value = it }

        }
        return roleAccessData
    }

    /**
     * fetch defaults to true, so a plain call rebuilds the pager every time. Only fetch = false,
     * together with an existing value and a cleared flag, returns the cached list.
     */
    fun allProjectManagers(
        projectId: String?,
        fetch: Boolean = true
    ): LiveData<PagingData<ProjectManagerModel>?> {
        if (_allProjectManagersData.value == null || fetchAllProjectManagers || fetch) {
            fetchAllProjectManagers = false
            // An empty PagingData is emitted first so observers drop the old project's managers
            // before the new pages load.
            _allProjectManagersData.value = PagingData.from(arrayListOf<ProjectManagerModel>())
            // Old events refer to items of the previous list, so they are cleared before the new
            // stream starts.
            allProjectManagersDataEvents.value = listOf()
            // Cancels the earlier combine so two pagers cannot race to write
            // _allProjectManagersData.
            allProjectManagersJob?.cancel()
            allProjectManagersJob = viewModelScope.launch {
                // Pending view events are re-applied to every new paging snapshot
                projectRepository.allProjectManagers(projectId = projectId).cachedIn(viewModelScope).combine(
                    allProjectManagersDataEvents
                ) { paging, events ->
                    events.fold(paging) { acc, event -> projectManagerApplyEvents(acc, event) }
                }.collect { _allProjectManagersData.value = it }
            }
        }
        // asLiveData builds a new LiveData each call. All of them wrap the same StateFlow, so
        // observers from earlier calls also see the rebuilt list.
        return allProjectManagersData.asLiveData()
    }

    /**
     * Same caching rule as the other Result flows. Here fetch also defaults to true, so most calls
     * reload.
     */
    fun allProjectManagersWithoutPaging(
        projectId: String?,
        fetch: Boolean = true
    ): StateFlow<Result<ResponseModel<ArrayList<ProjectManagerModel>>>> {
        if (_allProjectManagersWithoutPagingData.value.data == null || _allProjectManagersWithoutPagingData.value.status == Status.ERROR || fetchAllProjectManagersWithoutPaging || fetch) {
            fetchAllProjectManagersWithoutPaging = false
            _allProjectManagersWithoutPagingData.value = Result.loading()
            viewModelScope.launch {
                projectRepository.allProjectManagersWithoutPaging(projectId)
                    .collect { _allProjectManagersWithoutPagingData.value = it }
            }
        }
        return allProjectManagersWithoutPagingData
    }


    /**
     * pageSize defaults to 30 and is passed to the repository ahead of projectId.
     */
    fun allProjectMembers(
        projectId: String?,
        pageSize: Int = 30,
        fetch: Boolean = true
    ): LiveData<PagingData<ProjectMemberModel>?> {
        // Same reset order as the manager list: empty snapshot, cleared events, cancelled job,
        // then a new combined stream.
        if (_allProjectMembersData.value == null || fetchAllProjectMembers || fetch) {
            fetchAllProjectMembers = false
            _allProjectMembersData.value = PagingData.from(arrayListOf<ProjectMemberModel>())
            allProjectMembersDataEvents.value = listOf()
            allProjectMembersJob?.cancel()
            allProjectMembersJob = viewModelScope.launch {
                // Pending view events are re-applied to every new paging snapshot
                projectRepository.allProjectMembers(pageSize, projectId).cachedIn(viewModelScope)
                    .combine(
                        allProjectMembersDataEvents
                    ) { paging, events ->
                        events.fold(paging) { acc, event -> projectMemberApplyEvents(acc, event) }
                    }.collect { _allProjectMembersData.value = it }
            }
        }
        return allProjectMembersData.asLiveData()
    }

    /**
     * Unpaged member list with its own cache and flag, separate from the paged member flow.
     */
    fun allProjectMembersWithoutPaging(
        projectId: String?,
        fetch: Boolean = true
    ): StateFlow<Result<ResponseModel<ArrayList<ProjectMemberModel>>>> {
        if (_allProjectMembersWithoutPagingData.value.data == null
            || _allProjectMembersWithoutPagingData.value.status == Status.ERROR
            || fetchAllProjectMembersWithoutPaging || fetch
        ) {
            fetchAllProjectMembersWithoutPaging = false
            _allProjectMembersWithoutPagingData.value = Result.loading()
            viewModelScope.launch {
                projectRepository.allProjectMembersWithoutPaging(projectId)
                    .collect { _allProjectMembersWithoutPagingData.value = it }
            }
        }
        return allProjectMembersWithoutPagingData
    }

    /**
     * Reports status only. The paged member list is not rebuilt here; callers can post view events
     * or call allProjectMembers again.
     */
    fun changeProjectMembers(body: ChangeProjectMembersBodyModel): StateFlow<Result<ResponseModel<Void>>> {
        val currentData =
            MutableStateFlow<Result<ResponseModel<Void>>>(Result.loading())

        viewModelScope.launch {
            projectRepository.changeProjectMembers(body)
                .collect { currentData.value = it }
        }
        return currentData
    }


    /**
     * Removes one member from one project. Both ids are forwarded as given, including null.
     */
    fun deleteMemberFromProject(
        memberId: String?,
        projectId: String?
    ): StateFlow<Result<ResponseModel<Void>>> {
        val currentData =
            MutableStateFlow<Result<ResponseModel<Void>>>(Result.loading())
        viewModelScope.launch {
            projectRepository.deleteMemberFromProject(memberId, projectId)
                .collect { currentData.value = it }
        }
        return currentData
    }

    /**
     * += builds a new list with the event appended, so the StateFlow emits and the combine in
     * allProjectManagers re-applies every event. Events stay until the next rebuild clears them.
     */
    fun projectManagerOnViewEvent(pagingViewEvents: PagingViewEvents<ProjectManagerModel>) {
        allProjectManagersDataEvents.value += pagingViewEvents
    }

    /**
     * Same as the manager version, feeding the combine in allProjectMembers.
     */
    fun projectMemberOnViewEvent(pagingViewEvents: PagingViewEvents<ProjectMemberModel>) {
        allProjectMembersDataEvents.value += pagingViewEvents
    }

    /**
     * Applies one event to one snapshot. Remove keeps the items for which the filter object
     * returns true, Edit maps every item through the mapper, and the insert cases add the entity
     * before or after all pages. Example: [Remove(a), InsertItemHeader(b)] first filters, then
     * puts b on top.
     */
    internal fun projectManagerApplyEvents(
        paging: PagingData<ProjectManagerModel>,
        pagingViewEvents: PagingViewEvents<ProjectManagerModel>
    ) = when (pagingViewEvents) {
        is PagingViewEvents.Remove -> paging.filter(ProjectManagerRemoveFilter(pagingViewEvents)::invoke)
        is PagingViewEvents.Edit -> paging.map(ProjectManagerEditMapper(pagingViewEvents)::invoke)
        is PagingViewEvents.InsertItemHeader -> paging.insertHeaderItem(item = pagingViewEvents.entity)
        is PagingViewEvents.InsertItemFooter -> paging.insertFooterItem(item = pagingViewEvents.entity)
    }

    /**
     * Mirror of projectManagerApplyEvents for member items. It uses the member filter and mapper
     * types with the same four-case dispatch.
     */
    internal fun projectMemberApplyEvents(
        paging: PagingData<ProjectMemberModel>,
        pagingViewEvents: PagingViewEvents<ProjectMemberModel>
    ) = when (pagingViewEvents) {
        is PagingViewEvents.Remove -> paging.filter(ProjectMemberRemoveFilter(pagingViewEvents)::invoke)
        is PagingViewEvents.Edit -> paging.map(ProjectMemberEditMapper(pagingViewEvents)::invoke)
        is PagingViewEvents.InsertItemHeader -> paging.insertHeaderItem(item = pagingViewEvents.entity)
        is PagingViewEvents.InsertItemFooter -> paging.insertFooterItem(item = pagingViewEvents.entity)
    }

    /**
     * Fetches only when a non-null id differs from the last one requested. Example: (p1, null)
     * fetches, repeating (p1, null) reuses the flow, (p1, t1) fetches because the task changed,
     * and (null, null) never fetches.
     */
    fun projectFeatureAccess(
        projectId: String?,
        taskId: String?
    ): StateFlow<Result<ResponseModel<ProjectFeatureAccessModel>>> {
        // && binds tighter than ||, so each id is checked on its own: non-null and changed.
        if (projectId != null && projectId != latestProjectAccessId ||
            taskId != null && taskId != latestTaskAccessId
        ) {
            // Clears the previous access result before the new request, so observers do not act on
            // another project's or task's permissions.
            mProjectAccessFeatureData.value = Result.success(null)

            // Null ids leave the remembered value unchanged, so a later call with the old id still
            // counts as a repeat.
            if (projectId != null) {
                latestProjectAccessId = projectId
            }
            if (taskId != null) {
                latestTaskAccessId = taskId
            }

            // Cancelling stops an earlier, slower response from overwriting the one for the
            // current ids.
            projectAccessJob?.cancel()
            projectAccessJob = viewModelScope.launch {
                projectRepository.projectFeatureAccess(projectId, taskId)
                    .collect { mProjectAccessFeatureData.value = it }
            }
            // Both branches return the same shared flow, so callers observe one stream whatever
            // the ids.
            return projectAccessFeatureData
        } else {
            return projectAccessFeatureData
        }
    }


}
