/*
 * Drives the members, events, calendar, file download, image viewer, video player and file
 * management screens of MainActivity under Robolectric. Data is seeded through the session's api,
 * and each test then checks both what the screen shows and what the api reports back. Each test
 * signs in with Web.signIn and may seed members, events, tasks or files with the private helpers.
 * It then starts the activity with that session and moves by tab or by the main nav controller.
 * Helpers such as openCreateEvent, openAlan and openStandup assert that they reached their
 * destination, so a failed navigation stops the test at that step rather than at a later lookup.
 */
package app.bridavex.taskeep.view.pages.main.members

import android.os.Looper
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.media3.ui.PlayerView
import androidx.recyclerview.widget.RecyclerView
import app.bridavex.taskeep.R
import app.bridavex.taskeep.di.AppModule
import app.bridavex.taskeep.model.FileModel
import app.bridavex.taskeep.model.body.AddMemberBodyModel
import app.bridavex.taskeep.model.body.ChangeFullNameBodyModel
import app.bridavex.taskeep.model.body.CreateEventBodyModel
import app.bridavex.taskeep.model.body.CreateProjectBodyModel
import app.bridavex.taskeep.model.body.CreateTaskBodyModel
import app.bridavex.taskeep.model.body.UploadGroupFilesBodyModel
import app.bridavex.taskeep.view.JobTest
import app.bridavex.taskeep.view.MainActivity
import app.bridavex.taskeep.view.pages.main.calendar.CalendarFragment
import app.bridavex.taskeep.view.pages.main.events.AllEventsFragment
import app.bridavex.taskeep.view.pages.main.events.detail.DetailEventFragment
import app.bridavex.taskeep.view.pages.main.filemanagement.detail.DetailFileManagementFragment
import app.bridavex.taskeep.view.pages.main.files.image.ImageViewerFragment
import app.bridavex.taskeep.view.pages.main.members.detail.DetailMemberFragment
import app.bridavex.taskeep.view.pages.main.members.detail.fragments.charts.DetailMemberChartsFragment
import app.bridavex.taskeep.view.pages.main.members.detail.fragments.executetimes.DetailMemberExecuteTimesFragment
import app.bridavex.taskeep.view.pages.main.members.detail.fragments.projects.DetailMemberProjectsFragment
import app.bridavex.taskeep.view.pages.main.members.detail.fragments.tasks.DetailMemberTasksFragment
import app.bridavex.taskeep.webservice.Session
import app.bridavex.taskeep.webservice.Web
import app.bridavex.taskeep.webservice.viewmodel.FilesViewModel
import com.google.android.material.tabs.TabLayout
import ir.bridavex.standardcomponent.bottomsheet.emojipicker.EmojiPickerBottomSheet
import ir.bridavex.standardcomponent.utils.navigateWithAnimation
import ir.bridavex.standardcomponent.view.ButtonComponent
import ir.bridavex.standardcomponent.view.HeaderSectionComponent
import java.io.File
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import timber.log.Timber

/**
 * The jobs of the member, event, calendar, file and file management pages, each from MainActivity's start against the backend
 * stand-in. The jobs that read the events list's rows run on a phone's screen, so that the list (a scrolling list under
 * the app bar) holds the rows they seed.
 */
@RunWith(RobolectricTestRunner::class)
class MemberEventAndFileJobsTest : JobTest() {
    /** Two members in one work group: the owner "Ada Lovelace" (signed in) and "Alan Turing", added by his number. */
    private fun twoMembers(): Session {
        // The second account signs in and names itself first, so the session made next is the one
        // returned and the one whose group it joins.
        val other = Web.signIn()
        runBlocking { other.api.changeFullName(ChangeFullNameBodyModel("Alan", "Turing")) }
        val session = Web.signIn()
        runBlocking {
            session.api.changeFullName(ChangeFullNameBodyModel("Ada", "Lovelace"))
            // addMember takes the other account's mobile number, the same value the add-member
            // sheet is typed with in addAMemberShowsThemInTheList.
            session.api.addMember(AddMemberBodyModel(other.mobile))
        }
        return session
    }

