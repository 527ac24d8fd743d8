/*
 * Wraps each time-card check-in configuration endpoint of ApiService in a cold Flow, so callers
 * get the call's outcome as a Result. Every method follows the same path: the flow builder runs
 * the ApiService call inside GetResponse, emits that single Result and completes.
 * flowOn(Dispatchers.IO) moves this upstream work onto the IO dispatcher, while the collector
 * keeps its own context. Apart from the injected service, no state is shared, so the methods can
 * be called in any order.
 */
package app.bridavex.taskeep.webservice.repositories

import app.bridavex.taskeep.model.TimeCardConfigModel
import app.bridavex.taskeep.model.body.ApplicationConfigForCheckInBodyModel
import app.bridavex.taskeep.model.body.FreeAccessConfigForCheckInBodyModel
import app.bridavex.taskeep.model.body.IpAddressConfigForCheckInBodyModel
import app.bridavex.taskeep.model.body.LocationConfigForCheckInBodyModel
import app.bridavex.taskeep.model.body.ToggleActiveGroupForCheckInBodyModel
import app.bridavex.taskeep.model.body.ToggleActiveTypeForCheckInBodyModel
import app.bridavex.taskeep.model.response.ActiveConfigsForCheckInResponseModel
import app.bridavex.taskeep.webservice.ApiService
import ir.bridavex.rubinawebservice.model.ResponseModel
import ir.bridavex.rubinawebservice.model.Result
import ir.bridavex.rubinawebservice.webservice.GetResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import javax.inject.Inject

/**
 * ApiService comes in through constructor injection. The repository keeps no cache, so every
 * collection calls the endpoint again.
 */
class TimeCardConfigRepository @Inject constructor(val apiService: ApiService) {
    /**
     * Returning the flow sends nothing. The request runs only when the flow is collected, and
     * collecting it twice sends it twice. Void means a success carries no payload.
     */
    suspend fun updateFreeAccessConfigForCheckIn(body: FreeAccessConfigForCheckInBodyModel): Flow<Result<ResponseModel<Void>>> = flow {
        emit(GetResponse {
            apiService.updateFreeAccessConfigForCheckIn(body)
        })
    }.flowOn(Dispatchers.IO)

    suspend fun updateApplicationAccessConfigForCheckIn(body: ApplicationConfigForCheckInBodyModel): Flow<Result<ResponseModel<Void>>> = flow {
        emit(GetResponse {
            apiService.updateApplicationAccessConfigForCheckIn(body)
        })
    }.flowOn(Dispatchers.IO)

    suspend fun updateLocationAccessConfigForCheckIn(body: LocationConfigForCheckInBodyModel): Flow<Result<ResponseModel<Void>>> = flow {
        emit(GetResponse {
            apiService.updateLocationAccessConfigForCheckIn(body)
        })
    }.flowOn(Dispatchers.IO)

    suspend fun updateIpAddressAccessConfigForCheckIn(body: IpAddressConfigForCheckInBodyModel): Flow<Result<ResponseModel<Void>>> = flow {
        emit(GetResponse {
            apiService.updateIpAddressAccessConfigForCheckIn(body)
        })
    }.flowOn(Dispatchers.IO)

    suspend fun toggleActiveTypeForCheckIn(body: ToggleActiveTypeForCheckInBodyModel): Flow<Result<ResponseModel<Void>>> = flow {
        emit(GetResponse {
            apiService.toggleActiveTypeForCheckIn(body)
        })
    }.flowOn(Dispatchers.IO)

    suspend fun toggleActiveGroupForCheckIn(body: ToggleActiveGroupForCheckInBodyModel): Flow<Result<ResponseModel<Void>>> = flow {
        emit(GetResponse {
            apiService.toggleActiveGroupForCheckIn(body)
        })
    }.flowOn(Dispatchers.IO)

    /**
     * Takes no arguments, so the emitted Result holds whatever list one request returns.
     */
    suspend fun getAllTimeCardConfig(): Flow<Result<ResponseModel<ArrayList<TimeCardConfigModel>>>> = flow {
        emit(GetResponse {
            apiService.getAllTimeCardConfig()
        })
    }.flowOn(Dispatchers.IO)

    /**
     * timeCardId is passed through unchanged, so the server decides what an empty or unknown id
     * does.
     */
    suspend fun deleteTimeCardConfig(timeCardId: String): Flow<Result<ResponseModel<Void>>> = flow {
        emit(GetResponse {
            apiService.deleteTimeCardConfig(timeCardId)
        })
    }.flowOn(Dispatchers.IO)

    /**
     * Unlike the update and toggle methods, this one returns data: an
     * ActiveConfigsForCheckInResponseModel inside the Result.
     */
    suspend fun getMemberActiveConfigs(): Flow<Result<ResponseModel<ActiveConfigsForCheckInResponseModel>>> = flow {
        emit(GetResponse {
            apiService.getMemberActiveConfigs()
        })
    }.flowOn(Dispatchers.IO)
}
