/*
 * Holds event data for the UI and passes each request to EventRepository, collecting its flow in
 * viewModelScope. One-shot actions (create, edit, delete, reminders) each return a new StateFlow
 * that starts at loading and then takes the repository's emissions. Event lists, event detail and
 * today's reminders share one StateFlow each, and are fetched again only when that flow has no
 * data, holds an error, or its fetch flag is set. The paged "created by me" list replays locally
 * recorded view events onto every page emission, so local changes stay visible until the next
 * reload.
 */
package app.bridavex.taskeep.webservice.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.filter
import androidx.paging.insertFooterItem
import androidx.paging.insertHeaderItem
import androidx.paging.map

import app.bridavex.taskeep.constant.ShowTypeEnum
import app.bridavex.taskeep.model.EventModel
import app.bridavex.taskeep.model.TodayReminderModel
import app.bridavex.taskeep.model.body.CreateEventBodyModel
import app.bridavex.taskeep.model.body.CreateEventReminderBodyModel
import app.bridavex.taskeep.model.body.FilterEventBodyModel
import app.bridavex.taskeep.webservice.ApiService
import app.bridavex.taskeep.webservice.PagingViewEvents
import app.bridavex.taskeep.webservice.repositories.EventRepository

import ir.bridavex.rubinawebservice.constants.Status
import ir.bridavex.rubinawebservice.model.ResponseModel
import ir.bridavex.rubinawebservice.model.Result

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

