/*
 * Wraps each ApiService time-card call in a cold Kotlin flow for callers. Single-request methods
 * build a flow that, when collected, runs the call inside GetResponse and emits that one result,
 * with flowOn(Dispatchers.IO) moving the request off the collector's dispatcher. Listing methods
 * instead hand CreatePager a lambda that fetches a given page number with fixed filters and return
 * the pager's flow. No state is kept between calls beyond the injected ApiService.
 */
package app.bridavex.taskeep.webservice.repositories

import app.bridavex.taskeep.model.body.CheckInCheckOutBodyModel
import app.bridavex.taskeep.model.body.EditTimeCardBodyModel
import app.bridavex.taskeep.webservice.ApiService
import ir.bridavex.rubinawebservice.utils.CreatePager
import ir.bridavex.rubinawebservice.utils.orDefault
import ir.bridavex.rubinawebservice.webservice.GetResponse
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class TimeCardRepository @Inject constructor(
    val apiService: ApiService,
) {

    /**
     * Nothing is sent until the returned flow is collected, and each collection runs the request
     * again, so collecting the same flow twice sends two check-ins.
     */
    suspend fun checkIn(body: CheckInCheckOutBodyModel) = flow {
        emit(GetResponse { apiService.checkIn(body) })
    }.flowOn(Dispatchers.IO)

    suspend fun checkOut(body: CheckInCheckOutBodyModel) = flow {
        emit(GetResponse { apiService.checkOut(body) })
    }.flowOn(Dispatchers.IO)

    suspend fun editTimeCard(body: EditTimeCardBodyModel) = flow {
        emit(GetResponse { apiService.editTimeCard(body) })
    }.flowOn(Dispatchers.IO)

    /**
     * The dates and pageSize are captured once, so every page the pager asks for uses the same
     * range and size; only pageNumber changes between requests.
     */
    suspend fun allTimeCards(
        fromDate: String? = null,
        toDate: String? = null,
        pageSize: Int = 30
    ) = CreatePager(pageSize) { pageNumber ->
        apiService.allTimeCards(
            fromDate,
            toDate,
            pageSize = pageSize,
            pageNumber = pageNumber
        )
    }.flow

    /**
     * membersId is forwarded unchanged, including when it is null.
     */
    suspend fun allOtherUsersTimeCards(
        membersId: ArrayList<String>? = null,
        fromDate: String? = null,
        toDate: String? = null,
        pageSize: Int = 30
    ) = CreatePager(pageSize) { pageNumber ->
        apiService.otherUsersTimeCards(
            membersId = membersId,
            fromDate = fromDate,
            toDate = toDate,
            pageSize = pageSize,
            pageNumber = pageNumber
        )
    }.flow

    suspend fun allGroupedTimeCards(
        fromDate: String? = null,
        toDate: String? = null,
        pageSize: Int = 30
    ) = CreatePager(pageSize) { pageNumber ->
        apiService.allGroupedTimeCards(
            fromDate,
            toDate,
            pageSize = pageSize,
            pageNumber = pageNumber
        )
    }.flow

    suspend fun allOtherUsersGroupedTimeCards(
        membersId: ArrayList<String>? = null,
        fromDate: String? = null,
        toDate: String? = null,
        pageSize: Int = 30
    ) = CreatePager(pageSize) { pageNumber ->
        apiService.otherUsersGroupedTimeCards(
            membersId,
            fromDate,
            toDate,
            pageSize = pageSize,
            pageNumber = pageNumber
        )
    }.flow

    /**
     * Makes one request for page 1 instead of paging. The default of 5 applies only when the
     * argument is omitted; an explicit null is replaced through orDefault before the call. For
     * example, allTimeCardsWithoutPaging() requests page 1 with a page size of 5.
     */
    suspend fun allTimeCardsWithoutPaging(
        fromDate: String? = null,
        toDate: String? = null,
        pageSize: Int? = 5,
    ) = flow {
        emit(
            GetResponse {
                apiService.allTimeCards(
                    fromDate = fromDate,
                    toDate = toDate,
                    pageSize = pageSize.orDefault(),
                    pageNumber = 1,
                )
            }
        )
    }.flowOn(Dispatchers.IO)

    suspend fun getTimeCardInRunning(fromDate: String? = null, toDate: String? = null) = flow {
        emit(GetResponse { apiService.getTimeCardInRunning(fromDate, toDate) })
    }.flowOn(Dispatchers.IO)

    /**
     * Both dates are optional and are passed through as given, null included.
     */
    suspend fun getTimeCardTotalMinutes(fromDate: String? = null, toDate: String? = null) = flow {
        emit(GetResponse { apiService.getTimeCardTotalMinutes(fromDate, toDate) })
    }.flowOn(Dispatchers.IO)

    suspend fun getOtherUsersTimeCardTotalMinutes(
        membersId: ArrayList<String>? = null,
        fromDate: String? = null,
        toDate: String? = null
    ) = flow {
        emit(
            GetResponse {
                apiService.getOtherUsersTimeCardTotalMinutes(
                    membersId,
                    fromDate,
                    toDate
                )
            }
        )
    }.flowOn(Dispatchers.IO)

    /**
     * A null timeCardId is forwarded to the API as is.
     */
    suspend fun getTimeCardActivities(
        timeCardId: String? = null
    ) = flow {
        emit(GetResponse { apiService.getTimeCardActivities(timeCardId) })
    }.flowOn(Dispatchers.IO)

}
