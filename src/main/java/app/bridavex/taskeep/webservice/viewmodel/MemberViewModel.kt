/*
 * Exposes member, role and activity-notice data from MemberRepository to the UI as StateFlows.
 * One-shot actions (add, edit, delete, deactivate, remove, access check) each build a fresh flow
 * that starts at Result.loading(), fill it from the repository inside viewModelScope, and return
 * it at once. List queries instead write into shared backing flows and act as a cache: they
 * refetch only when the cached value is empty or failed, or when a flag or parameter asks for a
 * reload. The fetch flags start true, so the first call always loads, and each call clears its
 * flag.
 */
package app.bridavex.taskeep.webservice.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn

import app.bridavex.taskeep.model.ActivityNoticeModel
import app.bridavex.taskeep.model.RoleModel
import app.bridavex.taskeep.model.UserModel
import app.bridavex.taskeep.model.body.AddMemberBodyModel
import app.bridavex.taskeep.model.body.UpdateMemberBodyModel
import app.bridavex.taskeep.webservice.ApiService
import app.bridavex.taskeep.webservice.repositories.MemberRepository

import ir.bridavex.rubinawebservice.constants.Status
import ir.bridavex.rubinawebservice.model.ResponseModel
import ir.bridavex.rubinawebservice.model.Result

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class MemberViewModel @Inject constructor(
    var apiService: ApiService,
    private val memberRepository: MemberRepository
) : ViewModel() {
    val _allMembersData = MutableStateFlow<PagingData<UserModel>?>(null)
    val allMembersData: StateFlow<PagingData<UserModel>?> =
        _allMembersData
    /**
     * Cleared by allMembers on every fetch; set it back to true to make the next allMembers call
     * reload.
     */
    var fetchAllMembersData = true
    /**
     * Holds the current paging collection so a new query can cancel it; otherwise two collectors
     * could race to write _allMembersData.
     */
    private var allMembersJob: Job? = null


    val _allMembersWithoutPagingData =
        MutableStateFlow<Result<ResponseModel<ArrayList<UserModel>?>>>(Result.loading())
    val allMembersWithoutPagingData: StateFlow<Result<ResponseModel<ArrayList<UserModel>?>>> =
        _allMembersWithoutPagingData

    val _allActivityNoticesData =
        MutableStateFlow<Result<ResponseModel<ArrayList<ActivityNoticeModel>?>>>(Result.loading())
    val allActivityNoticesData: StateFlow<Result<ResponseModel<ArrayList<ActivityNoticeModel>?>>> =
        _allActivityNoticesData
    var fetchAllActivityNotices = true


    private val _isNewActivityNoticesData = MutableStateFlow<Result<ResponseModel<Boolean>>>(Result.loading())
    private val isNewActivityNoticesData: StateFlow<Result<ResponseModel<Boolean>>> = _isNewActivityNoticesData

    val _allRolesData =
        MutableStateFlow<Result<ResponseModel<ArrayList<RoleModel>?>>>(Result.loading())
    val allRolesData: StateFlow<Result<ResponseModel<ArrayList<RoleModel>?>>> =
        _allRolesData
    var fetchAllRoles = true


    /**
     * Roles, the new-notice flag and the fetch flags are left as they are. allMyWorkgroupRoles
     * therefore keeps returning its cached list unless fetchAllRoles is set again.
     */
    fun resetAllData() {
        _allMembersData.value = null
        _allMembersWithoutPagingData.value = Result.loading()
        _allActivityNoticesData.value = Result.loading()

    }

    var selectedMemberModelLiveData = MutableLiveData<UserModel>()

    /**
     * The returned flow belongs to this call only. Its collection keeps running in viewModelScope
     * even if the caller stops observing, and ends when the ViewModel is cleared.
     */
    fun addMember(body: AddMemberBodyModel): StateFlow<Result<ResponseModel<String?>>> {
        val mAddMemberData = MutableStateFlow<Result<ResponseModel<String?>>>(Result.loading())

        viewModelScope.launch {
            memberRepository.addMember(body).collect {
                mAddMemberData.value = it
            }
        }

        return mAddMemberData

    }

    fun editMember(body: UpdateMemberBodyModel): StateFlow<Result<ResponseModel<Void?>>> {
        val mCurrentData = MutableStateFlow<Result<ResponseModel<Void?>>>(Result.loading())

        viewModelScope.launch {
            memberRepository.editMember(body).collect {
                mCurrentData.value = it
            }
        }

        return mCurrentData

    }

    fun deleteMember(id: String?): StateFlow<Result<ResponseModel<Void?>>> {
        val mCurrentData = MutableStateFlow<Result<ResponseModel<Void?>>>(Result.loading())

        viewModelScope.launch {
            memberRepository.deleteMember(id).collect {
                mCurrentData.value = it
            }
        }

        return mCurrentData

    }

    fun deActiveMember(id: String?): StateFlow<Result<ResponseModel<Void?>>> {
        val mCurrentData = MutableStateFlow<Result<ResponseModel<Void?>>>(Result.loading())

        viewModelScope.launch {
            memberRepository.deActiveMember(id).collect {
                mCurrentData.value = it
            }
        }

        return mCurrentData

    }

    fun removeMember(id: String?): StateFlow<Result<ResponseModel<Void?>>> {
        val mCurrentData = MutableStateFlow<Result<ResponseModel<Void?>>>(Result.loading())
        viewModelScope.launch {
            memberRepository.removeMember(id).collect {
                mCurrentData.value = it
            }
        }
        return mCurrentData
    }

    fun allMembers(
        searchText: String = "",
        pageSize: Int = 30,
        projectId: String? = null,
        forceFetch: Boolean = false

    ): StateFlow<PagingData<UserModel>?> {

        // A cached value is reused even when the arguments differ. For example, after
        // allMembers("a") has run, allMembers("b") returns the "a" results, so a changed search
        // needs forceFetch = true.
        if (_allMembersData.value == null || fetchAllMembersData||forceFetch) {

            // Cleared before launching, so a second call made before the first emission does not
            // start another fetch.
            fetchAllMembersData = false

            allMembersJob?.cancel()
            // The empty PagingData clears the old list on screen while the new query's first page
            // loads.
            _allMembersData.value = PagingData.from(arrayListOf())


            allMembersJob = viewModelScope.launch {
                memberRepository.allMembers(
                    searchText = searchText,
                    pageSize = pageSize,
                    projectId = projectId
                )
                    .cachedIn(viewModelScope)
                    .collect {
                        _allMembersData.value = it
                    }
            }
        }

        return allMembersData
    }

    fun allMembersWithoutPaging(
        searchText: String = "",
        pageSize: Int = 30,
        fetch: Boolean = false,
        projectId: String? = null
    ): StateFlow<Result<ResponseModel<ArrayList<UserModel>?>>> {

        // There is no fetch flag here. Once a successful result is cached, further calls return it
        // until fetch = true is passed.
        if (_allMembersWithoutPagingData.value.data == null || _allMembersWithoutPagingData.value?.status == Status.ERROR || fetch) {

            _allMembersWithoutPagingData.value = Result.loading()

            viewModelScope.launch {
                memberRepository.allMembersWithoutPaging(
                    searchText,
                    pageSize,
                    projectId
                ).collect {
                    _allMembersWithoutPagingData.value = it
                }
            }
        }



        return allMembersWithoutPagingData
    }

    fun allActivityNotices(): StateFlow<Result<ResponseModel<ArrayList<ActivityNoticeModel>?>>> {

        // Reloads when the cache has no data, holds an error, or resetAllActivityNotices has set
        // the flag.
        if (_allActivityNoticesData.value.data == null || _allActivityNoticesData.value?.status == Status.ERROR || fetchAllActivityNotices) {

            fetchAllActivityNotices = false

            _allActivityNoticesData.value = Result.loading()

            viewModelScope.launch {
                memberRepository.allActivityNotices()
                    .collect {
                        _allActivityNoticesData.value = it
                    }
            }
        }



        return allActivityNoticesData
    }

    /**
     * Unlike the other list queries, this one does no cache check. Every call resets to loading
     * and launches another collector on the same shared flow, so overlapping calls can each write
     * into it.
     */
    fun isNewActivityNotices(): StateFlow<Result<ResponseModel<Boolean>>> {

            _isNewActivityNoticesData.value = Result.loading()

            viewModelScope.launch {
                memberRepository.isNewActivityNotices()
                    .collect {
                        _isNewActivityNoticesData.value = it
                    }
            }



        return isNewActivityNoticesData
    }

    fun allMyWorkgroupRoles(): StateFlow<Result<ResponseModel<ArrayList<RoleModel>?>>?> {

        // Follows the same rules as allActivityNotices, but here only direct assignment of
        // fetchAllRoles forces a reload.
        if (_allRolesData.value.data == null || _allRolesData.value?.status == Status.ERROR || fetchAllRoles) {

            fetchAllRoles = false

            _allRolesData.value = Result.loading()

            viewModelScope.launch {
                memberRepository.allMyWorkgroupRoles()
                    .collect {
                        _allRolesData.value = it
                    }
            }
        }



        return allRolesData
    }

    /**
     * Returns a flow that belongs to this call, so checks for different workgroups do not
     * overwrite each other.
     */
    fun checkMemberAccessWorkgroup(workGroupId: String): StateFlow<Result<ResponseModel<String?>>> {
        val mData = MutableStateFlow<Result<ResponseModel<String?>>>(Result.loading())

        viewModelScope.launch {

            memberRepository.checkMemberAccessWorkgroup(workGroupId)
                .collect {
                    mData.value = it
                }

        }

        return mData
    }

    /**
     * Only marks the cache as stale. The reload happens on the next allActivityNotices call, even
     * if data is already cached.
     */
    fun resetAllActivityNotices(){
        fetchAllActivityNotices = true
    }


}
