/*
 * Exposes the cost endpoints of ApiService as flows: each method builds a flow that, when
 * collected, passes one apiService call to GetResponse and emits the single Result it returns. The
 * injected apiService is the only state, and the methods need no call order.
 */
package app.bridavex.taskeep.webservice.repositories

import app.bridavex.taskeep.model.CostModel
import app.bridavex.taskeep.model.body.CreateCostBodyModel
import app.bridavex.taskeep.model.body.UpdateCostBodyModel
import app.bridavex.taskeep.webservice.ApiService
import ir.bridavex.rubinawebservice.model.ResponseModel
import ir.bridavex.rubinawebservice.model.Result
import ir.bridavex.rubinawebservice.webservice.GetResponse
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class CostRepository @Inject constructor(val apiService: ApiService) {

    /**
     * No request is sent until the flow is collected, and each collection sends a new one. flowOn
     * runs that work on Dispatchers.IO without changing the collector's context.
     */
    suspend fun allCosts(projectId: String? = null): Flow<Result<ResponseModel<ArrayList<CostModel>>>> = flow {
        emit(GetResponse { apiService.allCosts(projectId) })
    }.flowOn(Dispatchers.IO)

    suspend fun createCost(body: CreateCostBodyModel): Flow<Result<ResponseModel<String>>> = flow {
        emit(GetResponse { apiService.createCost(body) })
    }.flowOn(Dispatchers.IO)

    suspend fun editCost(body: UpdateCostBodyModel): Flow<Result<ResponseModel<Void>>> = flow {
        emit(GetResponse { apiService.editCost(body) })
    }.flowOn(Dispatchers.IO)

    /**
     * Both ids, nulls included, are passed to apiService unchanged. The Void body type means only
     * the Result itself carries information.
     */
    suspend fun deleteCost(id: String?, alternativeCostId: String?): Flow<Result<ResponseModel<Void>>> = flow {
        emit(GetResponse { apiService.deleteCost(id, alternativeCostId) })
    }.flowOn(Dispatchers.IO)

    suspend fun setCostAsDefault(id: String?): Flow<Result<ResponseModel<Void>>> = flow {
        emit(GetResponse { apiService.setCostAsDefault(id) })
    }.flowOn(Dispatchers.IO)
}
