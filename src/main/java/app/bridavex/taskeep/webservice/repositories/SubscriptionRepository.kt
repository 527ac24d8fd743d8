/*
 * Wraps each subscription endpoint of ApiService in a cold Flow that emits one Result built by
 * GetResponse around the call. Nothing reaches the network until a caller collects the flow, and
 * each new collection repeats the request. The call runs on Dispatchers.IO through flowOn, so
 * collectors may stay on the main thread. The methods share no state beyond the injected
 * ApiService, and none needs to be called before another.
 */
package app.bridavex.taskeep.webservice.repositories

import app.bridavex.taskeep.model.CheckCouponRequestBodeModel
import app.bridavex.taskeep.model.CheckCouponResponseModel
import app.bridavex.taskeep.model.OrderSubscriptionRequestBodyModel
import app.bridavex.taskeep.model.OrderSubscriptionResponseModel
import app.bridavex.taskeep.model.RenewalSubscriptionRequestBodeModel
import app.bridavex.taskeep.model.SubscriptionCurrentMemberStatusModel
import app.bridavex.taskeep.model.SubscriptionMemberStatusModel
import app.bridavex.taskeep.model.SubscriptionModel
import app.bridavex.taskeep.model.SubscriptionSummaryStatusModel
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
 * Built through dependency injection; apiService is the only collaborator, and every method
 * delegates to it.
 */
class SubscriptionRepository @Inject constructor(
    val apiService: ApiService
) {

    /**
     * flowOn moves only the upstream flow block, the HTTP call and GetResponse, onto IO; emitted
     * values are still delivered in the collector's own context.
     */
    suspend fun getSubscriptions(): Flow<Result<ResponseModel<List<SubscriptionModel>>>> = flow {
        emit(GetResponse { apiService.getSubscriptions() })
    }.flowOn(Dispatchers.IO)

    suspend fun getSubscriptionDetail(planId: String): Flow<Result<ResponseModel<SubscriptionModel>>> =
        flow {
            emit(GetResponse { apiService.getSubscriptionDetail(planId) })
        }.flowOn(Dispatchers.IO)

    suspend fun checkCoupon(body: CheckCouponRequestBodeModel): Flow<Result<ResponseModel<CheckCouponResponseModel>>> =
        flow {
            emit(GetResponse { apiService.checkCoupon(body) })
        }.flowOn(Dispatchers.IO)

    suspend fun subscriptionSummaryStatus(): Flow<Result<ResponseModel<SubscriptionSummaryStatusModel>>> =
        flow {
            emit(GetResponse { apiService.subscriptionSummaryStatus() })
        }.flowOn(Dispatchers.IO)

    suspend fun subscriptionAllMemberStatus(): Flow<Result<ResponseModel<List<SubscriptionMemberStatusModel>>>> =
        flow {
            emit(GetResponse { apiService.subscriptionAllMemberStatus() })
        }.flowOn(Dispatchers.IO)

    suspend fun subscriptionIsActive(): Flow<Result<ResponseModel<Boolean>>> =
        flow {
            emit(GetResponse { apiService.subscriptionIsActive() })
        }.flowOn(Dispatchers.IO)

    suspend fun isRenewalAvailable(): Flow<Result<ResponseModel<Boolean>>> =
        flow {
            emit(GetResponse { apiService.isRenewalAvailable() })
        }.flowOn(Dispatchers.IO)

    /**
     * The payload type is Void, so a caller learns the answer only from the Result and
     * ResponseModel wrappers, not from returned data.
     */
    suspend fun isOrderPossible(planId: String): Flow<Result<ResponseModel<Void>>> =
        flow {
            emit(GetResponse { apiService.isOrderPossible(planId) })
        }.flowOn(Dispatchers.IO)

    suspend fun subscriptionMemberStatus(): Flow<Result<ResponseModel<SubscriptionCurrentMemberStatusModel>>> =
        flow {
            emit(GetResponse { apiService.subscriptionMemberStatus() })
        }.flowOn(Dispatchers.IO)

    suspend fun orderSubscription(body: OrderSubscriptionRequestBodyModel): Flow<Result<ResponseModel<OrderSubscriptionResponseModel>>> =
        flow {
            emit(GetResponse { apiService.orderSubscription(body) })
        }.flowOn(Dispatchers.IO)

    /**
     * Returns the same OrderSubscriptionResponseModel as orderSubscription, so one response
     * handler can serve both a new order and a renewal.
     */
    suspend fun renewalSubscription(body: RenewalSubscriptionRequestBodeModel): Flow<Result<ResponseModel<OrderSubscriptionResponseModel>>> =
        flow {
            emit(GetResponse { apiService.renewalSubscription(body) })
        }.flowOn(Dispatchers.IO)

    /**
     * Like every method here, this emits once and then completes; collect it again, for example
     * after members change, to get a fresh count.
     */
    suspend fun workgroupActiveMembersCount(): Flow<Result<ResponseModel<Int>>> =
        flow {
            emit(GetResponse { apiService.workgroupActiveMembersCount() })
        }.flowOn(Dispatchers.IO)

}
