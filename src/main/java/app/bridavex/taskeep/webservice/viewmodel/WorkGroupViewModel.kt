/*
 * Exposes workgroup operations from WorkGroupRepository to the UI as StateFlows of Result values,
 * using two patterns. One-shot actions build a fresh MutableStateFlow that starts at loading,
 * launch a viewModelScope coroutine that copies each repository emission into it, and return it at
 * once. List and lookup queries instead share one backing flow per query, guarded by a fetch flag:
 * they refetch only when the stored data is null, the last status was ERROR, or the flag is set.
 * The flags start true so the first call always loads, and the reset methods set them true again
 * to force a reload on the next call.
 */
package app.bridavex.taskeep.webservice.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import app.bridavex.taskeep.model.FileUploadedModel
import app.bridavex.taskeep.model.WorkGroupFeatureAccessModel
import app.bridavex.taskeep.model.WorkGroupManagerMemberRoleModel
import app.bridavex.taskeep.model.WorkGroupManagerRoleModel
import app.bridavex.taskeep.model.WorkGroupModel
import app.bridavex.taskeep.model.WorkgroupTypeModel
import app.bridavex.taskeep.model.body.ChangeMemberRoleBodyModel
import app.bridavex.taskeep.model.body.CreateWorkgroupBodyModel
import app.bridavex.taskeep.model.body.EditWorkgroupBodyModel
import app.bridavex.taskeep.webservice.ApiService
import app.bridavex.taskeep.webservice.repositories.WorkGroupRepository

import ir.bridavex.rubinawebservice.constants.Status
import ir.bridavex.rubinawebservice.model.ResponseModel
import ir.bridavex.rubinawebservice.model.Result

import java.util.ArrayList

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

import okhttp3.MultipartBody

/**
 * Both dependencies come through the javax.inject constructor; every request in this class goes
 * through workGroupRepository, and all launched coroutines are tied to viewModelScope, so they are
 * cancelled when the ViewModel is cleared.
 */