    /**
     * Creates a personal 30-minute event with repetitiveType 0 and no repetitive values, starting
     * today at the given hour; hour 10 gives today's date followed by T10:00:00 in ISO local form.
     */
    private fun event(session: Session, title: String, hour: Int) = runBlocking {
        session.api.createEvent(CreateEventBodyModel(title = title, isPersonal = true, durationTimeMin = 30, repetitiveType = 0,
            startTimeAt = LocalDate.now().atTime(hour, 0).format(DateTimeFormatter.ISO_LOCAL_DATE_TIME)))
    }

    /**
     * Reaches the create-event page through the events tab's create button and fails the test if
     * the navigation did not land there.
     */
    private fun MainActivity.openCreateEvent() {
        tab(R.id.events_nav_graph, R.id.allEventsFragment)
        click(R.id.createEventButton)
        assertTrue(at(R.id.createEventFragment))
    }

    @Test
    fun membersListShowsTheWorkGroupsMembers() {
        // twoMembers gives the signed-in account a group of two, so both full names must be
        // listed, the signed-in owner included.
        startSignedIn(twoMembers()).tab(R.id.members_nav_graph, R.id.allMembersFragment)
        // The failure message lists every text on screen, so a missing name can be told apart from
        // a misspelled one.
        assertTrue(texts().toString(), shows("Ada Lovelace", "Alan Turing"))
    }

    @Test
    @Config(qualifiers = "w400dp-h800dp")
    fun allEventsShowsTodaysEvents() {
        val session = Web.signIn()
        // Both events fall today, at 10:00 and 15:00, and are seeded before the activity starts so
        // the events list loads them when it opens.
        event(session, "Standup", 10)
        event(session, "Review", 15)
        startSignedIn(session).tab(R.id.events_nav_graph, R.id.allEventsFragment)
        assertTrue(texts().toString(), shows("Standup", "Review"))
    }

    @Test
    fun createAnEventWithoutATitleIsRefused() {
        val activity = startSignedIn()
        activity.openCreateEvent()
        click(R.id.confirmButton)
        // With no title typed, confirming must show the empty-title string.
        assertTrue(texts().toString(), shows(activity.getString(R.string.str_title_is_empty)))
    }

    @Test
    fun createAnEventStoresIt() {
        val session = Web.signIn()
        val activity = startSignedIn(session)
        activity.openCreateEvent()
        type(R.id.titleEditText, "Retro")
        click(R.id.confirmButton)
        // The store is polled until it holds exactly one event titled Retro; any extra event,
        // including a second copy from a double submit, makes the list unequal.
        assertTrue(waitFor { runBlocking { session.api.createdEventsByMe().body()!!.data!!.map { it.title } } == listOf("Retro") })
        // After saving, the form returns to the all-events page; the message names the current
        // destination if it did not.
        assertTrue("at " + activity.mainNav().currentDestination, activity.at(R.id.allEventsFragment))
    }

    @Test
    fun createAnEventStoresTheColourPickedInTheColourPicker() {
        val session = Web.signIn()
        val activity = startSignedIn(session)
        activity.openCreateEvent()
        type(R.id.titleEditText, "Retro")
        click(R.id.colorSelector6)
        // The hex field takes the six digits without a leading hash.
        type(R.id.colorHexEditText, "FF5722")
        confirmSheet()
        // The picker stays up after its confirm; the user closes it.
        clickOnTop(R.id.BSFB_cancelButton)
        click(R.id.confirmButton)
        assertTrue(waitFor { runBlocking { session.api.createdEventsByMe().body()!!.data!! }.any { it.title == "Retro" } })
        // The typed FF5722 comes back with a full-alpha FF prefix and a hash as #FFFF5722, and
        // single() also requires that only one event was stored.
        assertEquals("#FFFF5722", runBlocking { session.api.createdEventsByMe().body()!!.data!! }.single().colorHex)
    }

    @Test
    fun theNewEventsEmojiPickerComesBackWhenThePhoneIsTurned() {
        val activity = startSignedIn()
        activity.openCreateEvent()
        // The avatar opens the emoji picker sheet before the phone is turned.
        click(R.id.avatarComponent)
        activity.shown<EmojiPickerBottomSheet>()
        // The sheet found after activity.turn() must still be added to its fragment manager.
        assertTrue(activity.turn().shown<EmojiPickerBottomSheet>().isAdded)
    }

