/*
 * Exposes the event and reminder endpoints of ApiService as Kotlin flows. Each non-paged method
 * builds a cold flow that, when collected, makes one ApiService call wrapped by GetResponse, emits
 * that single Result and completes, with the work moved to Dispatchers.IO by flowOn. The
 * created-by-me list instead goes through CreatePager and yields PagingData.
 */
package app.bridavex.taskeep.webservice.repositories

import androidx.paging.PagingData
import app.bridavex.taskeep.model.EventModel
import app.bridavex.taskeep.model.TodayReminderModel
import app.bridavex.taskeep.model.body.CreateEventBodyModel
import app.bridavex.taskeep.model.body.CreateEventReminderBodyModel
import app.bridavex.taskeep.model.body.FilterEventBodyModel
import app.bridavex.taskeep.webservice.ApiService
import ir.bridavex.rubinawebservice.model.ResponseModel
import ir.bridavex.rubinawebservice.model.Result
import ir.bridavex.rubinawebservice.utils.CreatePager
import ir.bridavex.rubinawebservice.webservice.GetResponse
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * apiService comes from the injection graph and is the only dependency, so the repository keeps no
 * state of its own between calls.
 */
class EventRepository @Inject constructor(val apiService: ApiService) {
    /**
     * Nothing is requested until the flow is collected, and each new collection repeats the
     * request.
     */
    suspend fun createEvent(body: CreateEventBodyModel): Flow<Result<ResponseModel<String>>> = flow {
        emit(GetResponse { apiService.createEvent(body) })
    }.flowOn(Dispatchers.IO)

    suspend fun editEvent(body: CreateEventBodyModel): Flow<Result<ResponseModel<String>>> = flow {
        emit(GetResponse { apiService.editEvent(body) })
    }.flowOn(Dispatchers.IO)

    /**
     * ignoreDate defaults to null and is forwarded unchanged, so callers may omit it.
     */
    suspend fun deleteEvent(eventId: String, ignoreDate: String? = null): Flow<Result<ResponseModel<Void>>> = flow {
        emit(GetResponse { apiService.deleteEvent(eventId, ignoreDate) })
    }.flowOn(Dispatchers.IO)

    suspend fun getAllEvents(body: FilterEventBodyModel): Flow<Result<ResponseModel<ArrayList<EventModel>>>> = flow {
        emit(GetResponse { apiService.getAllEvents(body) })
    }.flowOn(Dispatchers.IO)

    // Paged source: the pager supplies the page number for each request
    suspend fun getAllCreatedEventsByMe(eventId: String? = null, pageSize:Int=30): Flow<PagingData<EventModel>> = CreatePager(pageSize) { page ->
        apiService.createdEventsByMe(eventId, pageSize, page)
    }.flow

    suspend fun getEventDetail(itemId: String): Flow<Result<ResponseModel<EventModel>>> = flow {
        emit(GetResponse { apiService.getEventDetail(itemId) })
    }.flowOn(Dispatchers.IO)

    suspend fun createEventReminder(body: CreateEventReminderBodyModel): Flow<Result<ResponseModel<String>>> = flow {
        emit(GetResponse { apiService.createEventReminder(body) })
    }.flowOn(Dispatchers.IO)

    suspend fun deleteEventReminder(itemId: String): Flow<Result<ResponseModel<Void>>> = flow {
        emit(GetResponse { apiService.deleteEventReminder(itemId) })
    }.flowOn(Dispatchers.IO)

    /**
     * No filter or argument is sent from here, so which reminders come back is left entirely to
     * the api call.
     */
    suspend fun getAllTodayReminders(): Flow<Result<ResponseModel<ArrayList<TodayReminderModel>>>> = flow {
        emit(GetResponse { apiService.getAllTodayReminders() })
    }.flowOn(Dispatchers.IO)
}
