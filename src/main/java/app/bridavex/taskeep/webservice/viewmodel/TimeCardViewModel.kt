/*
 * Holds time-card data for the UI, caching each result in a MutableStateFlow so repeated getter
 * calls return the held value instead of querying the repository again. Each getter checks whether
 * its state is empty, errored or flagged for reload, then launches a viewModelScope coroutine that
 * collects the repository flow into that state. Paged lists are cached with cachedIn and keep
 * their collecting Job, so a new fetch cancels the old one. The two grouped lists also combine
 * their pages with an event list, so edits, removals and inserts sent through onViewEvent are
 * re-applied to every page emission. resetAllData sets most reload flags, while checkIn, checkOut
 * and editTimeCard return a new flow on each call.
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

import app.bridavex.taskeep.model.TimeCardActivityModel
import app.bridavex.taskeep.model.TimeCardGroupModel
import app.bridavex.taskeep.model.TimeCardModel
import app.bridavex.taskeep.model.body.CheckInCheckOutBodyModel
import app.bridavex.taskeep.model.body.EditTimeCardBodyModel
import app.bridavex.taskeep.webservice.ApiService
import app.bridavex.taskeep.webservice.PagingViewEvents
import app.bridavex.taskeep.webservice.repositories.TimeCardRepository

import ir.bridavex.rubinawebservice.constants.Status
import ir.bridavex.rubinawebservice.model.ResponseModel
import ir.bridavex.rubinawebservice.model.Result

import java.util.ArrayList

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

import timber.log.Timber

/**
 * Every load and action below goes through timeCardRepository, which arrives through the injected
 * constructor.
 */
