/*
 * Wraps two system-message API calls as cold flows, each emitting one value built by GetResponse
 * around an ApiService call on the IO dispatcher.
 */
package app.bridavex.taskeep.webservice.repositories

import app.bridavex.taskeep.model.SystemMessageModel
import app.bridavex.taskeep.webservice.ApiService
import ir.bridavex.rubinawebservice.model.ResponseModel
import ir.bridavex.rubinawebservice.model.Result
import ir.bridavex.rubinawebservice.webservice.GetResponse
import java.util.ArrayList
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class SystemMessageRepository @Inject constructor(
    val apiService: ApiService
) {
    /**
     * Nothing runs until collected; flowOn moves the emit and call onto Dispatchers.IO while
     * collection stays on the caller's context.
     */
    suspend fun getAllSystemMessages(): Flow<Result<ResponseModel<ArrayList<SystemMessageModel>>>> =
        flow { emit(GetResponse { apiService.getAllSystemMessages() }) }.flowOn(Dispatchers.IO)

    /**
     * Same single-emission flow as above, wrapping a Boolean response.
     */
    suspend fun isNewSystemMessage(): Flow<Result<ResponseModel<Boolean>>> =
        flow { emit(GetResponse { apiService.isNewSystemMessage() }) }.flowOn(Dispatchers.IO)
}