    /** Clicks the shown view with this id in the topmost window (a sheet or popup over the page). */
    private fun clickOnTop(id: Int) {
        // Only the last root window is searched, so a view with the same id on the page below is
        // never clicked; the wait gives a sheet time to appear.
        assertTrue(waitFor { views(roots().last()).any { it.id == id && it.isShown } })
        views(roots().last()).first { it.id == id && it.isShown }.performClick()
        // Idling the main looper runs the work the click posted before the caller's next step.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun addAMemberShowsThemInTheList() {
        val other = Web.signIn()
        // Grace Hopper is a separate account outside the group, to be added through the add-member
        // sheet rather than the api.
        runBlocking { other.api.changeFullName(ChangeFullNameBodyModel("Grace", "Hopper")) }
        val activity = startSignedIn(twoMembers())
        activity.tab(R.id.members_nav_graph, R.id.allMembersFragment)
        // Waiting for Alan confirms that the list has loaded before the add sheet opens.
        assertTrue(shows("Alan Turing"))
        click(R.id.addNewMemberButton)
        type(R.id.userNameEditText, other.mobile)
        confirmSheet()
        assertTrue(texts().toString(), shows("Ada Lovelace", "Alan Turing", "Grace Hopper"))
    }

    @Test
    fun addingAnUnknownUserIsRefused() {
        startSignedIn(twoMembers()).tab(R.id.members_nav_graph, R.id.allMembersFragment)
        assertTrue(shows("Alan Turing"))
        // The number comes from Web.newMobile and is never signed in with, and the refusal message
        // must quote it back exactly as typed.
        val unknown = Web.newMobile()
        click(R.id.addNewMemberButton)
        type(R.id.userNameEditText, unknown)
        confirmSheet()
        assertTrue(texts().toString(), shows("User $unknown not found"))
    }

    /**
     * Opens Alan Turing's detail page by his name in the members list; callers need twoMembers'
     * seeding for that name to exist.
     */
    private fun MainActivity.openAlan() {
        tab(R.id.members_nav_graph, R.id.allMembersFragment)
        clickText("Alan Turing")
        assertTrue(at(R.id.detailMemberFragment))
    }

    @Test
    fun aMembersDetailTabsShowTheirPages() {
        val session = twoMembers()
        runBlocking {
            // Alan's member id is read from the group's member list by full name, and both
            // projects list him as a member so that his detail page shows them.
            val alan = session.api.allMembers().body()!!.data!!.first { it.fullName == "Alan Turing" }.id!!
            listOf("Apollo", "Gemini").forEach { session.api.createProject(CreateProjectBodyModel(it, membersId = listOf(alan))) }
        }
        val activity = startSignedIn(session)
        activity.openAlan()
        assertTrue(texts().toString(), shows("Alan Turing", "Apollo", "Gemini"))
        val tabs = view<TabLayout>(R.id.tabLayout)
        // The tab count of four is awaited before any tab is selected; the class list below must
        // follow the tab order, index for index.
        assertTrue(waitFor { tabs.tabCount == 4 })
        listOf(DetailMemberProjectsFragment::class.java, DetailMemberTasksFragment::class.java, DetailMemberChartsFragment::class.java,
            DetailMemberExecuteTimesFragment::class.java).forEachIndexed { i, page ->
            tabs.getTabAt(i)!!.select()
            // A page counts as shown when an instance of its class, among the fragments reachable
            // from the detail page, is resumed and has its view created.
            assertTrue(page.simpleName, waitFor { all(activity.find<DetailMemberFragment>()!!).any { page.isInstance(it) && it.isResumed && it.view != null } })
        }
    }

    @Test
    fun editAMemberStoresTheirJobTitle() {
        val session = twoMembers()
        val activity = startSignedIn(session)
        activity.openAlan()
        // The edit entry sits in the detail page's app bar menu, which appBarMenu opens before the
        // item is clicked by its text.
        appBarMenu(activity.find<DetailMemberFragment>()!!)
        clickText(activity.getString(R.string.str_edit))
        assertTrue(activity.at(R.id.editMemberFragment))
        type(R.id.jobTitleEditText, "Cryptanalyst")
        click(R.id.confirmButton)
        // The job title typed on the edit page is stored in the member's aboutDesc field, read
        // back by polling the member list.
        assertTrue(waitFor { runBlocking { session.api.allMembers().body()!!.data!!.first { it.fullName == "Alan Turing" }.aboutDesc } == "Cryptanalyst" })
        assertTrue(activity.at(R.id.detailMemberFragment))
    }

