/*
 * Exercises events, time cards and work leaves through fresh signed-in sessions. Each test checks
 * that a created item reads back and that the server rejects the one invalid input each area has.
 * Check-in depends on order: the member must be put on the free-access list before checkIn
 * succeeds.
 */
package app.bridavex.taskeep.webservice

import android.app.Application
import app.bridavex.taskeep.model.body.CheckInCheckOutBodyModel
import app.bridavex.taskeep.model.body.CreateEventBodyModel
import app.bridavex.taskeep.model.body.FreeAccessConfigForCheckInBodyModel
import app.bridavex.taskeep.model.body.SubmitWorkLeaveBodyModel
import app.bridavex.taskeep.webservice.repositories.EventRepository
import app.bridavex.taskeep.webservice.repositories.TimeCardConfigRepository
import app.bridavex.taskeep.webservice.repositories.TimeCardRepository
import app.bridavex.taskeep.webservice.repositories.WorkLeaveRepository
import app.bridavex.taskeep.webservice.viewmodel.EventViewModel
import app.bridavex.taskeep.webservice.viewmodel.TimeCardViewModel
import app.bridavex.taskeep.webservice.viewmodel.WorkLeaveViewModel
import app.bridavex.taskeep.webservice.viewmodel.filter.TimeCardConfigViewModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Events, time cards and work leaves. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CalendarTest {

    @Test
    fun events() {
        val api = Web.signIn().api
        // startTimeAt is a local ISO date-time string, and the returned id is used to read the
        // event back.
        val id = EventViewModel(api, EventRepository(api)).createEvent(CreateEventBodyModel(title = "Standup", startTimeAt = "2030-01-02T10:00:00")).success().data!!
        assertEquals("Standup", EventViewModel(api, EventRepository(api)).getEventDetail(id).success().data!!.title)
        // Leaving startTimeAt out makes the server refuse the event with a message naming the
        // field.
        assertEquals("startTimeAt is required", EventViewModel(api, EventRepository(api)).createEvent(CreateEventBodyModel(title = "Sometime")).errorMessage())
    }

    @Test
    fun timeCardsAndWorkLeaves() {
        val session = Web.signIn()
        val api = session.api
        val timeCards = TimeCardViewModel(api, TimeCardRepository(api))
        // Before any configuration, the member may not check in this way.
        assertEquals("You cannot check in or out this way", timeCards.checkIn(CheckInCheckOutBodyModel()).errorMessage())
        // Putting session.memberId on the free-access list is what lets the same checkIn call
        // succeed next.
        TimeCardConfigViewModel(api, TimeCardConfigRepository(api)).updateFreeAccessConfigForCheckIn(FreeAccessConfigForCheckInBodyModel(arrayListOf(session.memberId))).success()
        timeCards.checkIn(CheckInCheckOutBodyModel()).success()
        val running = timeCards.getTimeCardInRunning().success().data!!
        // Comparing pairs checks the owner and the running flag in one assertion.
        assertEquals(session.memberId to true, running.memberId to running.isInProcess)

        val workLeaves = WorkLeaveViewModel(api, WorkLeaveRepository(api))
        workLeaves.submitWorkLeave(SubmitWorkLeaveBodyModel("2030-01-02T00:00:00", "2030-01-03T00:00:00", "Trip")).success()
        // A start after the end, here with the end one day earlier, is refused. The reason
        // argument is left out in this call.
        assertEquals("A work leave needs a start before its end",
            workLeaves.submitWorkLeave(SubmitWorkLeaveBodyModel("2030-01-03T00:00:00", "2030-01-02T00:00:00")).errorMessage())
    }
}