class EventViewModel @Inject constructor(
    var apiService: ApiService,
    private val eventRepository: EventRepository
) : ViewModel() {

    var selectedEventModelLiveData = MutableLiveData<EventModel>()
    /**
     * Draft event kept across screens; resetAllCreationInitialData swaps in a fresh EventModel.
     */
    var tempEventModel = EventModel()

    val _allEventsData =
        MutableStateFlow<Result<ResponseModel<ArrayList<EventModel>>>>(Result.loading())
    val allEventsData: StateFlow<Result<ResponseModel<ArrayList<EventModel>>>> = _allEventsData
    /**
     * Starts true so the first allEvents call always fetches; allEvents clears it and resetAllData
     * sets it again.
     */
    var fetchAllEvents = true

    val _eventDetailData =
        MutableStateFlow<Result<ResponseModel<EventModel>>>(Result.loading())
    val eventDetailData: StateFlow<Result<ResponseModel<EventModel>>> = _eventDetailData
    var fetchEventDetail = true

    /**
     * View events recorded since the last reload, in the order they were sent, and replayed on
     * each page emission.
     */
    private val allCreatedEventsByMeDataEvents =
        MutableStateFlow<List<PagingViewEvents<EventModel>>>(listOf())
    val _allCreatedEventsByMeData =
        MutableStateFlow<PagingData<EventModel>?>(null)
    val allCreatedEventsByMeData: StateFlow<PagingData<EventModel>?> = _allCreatedEventsByMeData
    /**
     * Kept so a new load can cancel the previous collection instead of having two writers on the
     * same flow.
     */
    private var allCreatedEventsByMeJob: Job? = null

    val _allTodayRemindersData =
        MutableStateFlow<Result<ResponseModel<ArrayList<TodayReminderModel>>>>(Result.loading())
    val allTodayRemindersData: StateFlow<Result<ResponseModel<ArrayList<TodayReminderModel>>>> =
        _allTodayRemindersData
    var fetchAllTodayRemindersData = true

    var showEventTypeEnum: ShowTypeEnum = ShowTypeEnum.FULL

    /**
     * Set once in epoch milliseconds when the ViewModel is created, not on each read.
     */
    var defaultEventTimeUnix = System.currentTimeMillis()

    fun resetAllCreationInitialData() {
        tempEventModel = EventModel()
    }


    /**
     * Each call gets its own flow, so two parallel creates never overwrite each other's status.
     */
    fun createEvent(body: CreateEventBodyModel): StateFlow<Result<ResponseModel<String?>>> {
        val currentData: MutableStateFlow<Result<ResponseModel<String?>>> =
            MutableStateFlow(Result.loading())
        viewModelScope.launch {
            eventRepository.createEvent(body).collect {
                currentData.value = it
            }
        }
        return currentData
    }

    fun editEvent(body: CreateEventBodyModel): StateFlow<Result<ResponseModel<String?>>> {
        val currentData: MutableStateFlow<Result<ResponseModel<String?>>> =
            MutableStateFlow(Result.loading())
        viewModelScope.launch {
            eventRepository.editEvent(body).collect {
                currentData.value = it
            }
        }
        return currentData
    }

    fun deleteEvent(
        eventId: String,
        ignoreDate: String? = null
    ): StateFlow<Result<ResponseModel<Void?>>> {
        val currentData: MutableStateFlow<Result<ResponseModel<Void?>>> =
            MutableStateFlow(Result.loading())
        viewModelScope.launch {
            eventRepository.deleteEvent(eventId, ignoreDate).collect {
                currentData.value = it
            }
        }
        return currentData
    }

    fun allEvents(body: FilterEventBodyModel): StateFlow<Result<ResponseModel<ArrayList<EventModel>>>> {
        // A successful result is reused even when body differs: with data present, status not
        // ERROR and the flag false, the call returns the existing flow and starts no request.
        if (_allEventsData.value.data == null || _allEventsData.value.status == Status.ERROR || fetchAllEvents) {
            fetchAllEvents = false
            // Observers of the shared flow see loading before the new result replaces the old one.
            _allEventsData.value = Result.loading()
            viewModelScope.launch {
                eventRepository.getAllEvents(body).collect {
                    _allEventsData.value = it
                }
            }
        }
        return allEventsData
    }

    fun getEventDetail(itemId: String): StateFlow<Result<ResponseModel<EventModel>>> {
        // The cache check ignores itemId, so opening another item shows the old detail unless
        // resetAllData has set fetchEventDetail first.
        if (_eventDetailData.value.data == null || _eventDetailData.value.status == Status.ERROR || fetchEventDetail) {
            fetchEventDetail = false
            _eventDetailData.value = Result.loading()
            viewModelScope.launch {
                eventRepository.getEventDetail(itemId).collect {
                    _eventDetailData.value = it
                }
            }
        }
        return eventDetailData
    }

    fun createEventReminder(body: CreateEventReminderBodyModel): StateFlow<Result<ResponseModel<String?>>> {
        val currentData: MutableStateFlow<Result<ResponseModel<String?>>> =
            MutableStateFlow(Result.loading())
        viewModelScope.launch {
            eventRepository.createEventReminder(body).collect {
                currentData.value = it
            }
        }
        return currentData
    }

    fun deleteEventReminder(itemId: String): StateFlow<Result<ResponseModel<Void?>>> {
        val currentData: MutableStateFlow<Result<ResponseModel<Void?>>> =
            MutableStateFlow(Result.loading())
        viewModelScope.launch {
            eventRepository.deleteEventReminder(itemId).collect {
                currentData.value = it
            }
        }
        return currentData
    }


    fun allCreatedEventsByMe(
        eventId: String? = null,
        pageSize: Int = 30,
        fetch: Boolean = true
    ): LiveData<PagingData<EventModel>?> {
        // With fetch = false and a list already loaded, the existing paging flow is reused as it
        // is.
        if (_allCreatedEventsByMeData.value == null || fetch) {
            // Observers get an empty list right away instead of the previous query's items.
            _allCreatedEventsByMeData.value = PagingData.from(arrayListOf())
            // Events recorded against the old data are dropped so they are not replayed onto the
            // new result.
            allCreatedEventsByMeDataEvents.value = listOf()
            allCreatedEventsByMeJob?.cancel()
            allCreatedEventsByMeJob = viewModelScope.launch {
                // cachedIn uses the job's own scope, so cancelling allCreatedEventsByMeJob also
                // releases the cached pages.
                eventRepository.getAllCreatedEventsByMe(eventId, pageSize).let { pagingData ->
                    // Replay the pending view events on top of every emitted page set
                    pagingData.cachedIn(this).combine(allCreatedEventsByMeDataEvents) { data, list ->
                        var currentData = data
                        // Events apply in order. For example, Remove for id 5 and then
                        // InsertItemHeader with an entity of id 5 leaves that entity at the top,
                        // because the filter runs before the insert.
                        list.forEach {
                            currentData = applyEvents(currentData, it)
                        }
                        currentData
                    }.collect {
                        _allCreatedEventsByMeData.value = it
                    }
                }
            }
        }
        // asLiveData makes a new LiveData wrapper on each call, backed by the same StateFlow.
        return allCreatedEventsByMeData.asLiveData()
    }


    fun allTodayReminders(
    ): StateFlow<Result<ResponseModel<ArrayList<TodayReminderModel>>>> {
        // Same refetch rule as allEvents: missing data, an ERROR status or a set flag starts a new
        // request.
        if (_allTodayRemindersData.value.data == null || _allTodayRemindersData.value.status == Status.ERROR || fetchAllTodayRemindersData) {
            fetchAllTodayRemindersData = false
            _allTodayRemindersData.value = Result.loading()
            viewModelScope.launch {
                eventRepository.getAllTodayReminders().collect {
                    _allTodayRemindersData.value = it
                }
            }
        }
        return allTodayRemindersData
    }

    /**
     * A new list is assigned instead of being changed in place so the StateFlow emits and combine
     * runs again over all recorded events; the list grows until the next reload.
     */
    fun allCreatedEventsByMeOnViewEvent(pagingViewEvents: PagingViewEvents<EventModel>) {
        allCreatedEventsByMeDataEvents.value =
            allCreatedEventsByMeDataEvents.value + pagingViewEvents
    }

    private fun applyEvents(
        paging: PagingData<EventModel>,
        pagingViewEvents: PagingViewEvents<EventModel>
    ): PagingData<EventModel> {
        // The when is used as an expression, so adding a PagingViewEvents subtype without a branch
        // here fails to compile.
        return when (pagingViewEvents) {
            is PagingViewEvents.Remove -> paging.filter { it.id != pagingViewEvents.id }
            is PagingViewEvents.Edit -> paging.map {
                // Matching is by id only, so every loaded item with that id is replaced by the
                // edited entity.
                if (pagingViewEvents.entity.id == it.id)
                    pagingViewEvents.entity else it
            }

            is PagingViewEvents.InsertItemHeader -> paging.insertHeaderItem(
                item = pagingViewEvents.entity
            )

            is PagingViewEvents.InsertItemFooter -> paging.insertFooterItem(
                item = pagingViewEvents.entity
            )
        }
    }

    /**
     * Only the event list and detail are flagged; today's reminders have their own reset in
     * resetAllTodayRemindersData.
     */
    fun resetAllData() {
        fetchAllEvents = true
        fetchEventDetail = true
    }

    /**
     * The next allTodayReminders call fetches again even if the cached result succeeded.
     */
    fun resetAllTodayRemindersData() {
        fetchAllTodayRemindersData = true
    }

}