    @Test
    @Config(qualifiers = "w400dp-h800dp")
    fun eventsICreatedAreListed() {
        val session = twoMembers()
        // Events are seeded before start so that both are on the all-events page; the same titles
        // must then appear on the created-by-me page reached through the menu.
        event(session, "Standup", 10)
        event(session, "Review", 15)
        val activity = startSignedIn(session)
        activity.tab(R.id.events_nav_graph, R.id.allEventsFragment)
        assertTrue(shows("Standup", "Review"))
        appBarMenu(activity.find<AllEventsFragment>()!!)
        clickText(activity.getString(R.string.str_events_created_by_me))
        assertTrue(activity.at(R.id.createdEventsByMeFragment))
        assertTrue(texts().toString(), shows("Standup", "Review"))
    }

    @Test
    @Config(qualifiers = "w400dp-h800dp")
    fun deletingAOneOffEventICreatedAsksOnlyToConfirm() {
        val session = Web.signIn()
        event(session, "Standup", 10)
        val activity = startSignedIn(session)
        activity.tab(R.id.events_nav_graph, R.id.allEventsFragment)
        appBarMenu(activity.find<AllEventsFragment>()!!)
        clickText(activity.getString(R.string.str_events_created_by_me))
        assertTrue(activity.at(R.id.createdEventsByMeFragment))
        // The delete action is behind the menu icon of the row that holds the text Standup.
        clickInRow("Standup", R.id.menuIcon)
        clickText(activity.getString(R.string.str_delete))
        // For an event without repeats the sheet shows the delete-event description, and a single
        // confirm must leave the created-by-me list empty.
        assertTrue(texts().toString(), shows(activity.getString(R.string.str_delete_event_desc)))
        confirmSheet()
        assertTrue(waitFor { runBlocking { session.api.createdEventsByMe().body()!!.data!! }.isEmpty() })
    }

    /** The events page's month and day strip shows only in the calendar type, its week from the right; its and the calendar page's see-all button show their word. */
    @Test
    fun theEventsCalendarStripShowsOnlyInTheCalendarTypeAndSeeAllShowsItsWord() {
        val activity = startSignedIn()
        activity.tab(R.id.events_nav_graph, R.id.allEventsFragment)
        val page = activity.find<AllEventsFragment>()!!.requireView()
        // The four strip views are looked up once, so the later checks follow the same view
        // objects through the type switch; each must exist even while hidden.
        val strip = listOf(R.id.selectMonthButton, R.id.goToTodayButton, R.id.horizontalDaysRV, R.id.seeAllDaysButton).map { page.findViewById<View>(it)!! }
        assertTrue(waitFor { page.findViewById<View>(R.id.showTypeItem)!!.isShown })
        // In the type shown first, every strip view is hidden.
        assertTrue(strip.none { it.isShown })
        click(R.id.showTypeItem)
        clickText(activity.getString(R.string.str_calendar))
        assertTrue(waitFor { strip.all { it.isShown } })
        // The week runs from the right, as the code lays it out and the day names above it read (Saturday first).
        val week = views(strip[2]).filterIsInstance<RecyclerView>().last()
        // Position 0 lies to the right of the last position, so the row is laid out from right to
        // left.
        assertTrue(week.layoutManager!!.run { findViewByPosition(0)!!.left > findViewByPosition(week.adapter!!.itemCount - 1)!!.left })
        val seeAll = activity.getString(R.string.str_see_all)
        // The see-all button's title view must read exactly the see-all string.
        assertEquals(seeAll, page.findViewById<ButtonComponent>(R.id.seeAllDaysButton)!!.titleText!!.text.toString())
        activity.tab(R.id.calendar_nav_graph, R.id.calendarFragment)
        // The calendar page has its own seeAllDaysButton with the same id, so the lookup goes
        // through that fragment's view.
        val button = activity.find<CalendarFragment>()!!.requireView().findViewById<ButtonComponent>(R.id.seeAllDaysButton)!!
        assertTrue(waitFor { button.isShown })
        assertEquals(seeAll, button.titleText!!.text.toString())
    }

