/*
 * Runs the traffic pages (time cards, check in, work leaves, traffic reports, traffic settings)
 * and the reports pages of MainActivity under Robolectric, with one signed-in owner session whose
 * api both seeds the backend and reads it back. Each test arranges data through session.api, opens
 * a page with openTraffic, openSettings or openReports, then taps views or sets a sheet's fields
 * directly. It polls with waitFor until the UI or a fresh api read agrees. A second member comes
 * from join, and acting runs a block as that member in the owner's work group, then signs the
 * owner in again, so every call after it runs as the owner.
 */
package app.bridavex.taskeep.view.pages.main.traffic

import android.app.DownloadManager
import android.Manifest
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.os.SystemClock
import android.view.View
import android.widget.TextView
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.widget.ViewPager2
import app.bridavex.taskeep.R
import app.bridavex.taskeep.constant.WorkLeaveStatusEnum
import app.bridavex.taskeep.databinding.FragmentTrafficSettingsBinding
import app.bridavex.taskeep.constant.WorkLeaveTypeEnum
import app.bridavex.taskeep.model.UserModel
import app.bridavex.taskeep.model.body.AddMemberBodyModel
import app.bridavex.taskeep.model.body.ApplicationConfigForCheckInBodyModel
import app.bridavex.taskeep.model.body.CheckInCheckOutBodyModel
import app.bridavex.taskeep.model.body.CreateProjectBodyModel
import app.bridavex.taskeep.model.body.CreateTaskBodyModel
import app.bridavex.taskeep.model.body.EditTimeCardBodyModel
import app.bridavex.taskeep.model.body.FreeAccessConfigForCheckInBodyModel
import app.bridavex.taskeep.model.body.IpAddressConfigForCheckInBodyModel
import app.bridavex.taskeep.model.body.LocationConfigForCheckInBodyModel
import app.bridavex.taskeep.model.body.SubmitWorkLeaveBodyModel
import app.bridavex.taskeep.model.body.WorkLeaveChangeStatusBodyModel
import app.bridavex.taskeep.view.JobTest
import app.bridavex.taskeep.view.MainActivity
import app.bridavex.taskeep.view.bottomsheets.dateselector.DateSelectorBottomSheet
import app.bridavex.taskeep.view.bottomsheets.filtertraffic.FilterTrafficBottomSheet
import app.bridavex.taskeep.view.bottomsheets.qrscanner.QrScannerBottomSheet
import app.bridavex.taskeep.view.bottomsheets.timecardactivities.TimeCardActivitiesBottomSheet
import app.bridavex.taskeep.view.bottomsheets.timeoffchangestatus.TimeOffChangeStatusBottomSheet
import app.bridavex.taskeep.view.pages.main.reports.AllReportsFragment
import app.bridavex.taskeep.view.pages.main.reports.fragments.MembersReportsFragment
import app.bridavex.taskeep.view.pages.main.reports.fragments.MyReportsFragment
import app.bridavex.taskeep.view.pages.main.reports.fragments.OrganizationReportsFragment
import app.bridavex.taskeep.view.pages.main.reports.fragments.ProjectsReportsFragment
import app.bridavex.taskeep.view.pages.main.traffic.fragments.settings.fragments.AddApplicationForTrafficFragment
import app.bridavex.taskeep.view.pages.main.traffic.fragments.settings.fragments.AddIpForTrafficFragment
import app.bridavex.taskeep.view.pages.main.traffic.fragments.settings.fragments.AddLocationForTrafficFragment
import app.bridavex.taskeep.view.pages.main.traffic.fragments.settings.fragments.TrafficSettingsFragment
import app.bridavex.taskeep.view.pages.main.traffic.fragments.timecard.TimeCardsFragment
import app.bridavex.taskeep.view.pages.main.traffic.fragments.trafficreports.TrafficReportsFragment
import app.bridavex.taskeep.view.pages.main.traffic.fragments.workleave.create.SubmitWorkLeaveFragment
import app.bridavex.taskeep.webservice.Session
import app.bridavex.taskeep.webservice.Web
import com.budiyev.android.codescanner.CodeScannerView
import com.github.mikephil.charting.charts.BarChart
import com.google.android.material.tabs.TabLayout
import ir.bridavex.rubinawebservice.constants.Status
import ir.bridavex.standardcomponent.bottomsheet.seconditemselector.SecondItemSelectorBottomSheet
import ir.bridavex.standardcomponent.utils.createGrgDateForService
import ir.bridavex.standardcomponent.utils.navigateWithAnimation
import ir.bridavex.standardcomponent.view.SwitchComponent
import kotlin.math.roundToInt
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import saman.zamani.persiandate.PersianDate

