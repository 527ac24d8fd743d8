/*
 * Exposes cost operations from CostRepository to the UI as StateFlows of Result values. The cost
 * list sits in one shared flow. allCosts reloads it only when forced, when it has no data, after
 * an error, or after resetAllData, and it cancels any earlier load first. Create, edit, delete and
 * set-default each return a fresh flow that starts in loading and mirrors the repository's
 * emissions. All collection runs in viewModelScope, so it ends when the ViewModel is cleared.
 */
package app.bridavex.taskeep.webservice.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import app.bridavex.taskeep.model.CostModel
import app.bridavex.taskeep.model.body.CreateCostBodyModel
import app.bridavex.taskeep.model.body.UpdateCostBodyModel
import app.bridavex.taskeep.webservice.ApiService
import app.bridavex.taskeep.webservice.repositories.CostRepository

import ir.bridavex.rubinawebservice.constants.Status
import ir.bridavex.rubinawebservice.model.ResponseModel
import ir.bridavex.rubinawebservice.model.Result

import java.util.ArrayList

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class CostViewModel @Inject constructor(
    var apiService: ApiService, private val costRepository: CostRepository
) : ViewModel() {

    val _allCostData = MutableStateFlow<Result<ResponseModel<ArrayList<CostModel>>>>(Result.loading())
    val allCostData: StateFlow<Result<ResponseModel<ArrayList<CostModel>>>> = _allCostData
    /**
     * Starts true so the first allCosts call always loads. resetAllData sets it again to mark the
     * cached list stale.
     */
    var fetchAllCostData = true
    private var allCostsJob: Job? = null

    fun createCost(body: CreateCostBodyModel): StateFlow<Result<ResponseModel<String>>> {
        // A new flow per call keeps concurrent creates from overwriting each other's status.
        // Callers must hold the returned flow, since nothing else keeps it.
        val mCreateCostData: MutableStateFlow<Result<ResponseModel<String>>> = MutableStateFlow(Result.loading())
        viewModelScope.launch {
            costRepository.createCost(body).collect {
                mCreateCostData.value = it
            }
        }
        return mCreateCostData
    }

    fun allCosts(projectId: String? = null, forceFetch: Boolean = false): StateFlow<Result<ResponseModel<ArrayList<CostModel>>>> {
        // Reload when forced, when nothing is cached yet, after an error, or after a reset
        if (forceFetch || _allCostData.value.data == null || _allCostData.value.status == Status.ERROR || fetchAllCostData) {
            // Cleared before launching, so later calls reuse the cached list until something flags
            // it again.
            fetchAllCostData = false
            // Emits loading at once, so observers of the shared flow see the reload start instead
            // of the old list.
            _allCostData.value = Result.loading()
            // Cancelling the earlier job stops an older request, perhaps for another projectId,
            // from overwriting the newer result.
            allCostsJob?.cancel()
            allCostsJob = viewModelScope.launch {
                costRepository.allCosts(projectId).collect {
                    _allCostData.value = it
                }
            }
        }
        // Returned even when no reload runs, so callers get the cached value immediately.
        return allCostData
    }

    fun editCost(body: UpdateCostBodyModel): StateFlow<Result<ResponseModel<Void>>> {
        val mCurrentCostData: MutableStateFlow<Result<ResponseModel<Void>>> = MutableStateFlow(Result.loading())
        viewModelScope.launch {
            costRepository.editCost(body).collect {
                mCurrentCostData.value = it
            }
        }
        return mCurrentCostData
    }

    fun deleteCost(id: String, alternativeCostId: String? = null): StateFlow<Result<ResponseModel<Void>>> {
        val mCurrentCostData: MutableStateFlow<Result<ResponseModel<Void>>> = MutableStateFlow(Result.loading())
        viewModelScope.launch {
            costRepository.deleteCost(id, alternativeCostId).collect {
                mCurrentCostData.value = it
            }
        }
        return mCurrentCostData
    }

    fun setCostAsDefault(id: String): StateFlow<Result<ResponseModel<Void>>> {
        val mCurrentCostData: MutableStateFlow<Result<ResponseModel<Void>>> = MutableStateFlow(Result.loading())
        viewModelScope.launch {
            costRepository.setCostAsDefault(id).collect {
                mCurrentCostData.value = it
            }
        }
        return mCurrentCostData
    }

    /**
     * Only flags the cache as stale. The actual reload happens on the next allCosts call.
     */
    fun resetAllData() {
        fetchAllCostData = true
    }
}