    /**
     * Seeds two events after the activity has started but before the events tab opens, then opens
     * Standup's detail; Review exists so the detail can be checked for showing only the picked
     * event.
     */
    private fun MainActivity.openStandup(session: Session) {
        event(session, "Standup", 10)
        event(session, "Review", 15)
        tab(R.id.events_nav_graph, R.id.allEventsFragment)
        clickText("Standup")
        assertTrue(at(R.id.detailEventFragment))
    }

    @Test
    fun anEventsDetailShowsIt() {
        val session = Web.signIn()
        val activity = startSignedIn(session)
        activity.openStandup(session)
        // An exact trimmed match keeps a longer text that merely contains Standup from passing.
        assertTrue(texts().toString(), waitFor { texts().any { it.trim() == "Standup" } })
        // No text on the detail page may mention the other event.
        assertTrue(texts().none { "Review" in it })
    }

    @Test
    fun aMonthlyEventsDetailNamesItsDay() {
        val session = Web.signIn()
        val today = LocalDate.now()
        runBlocking {
            // repetitiveType 2 with repeatDay set to today's day of the month seeds a repeating
            // event that starts today at 10:00.
            session.api.createEvent(CreateEventBodyModel(title = "Rent", isPersonal = true, durationTimeMin = 30, repetitiveType = 2,
                repetitiveValues = arrayListOf(CreateEventBodyModel.RepetitiveModel(repeatDay = today.dayOfMonth)),
                startTimeAt = today.atTime(10, 0).format(DateTimeFormatter.ISO_LOCAL_DATE_TIME)))
        }
        val activity = startSignedIn(session)
        activity.tab(R.id.events_nav_graph, R.id.allEventsFragment)
        clickText("Rent")
        assertTrue(activity.at(R.id.detailEventFragment))
        // The expected day text is the template with the day number put in place of %s, so on the
        // 7th it reads as the template with 7; a text must start with the monthly label and end
        // with it.
        val day = activity.getString(R.string.str_day_number_template).replace("%s", today.dayOfMonth.toString())
        assertTrue(texts().toString(), waitFor { texts().any { it.startsWith(activity.getString(R.string.str_monthly)) && it.endsWith(day) } })
    }

    @Test
    fun aReminderIsStoredForTheEvent() {
        val session = Web.signIn()
        val activity = startSignedIn(session)
        activity.openStandup(session)
        // The add-reminder control is the left button of the reminders section header, clicked
        // directly on that component.
        activity.find<DetailEventFragment>()!!.requireView().findViewById<HeaderSectionComponent>(R.id.remindersTitleParent)!!.leftButton!!.performClick()
        // The thirty-minutes option is in the sheet over the page, so only the top window is
        // searched.
        clickOnTop(R.id.thirtyMinutesAgoItem)
        confirmSheet()
        // itemId is the id of the event the detail page shows; exactly one reminder of 30 minutes
        // must then be stored for it.
        val id = activity.find<DetailEventFragment>()!!.itemId
        assertTrue(waitFor { runBlocking { session.api.getEventDetail(id).body()!!.data!!.reminders!!.map { it.remindBeforeMins } } == listOf(30) })
    }

    @Test
    fun anEventRepeatsWeekly() {
        val session = Web.signIn()
        val activity = startSignedIn(session)
        activity.openCreateEvent()
        type(R.id.titleEditText, "Gym")
        // Tapping the date field opens the repeat page.
        tapField(R.id.eventDateEditText)
        assertTrue(activity.at(R.id.repeatEventFragment))
        tapField(R.id.repeatTypeEditText)
        clickText(activity.getString(R.string.str_weekly))
        click(R.id.confirmButton)
        // The first confirm, with weekly chosen and no weekday picked, is refused with the
        // days-not-set message.
        assertTrue(texts().toString(), shows(activity.getString(R.string.str_repetitive_days_not_set)))
        tapField(R.id.repeatWeeklyEditText)
        clickText(activity.getString(R.string.str_monday))
        confirmSheet()
        // This confirm returns to the create form with the repeat set; the next one creates the
        // event.
        click(R.id.confirmButton)
        assertTrue(activity.at(R.id.createEventFragment))
        click(R.id.confirmButton)
        assertTrue(waitFor { runBlocking { session.api.createdEventsByMe().body()!!.data!! }.any { it.title == "Gym" } })
        assertTrue(activity.at(R.id.allEventsFragment))
        val gym = runBlocking { session.api.createdEventsByMe().body()!!.data!! }.single()
        // Weekly is stored as repetitiveType 1, and Monday as repeatDayOfWeek 1.
        assertEquals(1, gym.repetitiveType)
        assertEquals(listOf(1), gym.repetitiveValues.map { it.repeatDayOfWeek })
    }