/** The jobs of the traffic and report pages (time cards, check in, work leaves, traffic reports, traffic settings), each from MainActivity against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class TrafficAndReportJobsTest : JobTest() {
    /**
     * Signed in on first use, which is usually the seeding call before the activity starts. JUnit
     * makes a new instance for each test method, so each test signs in once on its own.
     */
    private val session: Session by lazy { Web.signIn() }

    /** The main screen, then the bottom navigation's traffic item; its first tab: time cards. */
    private fun openTraffic(): Pair<MainActivity, TimeCardsFragment> {
        // Starts MainActivity with this session already signed in.
        val activity = startSignedIn(session)
        // Switches the bottom navigation to the traffic graph and its traffic page.
        activity.tab(R.id.traffic_nav_graph, R.id.trafficFragment)
        // shown takes its type from the return type, so the second value is the time-cards
        // fragment that the traffic page shows first.
        return activity to activity.shown()
    }

    /** Free access for the signed-in member, and two cards checked in and out through the stand-in. */
    private fun twoCards(free: Boolean = true) = runBlocking {
        // Skipped when the test has already given free access to a list that includes both
        // members.
        if (free) session.api.updateFreeAccessConfigForCheckIn(FreeAccessConfigForCheckInBodyModel(arrayListOf(session.memberId)))
        // Two complete check-in and check-out pairs on the same day. The time-card list groups
        // them into one day row holding two items. Each response must succeed, or the test stops
        // here rather than failing later on an empty list.
        repeat(2) {
            assertTrue(session.api.checkIn(CheckInCheckOutBodyModel()).isSuccessful)
            assertTrue(session.api.checkOut(CheckInCheckOutBodyModel()).isSuccessful)
        }
    }

    @Test
    fun timeCardsOfTheDayShowGroupedByDay() {
        twoCards()
        val cards = openTraffic().second
        // itemCount is 0 both while the adapter is null and while the first page loads, so this
        // waits for the first row.
        assertTrue(waitFor { (cards.timeCardAdapter?.itemCount ?: 0) > 0 })
        // One row for the day, not one per card.
        assertEquals(1, cards.timeCardAdapter!!.itemCount)
        // The day row's items are the two cards made by twoCards.
        assertEquals(2, cards.timeCardAdapter!!.peek(0)!!.items!!.size)
    }

    /** The device's GPS fix, as Android's location service (which the Play services stand-in asks) reports it. */
    private fun placeDeviceAt(latitude: Double, longitude: Double) {
        // Robolectric's shadow of the platform location manager, which feeds the simulated fix to
        // listeners on that provider.
        val manager = app.getSystemService(LocationManager::class.java)
        // The provider must be on before the fix is simulated.
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        shadowOf(manager).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            this.latitude = latitude
            this.longitude = longitude
            // Accuracy is 5 m, far inside any distance the tests use.
            accuracy = 5f
            // Both the wall clock and the elapsed-realtime clock are stamped with now, so the fix
            // carries the current time on each.
            time = System.currentTimeMillis()
            elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
        })
    }

    /**
     * The backend's running card, or null when none runs. The safe calls also turn a failed
     * response into null.
     */
    private fun running() = runBlocking { session.api.getTimeCardInRunning() }.body()?.data

    @Test
    fun checkInByTheLocationConfigOnlyWithinItsDistance() {
        runBlocking {
            // The office is at 35.7, 51.4 with the 200 given as the third argument. One tenth of a
            // degree of latitude is about 11.1 km, so 35.8 is far out. 0.0004 of a degree is about
            // 44 m, so 35.7004 is within 200.
            val place = LocationConfigForCheckInBodyModel.LocationBodyModel("35.7", "51.4", 200)
            assertTrue(session.api.updateLocationAccessConfigForCheckIn(
                LocationConfigForCheckInBodyModel(groupTitle = "Office", membersId = arrayListOf(session.memberId), locationList = arrayListOf(place))
            ).isSuccessful)
        }
        // Granted before the page opens, so the check-in tap can read the location without a
        // permission prompt.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val cards = openTraffic().second
        val binding = cards.binding!!
        // The adapter is set once the page has loaded, so the tap below reaches a page that is
        // ready.
        waitFor { cards.timeCardAdapter != null }

        // About 11 km north of the office: the stand-in refuses, no card runs.
        placeDeviceAt(35.8, 51.4)
        binding.enterButton.performClick()
        assertTrue(shows("You cannot check in or out this way"))
        // The refused check in must leave no card running on the backend.
        assertNull(running())

        // Some 50 m from it: checked in, the check-out is offered and the stand-in holds the running card.
        placeDeviceAt(35.7004, 51.4)
        binding.enterButton.performClick()
        // The backend is polled until the check in lands, since the request is sent after the tap
        // returns.
        assertTrue(waitFor { running() != null })
        assertTrue(waitFor { binding.checkOutParent.visibility == View.VISIBLE })
        // The check-in row hides once the check-out row shows.
        assertEquals(View.GONE, binding.checkInParent.visibility)
    }

    @Test
    fun workLeavesDailyAndHourlySubmittedFromTheTimeOffTab() {
        val activity = openTraffic().first
        val traffic = activity.find<TrafficFragment>()!!
        // The tab layout fills in after the page's setup answer. Tab 1 (time off) only exists once
        // the count passes 1.
        waitFor { (traffic.binding?.tabLayout?.tabCount ?: 0) > 1 }
        traffic.binding!!.tabLayout.getTabAt(1)!!.select()
        // The add button is on the time-off tab, so this waits for the tab switch to take effect.
        waitFor { traffic.binding!!.addNewItemButton.isShown }

        // The confirm without a type: the form says so and nothing is sent.
        traffic.binding!!.addNewItemButton.performClick()
        var form = activity.shown<SubmitWorkLeaveFragment>()
        // With no workLeaveTypeEnum set yet, the confirm is refused on the form itself.
        form.binding!!.confirmButton.performClick()
        assertTrue(shows(app.getString(R.string.str_work_leave_type_not_selected)))

        // A daily leave of two days, as the type sheet and the date sheets set them.
        form.workLeaveTypeEnum = WorkLeaveTypeEnum.DAILY
        form.periodOfTimeOffDateFromDate = PersianDate().addDay(1)
        form.periodOfTimeOffDateToDate = PersianDate().addDay(2)
        form.binding!!.confirmButton.performClick()
        // A successful submit takes the form off the back stack, so find returns null.
        waitFor { activity.find<SubmitWorkLeaveFragment>() == null }
        // The toast is read after the form closes, so it is the submit's own message.
        assertEquals(app.getString(R.string.str_work_leave_request_submitted), ShadowToast.getTextOfLatestToast())

        // An hourly leave, 9 to 11 tomorrow.
        traffic.binding!!.addNewItemButton.performClick()
        // A new form instance, since the first one was popped.
        form = activity.shown()
        form.workLeaveTypeEnum = WorkLeaveTypeEnum.HOURLY
        form.hourlyTimeOffDate = PersianDate().addDay(1)
        // Only the hour, minute and second matter here: 9:00 to 11:00, two hours on the day set in
        // hourlyTimeOffDate.
        form.hourlyTimeOffDateFromTime = PersianDate().apply { hour = 9; minute = 0; second = 0 }
        form.hourlyTimeOffDateToTime = PersianDate().apply { hour = 11; minute = 0; second = 0 }
        form.binding!!.confirmButton.performClick()
        waitFor { activity.find<SubmitWorkLeaveFragment>() == null }

        // Read back as the owner, with the newest first.
        val mine = runBlocking { session.api.getAllWorkLeaves() }.body()!!.data!!
        // The hourly leave was sent last, so it comes first. Types are compared by enum ordinal
        // because the backend stores them as numbers.
        assertEquals(listOf(WorkLeaveTypeEnum.HOURLY.ordinal, WorkLeaveTypeEnum.DAILY.ordinal), mine.map { it.type })
    }

    /** The traffic page's tab at this position, selected. */
    private fun MainActivity.trafficTab(position: Int): TrafficFragment {
        // Positions in use: 1 is time off, 2 is traffic report, 3 is requests to the owner.
        val traffic = find<TrafficFragment>()!!
        // Waits until the tab at this position exists, since tabs are added only after the page's
        // setup answer.
        assertTrue(waitFor { (traffic.binding?.tabLayout?.tabCount ?: 0) > position })
        traffic.binding!!.tabLayout.getTabAt(position)!!.select()
        return traffic
    }

    @Test
    fun trafficReportsShowTheMembersCardsOfTheDay() {
        twoCards()
        val activity = openTraffic().first
        // Pins position 2 to the traffic-report tab, so the other tests' positions stay right.
        assertEquals(app.getString(R.string.str_traffic_report), activity.trafficTab(2).binding!!.tabLayout.getTabAt(2)!!.text)
        assertTrue(waitFor { (activity.find<TrafficReportsFragment>()?.timeCardAdapter?.itemCount ?: 0) > 0 })
        val reports = activity.find<TrafficReportsFragment>()!!.timeCardAdapter!!
        assertEquals(1, reports.itemCount)
        // Both cards of the day belong to the owner, so the report row lists the owner's member id
        // twice.
        assertEquals(listOf(session.memberId, session.memberId), reports.peek(0)!!.items!!.map { it.memberId })
    }

    @Test
    fun trafficSettingsTurnFreeAccessOffForTheWorkGroup() {
        runBlocking {
            session.api.updateFreeAccessConfigForCheckIn(FreeAccessConfigForCheckInBodyModel(arrayListOf(session.memberId)))
            // A precondition: free access must really be on before the page is opened.
            assertEquals(true, session.api.getMemberActiveConfigs().body()!!.data!!.isFreeAccessActive)
        }
        val activity = openTraffic().first
        // The settings item of the traffic page's menu, as its callback navigates.
        activity.find<TrafficFragment>()!!.findNavController().navigateWithAnimation(R.id.trafficSettingsFragment)
        // The switch is checked only after the settings page has loaded the configs.
        assertTrue(waitFor { activity.find<TrafficSettingsFragment>()?.binding?.withoutRestrictionSwitch?.isChecked == true })
        val switch = activity.find<TrafficSettingsFragment>()!!.binding!!.withoutRestrictionSwitch
        // setSwitchCheck fires the component's change handling, which sends the update.
        switch.setSwitchCheck(false)
        // Each poll re-reads the member's active configs until free access is reported off.
        assertTrue(waitFor { runBlocking { session.api.getMemberActiveConfigs() }.body()!!.data!!.isFreeAccessActive == false })
    }

    /** A second member: a fresh user whom the owner adds and who confirms; the owner signed in after. */
    private fun join(): Session {
        // Web.signIn with no arguments makes a fresh user, and the session changes to that user.
        val other = Web.signIn()
        // Signs the owner back in, so that addMember runs as the owner.
        Web.signIn(session.api, session.mobile)
        // addMember takes the new user's mobile and returns the new member's id.
        val memberId = runBlocking { session.api.addMember(AddMemberBodyModel(other.mobile)) }.body()!!.data!!
        // The new member's session shares the owner's work group. Its invite is confirmed as that
        // member, which leaves the owner signed in afterwards.
        return Session(other.api, other.mobile, session.workGroupId, memberId).also { it.acting { runBlocking { api.confirmInvite(workGroupId) } } }
    }

    /** Signed in as this member in the owner's work group for what it does; the owner signed in again after. */
    private fun <T> Session.acting(act: Session.() -> T): T {
        // Signs in as this member, using its own api and mobile.
        Web.signIn(api, mobile)
        // Selects the owner's work group for the member. commit writes the preference
        // synchronously, so it is stored before act runs.
        prefs.edit().putString("SELECTED_ORGANIZATION_ID", workGroupId).commit()
        // Returns whatever act returns, after the owner is signed in again.
        return act().also { Web.signIn(session.api, session.mobile) }
    }

    @Test
    fun checkInAndOutByTheIpConfigWithTheDaysActivities() {
        val cards = openTraffic().second
        // No config of the member's: the page says it cannot check in.
        cards.binding!!.enterButton.performClick()
        assertTrue(shows(app.getString(R.string.str_unable_to_check_in)))

        runBlocking {
            session.api.updateIpAddressAccessConfigForCheckIn(IpAddressConfigForCheckInBodyModel(groupTitle = "Office", membersId = arrayListOf(session.memberId),
                ipAddressList = arrayListOf(IpAddressConfigForCheckInBodyModel.IpAddressBodyModel("127.0.0.1"))))
        }
        cards.binding!!.enterButton.performClick()
        // Both must hold together: the backend has a running card and the page offers check out.
        assertTrue(waitFor { running() != null && cards.binding!!.checkOutParent.isShown })
        cards.binding!!.exitButton.performClick()
        // The check out ends the running card and brings the check-in row back.
        assertTrue(waitFor { running() == null && cards.binding!!.checkInParent.isShown })

        // The card's menu: its activities.
        assertTrue(waitFor { (cards.timeCardAdapter?.itemCount ?: 0) > 0 })
        // The first card's menu icon. The day has just one card, the one made above.
        click(R.id.menuIcon)
        clickText(app.getString(R.string.str_activities))
        // The activities sheet lists each event as text beginning with its kind.
        assertTrue(waitFor { texts().any { it.startsWith("Check in") } && texts().any { it.startsWith("Check out") } })
    }

    @Test
    fun checkInByTheApplicationCodeScanned() {
        val code = runBlocking {
            // An application config carries no value from the test. The backend supplies its code.
            session.api.updateApplicationAccessConfigForCheckIn(ApplicationConfigForCheckInBodyModel(groupTitle = "Desk", membersId = arrayListOf(session.memberId)))
            // The only config of the fresh workgroup and its only value are the code to scan.
            // single throws if there is more than one.
            session.api.getAllTimeCardConfig().body()!!.data!!.single().configValues!!.single()
        }
        // The camera permission is granted before the scanner sheet opens, so the scanner can
        // start.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        val (activity, cards) = openTraffic()
        // Opens the scanner sheet.
        cards.binding!!.enterButton.performClick()
        // A code of no config: the stand-in's refusal shows, no card runs.
        view<CodeScannerView>(R.id.scanner_view).decode("not-a-code")
        // The sheet closes after a scan either way, before the answer is shown.
        assertTrue(waitFor { activity.find<QrScannerBottomSheet>() == null })
        assertTrue(shows("You cannot check in or out this way"))
        assertNull(running())

        // Reopened, since the first scan closed the sheet.
        cards.binding!!.enterButton.performClick()
        view<CodeScannerView>(R.id.scanner_view).decode(code)
        assertTrue(waitFor { running() != null })
    }

    @Test
    fun othersTimeCardsFilteredByMemberAndEdited() {
        val other = join()
        // Both members get free access in one call, so twoCards is told not to grant it again.
        runBlocking { session.api.updateFreeAccessConfigForCheckIn(FreeAccessConfigForCheckInBodyModel(arrayListOf(session.memberId, other.memberId))) }
        twoCards(free = false)
        // The second member's own card, made while signed in as that member.
        other.acting { runBlocking { api.checkIn(CheckInCheckOutBodyModel()); api.checkOut(CheckInCheckOutBodyModel()) } }
        val activity = openTraffic().first
        activity.trafficTab(2)
        // The waitFor result is not asserted. The fragment is looked up after the wait.
        val reports = waitFor { (activity.find<TrafficReportsFragment>()?.timeCardAdapter?.itemCount ?: 0) > 0 }.let { activity.find<TrafficReportsFragment>()!! }
        // Compared as a set, since the order of the members' cards in the row is not fixed.
        assertEquals(setOf(session.memberId, other.memberId), reports.timeCardAdapter!!.peek(0)!!.items!!.map { it.memberId }.toSet())

        // Filtered to the second member, as the member selector sets it.
        reports.binding!!.filterItem.performClick()
        val filter = activity.shown<FilterTrafficBottomSheet>()
        // Only the id is filled, as the member selector would leave it for the filter.
        filter.membersList = arrayListOf(UserModel(id = other.memberId))
        filter.binding!!.footerButtonsParent.primaryButton!!.performClick()
        // snapshot reads the list as it now stands. The wait ends when the first row holds only
        // the second member's card.
        assertTrue(waitFor { reports.timeCardAdapter?.snapshot()?.firstOrNull()?.items?.map { it.memberId } == listOf(other.memberId) })

        // The card edited, date and time at each end as a user picks them (so that the test holds just after midnight): an end before its start is refused on the page, then a check in two hours earlier is stored.
        click(R.id.menuIcon)
        clickText(app.getString(R.string.str_edit))
        val editor = activity.shown<DateSelectorBottomSheet>()
        // The check in of the second member's card, in milliseconds.
        val checkIn = editor.fromDateTime!!.time
        // 3_600_000 ms is one hour, so the end is an hour before the start. The date and the time
        // of day are held separately and both are set.
        editor.toDate = PersianDate(checkIn - 3_600_000)
        editor.toDateTime = PersianDate(checkIn - 3_600_000)
        editor.binding!!.footerButtonsParent.primaryButton!!.performClick()
        assertTrue(toasted(R.string.str_end_date_must_not_be_before_start_date))
        // The end goes back to the check-in time, and the start moves 7_200_000 ms (two hours)
        // earlier. The card then spans 120 minutes.
        editor.toDate = PersianDate(checkIn)
        editor.toDateTime = PersianDate(checkIn)
        editor.fromDate = PersianDate(checkIn - 7_200_000)
        editor.fromDateTime = PersianDate(checkIn - 7_200_000)
        editor.binding!!.footerButtonsParent.primaryButton!!.performClick()
        // 119 rather than 120 allows for rounding in the stored minutes.
        assertTrue(waitFor { runBlocking { session.api.otherUsersTimeCards(arrayListOf(other.memberId)) }.body()!!.data!!.single().totalMin!! >= 119.0 })
    }

    @Test
    fun timeCardsExcelDownloadedFromTheTrafficMenu() {
        twoCards()
        val activity = openTraffic().first
        // Opens the traffic page's app bar menu.
        appBarMenu(activity.find<TrafficFragment>()!!)
        clickText(app.getString(R.string.str_download_timecards_excel))
        // The storage guide, once, then the download sheet: no dates or members chosen, today's cards of everyone.
        confirmSheet()
        // Confirmed with no dates or members, so the sheet's defaults are used.
        activity.shown<FilterTrafficBottomSheet>().binding!!.footerButtonsParent.primaryButton!!.performClick()

        val manager = app.getSystemService(DownloadManager::class.java)
        // Robolectric's record of the first request enqueued with the download manager. The page
        // does not fetch the file itself.
        val request = shadowOf(manager).getRequest(0)
        // The destination is also given as the failure message, so a mismatch shows the path.
        assertTrue(shadowOf(request).destination.toString(), shadowOf(request).destination.toString().contains("/Taskeep/Reports_"))
        // What the download manager fetches: the stand-in's sheet of the member's two cards.
        val headers = shadowOf(request).requestHeaders.associate { it.first to it.second }
        // The app's own OkHttp client from the Retrofit instance, so calls take the same route as
        // the app's.
        val client = Web.retrofit().callFactory() as OkHttpClient
        // Executed synchronously on the test thread. body is read whole as text.
        val body = client.newCall(Request.Builder().url(shadowOf(request).uri.toString()).apply { headers.forEach { (k, v) -> header(k, v) } }.build()).execute().body!!.string()
        // Blank lines are dropped, so a trailing newline does not change the count.
        assertEquals(3, body.lines().filter { it.isNotBlank() }.size)
    }

    @Test
    fun workLeavesMineAndTheRequestsToMeApproved() {
        val other = join()
        other.acting {
            runBlocking {
                // The other member's two leaves: "trip 0" from day 1 to 2 and "trip 1" from day 2
                // to 3.
                repeat(2) { api.submitWorkLeave(SubmitWorkLeaveBodyModel(PersianDate().addDay(it + 1).createGrgDateForService(), PersianDate().addDay(it + 2).createGrgDateForService(), "trip $it")) }
            }
        }
        // The owner's own leave, which is the only one the time-off tab should list.
        runBlocking { session.api.submitWorkLeave(SubmitWorkLeaveBodyModel(PersianDate().addDay(3).createGrgDateForService(), PersianDate().addDay(4).createGrgDateForService(), "mine")) }
        val activity = openTraffic().first

        // My requests: the time-off tab lists mine only.
        activity.trafficTab(1)
        assertTrue(shows("mine"))
        // The other member's leave must not appear among the owner's requests.
        assertFalse("trip 0" in texts())

        // The requests to me: the second member's two, the newest approved.
        activity.trafficTab(3)
        // A longer wait of 20_000 ms, since this tab loads both requests before showing them.
        assertTrue(waitFor(20_000) { texts().containsAll(listOf("trip 0", "trip 1")) })
        // Taps the first accept button, on the newest request.
        click(R.id.acceptButton)
        // Confirms the sheet that the accept opens.
        confirmSheet()
        // Exactly one of the two requests is confirmed on the backend.
        assertTrue(waitFor { runBlocking { session.api.getAllWorkLeaveRequests() }.body()!!.data!!.count { it.statusType == WorkLeaveStatusEnum.CONFIRM.ordinal } == 1 })
    }

    @Test
    fun theTimeOffTabStaysPickedWhenTheUserLeavesTheAppAndComesBack() {
        runBlocking { session.api.submitWorkLeave(SubmitWorkLeaveBodyModel(PersianDate().addDay(1).createGrgDateForService(), PersianDate().addDay(2).createGrgDateForService(), "mine")) }
        val activity = openTraffic().first
        val traffic = activity.trafficTab(1)
        assertTrue(shows("mine"))
        // Held to compare identity after the return.
        val pages = traffic.binding!!.viewPager.adapter
        // Leaves the app and comes back.
        activity.leaveAndReturn()
        // The page's access answer comes again, and the pages are set up anew: the time-off tab and its list still show.
        assertTrue(waitFor { traffic.binding!!.viewPager.adapter !== pages })
        assertEquals(1, traffic.binding!!.tabLayout.selectedTabPosition)
        // The shown texts are also the failure message, so a miss shows what was on screen.
        assertTrue(texts().toString(), shows("mine"))
    }

    /** The traffic settings page, as the traffic menu's settings item navigates. */
    private fun openSettings(): TrafficSettingsFragment {
        val activity = openTraffic().first
        appBarMenu(activity.find<TrafficFragment>()!!)
        // The settings item of the app bar menu; shown then types the result as the settings page.
        clickText(app.getString(R.string.str_settings))
        return activity.shown()
    }

    /** Waits until the settings page's configs have loaded and set its switches. */
    private fun configsLoaded(settings: TrafficSettingsFragment) {
        // Polls the view model's state until the configs request has succeeded.
        assertTrue(waitFor { settings.timeCardConfigViewModel.allTimeCardConfigsData.value.status == Status.SUCCESS })
        // Runs the main looper's pending tasks, so the observers posted with that result have set
        // the switches before the test reads them.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * All of the owner's time-card configs, read from the backend.
     */
    private fun configs() = runBlocking { session.api.getAllTimeCardConfig() }.body()!!.data!!

    /** The settings page (its configs loaded), with the add button of this type's list tapped after its switch is turned on. */
    private fun MainActivity.addConfig(switch: (FragmentTrafficSettingsBinding) -> SwitchComponent, add: (FragmentTrafficSettingsBinding) -> View) {
        val settings = shown<TrafficSettingsFragment>()
        configsLoaded(settings)
        switch(settings.binding!!).setSwitchCheck(true)
        // The add button is a composite view. The first view in its tree that has a click listener
        // is the part that takes taps.
        views(add(settings.binding!!)).first { it.hasOnClickListeners() }.performClick()
    }

    /** The snack bar says this, and goes: one asked for while another is up waits in SnackbarManager's queue behind it. */
    private fun said(text: Int) {
        assertTrue(shows(app.getString(text)))
        // Waiting for the text to go keeps the next said from reading a snack bar still queued
        // behind this one.
        assertTrue(waitFor { app.getString(text) !in texts() })
    }

    /** Picks the signed-in member in the page's members field: a tap on its row, then the sheet's confirm where it has one. */
    private fun MainActivity.pickMember(confirm: Boolean = true) {
        // Opens the members sheet from the page's members field.
        tapField(R.id.membersEditText)
        // Member rows are labelled with the member's mobile, so the owner's row is found by
        // session.mobile.
        clickText(session.mobile)
        if (confirm) confirmSheet()
        // Waits for the selector sheet to close, so the next tap reaches the page.
        assertTrue(waitFor { find<SecondItemSelectorBottomSheet>() == null })
    }

    /**
     * Null when the config has no members list. single throws unless exactly one config has this
     * title.
     */
    private fun membersOf(title: String) = configs().single { it.groupTitle == title }.members?.map { it.memberId }

    @Test
    fun trafficSettingsAddIpLocationAndApplicationConfigs() {
        // The activity is taken from the settings page, which openSettings has already shown.
        val activity = openSettings().requireActivity() as MainActivity
        // The IP list's add button while IP check in is off: the page says so.
        configsLoaded(activity.find()!!)
        views(activity.find<TrafficSettingsFragment>()!!.binding!!.withIpItemsAddNewButton).first { it.hasOnClickListeners() }.performClick()
        said(R.string.str_ip_address_check_in_is_disable)

        // Now with IP check in switched on, the add button opens the IP form.
        activity.addConfig({ it.withIpSwitch }, { it.withIpItemsAddNewButton })
        activity.shown<AddIpForTrafficFragment>()
        // Confirmed without a title: the page says so.
        click(R.id.confirmButton)
        said(R.string.str_title_not_entered)
        // With a title typed, the form then takes one address row and one member.
        type(R.id.titleEditText, "Office")
        click(R.id.addIpAddress)
        type(R.id.ipEditText, "10.0.0.7")
        activity.pickMember()
        click(R.id.confirmButton)
        assertTrue(waitFor { configs().any { it.groupTitle == "Office" } })
        // The stored config holds exactly the typed address.
        assertEquals(listOf("10.0.0.7"), configs().single { it.groupTitle == "Office" }.configValues)
        assertEquals(listOf(session.memberId), membersOf("Office"))

        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        activity.addConfig({ it.withLocationSwitch }, { it.withLocationItemsAddNewButton })
        val form = activity.shown<AddLocationForTrafficFragment>()
        type(R.id.titleEditText, "Branch")
        click(R.id.addLocationAddress)
        // GPS on but no fix comes: the page says so.
        shadowOf(app.getSystemService(LocationManager::class.java)).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        click(R.id.currentLocationButton)
        assertTrue(shows(app.getString(R.string.str_there_is_a_problem_in_getting_location)))
        placeDeviceAt(35.7, 51.4)
        click(R.id.currentLocationButton)
        // The form's single location row has its latitude once the simulated fix arrives.
        assertTrue(waitFor { form.locationList.single().lat != null })
        activity.pickMember()
        click(R.id.confirmButton)
        assertTrue(waitFor { configs().any { it.groupTitle == "Branch" } })
        // Drops everything after the last comma of the stored value, so only the latitude and
        // longitude are compared.
        assertEquals("35.7,51.4", configs().single { it.groupTitle == "Branch" }.configValues!!.single().substringBeforeLast(","))
        assertEquals(listOf(session.memberId), membersOf("Branch"))

        activity.addConfig({ it.withApplicationSwitch }, { it.withApplicationItemsAddNewButton })
        activity.shown<AddApplicationForTrafficFragment>()
        type(R.id.titleEditText, "Desk")
        // One member, picked by a tap that closes the sheet.
        activity.pickMember(confirm = false)
        click(R.id.confirmButton)
        assertTrue(waitFor { configs().any { it.groupTitle == "Desk" } })
        // The Desk config exists with the owner as its only member.
        assertEquals(listOf(session.memberId), membersOf("Desk"))
    }

    @Test
    fun trafficSettingsTypesAndGroupsToggled() {
        runBlocking {
            // Two configs for the owner: an IP group "Office" and an application group "Desk".
            session.api.updateIpAddressAccessConfigForCheckIn(IpAddressConfigForCheckInBodyModel(groupTitle = "Office", membersId = arrayListOf(session.memberId),
                ipAddressList = arrayListOf(IpAddressConfigForCheckInBodyModel.IpAddressBodyModel("127.0.0.1"))))
            session.api.updateApplicationAccessConfigForCheckIn(ApplicationConfigForCheckInBodyModel(groupTitle = "Desk", membersId = arrayListOf(session.memberId)))
        }
        val settings = openSettings()
        // Both group titles are listed on the settings page.
        assertTrue(shows("Office", "Desk"))
        // The member's active check-in types, as the backend now reports them.
        fun active() = runBlocking { session.api.getMemberActiveConfigs() }.body()!!.data!!

        // The IP type off: no IP check in for anyone.
        assertTrue(waitFor { settings.binding!!.withIpSwitch.isChecked })
        settings.binding!!.withIpSwitch.setSwitchCheck(false)
        assertTrue(waitFor { active().isIPAddressActive == false })
        // Turning off one type leaves the others as they were.
        assertEquals(true, active().isApplicationActive)

        // The application group de-activated from its menu.
        views(settings.binding!!.withApplicationItemsRV).first { it.id == R.id.iconMenuComponent }.performClick()
        clickText(app.getString(R.string.str_de_activate))
        assertTrue(waitFor { active().isApplicationActive == false })
        // De-activating the group marks the config itself inactive, and that also turns the
        // application type off for the member.
        assertEquals(false, configs().single { it.groupTitle == "Desk" }.isActive)
    }

    /** The reports item of the bottom navigation, and its tab at this position. */
    private fun openReports(position: Int): MainActivity {
        val activity = startSignedIn(session)
        // Switches the bottom navigation to the reports graph.
        activity.tab(R.id.reports_nav_graph, R.id.allReportsFragment)
        // Picks the tab at this position: 0 my reports, 1 organization, 2 projects, 3 members.
        selectTab(position)
        return activity
    }

    @Test
    fun theReportsTabStaysPickedWhenTheUserLeavesTheAppAndComesBack() {
        val activity = openReports(2)
        // The page's root view is kept, so its pager and tabs are read from the same view after
        // the return.
        val page = activity.find<AllReportsFragment>()!!.requireView()
        val pager = page.findViewById<ViewPager2>(R.id.viewPager)!!
        val pages = pager.adapter
        activity.leaveAndReturn()
        // The access answer comes again and the pages are set up anew, on the same tab.
        assertTrue(waitFor { pager.adapter !== pages })
        assertEquals(2, page.findViewById<TabLayout>(R.id.tabLayout)!!.selectedTabPosition)
    }

    /** Moves the check in of the member's newest card this many minutes earlier. */
    private fun Session.longerCard(minutes: Long) = runBlocking {
        // The first card listed is taken as the member's newest.
        val card = api.allTimeCards().body()!!.data!!.first()
        // Only the check in is edited. With 90 minutes it moves 5_400_000 ms earlier, which makes
        // the card 90 minutes longer.
        api.editTimeCard(EditTimeCardBodyModel(card.id, PersianDate(card.checkinAtUnix!! - minutes * 60_000).createGrgDateForService()))
    }

    /**
     * Sums the y values of the chart's second data set, which is read here as the traffic minutes.
     * Null while the chart has no data.
     */
    private fun BarChart.traffic() = data?.dataSets?.get(1)?.let { set -> (0 until set.entryCount).sumOf { set.getEntryForIndex(it).y.toDouble() } }

    @Test
    fun myReportsChartTheMonthsTrafficMinutes() {
        // Two short cards, then the newest one is made 90 minutes longer.
        twoCards()
        session.longerCard(90)
        val activity = openReports(0)
        // 89 rather than 90 allows for rounding of the minutes.
        assertTrue(waitFor { activity.find<MyReportsFragment>()?.binding?.timeCardsAndActivitiesTimeChartView?.traffic()?.let { it >= 89.0 } == true })
        val chart = activity.find<MyReportsFragment>()!!.binding!!.timeCardsAndActivitiesTimeChartView

        // The previous month: no traffic; the next after this month refused.
        click(R.id.previousMonthButton)
        // A month with no cards charts zero traffic, not null.
        assertTrue(waitFor { chart.traffic() == 0.0 })
        click(R.id.goToCurrentMonthButton)
        assertTrue(waitFor { chart.traffic()!! >= 89.0 })
        click(R.id.nextMonthButton)
        // The next-month button refuses, since this month is already the current one.
        assertTrue(shows(app.getString(R.string.str_month_is_after_current_month_error)))
    }

    @Test
    fun organizationReportsChartEachMembersTraffic() {
        val other = join()
        runBlocking { session.api.updateFreeAccessConfigForCheckIn(FreeAccessConfigForCheckInBodyModel(arrayListOf(session.memberId, other.memberId))) }
        twoCards(free = false)
        // The owner's newest card is made 60 minutes longer.
        session.longerCard(60)
        // The second member's card is made 30 minutes longer, edited while signed in as that
        // member.
        other.acting { runBlocking { api.checkIn(CheckInCheckOutBodyModel()); api.checkOut(CheckInCheckOutBodyModel()) }; longerCard(30) }
        val activity = openReports(1)
        // The organization's total is at least 89, the 60 plus the 30 less a minute of margin.
        assertTrue(waitFor { activity.find<OrganizationReportsFragment>()?.binding?.timeCardsAndActivitiesTimeChartView?.traffic()?.let { it >= 89.0 } == true })
        val members = activity.find<OrganizationReportsFragment>()!!.binding!!.membersTimeCardsStatusChart
        // One entry per member.
        assertTrue(waitFor { members.itemList.size == 2 })
        // Each member's single value is rounded to whole minutes, which drops the seconds of the
        // quick check-in and check-out. The values are sorted, since member order is not fixed.
        assertEquals(listOf(60, 30), members.itemList.map { it.items!!.single().value!!.roundToInt() }.sortedDescending())
    }

    @Test
    fun membersReportsChartThePickedMembersTraffic() {
        val other = join()
        runBlocking { session.api.updateFreeAccessConfigForCheckIn(FreeAccessConfigForCheckInBodyModel(arrayListOf(session.memberId, other.memberId))) }
        twoCards(free = false)
        other.acting { runBlocking { api.checkIn(CheckInCheckOutBodyModel()); api.checkOut(CheckInCheckOutBodyModel()) }; longerCard(45) }
        // Maps member ids to full names, which label the member rows.
        val names = runBlocking { session.api.allMembers() }.body()!!.data!!.associate { it.id to it.fullName!! }
        val activity = openReports(3)
        // The member picker lists both; the second member picked.
        assertTrue(shows(names.getValue(session.memberId), names.getValue(other.memberId)))
        clickText(names.getValue(other.memberId))
        assertTrue(waitFor { activity.find<MembersReportsFragment>()?.binding?.timeCardsAndActivitiesTimeChartView?.traffic()?.let { it >= 44.0 } == true })
        // Bounded on both sides (44 to 46), so the chart is shown to hold the second member's 45
        // minutes only, without the owner's cards.
        assertTrue(activity.find<MembersReportsFragment>()!!.binding!!.timeCardsAndActivitiesTimeChartView.traffic()!! < 46.0)
    }

    @Test
    fun membersReportsShowOnlyThePickerUntilAMemberIsPicked() {
        // The first member listed is the owner, the only member so far.
        val name = runBlocking { session.api.allMembers() }.body()!!.data!!.first().fullName!!
        val activity = openReports(3)
        assertTrue(shows(name))
        val page = activity.find<MembersReportsFragment>()!!.binding!!
        assertTrue(page.searchEdit.isShown)
        // The settings item stays hidden until a member is picked.
        assertFalse(page.settingsItem.isShown)
        clickText(name)
        assertTrue(waitFor { page.settingsItem.isShown && page.timeCardsAndActivitiesTimeChartView.isShown })
        // Picking a member swaps the search field for the chart and the settings item.
        assertFalse(page.searchEdit.isShown)
    }

    @Test
    fun membersReportsPickerSearchesTheMembers() {
        val other = join()
        val names = runBlocking { session.api.allMembers() }.body()!!.data!!.associate { it.id to it.fullName!! }
        openReports(3)
        assertTrue(shows(names.getValue(session.memberId), names.getValue(other.memberId)))
        type(R.id.searchEdit, names.getValue(other.memberId))
        // The owner's name must leave the list while the second member's row stays.
        assertTrue(texts().toString(), waitFor { names.getValue(session.memberId) !in texts() && rows(names.getValue(other.memberId)).isNotEmpty() })
    }

    @Test
    fun projectsReportsChartThePickedProjectsTasks() {
        runBlocking {
            listOf("Apollo", "Gemini").forEach { name ->
                val project = session.api.createProject(CreateProjectBodyModel(name, membersId = listOf(session.memberId))).body()!!.data!!
                // Apollo gets two tasks, one ending tomorrow and one ending yesterday. Gemini gets
                // none.
                if (name == "Apollo") listOf(1, -1).forEach { days ->
                    session.api.createTask(CreateTaskBodyModel(title = "T$days", projectId = project, endAt = PersianDate().addDay(days).createGrgDateForService()))
                }
            }
        }
        val activity = openReports(2)
        assertTrue(shows("Apollo", "Gemini"))
        clickText("Apollo")
        // One task due later, one past due: the done-statuses pie.
        assertTrue(waitFor { (activity.find<ProjectsReportsFragment>()?.binding?.tasksPieChart?.data?.dataSet?.entryCount ?: 0) == 2 })
        val set = activity.find<ProjectsReportsFragment>()!!.binding!!.tasksPieChart.data!!.dataSet
        // One task in each entry.
        assertEquals(listOf(1f, 1f), (0 until 2).map { set.getEntryForIndex(it).y })
    }

    @Test
    fun projectsReportsPickerFindsAProjectByItsNameAsShown() {
        runBlocking { listOf("Apollo", "Gemini").forEach { session.api.createProject(CreateProjectBodyModel(it, membersId = listOf(session.memberId))) } }
        openReports(2)
        clickText("Apollo")
        click(R.id.filterItem)
        type(R.id.searchEditText, "Gem")
        // The last window root is the sheet's. Only its shown text views are read.
        val sheet = { views(roots().last()).filter { it is TextView && it.isShown }.map { (it as TextView).text.toString() } }
        // The sheet's texts are also the failure message, so a miss shows what was listed.
        assertTrue(sheet().toString(), waitFor { "Gemini" in sheet() && "Apollo" !in sheet() })
    }

    /** Taps the shown view with this id at this index that takes taps (a pending request's collapsed row keeps a menu icon without one), in the activity's window. */
    private fun MainActivity.clickNth(id: Int, index: Int) {
        // Waits until enough matching views exist, then taps the one at this index.
        assertTrue(waitFor { views(window.decorView).count { it.id == id && it.isShown && it.hasOnClickListeners() } > index })
        views(window.decorView).filter { it.id == id && it.isShown && it.hasOnClickListeners() }[index].performClick()
    }

    @Test
    fun myWorkLeavesOnlyPendingOnesDeleted() {
        runBlocking {
            listOf("decided", "pending").forEach { session.api.submitWorkLeave(SubmitWorkLeaveBodyModel(PersianDate().addDay(1).createGrgDateForService(), PersianDate().addDay(2).createGrgDateForService(), it)) }
            // The "decided" leave is confirmed, with an empty second field. That leaves "pending"
            // as the only pending one.
            session.api.confirmWorkLeave(WorkLeaveChangeStatusBodyModel(session.api.getAllWorkLeaves().body()!!.data!!.single { it.description == "decided" }.id, ""))
        }
        val activity = openTraffic().first
        activity.trafficTab(1)
        assertTrue(shows("pending", "decided"))

        // Only the pending one (newest, first) offers its menu; deleted.
        assertEquals(1, views(activity.window.decorView).count { it.id == R.id.iconMenu && it.isShown })
        activity.clickNth(R.id.iconMenu, 0)
        clickText(app.getString(R.string.str_delete))
        confirmSheet()
        // Only the decided leave is left on the backend.
        assertTrue(waitFor { runBlocking { session.api.getAllWorkLeaves() }.body()!!.data!!.map { it.description } == listOf("decided") })
    }

    @Test
    fun myTimeCardsFilteredByDateAndTheFilterCleared() {
        twoCards()
        val (activity, cards) = openTraffic()
        // One day row for today's two cards.
        assertTrue(waitFor { (cards.timeCardAdapter?.itemCount ?: 0) == 1 })

        // Last week, as the date sheets set it: no cards.
        cards.binding!!.filterItem.performClick()
        val filter = activity.shown<FilterTrafficBottomSheet>()
        // From seven days ago to yesterday, which leaves out today's cards.
        filter.fromDate = PersianDate().addDay(-7)
        filter.toDate = PersianDate().addDay(-1)
        filter.binding!!.footerButtonsParent.primaryButton!!.performClick()
        assertTrue(waitFor { cards.timeCardAdapter?.itemCount == 0 })

        // The filter's clear icon, confirmed: today's cards again.
        cards.binding!!.filterItem.leftIcon!!.performClick()
        confirmSheet()
        assertTrue(waitFor { cards.timeCardAdapter?.itemCount == 1 })
    }

    @Test
    fun workLeaveRequestRejectedThenItsStatusChangedToApproved() {
        val other = join()
        other.acting { runBlocking { api.submitWorkLeave(SubmitWorkLeaveBodyModel(PersianDate().addDay(1).createGrgDateForService(), PersianDate().addDay(2).createGrgDateForService(), "trip")) } }
        // The only request, read as the owner.
        fun status() = runBlocking { session.api.getAllWorkLeaveRequests() }.body()!!.data!!.single().statusType
        val activity = openTraffic().first
        activity.trafficTab(3)
        assertTrue(shows("trip"))
        // The first request's reject button, on the only request.
        click(R.id.rejectButton)
        confirmSheet()
        assertTrue(waitFor { status() == WorkLeaveStatusEnum.REJECT.ordinal })
        // The server's answer closes the sheet.
        assertTrue(waitFor { activity.find<TimeOffChangeStatusBottomSheet>() == null })

        // Decided, it moves to the other requests; its menu's edit, with accept picked, changes it.
        activity.clickNth(R.id.iconMenu, 0)
        clickText(app.getString(R.string.str_edit))
        val sheet = activity.shown<TimeOffChangeStatusBottomSheet>()
        // Set as picking accept in the sheet would set it.
        sheet.workLeaveStatusEnum = WorkLeaveStatusEnum.CONFIRM
        sheet.binding!!.footerButtonsParent.primaryButton!!.performClick()
        assertTrue(waitFor { status() == WorkLeaveStatusEnum.CONFIRM.ordinal })
    }

    @Test
    fun theActivitiesAndTimeOffSheetsCloseWhenThePhoneIsTurned() {
        twoCards()
        // A work leave from a newly joined member, so the requests tab has one to reject.
        join().acting { runBlocking { api.submitWorkLeave(SubmitWorkLeaveBodyModel(PersianDate().addDay(1).createGrgDateForService(), PersianDate().addDay(2).createGrgDateForService(), "trip")) } }
        var activity = openTraffic().first
        // The menu of the first card among today's two.
        click(R.id.menuIcon)
        clickText(app.getString(R.string.str_activities))
        // Turning the phone makes a new activity, so the one turnWithSheetUp returns is used from
        // here on.
        activity = activity.turnWithSheetUp<TimeCardActivitiesBottomSheet>(R.id.traffic_nav_graph, R.id.trafficFragment)
        activity.trafficTab(3)
        assertTrue(shows("trip"))
        // Opens the change-status sheet for the request.
        click(R.id.rejectButton)
        activity.turnWithSheetUp<TimeOffChangeStatusBottomSheet>(R.id.traffic_nav_graph, R.id.trafficFragment)
    }

    @Test
    fun aMembersRunningCardCheckedOutFromTrafficReports() {
        val other = join()
        // Free access for the second member only.
        runBlocking { session.api.updateFreeAccessConfigForCheckIn(FreeAccessConfigForCheckInBodyModel(arrayListOf(other.memberId))) }
        // Checked in but not out, so that member's card is still running.
        other.acting { runBlocking { api.checkIn(CheckInCheckOutBodyModel()) } }
        val activity = openTraffic().first
        activity.trafficTab(2)
        // The running card's menu offers only its check out, confirmed: the owner needs no way of checking out.
        click(R.id.menuIcon)
        clickText(app.getString(R.string.str_submit_exit))
        confirmSheet()
        // The member's single card is no longer in process once the owner has checked it out.
        assertTrue(waitFor { runBlocking { session.api.otherUsersTimeCards(arrayListOf(other.memberId)) }.body()!!.data!!.single().isInProcess == false })
    }
}

