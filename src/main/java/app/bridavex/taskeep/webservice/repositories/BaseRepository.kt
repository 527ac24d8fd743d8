/*
 * Exposes two remote calls as cold flows. Each flow, once collected, passes its ApiService call to
 * GetResponse and emits that single Result.
 */
package app.bridavex.taskeep.webservice.repositories

import app.bridavex.taskeep.model.AppUpdateModel
import app.bridavex.taskeep.model.ConfigModel
import app.bridavex.taskeep.webservice.ApiService
import ir.bridavex.rubinawebservice.model.ResponseModel
import ir.bridavex.rubinawebservice.model.Result
import ir.bridavex.rubinawebservice.webservice.GetResponse
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class BaseRepository @Inject constructor(val apiService: ApiService) {

    suspend fun checkAppUpdate(): Flow<Result<ResponseModel<AppUpdateModel>>> {
        return flow {
            // Nothing runs until the flow is collected. flowOn moves this emit and the network
            // call onto Dispatchers.IO, and leaves the collector's own context unchanged.
            emit(GetResponse {apiService.checkAppUpdate()})
        }.flowOn(Dispatchers.IO)
    }

    suspend fun configs(): Flow<Result<ResponseModel<ConfigModel>>> {
        return flow {
            emit(GetResponse {apiService.configs()})
        }.flowOn(Dispatchers.IO)
    }

}