    @Test
    fun aWeeklyEventSwitchedToOnceWithoutADayIsRefused() {
        val activity = startSignedIn()
        activity.openCreateEvent()
        type(R.id.titleEditText, "Gym")
        tapField(R.id.eventDateEditText)
        tapField(R.id.repeatTypeEditText)
        clickText(activity.getString(R.string.str_weekly))
        tapField(R.id.repeatWeeklyEditText)
        clickText(activity.getString(R.string.str_monday))
        confirmSheet()
        click(R.id.confirmButton)
        assertTrue(activity.at(R.id.createEventFragment))
        // Back on the form, the repeat page is reopened and switched to once; with no event day
        // chosen, confirming is refused and the user stays on the repeat page.
        tapField(R.id.eventDateEditText)
        assertTrue(activity.at(R.id.repeatEventFragment))
        tapField(R.id.repeatTypeEditText)
        clickText(activity.getString(R.string.str_once_without_repeat))
        click(R.id.confirmButton)
        assertTrue(texts().toString(), shows(activity.getString(R.string.str_event_day_not_set)))
        assertTrue(activity.at(R.id.repeatEventFragment))
    }

    /**
     * Creates a task owned by the signed-in member, due at 17:00 on the given day.
     */
    private fun task(session: Session, title: String, due: LocalDate) = runBlocking {
        session.api.createTask(CreateTaskBodyModel(title = title, ownersId = arrayListOf(session.memberId), endAt = due.atTime(17, 0).format(DateTimeFormatter.ISO_LOCAL_DATE_TIME)))
    }

    @Test
    fun theCalendarShowsTasksDueTodayInTheStoredCalendarType() {
        val session = Web.signIn()
        task(session, "Pay rent", LocalDate.now())
        task(session, "Call mom", LocalDate.now())
        task(session, "Book flight", LocalDate.now().plusDays(1))
        // The calendar type is written before the activity starts, with commit so the write has
        // finished when the page reads it; today's date is then expected in English d MMMM yyyy
        // form.
        prefs.edit().putString("APP_CALENDAR_TYPE", "GEORGIAN_CALENDAR").commit()
        startSignedIn(session).tab(R.id.calendar_nav_graph, R.id.calendarFragment)
        assertTrue(texts().toString(), shows("Pay rent", "Call mom"))
        // The task due tomorrow must not appear on today's calendar.
        assertTrue("Book flight" !in texts())
        val today = LocalDate.now().format(DateTimeFormatter.ofPattern("d MMMM yyyy", Locale.ENGLISH))
        // Exactly two texts carry today's date, one for each task due today.
        assertTrue(texts().toString(), texts().count { today in it } == 2)
    }

    /**
     * Each line is "text of ", the name and a newline, repeated 1000 times: for notes.txt that is
     * 18 characters a line and 18000 bytes, more than two 8192-byte chunks, and plan.txt gives
     * 17000 bytes.
     */
    private fun text(name: String) = "text of $name\n".repeat(1000)

