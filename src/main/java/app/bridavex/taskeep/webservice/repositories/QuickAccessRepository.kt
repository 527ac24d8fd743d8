package app.bridavex.taskeep.webservice.repositories

import app.bridavex.taskeep.model.QuickAccessModel
import app.bridavex.taskeep.model.body.CreateQuickAccessFilterBodyModel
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
 * Wraps each ApiService quick-access call in a cold Flow, so nothing is requested until a
 * collector subscribes, and each new collection repeats the request.
 */
class QuickAccessRepository @Inject constructor(val apiService: ApiService) {

    suspend fun createQuickAccess(body: CreateQuickAccessFilterBodyModel): Flow<Result<ResponseModel<String>>> {
        // flowOn runs the emitting block, including the service call passed to GetResponse, on
        // Dispatchers.IO while the collector keeps its own context; the flow emits one value and
        // completes.
        return flow { emit(GetResponse{apiService.createQuickAccessFilter(body)}) }
            .flowOn(Dispatchers.IO)
    }

    suspend fun allQuickAccess(): Flow<Result<ResponseModel<ArrayList<QuickAccessModel>>>> {
        return flow { emit(GetResponse{apiService.allQuickAccesses()}) }
            .flowOn(Dispatchers.IO)
    }

    /**
     * quickAccessId is passed to the service unchanged.
     */
    suspend fun detailQuickAccess (quickAccessId: String): Flow<Result<ResponseModel<QuickAccessModel>>> {
        return flow { emit(GetResponse{apiService.detailQuickAccesses(quickAccessId)}) }
            .flowOn(Dispatchers.IO)
    }

    /**
     * The payload type is Void, so callers get no usable body value and rely on the Result alone.
     */
    suspend fun deleteQuickAccess (quickAccessId: String): Flow<Result<ResponseModel<Void>>> {
        return flow { emit(GetResponse{apiService.deleteQuickAccesses(quickAccessId)}) }
            .flowOn(Dispatchers.IO)
    }
}
