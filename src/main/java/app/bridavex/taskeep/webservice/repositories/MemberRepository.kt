/*
 * Exposes the member, activity-notice and workgroup-role calls of ApiService as Kotlin flows for
 * callers to collect. Every method except allMembers builds a cold flow that emits one GetResponse
 * wrapping a single ApiService call, and uses flowOn to run that call on Dispatchers.IO. The
 * request therefore runs only when the flow is collected, and again on each new collection.
 * allMembers instead gives CreatePager a page-index lambda and returns that pager's flow. The
 * class keeps no state beyond the injected apiService.
 */
package app.bridavex.taskeep.webservice.repositories

import app.bridavex.taskeep.model.body.AddMemberBodyModel
import app.bridavex.taskeep.model.body.UpdateMemberBodyModel
import app.bridavex.taskeep.webservice.ApiService

import ir.bridavex.rubinawebservice.utils.CreatePager
import ir.bridavex.rubinawebservice.webservice.GetResponse

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class MemberRepository @Inject constructor(val apiService: ApiService) {

    /**
     * flowOn changes only the upstream flow block, so the request runs on IO while the collector
     * keeps its own context.
     */
    suspend fun addMember(body: AddMemberBodyModel) =
        flow { emit(GetResponse { apiService.addMember(body) }) }
            .flowOn(Dispatchers.IO)

    suspend fun editMember(body: UpdateMemberBodyModel) =
        flow { emit(GetResponse { apiService.editMember(body) }) }
            .flowOn(Dispatchers.IO)

    suspend fun deleteMember(id: String?) =
        flow { emit(GetResponse { apiService.deleteMember(id) }) }
            .flowOn(Dispatchers.IO)

    suspend fun deActiveMember(id: String?) =
        flow { emit(GetResponse { apiService.deActiveMember(id) }) }
            .flowOn(Dispatchers.IO)

    suspend fun removeMember(id: String?) =
        flow { emit(GetResponse { apiService.removeMember(id) }) }
            .flowOn(Dispatchers.IO)

    /**
     * The lambda captures searchText, pageSize and projectId; only pageIndex varies, supplied by
     * CreatePager.
     */
    suspend fun allMembers(searchText: String = "", pageSize: Int = 30, projectId:String? = null) =
        CreatePager(pageSize) { pageIndex ->
            apiService.allMembers(searchText, pageSize, pageIndex, projectId)
        }.flow


    /**
     * The page index is fixed at 1, so one request returns whatever the API gives for that index,
     * up to pageSize items with the default of 30.
     */
    suspend fun allMembersWithoutPaging(searchText: String = "", pageSize: Int = 30, projectId:String? = null) =
        flow { emit(GetResponse { apiService.allMembers(searchText, pageSize,1,projectId) }) }
            .flowOn(Dispatchers.IO)

    suspend fun allActivityNotices() =
        flow { emit(GetResponse { apiService.allActivityNotices() }) }
            .flowOn(Dispatchers.IO)

    suspend fun isNewActivityNotices() =
        flow { emit(GetResponse { apiService.isNewActivityNotices() }) }
            .flowOn(Dispatchers.IO)

    suspend fun allMyWorkgroupRoles() =
        flow { emit(GetResponse { apiService.allMyWorkgroupRoles() }) }
            .flowOn(Dispatchers.IO)

    suspend fun checkMemberAccessWorkgroup(workGroupId:String) =
        flow { emit(GetResponse { apiService.checkMemberAccessWorkgroup(workGroupId) }) }
            .flowOn(Dispatchers.IO)
}
