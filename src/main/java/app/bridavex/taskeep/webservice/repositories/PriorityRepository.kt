/*
 * Exposes priority operations on the remote API as flows: each method wraps one ApiService call in
 * GetResponse and emits its Result once. The flows are cold, so no request runs until a caller
 * collects, and each collection sends the request again. flowOn moves the call and emission onto
 * Dispatchers.IO while the collector keeps its own context. The methods share no state besides the
 * injected service and need no particular call order.
 */
package app.bridavex.taskeep.webservice.repositories

import app.bridavex.taskeep.model.PriorityModel
import app.bridavex.taskeep.model.body.CreatePriorityBodyModel
import app.bridavex.taskeep.model.body.SortPriorityBodyModel
import app.bridavex.taskeep.model.body.UpdatePriorityBodyModel
import app.bridavex.taskeep.webservice.ApiService
import ir.bridavex.rubinawebservice.model.ResponseModel
import ir.bridavex.rubinawebservice.model.Result
import ir.bridavex.rubinawebservice.webservice.GetResponse
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class PriorityRepository
/**
 * Injected service used by every method; each method call builds a new flow around it.
 */
@Inject constructor(val apiService: ApiService) {

    // A null projectId, the default, is passed through to the service unchanged.
    suspend fun allPriorities(projectId: String? = null): Flow<Result<ResponseModel<ArrayList<PriorityModel>>>> =
        flow { emit(GetResponse { apiService.allPriorities(projectId) }) }
            .flowOn(Dispatchers.IO)

    suspend fun createPriority(body: CreatePriorityBodyModel): Flow<Result<ResponseModel<String>>> =
        flow { emit(GetResponse { apiService.createPriority(body) }) }
            .flowOn(Dispatchers.IO)

    suspend fun editPriority(body: UpdatePriorityBodyModel): Flow<Result<ResponseModel<Void>>> =
        flow { emit(GetResponse { apiService.editPriority(body) }) }
            .flowOn(Dispatchers.IO)

    // Both ids go to the service as given, nulls included.
    suspend fun deletePriority(id: String?, alternativeId: String?): Flow<Result<ResponseModel<Void>>> =
        flow { emit(GetResponse { apiService.deletePriority(id, alternativeId) }) }
            .flowOn(Dispatchers.IO)

    suspend fun allWorkGroupPriorities(): Flow<Result<ResponseModel<ArrayList<PriorityModel>>>> =
        flow { emit(GetResponse { apiService.allWorkGroupPriorities() }) }
            .flowOn(Dispatchers.IO)

    suspend fun sortPriorities(body: SortPriorityBodyModel): Flow<Result<ResponseModel<Void>>> =
        flow { emit(GetResponse { apiService.sortPriorities(body) }) }
            .flowOn(Dispatchers.IO)

    suspend fun setPriorityAsDefault(id: String?): Flow<Result<ResponseModel<Void>>> =
        flow { emit(GetResponse { apiService.setPriorityAsDefault(id) }) }
            .flowOn(Dispatchers.IO)

}