    /** Two files of three 8 KB chunks each (the downloader writes one a second), uploaded and added to a task: their file ids. */
    private fun taskFiles(session: Session): List<String> = runBlocking {
        // The task is created bare to get its id; the uploaded files are attached to it
        // afterwards.
        val taskId = session.api.createTask(CreateTaskBodyModel(title = "Report")).body()!!.data!!
        // Uploads go through a separate uploader service built by AppModule from Web.retrofit().
        val uploader = AppModule.provideUploaderApiService(Web.retrofit())
        val ids = listOf("notes.txt", "plan.txt").map { name ->
            uploader.uploadFile(MultipartBody.Part.createFormData("file", name, text(name).toRequestBody("text/plain".toMediaType())))!!.data!!.fileId!!
        }
        session.api.uploadTaskFile(UploadGroupFilesBodyModel(taskId, filesId = ArrayList(ids)))
        ids
    }

    /** One file queued before the page opens, the next while the first downloads: each is fetched once, one after the other. */
    @Test
    fun downloadsInProgressAreFetchedOnceUntilDone() {
        val session = Web.signIn()
        val ids = taskFiles(session)
        val fetched = ArrayList<String>()
        // The tree records the last word of each DownloadFileResponse log line as a fetched id, so
        // the order and count of fetches can be compared with ids.
        Timber.plant(object : Timber.Tree() {
            override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
                if (message.startsWith("DownloadFileResponse")) fetched += message.substringAfterLast(" ")
            }
        })
        val activity = startSignedIn(session)
        val files = ViewModelProvider(activity)[FilesViewModel::class.java]
        // observeForever keeps the LiveData active with no lifecycle owner, so its value updates
        // while the test polls it.
        val rows = files.allDownloadingFiles().apply { observeForever {} }
        // The row is queued straight into the view model; its fileName has a leading slash, yet
        // the file is expected at filesDir/notes.txt.
        files.insertFile(FileModel(id = ids[0], fileName = "/notes.txt", showProgress = true, inDownloadList = true))
        assertTrue(waitFor { rows.value?.size == 1 })
        activity.mainNav().navigateWithAnimation(R.id.downloadingFilesFragment)
        assertTrue(activity.at(R.id.downloadingFilesFragment))
        // Waiting for notes.txt on disk makes sure that plan.txt is queued only after the first
        // fetch has started.
        assertTrue(waitFor { File(app.filesDir, "notes.txt").exists() })
        files.insertFile(FileModel(id = ids[1], fileName = "/plan.txt", showProgress = true, inDownloadList = true))
        // The list empties only once both rows have been removed.
        assertTrue(waitFor { rows.value?.isEmpty() == true })
        assertTrue(texts().toString(), shows(activity.getString(R.string.str_there_is_no_file_for_download)))
        // The tree is uprooted before asserting so that it does not log into later tests.
        Timber.uprootAll()
        // Exactly one fetch per id, in queue order; fetching a file again while it is still in
        // progress would add a duplicate id and fail here.
        assertEquals(ids, fetched)
        // The whole text must arrive, so a lost or doubled chunk fails here.
        assertEquals(text("notes.txt"), File(app.filesDir, "notes.txt").readText())
        assertEquals(text("plan.txt"), File(app.filesDir, "plan.txt").readText())
    }

    /** A queued file the server does not have: its download fails and leaves the list, and the app goes on. */
    @Test
    fun aDownloadTheServerRefusesLeavesTheList() {
        val activity = startSignedIn()
        val files = ViewModelProvider(activity)[FilesViewModel::class.java]
        val rows = files.allDownloadingFiles().apply { observeForever {} }
        // missing is an id the server never issued, so its download is refused.
        files.insertFile(FileModel(id = "missing", fileName = "/missing.txt", showProgress = true, inDownloadList = true))
        assertTrue(waitFor { rows.value?.size == 1 })
        activity.mainNav().navigateWithAnimation(R.id.downloadingFilesFragment)
        assertTrue(activity.at(R.id.downloadingFilesFragment))
        assertTrue(waitFor { rows.value?.isEmpty() == true })
        assertTrue(texts().toString(), shows(activity.getString(R.string.str_there_is_no_file_for_download)))
        // The refused download leaves no file behind.
        assertFalse(File(app.filesDir, "missing.txt").exists())
    }

    @Test
    fun theImageViewerShowsTheFilesCreatorAndHidesItsBarsOnATap() {
        val activity = startSignedIn()
        // The viewer's arguments are passed by key; CREATED_DATE_UNIX is the current time in
        // milliseconds.
        activity.mainNav().navigateWithAnimation(R.id.imageViewerFragment, bundleOf("DESCRIPTION" to "Whiteboard",
            "CREATOR_ID" to "1", "CREATOR_NAME" to "Ada Lovelace", "CREATED_DATE_UNIX" to System.currentTimeMillis()))
        assertTrue(activity.at(R.id.imageViewerFragment))
        assertTrue(texts().toString(), shows("Whiteboard", "Ada Lovelace"))
        click(R.id.imageViewer)
        // After the tap on the image, the app bar must stop being shown.
        assertTrue(waitFor { !activity.find<ImageViewerFragment>()!!.requireView().findViewById<View>(R.id.appbar)!!.isShown })
    }

    @Test
    fun theVideoPlayerSetsUpItsPlayer() {
        val activity = startSignedIn()
        // Opened with no arguments, the player must still end up with a media item.
        activity.mainNav().navigateWithAnimation(R.id.videoPlayerFragment)
        assertTrue(activity.at(R.id.videoPlayerFragment))
        val player = view<PlayerView>(R.id.playerView)
        assertTrue(waitFor { player.player?.currentMediaItem != null })
    }

    @Test
    fun theVideoPlayerKeepsThePickedSpeedWhenTheUserLeavesAndReturns() {
        val activity = startSignedIn()
        activity.mainNav().navigateWithAnimation(R.id.videoPlayerFragment)
        assertTrue(activity.at(R.id.videoPlayerFragment))
        click(R.id.speedTag)
        // The very-high entry is expected to set a playback speed of 2.
        clickText(activity.getString(R.string.str_very_high_speed))
        activity.leaveAndReturn()
        // The player view is looked up again after returning, and its speed must still be 2.
        val player = view<PlayerView>(R.id.playerView)
        assertTrue(waitFor { player.player?.currentMediaItem != null })
        // A delta of 0 requires exactly 2f.
        assertEquals(2f, player.player!!.playbackParameters.speed, 0f)
    }

    /** Clicks the first clickable view in the first row of this list. */
    private fun clickFirstRow(list: RecyclerView) {
        assertTrue(waitFor { list.childCount > 0 })
        // The first view in the row that has a click listener is taken, whether that is the row
        // itself or a child.
        views(list.getChildAt(0)).first { it.hasOnClickListeners() }.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun theDrivesOpenAFolderTrailWithBreadcrumbs() {
        val activity = startSignedIn()
        activity.tab(R.id.file_management_nav_graph, R.id.fileManagementFragment)
        val groups = view<RecyclerView>(R.id.itemsRV)
        // The outer list must hold three items before the nested list inside it is used.
        assertTrue(waitFor { groups.adapter?.itemCount == 3 })
        // The first RecyclerView nested in the outer list, other than the outer list itself, is
        // taken, and its first row opened.
        clickFirstRow(views(groups).filterIsInstance<RecyclerView>().first { it !== groups })
        assertTrue(activity.at(R.id.detailFileManagementFragment))
        val page = activity.find<DetailFileManagementFragment>()!!.requireView()
        val crumbs = page.findViewById<RecyclerView>(R.id.breadcrumbRV)!!
        val items = page.findViewById<RecyclerView>(R.id.itemsRV)!!
        // The opened drive shows 14 items and a single breadcrumb for its root.
        assertTrue(waitFor { items.adapter?.itemCount == 14 && crumbs.adapter?.itemCount == 1 })
        // Each folder opened adds one breadcrumb.
        clickFirstRow(items)
        assertTrue(waitFor { crumbs.adapter?.itemCount == 2 })
        clickFirstRow(items)
        assertTrue(waitFor { crumbs.adapter?.itemCount == 3 })
        // Back pops one folder and drops the last crumb, rather than leaving the page.
        activity.onBackPressedDispatcher.onBackPressed()
        assertTrue(waitFor { crumbs.adapter?.itemCount == 2 })
        // Tapping the first crumb jumps back to the root, leaving one crumb.
        clickFirstRow(crumbs)
        assertTrue(waitFor { crumbs.adapter?.itemCount == 1 })
        // With only the root crumb left, back leaves the detail page for the drives page.
        activity.onBackPressedDispatcher.onBackPressed()
        assertTrue(activity.at(R.id.fileManagementFragment))
    }
}
