/*
 * Wraps the API service's execute-time calls as cold flows: starting and stopping a task timer,
 * fetching the running task, editing and deleting entries, and paged listing. Each single-request
 * method emits the one value GetResponse returns for its API call. The list methods instead return
 * the flow of a pager built by CreatePager, whose lambda fetches one page per call.
 */
package app.bridavex.taskeep.webservice.repositories

import androidx.paging.PagingData
import app.bridavex.taskeep.model.ExecuteTimeModel
import app.bridavex.taskeep.model.body.EditExecuteTimeBodyModel
import app.bridavex.taskeep.model.body.StartTaskBodyModel
import app.bridavex.taskeep.model.response.TaskInRunningResponseModel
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

class ExecuteTimeRepository @Inject constructor(val apiService: ApiService) {

    /**
     * flowOn runs the emit, and so the network call, on Dispatchers.IO. Each new collection of the
     * flow sends the request again.
     */
    suspend fun startTaskTimer(body: StartTaskBodyModel): Flow<Result<ResponseModel<Void>>> = flow {
        emit(GetResponse { apiService.startTaskTimer(body) })
    }.flowOn(Dispatchers.IO)

    suspend fun stopTaskTimer(): Flow<Result<ResponseModel<Double>>> = flow {
        emit(GetResponse { apiService.stopTaskTimer() })
    }.flowOn(Dispatchers.IO)

    suspend fun getTaskInRunning(): Flow<Result<ResponseModel<TaskInRunningResponseModel>>> = flow {
        emit(GetResponse { apiService.getTaskInRunning() })
    }.flowOn(Dispatchers.IO)

    suspend fun deleteExecuteTime(itemId: String): Flow<Result<ResponseModel<Void>>> = flow {
        emit(GetResponse { apiService.deleteExecuteTime(itemId) })
    }.flowOn(Dispatchers.IO)

    suspend fun editExecuteTime(body: EditExecuteTimeBodyModel): Flow<Result<ResponseModel<Void>>> = flow {
        emit(GetResponse { apiService.editExecuteTime(body) })
    }.flowOn(Dispatchers.IO)

    /**
     * A null taskId is passed through unchanged. pageSize both sizes the pager and is sent as the
     * request limit, so the default asks for 30 items per page.
     */
    suspend fun getAllExecuteTimes(
        taskId: String?,
        pageSize: Int = 30
    ): Flow<PagingData<ExecuteTimeModel>> =
        CreatePager(pageSize) { page ->
            apiService.getAllExecuteTimes(taskId, pageSize, page)
        }.flow

    /**
     * Same paging as getAllExecuteTimes, but the API call is keyed by memberId instead of taskId.
     */
    suspend fun getAllExecuteTimesByMember(
        memberId: String?,
        pageSize: Int = 30
    ): Flow<PagingData<ExecuteTimeModel>> =
        CreatePager(pageSize) { page ->
            apiService.getAllExecuteTimesByMember(memberId, pageSize, page)
        }.flow

}
