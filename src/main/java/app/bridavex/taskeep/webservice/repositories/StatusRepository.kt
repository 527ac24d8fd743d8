/*
 * Exposes status API calls as Kotlin flows. Each method builds a cold flow that, when collected,
 * runs one ApiService call through GetResponse and emits that single Result. flowOn moves the work
 * to Dispatchers.IO. Nothing is sent until a caller collects, and collecting the same flow twice
 * makes the call twice.
 */
package app.bridavex.taskeep.webservice.repositories

import app.bridavex.taskeep.model.StatusModel
import app.bridavex.taskeep.model.body.CreateStatusBodyModel
import app.bridavex.taskeep.model.body.SortStatusBodyModel
import app.bridavex.taskeep.model.body.UpdateStatusBodyModel
import app.bridavex.taskeep.webservice.ApiService
import ir.bridavex.rubinawebservice.model.ResponseModel
import ir.bridavex.rubinawebservice.model.Result
import ir.bridavex.rubinawebservice.webservice.GetResponse
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * The injected apiService is the only property; the methods share nothing else, and the code sets
 * no required order between them.
 */
class StatusRepository @Inject constructor(val apiService: ApiService) {
    /**
     * projectId defaults to null and goes to apiService.allStatuses unchanged.
     */
    suspend fun allStatuses(projectId: String? = null): Flow<Result<ResponseModel<ArrayList<StatusModel>>>> =
        flow { emit(GetResponse { apiService.allStatuses(projectId) }) }.flowOn(Dispatchers.IO)

    /**
     * The payload inside ResponseModel is typed as a String.
     */
    suspend fun createStatus(body: CreateStatusBodyModel): Flow<Result<ResponseModel<String>>> =
        flow { emit(GetResponse { apiService.createStatus(body) }) }.flowOn(Dispatchers.IO)

    suspend fun editStatus(body: UpdateStatusBodyModel): Flow<Result<ResponseModel<Void>>> =
        flow { emit(GetResponse { apiService.editStatus(body) }) }.flowOn(Dispatchers.IO)

    /**
     * Both ids are nullable and are passed on as given, with no check here.
     */
    suspend fun deleteStatus(id: String?, alternativeStatusId: String?): Flow<Result<ResponseModel<Void>>> =
        flow { emit(GetResponse { apiService.deleteStatus(id, alternativeStatusId) }) }.flowOn(Dispatchers.IO)

    suspend fun allWorkgroupStatuses(): Flow<Result<ResponseModel<ArrayList<StatusModel>>>> =
        flow { emit(GetResponse { apiService.allWorkgroupStatuses() }) }.flowOn(Dispatchers.IO)

    suspend fun sortStatuses(body: SortStatusBodyModel): Flow<Result<ResponseModel<Void>>> =
        flow { emit(GetResponse { apiService.sortStatuses(body) }) }.flowOn(Dispatchers.IO)

    /**
     * This method and the two below differ only in which ApiService call they wrap.
     */
    suspend fun setAsDefaultStatus(id: String): Flow<Result<ResponseModel<Void>>> =
        flow { emit(GetResponse { apiService.setAsDefaultStatus(id) }) }.flowOn(Dispatchers.IO)

    suspend fun setCheckedStatus(id: String): Flow<Result<ResponseModel<Void>>> =
        flow { emit(GetResponse { apiService.setCheckedStatus(id) }) }.flowOn(Dispatchers.IO)

    suspend fun setUncheckedStatus(id: String): Flow<Result<ResponseModel<Void>>> =
        flow { emit(GetResponse { apiService.setUncheckedStatus(id) }) }.flowOn(Dispatchers.IO)
}
