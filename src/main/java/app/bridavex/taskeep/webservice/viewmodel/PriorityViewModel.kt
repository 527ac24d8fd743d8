package app.bridavex.taskeep.webservice.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.bridavex.taskeep.model.PriorityModel
import app.bridavex.taskeep.model.body.CreatePriorityBodyModel
import app.bridavex.taskeep.model.body.SortPriorityBodyModel
import app.bridavex.taskeep.model.body.UpdatePriorityBodyModel
import app.bridavex.taskeep.webservice.ApiService
import app.bridavex.taskeep.webservice.repositories.PriorityRepository
import ir.bridavex.rubinawebservice.constants.Status
import ir.bridavex.rubinawebservice.model.ResponseModel
import ir.bridavex.rubinawebservice.model.Result
import java.util.ArrayList
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class PriorityViewModel @Inject constructor(
    var apiService: ApiService,
    private val priorityRepository: PriorityRepository
) : ViewModel() {

    /**
     * Shared cache for the priority list across calls; the projectId of the last fetch is not
     * kept, so a call with another projectId reuses this data unless fetch is true.
     */
    val _allPriorityData: MutableStateFlow<Result<ResponseModel<ArrayList<PriorityModel>>>> =
        MutableStateFlow(Result.loading())
    val allPriorityData: StateFlow<Result<ResponseModel<ArrayList<PriorityModel>>>> =
        _allPriorityData

    var fetchAllPriorityData = true

    private var allPrioritiesJob: Job? = null

    val _allWorkgroupPriorityData: MutableStateFlow<Result<ResponseModel<ArrayList<PriorityModel>>>> =
        MutableStateFlow(Result.loading())
    val allWorkgroupPriorityData: StateFlow<Result<ResponseModel<ArrayList<PriorityModel>>>> =
        _allWorkgroupPriorityData
    var fetchAllWorkGroupPriorityData = true

    /**
     * Returns the same StateFlow on every call, so collectors keep receiving updates from later
     * fetches.
     */
    fun allPriorities(
        projectId: String? = null,
        fetch: Boolean = false
    ): StateFlow<Result<ResponseModel<ArrayList<PriorityModel>>>> {
        // A fresh request runs when nothing is cached, the last result failed, the caller forces
        // it, or resetAllPriorities marked the cache stale; otherwise the cached flow is returned
        // untouched.
        if (_allPriorityData.value.data == null || _allPriorityData.value.status == Status.ERROR
            || fetch || fetchAllPriorityData
        ) {
            // Cleared before launching so that repeated calls while this request is in flight
            // reuse it instead of starting another.
            fetchAllPriorityData = false
            // Observers see loading again even if older data was shown, since projectId may differ
            // from the last request.
            _allPriorityData.value = Result.loading()
            // Each call that passes the check launches its own collector; the earlier one is
            // cancelled so its emissions cannot overwrite this state.
            allPrioritiesJob?.cancel()
            allPrioritiesJob = viewModelScope.launch {
                priorityRepository.allPriorities(projectId).collect { // Collects values from the flow.
                    _allPriorityData.value = it // Sets the value of response to result.
                }
            }
        }
        return allPriorityData
    }

    fun createPriority(body: CreatePriorityBodyModel): StateFlow<Result<ResponseModel<String>>> {
        // A new flow per call, so each caller observes only the result of its own request; nothing
        // is cached.
        val repoResult =
            MutableStateFlow<Result<ResponseModel<String>>>(Result.loading()) // Create a MutableStateFlow to store and expose the response.
        viewModelScope.launch {
            priorityRepository.createPriority(body).collect { // Collects values from the flow.
                repoResult.value = it // Sets the value of response to result.
            }
        }
        return repoResult // Returns the StateFlow of Result<ResponseModel<String>> to be displayed.
    }

    fun editPriority(body: UpdatePriorityBodyModel): StateFlow<Result<ResponseModel<Void>>> {
        val repoResult =
            MutableStateFlow<Result<ResponseModel<Void>>>(Result.loading()) // Create a MutableStateFlow to store and expose the response.
        viewModelScope.launch {
            priorityRepository.editPriority(body).collect { // Collects values from the flow.
                repoResult.value = it // Sets the value of response to result.
            }
        }
        return repoResult // Returns the StateFlow of Result<ResponseModel<Void>> to be displayed.
    }

    fun deletePriority(
        id: String,
        alternativeId: String? = null
    ): StateFlow<Result<ResponseModel<Void>>> {
        val repoResult =
            MutableStateFlow<Result<ResponseModel<Void>>>(Result.loading()) // Create a MutableStateFlow to store and expose the response.
        viewModelScope.launch {
            priorityRepository.deletePriority(id, alternativeId)
                .collect { // Collects values from the flow.
                    repoResult.value = it // Sets the value of response to result.
                }
        }
        return repoResult // Returns the StateFlow of Result<ResponseModel<Void>> to be displayed.
    }

    fun allWorkgroupPriorities(): StateFlow<Result<ResponseModel<ArrayList<PriorityModel>>>> {
        // Unlike allPriorities, this never clears fetchAllWorkGroupPriorityData, so once it is
        // true every call starts a new request until something sets it false;
        // resetAllWorkgroupPriorities only sets it true.
        if (_allWorkgroupPriorityData.value.data == null || _allWorkgroupPriorityData.value.status == Status.ERROR || fetchAllWorkGroupPriorityData) {
            _allWorkgroupPriorityData.value = Result.loading()
            viewModelScope.launch {
                priorityRepository.allWorkGroupPriorities()
                    .collect { // Collects values from the flow.
                        _allWorkgroupPriorityData.value = it // Sets the value of response to result.
                    } // Sets the response state of the result obtained from the flow.
            }
        }
        return allWorkgroupPriorityData // Returns the StateFlow of ResponseModel<ArrayList<PriorityModel>> to be displayed.
    }

    fun sortPriorities(body: SortPriorityBodyModel): StateFlow<Result<ResponseModel<Void>>> {
        val repoResult =
            MutableStateFlow<Result<ResponseModel<Void>>>(Result.loading()) // Create a MutableStateFlow to store and expose the response.
        viewModelScope.launch {
            priorityRepository.sortPriorities(body).collect { // Collects values from the flow.
                repoResult.value = it // Sets the value of response to result.
            }
        }
        return repoResult // Returns the StateFlow of Result<ResponseModel<Void>> to be displayed.
    }

    fun setPriorityAsDefault(id: String?): StateFlow<Result<ResponseModel<Void>>> {
        val repoResult =
            MutableStateFlow<Result<ResponseModel<Void>>>(Result.loading()) // Create a MutableStateFlow to store and expose the response.
        viewModelScope.launch {
            priorityRepository.setPriorityAsDefault(id).collect { // Collects values from the flow.
                repoResult.value = it // Sets the value of response to result.
            }
        }
        return repoResult // Returns the StateFlow of Result<ResponseModel<Void>> to be displayed.
    }

    /**
     * Only marks the list stale; the next allPriorities call performs the fetch.
     */
    fun resetAllPriorities() {
        fetchAllPriorityData = true
    }

    fun resetAllWorkgroupPriorities() {
        fetchAllWorkGroupPriorityData = true
    }

}