class WorkGroupViewModel @Inject constructor(
    var apiService: ApiService,
    private val workGroupRepository: WorkGroupRepository
) :
    ViewModel() {

    /**
     * Set by callers outside this class; the only code here that touches it is resetALlCreateData,
     * which sets it back to null.
     */
    var tempCreateWorkgroupType: WorkgroupTypeModel? = null

    /**
     * Backing flow shared by every allWorkGroups call, so collectors that are already attached
     * keep receiving each new load instead of needing a new flow.
     */
    private val _allWorkGroupsData = MutableStateFlow(Result.loading<ResponseModel<ArrayList<WorkGroupModel>>>())
    val allWorkGroupData: StateFlow<Result<ResponseModel<ArrayList<WorkGroupModel>>>> = _allWorkGroupsData
    /**
     * Starts true so the very first allWorkGroups call fetches even though the initial value is
     * only loading.
     */
    private var fetchAllWorkGroupData = true

    private val _allWorkGroupTypesData =
        MutableStateFlow(Result.loading<ResponseModel<ArrayList<WorkgroupTypeModel>>>())
    val allWorkGroupTypesData: StateFlow<Result<ResponseModel<ArrayList<WorkgroupTypeModel>>>> = _allWorkGroupTypesData
    /**
     * Unlike the other fetch flags this one is public, so callers can force a reload by setting it
     * directly as well as through resetAllWorkgroupTypes.
     */
    var fetchAllWorkGroupTypesData = true

    private val _allInvitedWorkGroupsData = MutableStateFlow(Result.loading<ResponseModel<ArrayList<WorkGroupModel>>>())
    val allInvitedWorkGroupsData: StateFlow<Result<ResponseModel<ArrayList<WorkGroupModel>>>> = _allInvitedWorkGroupsData
    private var fetchAllInvitedWorkGroupData = true

    private val _allWorkGroupMangerRolesData = MutableStateFlow(Result.loading<ResponseModel<ArrayList<WorkGroupManagerRoleModel>>>())
    val allWorkGroupMangerRolesData: StateFlow<Result<ResponseModel<ArrayList<WorkGroupManagerRoleModel>>>> = _allWorkGroupMangerRolesData
    private var fetchAllWorkGroupManagerRolesData = true

    /**
     * allWorkGroupManagerMemberRoles refetches on every call without checking any flag, so this
     * flow is overwritten on each request.
     */
    private val _allWorkGroupMangerMemberRolesData = MutableStateFlow(Result.loading<ResponseModel<ArrayList<WorkGroupManagerMemberRoleModel>>>())
    val allWorkGroupMangerMemberRolesData: StateFlow<Result<ResponseModel<ArrayList<WorkGroupManagerMemberRoleModel>>>> = _allWorkGroupMangerMemberRolesData
    private var fetchAllWorkGroupManagerMemberRolesData = true


    private val _workGroupFeatureAccessData = MutableStateFlow(Result.loading<ResponseModel<WorkGroupFeatureAccessModel>>())
    val workGroupFeatureAccessData: StateFlow<Result<ResponseModel<WorkGroupFeatureAccessModel>>> = _workGroupFeatureAccessData
    private var fetchWorkGroupFeatureAccessData = true

    /**
     * Each call creates its own flow and its own request; calling twice sends two requests, and
     * the caller must collect the returned flow to see the result.
     */
    fun getWorkGroupInfo(): StateFlow<Result<ResponseModel<WorkGroupModel>>> {
        val workGroupInfoData = MutableStateFlow(Result.loading<ResponseModel<WorkGroupModel>>())
        viewModelScope.launch {
            workGroupRepository.getWorkGroupInfo()
                .collect { result ->
                    workGroupInfoData.value = result
                }
        }
        // Returned before the launched coroutine emits anything, so a collector first sees the
        // loading value and then the repository's results in order.
        return workGroupInfoData
    }

    fun createWorkGroup(body: CreateWorkgroupBodyModel): StateFlow<Result<ResponseModel<String>>> {
        val createWorkGroupData = MutableStateFlow(Result.loading<ResponseModel<String>>())
        viewModelScope.launch {
            workGroupRepository.createWorkGroup(
                body
            )
                .collect { result ->
                    createWorkGroupData.value = result
                }
        }
        return createWorkGroupData
    }

    /**
     * The star projection lets the repository return a ResponseModel of any payload type, since
     * this result is only read for status.
     */
    fun editWorkGroup(body: EditWorkgroupBodyModel): StateFlow<Result<ResponseModel<*>>> {
        val editWorkGroupData = MutableStateFlow(Result.loading<ResponseModel<*>>())
        viewModelScope.launch {
            workGroupRepository.editWorkGroup(
                body
            )
                .collect { result ->
                    editWorkGroupData.value = result
                }
        }
        return editWorkGroupData
    }

    /**
     * The part is passed through unchanged; building the multipart body is up to the caller.
     */
    fun uploadImage(body: MultipartBody.Part): StateFlow<Result<ResponseModel<FileUploadedModel>>> {
        val uploadImageData = MutableStateFlow(Result.loading<ResponseModel<FileUploadedModel>>())
        viewModelScope.launch {
            workGroupRepository.uploadImage(body)
                .collect { result ->
                    uploadImageData.value = result
                }
        }
        return uploadImageData
    }

    /**
     * Void payload means only the Result status and response metadata matter to the caller.
     */
    fun confirmInvite(workGroupId: String): StateFlow<Result<ResponseModel<Void>>> {
        val currentWorkGroupData = MutableStateFlow(Result.loading<ResponseModel<Void>>())
        viewModelScope.launch {
            workGroupRepository.confirmInvite(
                workGroupId
            )
                .collect { result ->
                    currentWorkGroupData.value = result
                }
        }
        return currentWorkGroupData
    }

    fun rejectInvite(workGroupId: String): StateFlow<Result<ResponseModel<Void>>> {
        val currentWorkGroupData = MutableStateFlow(Result.loading<ResponseModel<Void>>())
        viewModelScope.launch {
            workGroupRepository.rejectInvite(
                workGroupId
            )
                .collect { result ->
                    currentWorkGroupData.value = result
                }
        }
        return currentWorkGroupData
    }

    /**
     * Takes no id, so which workgroup is left is decided inside the repository.
     */
    fun leftWorkgroup(): StateFlow<Result<ResponseModel<Void>>> {
        val currentWorkGroupData = MutableStateFlow(Result.loading<ResponseModel<Void>>())
        viewModelScope.launch {
            workGroupRepository.leftWorkgroup()
                .collect { result ->
                    currentWorkGroupData.value = result
                }
        }
        return currentWorkGroupData
    }

    /**
     * Like leftWorkgroup, the target workgroup is not passed in, and each call starts a separate
     * request.
     */
    fun deleteWorkgroup(): StateFlow<Result<ResponseModel<Void>>> {
        val currentWorkGroupData = MutableStateFlow(Result.loading<ResponseModel<Void>>())
        viewModelScope.launch {
            workGroupRepository.deleteWorkgroup()
                .collect { result ->
                    currentWorkGroupData.value = result
                }
        }
        return currentWorkGroupData
    }

    fun allWorkGroups(): StateFlow<Result<ResponseModel<ArrayList<WorkGroupModel>>>> {
        // Example: after a successful load the flag is false and data is set, so a second call
        // returns the cached flow without a request; if that load ended with status ERROR, or the
        // data is still null, the next call fetches again.
        if (_allWorkGroupsData.value.data == null || _allWorkGroupsData.value.status == Status.ERROR || fetchAllWorkGroupData) {
            // Cleared before launching so a later call that finds data present and no error reuses
            // the result instead of starting another request.
            fetchAllWorkGroupData = false
            // Pushing loading into the shared flow first lets collectors drop stale data and show
            // progress while the new request runs.
            _allWorkGroupsData.value = Result.loading()
            viewModelScope.launch {
                // The false argument selects the user's own workgroups; allInvitedWorkGroups calls
                // the same repository method with true and stores the result in a separate flow.
                workGroupRepository.allWorkGroups(false)
                    .collect { result ->
                        _allWorkGroupsData.value = result
                    }
            }
        }

        // Exposes the read-only view of the backing flow, so only this class can change its value.
        return allWorkGroupData
    }

    fun allWorkgroupTypes(): StateFlow<Result<ResponseModel<ArrayList<WorkgroupTypeModel>>>> {
        // Same cache rule as allWorkGroups, driven by the public fetchAllWorkGroupTypesData flag.
        if (_allWorkGroupTypesData.value.data == null || _allWorkGroupTypesData.value.status == Status.ERROR || fetchAllWorkGroupTypesData) {
            fetchAllWorkGroupTypesData = false
            _allWorkGroupTypesData.value = Result.loading()
            viewModelScope.launch {
                workGroupRepository.allWorkgroupTypes()
                    .collect { result ->
                        _allWorkGroupTypesData.value = result
                    }
            }
        }

        return allWorkGroupTypesData
    }

    fun allInvitedWorkGroups(): StateFlow<Result<ResponseModel<ArrayList<WorkGroupModel>>>> {
        if (_allInvitedWorkGroupsData.value.data == null || _allInvitedWorkGroupsData.value.status == Status.ERROR || fetchAllInvitedWorkGroupData) {
            fetchAllInvitedWorkGroupData = false
            _allInvitedWorkGroupsData.value = Result.loading()
            viewModelScope.launch {
                // true requests the invited list; everything else matches allWorkGroups, including
                // the cache test on data, ERROR status and the flag.
                workGroupRepository.allWorkGroups(true)
                    .collect { result ->
                        _allInvitedWorkGroupsData.value = result
                    }
            }
        }

        return allInvitedWorkGroupsData
    }

    fun allWorkGroupManagerRoles(): StateFlow<Result<ResponseModel<ArrayList<WorkGroupManagerRoleModel>>>> {
        // Manager roles follow the same cache rule, but no reset method here sets
        // fetchAllWorkGroupManagerRolesData back to true, so after a successful load this returns
        // cached data for the life of the ViewModel.
        if (_allWorkGroupMangerRolesData.value.data == null || _allWorkGroupMangerRolesData.value.status == Status.ERROR
            || fetchAllWorkGroupManagerRolesData
        ) {
            fetchAllWorkGroupManagerRolesData = false
            _allWorkGroupMangerRolesData.value = Result.loading()
            viewModelScope.launch {
                workGroupRepository.allWorkGroupManagerRoles()
                    .collect { result ->
                        _allWorkGroupMangerRolesData.value = result
                    }
            }
        }

        return allWorkGroupMangerRolesData
    }

    fun allWorkGroupManagerMemberRoles(): StateFlow<Result<ResponseModel<ArrayList<WorkGroupManagerMemberRoleModel>>>> {
        // Always resets to loading and refetches, with no cache check, unlike the other list
        // queries.
        _allWorkGroupMangerMemberRolesData.value = Result.loading()
        viewModelScope.launch {
            workGroupRepository.allWorkGroupManagerMemberRoles()
                .collect { result ->
                    _allWorkGroupMangerMemberRolesData.value = result
                }
        }

        return allWorkGroupMangerMemberRolesData
    }

    fun changeMemberRole(body: ChangeMemberRoleBodyModel): StateFlow<Result<ResponseModel<Void>>> {
        // Fresh flow per call, as with the other one-shot actions, so results of separate role
        // changes never mix.
        val currentWorkGroupData = MutableStateFlow(Result.loading<ResponseModel<Void>>())
        viewModelScope.launch {
            workGroupRepository.changeMemberRole(
                body
            )
                .collect { result ->
                    currentWorkGroupData.value = result
                }
        }
        return currentWorkGroupData
    }

    fun workGroupFeatureAccess(): StateFlow<Result<ResponseModel<WorkGroupFeatureAccessModel>>> {
        // Feature access is cached the same way; resetWorkGroupFeatureAccess is the way to force a
        // new request.
        if (_workGroupFeatureAccessData.value.data == null || _workGroupFeatureAccessData.value.status == Status.ERROR
            || fetchWorkGroupFeatureAccessData
        ) {
            fetchWorkGroupFeatureAccessData = false
            _workGroupFeatureAccessData.value = Result.loading()
            viewModelScope.launch {
                workGroupRepository.workGroupFeatureAccess()
                    .collect { result ->
                        _workGroupFeatureAccessData.value = result
                    }
            }
        }
        return workGroupFeatureAccessData
    }

///////// reset

    fun resetALlCreateData() {
        // Only clears the stored type; no flow or fetch flag changes here.
        tempCreateWorkgroupType = null
    }

    fun resetAllInvitedWorkgroups() {
        // Sets the flag only and starts no request; the next allInvitedWorkGroups call will push
        // loading and fetch again.
        fetchAllInvitedWorkGroupData = true
    }

    fun resetAllWorkgroupTypes() {
        // Same effect as setting fetchAllWorkGroupTypesData to true directly.
        fetchAllWorkGroupTypesData = true
    }

    fun resetAllWorkgroups() {
        // Marks the own-workgroups list as stale so the next allWorkGroups call reloads it even if
        // cached data exists.
        fetchAllWorkGroupData = true
    }

    fun resetWorkGroupFeatureAccess() {
        // Forces the next workGroupFeatureAccess call to emit loading and request fresh access
        // data.
        fetchWorkGroupFeatureAccessData = true
    }
}
