/*
 * Exposes subscription server calls to the UI as StateFlows of Result values, each starting in a
 * loading state and then holding whatever the repository's flow emits. Three loads (the plan list,
 * a plan's detail and the current member's status) keep one MutableStateFlow per ViewModel, so
 * repeated calls return the same stream and only start a request when no data is held or the last
 * result was an error. Every other call builds a fresh flow, so each call sends a new request.
 * Collection runs in viewModelScope and ends when the ViewModel is cleared. Calling resetAllData()
 * makes the next getSubscriptions() reload the plan list.
 */
package app.bridavex.taskeep.webservice.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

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
import app.bridavex.taskeep.webservice.repositories.SubscriptionRepository

import ir.bridavex.rubinawebservice.constants.Status
import ir.bridavex.rubinawebservice.model.ResponseModel
import ir.bridavex.rubinawebservice.model.Result

import javax.inject.Inject

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Both dependencies come from injection, and every request in this class goes through
 * subscriptionRepository.
 */
class SubscriptionViewModel @Inject constructor(
    var apiService: ApiService,
    private val subscriptionRepository: SubscriptionRepository
) : ViewModel() {

    private val subscriptionData = MutableStateFlow(Result.loading<ResponseModel<List<SubscriptionModel>>>())
    private val subscriptionDetailData = MutableStateFlow(Result.loading<ResponseModel<SubscriptionModel>>())
    private val memberSubscriptionStatus = MutableStateFlow(Result.loading<ResponseModel<SubscriptionCurrentMemberStatusModel>>())
    /**
     * Starts true so the first getSubscriptions() call loads; only resetAllData() sets it back to
     * true.
     */
    private var fetchSubscription: Boolean = true

    // Reloads when nothing is cached, the last load failed, or a refresh was requested via resetAllData()
    fun getSubscriptions(): StateFlow<Result<ResponseModel<List<SubscriptionModel>>>> {
        // Example: after a successful load, with the flag cleared, a second call skips the launch
        // and returns the held result; after resetAllData() the same call launches again, and
        // observers keep the old value until the repository emits.
        if (subscriptionData.value.data == null || subscriptionData.value.status == Status.ERROR || fetchSubscription) {
            viewModelScope.launch {
                subscriptionRepository.getSubscriptions().collect {
                    subscriptionData.value = it
                    // Cleared on each emission, including a first loading emission if the
                    // repository sends one, so the flag shows that a reload has begun, not that it
                    // finished.
                    fetchSubscription = false
                }
            }
        }
        // asStateFlow gives a read-only view, so callers can observe the held result but not
        // overwrite it.
        return subscriptionData.asStateFlow()
    }

    fun getSubscriptionDetail(planId: String): StateFlow<Result<ResponseModel<SubscriptionModel>>> {
        // planId reaches the repository only when this condition starts a new load; otherwise the
        // held result is returned as it is.
        if (subscriptionDetailData.value.data == null || subscriptionDetailData.value.status == Status.ERROR) {
            viewModelScope.launch {
                subscriptionRepository.getSubscriptionDetail(planId).collect {
                    subscriptionDetailData.value = it
                }
            }
        }
        return subscriptionDetailData.asStateFlow()
    }

    fun checkCoupon(body: CheckCouponRequestBodeModel): StateFlow<Result<ResponseModel<CheckCouponResponseModel>>> {
        // A new flow per call gives each caller its own result with nothing held between calls, so
        // calling again sends another request.
        val flow = MutableStateFlow(Result.loading<ResponseModel<CheckCouponResponseModel>>())
        viewModelScope.launch {
            subscriptionRepository.checkCoupon(body).collect {
                flow.value = it
            }
        }
        return flow.asStateFlow()
    }

    fun subscriptionSummaryStatus(): StateFlow<Result<ResponseModel<SubscriptionSummaryStatusModel>>> {
        val flow = MutableStateFlow(Result.loading<ResponseModel<SubscriptionSummaryStatusModel>>())
        viewModelScope.launch {
            subscriptionRepository.subscriptionSummaryStatus().collect {
                flow.value = it
            }
        }
        return flow.asStateFlow()
    }

    fun subscriptionAllMemberStatus(): StateFlow<Result<ResponseModel<List<SubscriptionMemberStatusModel>>>> {
        val flow = MutableStateFlow(Result.loading<ResponseModel<List<SubscriptionMemberStatusModel>>>())
        viewModelScope.launch {
            subscriptionRepository.subscriptionAllMemberStatus().collect {
                flow.value = it
            }
        }
        return flow.asStateFlow()
    }

    fun subscriptionIsActive(): StateFlow<Result<ResponseModel<Boolean>>> {
        val flow = MutableStateFlow(Result.loading<ResponseModel<Boolean>>())
        viewModelScope.launch {
            subscriptionRepository.subscriptionIsActive().collect {
                flow.value = it
            }
        }
        return flow.asStateFlow()
    }

    fun isRenewalAvailable(): StateFlow<Result<ResponseModel<Boolean>>> {
        val flow = MutableStateFlow(Result.loading<ResponseModel<Boolean>>())
        viewModelScope.launch {
            subscriptionRepository.isRenewalAvailable().collect {
                flow.value = it
            }
        }
        return flow.asStateFlow()
    }

    /**
     * ResponseModel<Void> carries no body value, so callers read the outcome from the Result
     * status.
     */
    fun isOrderPossible(planId: String): StateFlow<Result<ResponseModel<Void>>> {
        val flow = MutableStateFlow(Result.loading<ResponseModel<Void>>())
        viewModelScope.launch {
            subscriptionRepository.isOrderPossible(planId).collect {
                flow.value = it
            }
        }
        return flow.asStateFlow()
    }

    fun subscriptionMemberStatus(): StateFlow<Result<ResponseModel<SubscriptionCurrentMemberStatusModel>>> {
        // Uses the same reload rule as getSubscriptionDetail and has no refresh flag, so nothing
        // in this class forces a reload once a member status has loaded without error.
        if (memberSubscriptionStatus.value.data == null || memberSubscriptionStatus.value.status == Status.ERROR) {
            viewModelScope.launch {
                subscriptionRepository.subscriptionMemberStatus().collect {
                    memberSubscriptionStatus.value = it
                }
            }
        }
        return memberSubscriptionStatus.asStateFlow()
    }

    fun orderSubscription(body: OrderSubscriptionRequestBodyModel): StateFlow<Result<ResponseModel<OrderSubscriptionResponseModel>>> {
        // Like the other one-shot calls, each order gets its own flow, so two orders never share a
        // result.
        val flow = MutableStateFlow(Result.loading<ResponseModel<OrderSubscriptionResponseModel>>())
        viewModelScope.launch {
            subscriptionRepository.orderSubscription(body).collect {
                flow.value = it
            }
        }
        return flow.asStateFlow()
    }

    fun renewalSubscription(body: RenewalSubscriptionRequestBodeModel): StateFlow<Result<ResponseModel<OrderSubscriptionResponseModel>>> {
        // Renewal reports back with the same response model as orderSubscription.
        val flow = MutableStateFlow(Result.loading<ResponseModel<OrderSubscriptionResponseModel>>())
        viewModelScope.launch {
            subscriptionRepository.renewalSubscription(body).collect {
                flow.value = it
            }
        }
        return flow.asStateFlow()
    }

    fun workgroupActiveMembersCount(): StateFlow<Result<ResponseModel<Int>>> {
        val flow = MutableStateFlow(Result.loading<ResponseModel<Int>>())
        viewModelScope.launch {
            subscriptionRepository.workgroupActiveMembersCount().collect {
                flow.value = it
            }
        }
        return flow.asStateFlow()
    }

    fun resetAllData() {
        // Affects only the plan list: the detail and member-status flows keep their values. The
        // reload happens on the next getSubscriptions() call, not here.
        fetchSubscription = true
    }

}
