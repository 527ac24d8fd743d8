/*
 * Exposes execute-time operations from ExecuteTimeRepository to the UI as StateFlow or LiveData.
 * Start, stop, delete and edit each create a fresh flow seeded with loading, collect the
 * repository result into it in viewModelScope, and return it at once. The running-task result
 * lives in one shared flow that is refetched only when it has no data, holds an error, or a fetch
 * is forced. The two paged lists each combine a cached paging stream with a growing list of view
 * events, replayed in order on every emission. A null value or a flag decides when the paged
 * collector is relaunched.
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

import app.bridavex.taskeep.model.ExecuteTimeModel
import app.bridavex.taskeep.model.body.EditExecuteTimeBodyModel
import app.bridavex.taskeep.model.body.StartTaskBodyModel
import app.bridavex.taskeep.model.response.TaskInRunningResponseModel
import app.bridavex.taskeep.webservice.ApiService
import app.bridavex.taskeep.webservice.PagingViewEvents
import app.bridavex.taskeep.webservice.repositories.ExecuteTimeRepository

import dagger.hilt.android.lifecycle.HiltViewModel

import ir.bridavex.rubinawebservice.constants.Status
import ir.bridavex.rubinawebservice.model.ResponseModel
import ir.bridavex.rubinawebservice.model.Result

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine

import timber.log.Timber

@HiltViewModel
class ExecuteTimeViewModel @Inject constructor(
    var apiService: ApiService,

    private val executeTimeRepository: ExecuteTimeRepository

): ViewModel() {

    /**
     * Shared cache of the running-task result. Its data stays null until the first fetch returns,
     * so the first getTaskInRunning call always loads.
     */
    val _taskInRunningData: MutableStateFlow<Result<ResponseModel<TaskInRunningResponseModel>>> =
        MutableStateFlow(Result.loading())
    val taskInRunningData = _taskInRunningData as StateFlow<Result<ResponseModel<TaskInRunningResponseModel>>>

    //fetchAllExecuteTimes
    private val allExecuteTimesDataEvents = MutableStateFlow<List<PagingViewEvents<ExecuteTimeModel>>>(listOf())
    /**
     * Null means not loaded or reset, and allExecuteTimes treats that as a reason to start a load.
     */
    private val _allExecuteTimesData =
        MutableStateFlow<PagingData<ExecuteTimeModel>?>(null)
    private val allExecuteTimesData = _allExecuteTimesData as StateFlow<PagingData<ExecuteTimeModel>?>
    /**
     * Setting this to true makes the next allExecuteTimes call reload. The flag is cleared as soon
     * as that reload starts.
     */
    var fetchAllExecuteTimes = false
    /**
     * Holds the current paging collector so that a reload can cancel it.
     */
    private var allExecuteTimesJob: Job? = null

    private val allExecuteTimesByMemberDataEvents = MutableStateFlow<List<PagingViewEvents<ExecuteTimeModel>>>(listOf())
    private val _allExecuteTimesByMemberData =
        MutableStateFlow<PagingData<ExecuteTimeModel>?>(null)
    private val allExecuteTimesByMemberData = _allExecuteTimesByMemberData as StateFlow<PagingData<ExecuteTimeModel>?>
    /**
     * Starts as true, and resetAllExecuteTimesByMember sets it back to true, so the next
     * getAllExecuteTimesByMember call reloads.
     */
    var fetchAllExecuteTimesByMember = true
    private var allExecuteTimesByMemberJob: Job? = null

    //region deleteItemMoveBinder
    fun deleteItem(itemId: String){
        Timber.d("deleteItem::1")
        // Filters only the snapshot now held. The removal is not added to the events list, so the
        // next emission from the paging collector replaces it.
        if (_allExecuteTimesData.value != null) {
            Timber.d("deleteItem::2")
            _allExecuteTimesData.value =
                _allExecuteTimesData.value!!.filter { it.id!=itemId }
        }
    }

    fun resetAllExecuteTimes(){
        // A null value makes the next allExecuteTimes call start a fresh load.
        _allExecuteTimesData.value =null
    }
    //endregion

    fun startTaskTimer(body: StartTaskBodyModel): StateFlow<Result<ResponseModel<Void>>> {
        // A new flow is made for each call, so a caller sees only the result of its own request.
        val flowOfResults = MutableStateFlow<Result<ResponseModel<Void>>>(
            Result.loading()
        )
        viewModelScope.launch {
            executeTimeRepository.startTaskTimer(body).collect {
                flowOfResults.value = it
            }
        }
        return flowOfResults
    }


    fun stopTaskTimer(): StateFlow<Result<ResponseModel<Double>>> {
        val flowOfResults = MutableStateFlow<Result<ResponseModel<Double>>>(
            Result.loading()
        )
        viewModelScope.launch {
            executeTimeRepository.stopTaskTimer().collect {
                flowOfResults.value = it
            }
        }
        return flowOfResults
    }

    fun getTaskInRunning(fetch:Boolean = false): StateFlow<Result<ResponseModel<TaskInRunningResponseModel>>> {
        // After a successful load with data, later calls return the cached flow without calling
        // the repository. An ERROR status or fetch = true triggers a reload.
        if (_taskInRunningData.value.data== null || _taskInRunningData.value.status == Status.ERROR || fetch)  {
            _taskInRunningData.value = Result.loading()
            viewModelScope.launch {
                executeTimeRepository.getTaskInRunning().collect {
                    _taskInRunningData.value = it
                }
            }
        }
        return taskInRunningData
    }



    fun allExecuteTimes(taskId: String? = null, pageSize:Int = 30): LiveData<androidx.paging.PagingData<ExecuteTimeModel>?> {
        // A reload cancels the earlier collector before launching a new one, so only one
        // writes into the state.
        if (_allExecuteTimesData.value == null || fetchAllExecuteTimes) {
            fetchAllExecuteTimes = false
            allExecuteTimesJob?.cancel()
            // An empty PagingData is emitted at once, so observers drop the old list before the
            // new stream produces pages.
            _allExecuteTimesData.value = PagingData.from(arrayListOf())
            allExecuteTimesJob = viewModelScope.launch {
                // cachedIn keeps the loaded pages in viewModelScope. combine runs again whenever a
                // new page snapshot or a new event list arrives. Events are applied in order, so
                // an Edit followed by a Remove of the same id leaves that item removed.
                executeTimeRepository.getAllExecuteTimes(taskId,pageSize).cachedIn(viewModelScope).combine(allExecuteTimesDataEvents) { paging, events ->
                    var result = paging
                    events.forEach {
                        result = applyEvents(result, it)
                    }
                    result
                }.collect { _allExecuteTimesData.value = it }
            }
        }
        // Each call wraps the same StateFlow in a new LiveData.
        return allExecuteTimesData.asLiveData()
    }

    fun getAllExecuteTimesByMember(
        memberId: String? = null,
        pageSize: Int = 30
    ): LiveData<PagingData<ExecuteTimeModel>?> {
        if (_allExecuteTimesByMemberData.value == null || fetchAllExecuteTimesByMember) {
            fetchAllExecuteTimesByMember = false
            _allExecuteTimesByMemberData.value = PagingData.from(arrayListOf())
            allExecuteTimesByMemberJob?.cancel()
            allExecuteTimesByMemberJob = viewModelScope.launch {
                // Uses its own event list, allExecuteTimesByMemberDataEvents, which onViewEvent
                // does not append to.
                executeTimeRepository.getAllExecuteTimesByMember(memberId,pageSize).cachedIn(viewModelScope).combine(allExecuteTimesByMemberDataEvents) { paging, events ->
                    var result = paging
                    events.forEach {
                        result = applyEvents(result, it)
                    }
                    result
                }.collect { _allExecuteTimesByMemberData.value = it }
            }

        }
        return allExecuteTimesByMemberData.asLiveData()
    }


    fun deleteExecuteTime(itemId: String): StateFlow<Result<ResponseModel<Void>>> {
        val flowOfResults = MutableStateFlow<Result<ResponseModel<Void>>>(
            Result.loading()
        )
        viewModelScope.launch {
            executeTimeRepository.deleteExecuteTime(itemId).collect {
                flowOfResults.value = it
            }
        }
        return flowOfResults
    }


    fun editExecuteTime(body: EditExecuteTimeBodyModel): StateFlow<Result<ResponseModel<Void>>> {
        val flowOfResults = MutableStateFlow<Result<ResponseModel<Void>>>(
            Result.loading()
        )
        viewModelScope.launch {
            executeTimeRepository.editExecuteTime(body).collect {
                flowOfResults.value = it
            }
        }
        return flowOfResults
    }

    fun onViewEvent(pagingViewEvents: PagingViewEvents<ExecuteTimeModel>) {
        // Each event is appended, never consumed, so the whole list is replayed on every later
        // page emission. The new list value also makes combine emit again right away.
        allExecuteTimesDataEvents.value = allExecuteTimesDataEvents.value + pagingViewEvents
    }

    private fun applyEvents(paging: PagingData<ExecuteTimeModel>, pagingViewEvents: PagingViewEvents<ExecuteTimeModel>): PagingData<ExecuteTimeModel> {
        // The when is an expression with no else, so it must cover every subtype of
        // PagingViewEvents.
        return when (pagingViewEvents) {
            is PagingViewEvents.Remove -> {
                paging.filter { it.id != pagingViewEvents.id }
            }
            is PagingViewEvents.Edit -> {
                // Replaces the whole item whose id matches with the event's entity.
                paging.map { if (pagingViewEvents.entity.id == it.id) pagingViewEvents.entity else it }
            }

            is PagingViewEvents.InsertItemHeader -> {
                // Each header event is applied in turn, so for two header inserts A then B the
                // list starts with B, then A.
                paging.insertHeaderItem(item =  pagingViewEvents.entity)
            }
            is PagingViewEvents.InsertItemFooter -> {
                paging.insertFooterItem(item =  pagingViewEvents.entity)
            }
        }
    }

    fun resetAllExecuteTimesByMember(){
        // Only sets the flag. The current data stays until getAllExecuteTimesByMember is called
        // again.
        fetchAllExecuteTimesByMember = true
    }
}
