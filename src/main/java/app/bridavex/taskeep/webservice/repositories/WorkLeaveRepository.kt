/*
 * Wraps ApiService work-leave calls in coroutine flows. The submit, delete, confirm and reject
 * methods each emit one Result built by GetResponse, and flowOn moves that request onto the IO
 * dispatcher. The two listing methods build pagers with CreatePager and expose their PagingData
 * flow. Flows made with the flow builder are cold, so nothing runs until a collector subscribes.
 */
package app.bridavex.taskeep.webservice.repositories

import androidx.paging.PagingData
import app.bridavex.taskeep.model.WorkLeaveModel
import app.bridavex.taskeep.model.body.SubmitWorkLeaveBodyModel
import app.bridavex.taskeep.model.body.WorkLeaveChangeStatusBodyModel
import app.bridavex.taskeep.webservice.ApiService
import ir.bridavex.rubinawebservice.model.ResponseModel
import ir.bridavex.rubinawebservice.model.Result
import ir.bridavex.rubinawebservice.utils.CreatePager
import ir.bridavex.rubinawebservice.webservice.GetResponse
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

@Suppress("unused")
class WorkLeaveRepository @Inject constructor(val apiService: ApiService) {

    /**
     * A request is sent on every collection, so collecting the same returned flow twice submits
     * twice.
     */
    suspend fun submitWorkLeave(body: SubmitWorkLeaveBodyModel): Flow<Result<ResponseModel<Void>>> = flow { emit(GetResponse { apiService.submitWorkLeave(body) }) }.flowOn(Dispatchers.IO)
    suspend fun deleteWorkLeave(workLeaveId: String): Flow<Result<ResponseModel<Void>>> = flow { emit(GetResponse { apiService.deleteWorkLeave(workLeaveId) }) }.flowOn(Dispatchers.IO)
    suspend fun confirmWorkLeave(body: WorkLeaveChangeStatusBodyModel): Flow<Result<ResponseModel<Void>>> = flow { emit(GetResponse { apiService.confirmWorkLeave(body) }) }.flowOn(Dispatchers.IO)
    suspend fun rejectWorkLeave(body: WorkLeaveChangeStatusBodyModel): Flow<Result<ResponseModel<Void>>> = flow { emit(GetResponse { apiService.rejectWorkLeave(body) }) }.flowOn(Dispatchers.IO)

    /**
     * The same pageSize goes to CreatePager and to the API, so each requested page matches the
     * pager's size.
     */
    suspend fun allWorkLeaves(pageSize: Int = 30): Flow<PagingData<WorkLeaveModel>> = CreatePager(pageSize) {
        apiService.getAllWorkLeaves(pageSize, it)
    }.flow

    /**
     * A null status is passed to the API unchanged.
     */
    suspend fun allWorkLeaveRequests(status: Int? = null, pageSize: Int = 30): Flow<PagingData<WorkLeaveModel>> = CreatePager(pageSize) {
        apiService.getAllWorkLeaveRequests(status, pageSize, it)
    }.flow
}