class TimeCardViewModel @Inject constructor(
    var apiService: ApiService,
    private val timeCardRepository: TimeCardRepository
) : ViewModel() {

    /**
     * Null until the first allTimeCards call; after that it holds the latest PagingData emitted by
     * the cached repository flow.
     */
    val _allTimeCardsData = MutableStateFlow<PagingData<TimeCardModel>?>(null)
    /**
     * Handle to the coroutine collecting the current query, kept so a refetch can cancel it before
     * starting another.
     */
    private var allTimeCardsJob: Job? = null
    val allTimeCardsData: StateFlow<PagingData<TimeCardModel>?> =
        _allTimeCardsData

    val _allOtherUsersTimeCardsData = MutableStateFlow<PagingData<TimeCardModel>?>(null)
    private var allOtherUsersTimeCardsJob: Job? = null
    val allOtherUsersTimeCardsData: StateFlow<PagingData<TimeCardModel>?> =
        _allOtherUsersTimeCardsData

    /**
     * Ordered list of Edit, Remove and Insert events folded over each page emission; it is emptied
     * whenever the grouped list is refetched, so events apply only to the query they were made
     * against.
     */
    private val allGroupedTimeCardsDataEvents = MutableStateFlow(listOf<PagingViewEvents<TimeCardGroupModel>>())
    val _allGroupedTimeCardsData = MutableStateFlow<PagingData<TimeCardGroupModel>?>(null)
    val allGroupedTimeCardsData: StateFlow<PagingData<TimeCardGroupModel>?> =
        _allGroupedTimeCardsData
    /**
     * When true, the next allGroupedTimeCards call reloads even if data is present; that call
     * clears the flag, and resetAllData sets it again.
     */
    var fetchAllGroupedTimeCards = true
    private var allGroupedTimeCardsJob: Job? = null

    private val allOtherUsersGroupedTimeCardsDataEvents = MutableStateFlow(listOf<PagingViewEvents<TimeCardGroupModel>>())
    val _allOtherUsersGroupedTimeCardsData =
        MutableStateFlow<PagingData<TimeCardGroupModel>?>(null)
    val allOtherUsersGroupedTimeCardsData: StateFlow<PagingData<TimeCardGroupModel>?> =
        _allOtherUsersGroupedTimeCardsData
    var fetchAllOtherUsersGroupedTimeCards = true
    private var allOtherUsersGroupedTimeCardsJob: Job? = null

    private val allTimeCardsWithoutPagingDataEvents = MutableStateFlow(listOf<PagingViewEvents<TimeCardModel>>())
    /**
     * Starts as Result.loading() rather than null, so the getter tests data == null and status
     * ERROR instead of testing the flow value itself.
     */
    internal val _allTimeCardsWithoutPagingData =
        MutableStateFlow<Result<ResponseModel<ArrayList<TimeCardModel>>>>(Result.loading())
    private val allTimeCardsWithoutPagingData: StateFlow<Result<ResponseModel<ArrayList<TimeCardModel>>>> =
        _allTimeCardsWithoutPagingData
    var fetchAllTimeCardsWithoutPaging = true

    val _timeCardInRunningData =
        MutableStateFlow<Result<ResponseModel<TimeCardModel>>>(Result.loading())
    val timeCardInRunningData: StateFlow<Result<ResponseModel<TimeCardModel>>> =
        _timeCardInRunningData
    var fetchTimeCardInRunning = true

    internal val _timeCardActivitiesData =
        MutableStateFlow<Result<ResponseModel<ArrayList<TimeCardActivityModel>>>>(Result.loading())
    private val timeCardActivitiesData: StateFlow<Result<ResponseModel<ArrayList<TimeCardActivityModel>>>> =
        _timeCardActivitiesData
    var fetchAllTimeCardActivities = true

    val _totalMinsData =
        MutableStateFlow<Result<ResponseModel<Double>>>(Result.loading())
    val totalMinsData: StateFlow<Result<ResponseModel<Double>>> = _totalMinsData
    var fetchTotalMins = true

    val _otherUsersTotalMinsData =
        MutableStateFlow<Result<ResponseModel<Double>>>(Result.loading())
    val otherUsersTotalMinsData: StateFlow<Result<ResponseModel<Double>>> =
        _otherUsersTotalMinsData
    var fetchOtherUsersTotalMins = true

    /**
     * Each call gets its own flow that starts at loading, so separate actions never overwrite each
     * other's result; the coroutine copies every repository emission into it and ends with
     * viewModelScope.
     */
    fun checkIn(body: CheckInCheckOutBodyModel): StateFlow<Result<ResponseModel<Void>>> {
        val checkInData = MutableStateFlow<Result<ResponseModel<Void>>>(Result.loading())
        viewModelScope.launch {
            timeCardRepository.checkIn(body = body)
                .collect { checkInData.value = it }
        }
        return checkInData
    }

    /**
     * Same per-call flow pattern as checkIn.
     */
    fun checkOut(body: CheckInCheckOutBodyModel): StateFlow<Result<ResponseModel<Void>>> {
        val checkOutData = MutableStateFlow<Result<ResponseModel<Void>>>(Result.loading())
        viewModelScope.launch {
            timeCardRepository.checkOut(body = body)
                .collect { checkOutData.value = it }
        }
        return checkOutData
    }

    /**
     * Same per-call flow pattern as checkIn, with an edit body.
     */
    fun editTimeCard(body: EditTimeCardBodyModel): StateFlow<Result<ResponseModel<Void>>> {
        val editTimeCardData = MutableStateFlow<Result<ResponseModel<Void>>>(Result.loading())
        viewModelScope.launch {
            timeCardRepository.editTimeCard(body = body)
                .collect { editTimeCardData.value = it }
        }
        return editTimeCardData
    }

    fun allTimeCards(
        fromDate: String? = null, toDate: String? = null,
        pageSize: Int = 30, fetch: Boolean = false
    ): StateFlow<PagingData<TimeCardModel>?> {
        // Unlike the grouped lists, refetching here depends on the caller's fetch argument, and
        // resetAllData does not affect it. Each fetch cancels the earlier collector and launches
        // a new one.
        if (_allTimeCardsData.value == null || fetch) {
            // Resets to an empty page so observers see a cleared list while the new query loads,
            // rather than rows from the previous date range.
            _allTimeCardsData.value = PagingData.from(arrayListOf())
            // Without this cancel, the old and new collectors would both write results from
            // different queries into the same flow.
            allTimeCardsJob?.cancel()
            allTimeCardsJob = viewModelScope.launch {
                // cachedIn keeps loaded pages in viewModelScope, so collecting allTimeCardsData
                // again does not reload pages already fetched.
                timeCardRepository.allTimeCards(
                    fromDate, toDate, pageSize
                ).cachedIn(viewModelScope)
                    .collect { _allTimeCardsData.value = it }
            }
        }
        return allTimeCardsData
    }

    fun allOtherUsersTimeCards(
        membersId: ArrayList<String>? = null,
        fromDate: String? = null, toDate: String? = null,
        pageSize: Int = 30, fetch: Boolean = false
    ): StateFlow<PagingData<TimeCardModel>?> {
        // Same reload rule as allTimeCards; membersId goes to the repository unchanged, including
        // null.
        if (_allOtherUsersTimeCardsData.value == null || fetch) {
            _allOtherUsersTimeCardsData.value = PagingData.from(arrayListOf())
            allOtherUsersTimeCardsJob?.cancel()
            allOtherUsersTimeCardsJob = viewModelScope.launch {
                timeCardRepository.allOtherUsersTimeCards(
                    membersId, fromDate, toDate, pageSize
                ).cachedIn(viewModelScope)
                    .collect { _allOtherUsersTimeCardsData.value = it }
            }
        }
        return allOtherUsersTimeCardsData
    }

    fun allGroupedTimeCards(
        fromDate: String? = null, toDate: String? = null,
        pageSize: Int = 30
    ): LiveData<PagingData<TimeCardGroupModel>?> {
        Timber.d("allGroupedTimeCards:::1")
        // Reloads when nothing is loaded or the flag is set; the flag is cleared first, so a
        // second call before any page arrives returns the existing flow instead of starting
        // another query.
        if (_allGroupedTimeCardsData.value == null || fetchAllGroupedTimeCards) {
            Timber.d("allGroupedTimeCards:::2")
            fetchAllGroupedTimeCards = false
            _allGroupedTimeCardsData.value = PagingData.from(arrayListOf())
            // Clearing the events before the new job starts keeps edits made against the old pages
            // from being folded into the fresh ones.
            allGroupedTimeCardsDataEvents.value = listOf()
            allGroupedTimeCardsJob?.cancel()
            // fold walks events oldest first, so after Remove(id A) then Edit(entity B), each page
            // set is filtered of A and then has B swapped in; combine also re-emits when only the
            // event list changes.
            allGroupedTimeCardsJob = viewModelScope.launch {
                // Re-applies the pending view events to every new page emission
                combine(
                    timeCardRepository.allGroupedTimeCards(
                        fromDate, toDate, pageSize
                    ).cachedIn(viewModelScope),
                    allGroupedTimeCardsDataEvents
                ) { paging, events ->
                    events.fold(paging) { acc, event -> applyEvents(acc, event) }
                }
                    .collect { _allGroupedTimeCardsData.value = it }
            }
        }
        // asLiveData builds a new LiveData wrapper on every call over the same StateFlow; before
        // the first page arrives, its value is the empty placeholder set above.
        return allGroupedTimeCardsData.asLiveData()
    }

    fun allOtherUsersGroupedTimeCards(
        membersId: ArrayList<String>? = null,
        fromDate: String? = null, toDate: String? = null,
        pageSize: Int = 30
    ): LiveData<PagingData<TimeCardGroupModel>?> {
        // Mirrors allGroupedTimeCards with its own flag, event list and job, so the two grouped
        // lists reload independently.
        if (_allOtherUsersGroupedTimeCardsData.value == null || fetchAllOtherUsersGroupedTimeCards) {
            fetchAllOtherUsersGroupedTimeCards = false
            _allOtherUsersGroupedTimeCardsData.value = PagingData.from(arrayListOf())
            allOtherUsersGroupedTimeCardsDataEvents.value = listOf()
            allOtherUsersGroupedTimeCardsJob?.cancel()
            allOtherUsersGroupedTimeCardsJob = viewModelScope.launch {
                combine(
                    timeCardRepository.allOtherUsersGroupedTimeCards(
                        membersId, fromDate, toDate, pageSize
                    ).cachedIn(viewModelScope),
                    allOtherUsersGroupedTimeCardsDataEvents
                ) { paging, events ->
                    events.fold(paging) { acc, event -> applyEvents(acc, event) }
                }
                    .collect { _allOtherUsersGroupedTimeCardsData.value = it }
            }
        }
        return allOtherUsersGroupedTimeCardsData.asLiveData()
    }

    fun allTimeCardsWithoutPaging(
        fromDate: String? = null, toDate: String? = null,
        pageSize: Int = 30, fetch: Boolean = false
    ):
            StateFlow<Result<ResponseModel<ArrayList<TimeCardModel>>>> {
        // Reloads in three cases: no data yet (including the initial loading state), an error as
        // the last result, or the flag set. A successful result with the flag cleared is returned
        // as is.
        if (_allTimeCardsWithoutPagingData.value.data == null ||
            _allTimeCardsWithoutPagingData.value.status == Status.ERROR ||
            fetchAllTimeCardsWithoutPaging
        ) {
            fetchAllTimeCardsWithoutPaging = false
            // Observers see loading at once, before the repository's first emission.
            _allTimeCardsWithoutPagingData.value = Result.loading()
            viewModelScope.launch {
                timeCardRepository.allTimeCardsWithoutPaging(
                    fromDate, toDate, pageSize
                ).collect { _allTimeCardsWithoutPagingData.value = it }
            }
        }
        return allTimeCardsWithoutPagingData
    }

    fun getTimeCardInRunning(
        fromDate: String? = null,
        toDate: String? = null
    ): StateFlow<Result<ResponseModel<TimeCardModel>>> {
        Timber.d("TimeCardInRunningData::: ${_timeCardInRunningData.value.data} ::: ${_timeCardInRunningData.value.status} ::: $fetchTimeCardInRunning")
        // fromDate and toDate only matter when a reload happens; when the held value is reused,
        // different dates passed here are ignored.
        if (
            _timeCardInRunningData.value.data == null ||
            _timeCardInRunningData.value.status == Status.ERROR ||
            fetchTimeCardInRunning
        ) {
            Timber.d("TimeCardInRunningDataStatus:::IF")
            fetchTimeCardInRunning = false
            _timeCardInRunningData.value = Result.loading()
            viewModelScope.launch {
                timeCardRepository.getTimeCardInRunning(fromDate, toDate)
                    .collect { _timeCardInRunningData.value = it }
            }
        } else Timber.d("TimeCardInRunningDataStatus:::ELSE")
        return timeCardInRunningData
    }

    fun getTimeCardTotalMinutes(fromDate: String? = null, toDate: String? = null):
            StateFlow<Result<ResponseModel<Double>>> {
        // Same reload triggers as the other Result-based getters; the ResponseModel carries the
        // total as a Double.
        if (_totalMinsData.value.data == null ||
            _totalMinsData.value.status == Status.ERROR ||
            fetchTotalMins
        ) {
            fetchTotalMins = false
            _totalMinsData.value = Result.loading()
            viewModelScope.launch {
                timeCardRepository.getTimeCardTotalMinutes(fromDate, toDate)
                    .collect { _totalMinsData.value = it }
            }
        }
        return totalMinsData
    }

    fun getOtherUsersTimeCardTotalMinutes(
        membersId: ArrayList<String>? = null,
        fromDate: String? = null, toDate: String? = null
    ):
            StateFlow<Result<ResponseModel<Double>>> {
        // Kept apart from totalMinsData, so the user's own total and the other members' total are
        // cached and reloaded separately.
        if (_otherUsersTotalMinsData.value.data == null ||
            _otherUsersTotalMinsData.value.status == Status.ERROR ||
            fetchOtherUsersTotalMins
        ) {
            fetchOtherUsersTotalMins = false
            _otherUsersTotalMinsData.value = Result.loading()
            viewModelScope.launch {
                timeCardRepository.getOtherUsersTimeCardTotalMinutes(
                    membersId,
                    fromDate, toDate
                )
                    .collect { _otherUsersTotalMinsData.value = it }
            }
        }
        return otherUsersTotalMinsData
    }

    fun getTimeCardActivities(timeCardId: String? = null)
            : StateFlow<Result<ResponseModel<ArrayList<TimeCardActivityModel>>>> {
        // The cache is not keyed by timeCardId: while data is present without error, a call for
        // another id returns the held activities unless fetchAllTimeCardActivities was set.
        if (
            _timeCardActivitiesData.value.data == null ||
            _timeCardActivitiesData.value.status == Status.ERROR ||
            fetchAllTimeCardActivities
        ) {
            fetchAllTimeCardActivities = false
            _timeCardActivitiesData.value = Result.loading()
            viewModelScope.launch {
                timeCardRepository.getTimeCardActivities(timeCardId = timeCardId)
                    .collect { _timeCardActivitiesData.value = it }
            }
        }
        return timeCardActivitiesData
    }

    /**
     * Appends the same event to both grouped lists' event logs, so a change shows in either list;
     * each combine then re-emits with the event applied. Events pile up until the next refetch
     * clears them.
     */
    fun onViewEvent(pagingViewEvents: PagingViewEvents<TimeCardGroupModel>){
        allGroupedTimeCardsDataEvents.value = allGroupedTimeCardsDataEvents.value + pagingViewEvents
        allOtherUsersGroupedTimeCardsDataEvents.value = allOtherUsersGroupedTimeCardsDataEvents.value + pagingViewEvents
    }

    /**
     * Returns a transformed PagingData. Edit replaces each item whose id matches with the event's
     * entity, so ids 1, 2, 3 with an Edit for id 2 give 1, new 2, 3. Remove drops items with that
     * id, and the insert cases add the entity as a header or footer.
     */
    fun applyEvents(paging: PagingData<TimeCardGroupModel>, pagingViewEvents: PagingViewEvents<TimeCardGroupModel>): PagingData<TimeCardGroupModel>{
        return when(pagingViewEvents){
            is PagingViewEvents.Edit -> {
                paging.map {
                    if (it.id == pagingViewEvents.entity.id) pagingViewEvents.entity else it
                }
            }
            is PagingViewEvents.Remove -> {
                paging.filter { it.id != pagingViewEvents.id }
            }
            is PagingViewEvents.InsertItemHeader -> {
                paging.insertHeaderItem(item = pagingViewEvents.entity)
            }
            is PagingViewEvents.InsertItemFooter -> {
                paging.insertFooterItem(item = pagingViewEvents.entity)
            }
        }
    }

    /**
     * Only sets seven flags; nothing is fetched until each getter is next called, and the current
     * values stay visible until then.
     */
    fun resetAllData() {
        fetchAllGroupedTimeCards = true
        fetchAllOtherUsersGroupedTimeCards = true
        fetchAllTimeCardsWithoutPaging = true
        fetchTimeCardInRunning = true
        fetchAllTimeCardActivities = true
        fetchTotalMins = true
        fetchOtherUsersTotalMins = true
    }
}
