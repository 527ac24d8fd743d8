/*
 * Backs the work-leave screens with two kinds of calls. Submit, delete, confirm and reject each
 * return a new StateFlow that starts as loading and then takes each result the repository emits.
 * Three paged lists (all leaves, requests filtered by an optional status, and requests with status
 * 0) each keep their own state flow, events list and collector job. A list method starts loading
 * on its first call, after resetAllData, or when fetch is true. The OnViewEvent methods append
 * local edits, which are replayed over every page emission through applyEvents so the list changes
 * without a reload.
 */
package app.bridavex.taskeep.webservice.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.filter
import androidx.paging.insertFooterItem
import androidx.paging.insertHeaderItem
import androidx.paging.map

import app.bridavex.taskeep.model.WorkLeaveModel
import app.bridavex.taskeep.model.body.SubmitWorkLeaveBodyModel
import app.bridavex.taskeep.model.body.WorkLeaveChangeStatusBodyModel
import app.bridavex.taskeep.webservice.ApiService
import app.bridavex.taskeep.webservice.PagingViewEvents
import app.bridavex.taskeep.webservice.repositories.WorkLeaveRepository

import ir.bridavex.rubinawebservice.model.ResponseModel
import ir.bridavex.rubinawebservice.model.Result

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

class WorkLeaveViewModel
@Inject constructor(
    var apiService: ApiService,
    private val workLeaveRepository: WorkLeaveRepository,
) : ViewModel() {

    //<editor-fold defaultstate="collapsed" desc="Data, Variables & Initials">

    private val allWorkLeavesDataEvents =
        MutableStateFlow(emptyList<PagingViewEvents<WorkLeaveModel>>())
    // Current pages of the all-leaves list. Null means nothing has been loaded since creation or
    // resetAllData, and that makes the next allWorkLeaves call load again.
    val _allWorkLeavesData = MutableStateFlow<PagingData<WorkLeaveModel>?>(null)
    val allWorkLeavesData: StateFlow<PagingData<WorkLeaveModel>?> = _allWorkLeavesData
    // Kept so a refetch can cancel the collector that is still running before it starts a new one.
    private var allWorkLeavesJob: Job? = null
    private var allWorkLeaveRequestsJob: Job? = null

    // Local edits for the requests list, in the order they were added. They are cleared on each
    // refetch because they describe the data loaded before it.
    private val allWorkLeaveRequestsDataEvents =
        MutableStateFlow(emptyList<PagingViewEvents<WorkLeaveModel>>())
    val _allWorkLeaveRequestsData = MutableStateFlow<PagingData<WorkLeaveModel>?>(null)
    val allWorkLeaveRequestsData: StateFlow<PagingData<WorkLeaveModel>?> =
        _allWorkLeaveRequestsData

    private val allWorkLeaveActiveRequestsDataEvents =
        MutableStateFlow(emptyList<PagingViewEvents<WorkLeaveModel>>())
    val _allWorkLeaveActiveRequestsData = MutableStateFlow<PagingData<WorkLeaveModel>?>(null)
    private var allWorkLeaveActiveRequestsJob: Job? = null
    val allWorkLeaveActiveRequestsData: StateFlow<PagingData<WorkLeaveModel>?> =
        _allWorkLeaveActiveRequestsData

    // Only the three data flows are nulled. Event lists and running jobs stay as they are until
    // the next list call replaces them.
    fun resetAllData() {
        _allWorkLeavesData.value = null
        _allWorkLeaveRequestsData.value = null
        _allWorkLeaveActiveRequestsData.value = null
    }

    //</editor-fold>

    //<editor-fold defaultstate="collapsed" desc="Functions">

    fun submitWorkLeave(
        body: SubmitWorkLeaveBodyModel,
    ): StateFlow<Result<ResponseModel<Void>>> {
        // The flow starts as loading so observers see a loading state before the repository emits
        // anything. Each call creates its own flow, so two calls running at once never share a
        // result.
        val dataResult = MutableStateFlow(Result.loading<ResponseModel<Void>>())
        viewModelScope.launch {
            // The flow is collected in viewModelScope, so collection stops when the ViewModel is
            // cleared.
            workLeaveRepository.submitWorkLeave(body).collect {
                dataResult.value = it
            }
        }
        return dataResult
    }

    fun deleteWorkLeave(
        itemId: String,
    ): StateFlow<Result<ResponseModel<Void>>> {
        val dataResult = MutableStateFlow(Result.loading<ResponseModel<Void>>())
        viewModelScope.launch {
            workLeaveRepository.deleteWorkLeave(
                itemId
            ).collect {
                dataResult.value = it
            }
        }
        return dataResult
    }

    fun confirmWorkLeave(
        body: WorkLeaveChangeStatusBodyModel,
    ): StateFlow<Result<ResponseModel<Void>>> {
        val dataResult = MutableStateFlow(Result.loading<ResponseModel<Void>>())
        viewModelScope.launch {
            workLeaveRepository.confirmWorkLeave(body).collect {
                dataResult.value = it
            }
        }
        return dataResult
    }

    fun rejectWorkLeave(
        body: WorkLeaveChangeStatusBodyModel,
    ): StateFlow<Result<ResponseModel<Void>>> {
        val dataResult = MutableStateFlow(Result.loading<ResponseModel<Void>>())
        viewModelScope.launch {
            workLeaveRepository.rejectWorkLeave(body).collect {
                dataResult.value = it
            }
        }
        return dataResult
    }

    //</editor-fold>

    //<editor-fold defaultstate="collapsed" desc="Paging Functions">

    fun allWorkLeaves(
        pageSize: Int = 30,
        fetch: Boolean = false,
    ): LiveData<PagingData<WorkLeaveModel>?> {

        // Example: the first call sees null and loads. A later call with fetch=false finds a
        // non-null value and just returns the existing flow without a new request.
        if (this._allWorkLeavesData.value == null || fetch) {
            // An empty placeholder makes the value non-null right away. Repeat calls then skip
            // loading before the first page arrives, and the old items are hidden.
            this._allWorkLeavesData.value = PagingData.from(ArrayList())
            allWorkLeavesDataEvents.value = emptyList()

            // A refetch launches another collector and cancels the earlier one, so only the
            // newest collector writes to the state flow.
            allWorkLeavesJob?.cancel()
            allWorkLeavesJob = viewModelScope.launch {
                // cachedIn lets the same PagingData be transformed again each time the events list
                // changes, rather than being collected only once.
                val pager =
                    workLeaveRepository.allWorkLeaves(pageSize).cachedIn(viewModelScope)

                // combine runs again when either the pager emits or the events list changes. Every
                // stored event is applied again to the newest pages.
                pager
                    .combine(allWorkLeavesDataEvents) { paging, events ->
                        var updatedPagingData = paging
                        // Events are applied in the order they were added. For example, a Remove
                        // for id "a" followed by an Edit for id "a" leaves nothing for the Edit to
                        // replace.
                        events.forEach { event ->
                            updatedPagingData = applyEvents(updatedPagingData, event)
                        }
                        updatedPagingData
                    }.collect {
                        _allWorkLeavesData.value = it
                    }
            }

        }

        // Each call wraps the same state flow in a new LiveData.
        return allWorkLeavesData.asLiveData()
    }

    fun allWorkLeaveRequests(
        status: Int? = null,
        pageSize: Int = 30,
        fetch: Boolean = false,
    ): LiveData<PagingData<WorkLeaveModel>?> {

        // The reload check ignores status. A call with a different status and fetch=false returns
        // the list loaded under the earlier status.
        if (this._allWorkLeaveRequestsData.value == null || fetch) {
            this._allWorkLeaveRequestsData.value = PagingData.from(ArrayList())
            allWorkLeaveRequestsDataEvents.value = emptyList()

            allWorkLeaveRequestsJob?.cancel()
            allWorkLeaveRequestsJob = viewModelScope.launch {
                val pager =
                    workLeaveRepository.allWorkLeaveRequests(
                        status,
                        pageSize
                    ).cachedIn(viewModelScope)

                pager
                    .combine(allWorkLeaveRequestsDataEvents) { paging, events ->
                        var updatedPagingData = paging
                        events.forEach { event ->
                            updatedPagingData = applyEvents(updatedPagingData, event)
                        }
                        updatedPagingData
                    }.collect {
                        _allWorkLeaveRequestsData.value = it
                    }
            }

        }

        return allWorkLeaveRequestsData.asLiveData()
    }

    fun allWorkLeaveActiveRequests(
        pageSize: Int = 30,
        fetch: Boolean = false,
    ): LiveData<PagingData<WorkLeaveModel>?> {

        if (this._allWorkLeaveActiveRequestsData.value == null || fetch) {
            this._allWorkLeaveActiveRequestsData.value = PagingData.from(ArrayList())
            allWorkLeaveActiveRequestsDataEvents.value = emptyList()

            allWorkLeaveActiveRequestsJob?.cancel()
            // This list always asks the repository for status 0 and keeps its own state, events
            // and job apart from allWorkLeaveRequests.
            allWorkLeaveActiveRequestsJob = viewModelScope.launch {
                val pager =
                    workLeaveRepository.allWorkLeaveRequests(
                        0,
                        pageSize
                    ).cachedIn(viewModelScope)

                pager
                    .combine(allWorkLeaveActiveRequestsDataEvents) { paging, events ->
                        var updatedPagingData = paging
                        events.forEach { event ->
                            updatedPagingData = applyEvents(updatedPagingData, event)
                        }
                        updatedPagingData
                    }.collect {
                        _allWorkLeaveActiveRequestsData.value = it
                    }
            }

        }

        return allWorkLeaveActiveRequestsData.asLiveData()
    }

    fun allWorkLeavesOnViewEvent(pagingViewEvents: PagingViewEvents<WorkLeaveModel>) {
        // Adding to the list creates a new, longer list, so the StateFlow emits even if the event
        // repeats an earlier one. That emission makes combine rebuild the shown pages.
        allWorkLeavesDataEvents.value = allWorkLeavesDataEvents.value + pagingViewEvents
    }

    fun allWorkLeaveRequestsOnViewEvent(pagingViewEvents: PagingViewEvents<WorkLeaveModel>) {
        allWorkLeaveRequestsDataEvents.value =
            allWorkLeaveRequestsDataEvents.value + pagingViewEvents
    }

    fun allWorkLeaveActiveRequestsOnViewEvent(pagingViewEvents: PagingViewEvents<WorkLeaveModel>) {
        allWorkLeaveActiveRequestsDataEvents.value =
            allWorkLeaveActiveRequestsDataEvents.value + pagingViewEvents
    }

    //</editor-fold>

    //<editor-fold defaultstate="collapsed" desc="Utils">

    private fun applyEvents(
        paging: PagingData<WorkLeaveModel>,
        pagingViewEvents: PagingViewEvents<WorkLeaveModel>
    ): PagingData<WorkLeaveModel> {
        // The when has no else branch, so the compiler requires it to cover every kind of
        // PagingViewEvents.
        return when (pagingViewEvents) {
            is PagingViewEvents.Remove -> paging.filter { it.id != pagingViewEvents.id }
            is PagingViewEvents.Edit -> paging.map {
                // Each item with a matching id is replaced by the event's entity, and all other
                // items pass through unchanged.
                if (pagingViewEvents.entity.id != it.id) {
                    it
                } else {
                    pagingViewEvents.entity
                }
            }
            is PagingViewEvents.InsertItemHeader -> paging.insertHeaderItem(item = pagingViewEvents.entity)
            is PagingViewEvents.InsertItemFooter -> paging.insertFooterItem(item = pagingViewEvents.entity)
        }
    }

    //</editor-fold>

}
