/*
 * Drives the main screen of MainActivity under Robolectric and checks what it shows, where it
 * navigates and what it stores in prefs or on Backend.server. Each test prepares server data or
 * prefs first, using Web.signIn, Session.api calls and the helpers at the top. It then starts the
 * activity and acts through the view helpers inherited from JobTest, such as click, type, waitFor
 * and shows. Prefs, such as the per-work-group bottom navigation order or the selected work group,
 * are written with commit() before startSignedIn, so the screen finds them when it starts. Tests
 * that publish an app version reset it to version 0 in a finally block, so the update sheet does
 * not carry over into later tests that share Backend.server.
 */
package app.bridavex.taskeep.view.pages.main

import android.app.Activity
import android.app.NotificationManager
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import app.bridavex.taskeep.Backend
import app.bridavex.taskeep.R
import app.bridavex.taskeep.model.AppUpdateModel
import app.bridavex.taskeep.model.CreateTaskReminderBodyModel
import app.bridavex.taskeep.model.body.AddMemberBodyModel
import app.bridavex.taskeep.model.body.AuthorizeBodyModel
import app.bridavex.taskeep.model.body.CreateTaskBodyModel
import app.bridavex.taskeep.model.body.CreateWorkgroupBodyModel
import app.bridavex.taskeep.view.JobTest
import app.bridavex.taskeep.view.MainActivity
import app.bridavex.taskeep.services.audioplayer.AudioPlayerService
import app.bridavex.taskeep.view.bottomsheets.appupdate.AppUpdateBottomSheet
import app.bridavex.taskeep.view.bottomsheets.audioplayer.AudioPlayerBottomSheet
import app.bridavex.taskeep.view.bottomsheets.subscription.OrderSubscriptionBottomSheet
import app.bridavex.taskeep.view.pages.main.reorder.ReorderItemsFragment
import app.bridavex.taskeep.view.pages.main.tasks.AllTasksFragment
import app.bridavex.taskeep.view.pages.main.traffic.TrafficFragment
import app.bridavex.taskeep.view.pages.main.traffic.fragments.settings.fragments.AddLocationForTrafficFragment
import app.bridavex.taskeep.view.pages.main.traffic.fragments.settings.fragments.TrafficSettingsFragment
import app.bridavex.taskeep.webservice.Session
import app.bridavex.taskeep.webservice.Web
import ir.bridavex.rubinawebservice.constants.Status
import ir.bridavex.standardcomponent.utils.navigateWithAnimation
import ir.bridavex.standardcomponent.view.ItemTwoLineFullWidthComponent
import java.io.ByteArrayInputStream
import java.time.LocalDate
import kotlinx.coroutines.runBlocking
import saman.zamani.persiandate.PersianDate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The jobs of the main screen (its dashboard, settings, user data, reorder, messages, bottom sheets), each from MainActivity. */
@RunWith(RobolectricTestRunner::class)
class MainScreenJobsTest : JobTest() {

    /**
     * Formats a string resource with its arguments from the application context. For example,
     * string(R.string.str_new_app_version, "9.9") gives the exact title that the update sheet is
     * expected to show. The vararg is spread so the arguments reach getString one by one.
     */
    private fun string(id: Int, vararg args: Any) = app.getString(id, *args)

    /** Two tasks of the signed-in member, each with a reminder today. */
    private fun Session.twoTasksRemindedToday(): List<String> = listOf("Write the offer", "Call the client").onEach { title ->
        runBlocking {
            // The double !! makes a response without a body or data fail the test here, during
            // setup, and not later on an assertion.
            val task = api.createTask(CreateTaskBodyModel(title = title)).body()!!.data!!
            // The reminder time is today at 23:00, written in ISO local date-time form
            // (yyyy-MM-ddT23:00), so it falls on today's date.
            api.createTaskReminder(CreateTaskReminderBodyModel(task, LocalDate.now().atTime(23, 0).toString(), 0))
        }
    }

    /** Opens an entry of the dashboard's account menu (its app bar's back icon) as the user touches its title. */
    private fun openAccountMenu(entry: Int) {
        // On the dashboard the app bar's back icon opens the account menu, not back navigation.
        click(R.id.APL_backIcon)
        // Waits until the entry's text is on screen before looking for its view.
        assertTrue(shows(string(entry)))
        // Searches the views of every window root, so an entry is found even when the menu lives
        // outside the activity's own window. It takes the first visible TextView whose text equals
        // the entry exactly, and first() throws if there is none.
        val title = roots().flatMap { views(it) }.first { it is TextView && it.isShown && it.text.toString() == string(entry) }
        // Reads the title's position in window coordinates, which is what the root view's
        // dispatchTouchEvent expects.
        val at = IntArray(2).also { title.getLocationInWindow(it) }
        // Sends a down and then an up, both one pixel inside the title's top-left corner. The tap
        // therefore passes through normal touch dispatch, as a finger would, and not through
        // performClick on the text.
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach {
            title.rootView.dispatchTouchEvent(MotionEvent.obtain(0, 0, it, at[0] + 1f, at[1] + 1f, 0))
        }
        // Runs the work that the tap posted to the main looper, such as navigation, before the
        // caller asserts anything.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Checks the default bottom navigation, the features panel's item count and the data the main
     * fragment loads.
     */
    @Test
    fun mainScreenShowsTheDefaultBottomNavigation() {
        val activity = startSignedIn()
        val main = activity.find<MainFragment>()!!
        assertTrue(waitFor { main.mainItemsBottomNavigationList.isNotEmpty() })
        // The default order has four tabs and a fifth entry whose value is null; that entry is the
        // Features item.
        assertEquals(listOf("HOME", "TASKS", "PROJECTS", "TRAFFIC", null), main.mainItemsBottomNavigationList.map { it.value })
        // The features panel holds the rest.
        clickText(string(R.string.str_features))
        // The features panel's list holds 5 further items.
        assertEquals(5, view<RecyclerView>(R.id.otherBottomNavigationItemsRV).adapter!!.itemCount)
        // Configs and the user's roles in the work group loaded from the server.
        assertTrue(waitFor { main.baseViewModel.configs().value.status == Status.SUCCESS })
        assertTrue(waitFor { main.memberViewModel.allMyWorkgroupRoles().value?.data?.data.orEmpty().isNotEmpty() })
    }

    /**
     * Checks that a stored order is used in place of the default.
     */
    @Test
    fun mainScreenShowsTheStoredOrder() {
        val session = Web.signIn()
        // The key is suffixed with the work group id, so the order is kept per work group.
        // commit() writes it synchronously before the activity starts and reads it.
        prefs.edit().putString("WORKGROUP_MAIN_BOTTOM_NAVIGATION_ITEMS" + session.workGroupId,
            "BOTTOM_NAVIGATION_MAIN_ITEM_TASK,BOTTOM_NAVIGATION_MAIN_ITEM_HOME,BOTTOM_NAVIGATION_MAIN_ITEM_FEATURE").commit()
        val main = startSignedIn(session).find<MainFragment>()!!
        // Each stored entry maps to its tab value: TASK to "TASKS", HOME to "HOME" and FEATURE to
        // null. The three stored entries give three tabs in the same order.
        assertTrue(waitFor { main.mainItemsBottomNavigationList.map { it.value } == listOf("TASKS", "HOME", null) })
    }

    @Test
    fun featuresPanelOpensOnTheFirstTapAndClosesOnBack() {
        val activity = startSignedIn()
        val main = activity.find<MainFragment>()!!
        assertTrue(waitFor { main.mainItemsBottomNavigationList.isNotEmpty() })
        // The panel, its shade and its parts are taken from the main fragment's view, so they can
        // be checked both while hidden and while shown.
        val panel = main.requireView().findViewById<View>(R.id.otherItemsCustomBottomNavigation)!!
        val shade = main.requireView().findViewById<View>(R.id.bottomNavigationAlphaView)!!
        val parts = listOf(R.id.otherBottomNavigationItemsRV, R.id.reorderButton).map { main.requireView().findViewById<View>(it)!! }
        // Closed at start, its list and Reorder with it, on a tab page too; the first tap on Features opens it.
        activity.tab(R.id.tasks_nav_graph, R.id.allTasksFragment)
        // isShown is false when the view or any ancestor is not visible, so this covers the panel,
        // its list and Reorder.
        assertFalse(panel.isShown || shade.isShown || parts.any { it.isShown })
        clickText(string(R.string.str_features))
        assertTrue(waitFor { panel.isShown && shade.isShown })
        // Back closes it first and leaves the page; the next back goes home.
        activity.pressBack()
        assertTrue(waitFor { !panel.isShown && !shade.isShown })
        assertTrue(activity.at(R.id.allTasksFragment))
        activity.pressBack()
        assertTrue(activity.at(R.id.dashboardFragment))
    }

    @Test
    fun dashboardSectionsShowTheirNamesAndTheOpenFeaturesPanelShadesThePage() {
        val activity = startSignedIn()
        assertTrue(activity.at(R.id.dashboardFragment))
        // Maps each section's header container to the name it must show.
        val names = mapOf(R.id.tasksHeaderParent to R.string.str_my_tasks, R.id.memberTasksReportHeaderParent to R.string.str_tasks_based_on_statuses,
            R.id.memberActivitiesReportHeaderParent to R.string.str_activities, R.id.projectsHeaderParent to R.string.str_projects, R.id.teamsHeaderParent to R.string.str_my_teams)
        // views(view(header)) walks the header's subtree, so the name may sit in any visible
        // TextView inside it.
        assertTrue(waitFor { names.all { (header, name) -> views(view(header)).any { it is TextView && it.isShown && it.text.toString() == string(name) } } })
        clickText(string(R.string.str_features))
        val shade = view<View>(R.id.bottomNavigationAlphaView)
        // The shade must have a ColorDrawable background with alpha above 0; any other kind of
        // background counts as 0 and fails the wait.
        assertTrue(waitFor { shade.isShown && ((shade.background as? ColorDrawable)?.alpha ?: 0) > 0 })
    }

    @Test
    fun inactiveSubscriptionSendsToTheOrganizationChoice() {
        Web.signIn()
        // Launches with these pref flags named, after a sign-in that has no work group selected.
        val activity = launch("SHOW_STATER_CHOOSING_THEME", "SHOW_STATER_CHOOSING_CALENDAR_TYPE", "IS_LOGIN", "COMPLETE_USER_DATA")
        assertTrue(activity.onPage(R.id.selectOrganizationFragment))
    }

    @Test
    fun appUpdateSheetShownForANewerVersion() {
        // The link's URL is compared later with the data of the intent that tapping the link
        // starts.
        val link = AppUpdateModel.Link(title = "Store", desc = "Get 9.9", linkUrl = "https://store.example/taskeep")
        // Publishes version 99 ("9.9") with the true flag, along with two change-log lines and the
        // link. The checks below show that the flag makes the sheet impossible to dismiss.
        Backend.server.publishAppVersion(99, "9.9", true, listOf("Faster lists", "New reports"), listOf(link))
        try {
            val activity = startSignedIn()
            assertTrue(shows(string(R.string.str_dead_version_desc)))
            val sheet = activity.find<AppUpdateBottomSheet>()!!
            // The sheet title comes from str_new_app_version formatted with the published version
            // name.
            assertEquals(string(R.string.str_new_app_version, "9.9"), sheet.binding!!.headerSectionParent!!.titleText!!.text.toString())
            // A dead version's sheet cannot be put away.
            assertFalse(shadowOf(sheet.dialog!!).isCancelable)
            // Its change log and its link show; tapping the link opens it.
            assertTrue(texts().toString(), shows("\u2022 Faster lists", "\u2022 New reports", "Store", "Get 9.9"))
            // Tapping the link's title starts a view intent. It is read from the application
            // shadow, because the start is not tied to the activity's shadow.
            clickText("Store")
            val opened = shadowOf(app).nextStartedActivity
            assertEquals(Intent.ACTION_VIEW, opened.action)
            assertEquals(Uri.parse(link.linkUrl), opened.data)
        } finally {
            // Resets the published version to 0 and not forced, so later tests start without the
            // update sheet.
            Backend.server.publishAppVersion(0, "0", false)
        }
    }

    @Test
    fun aDeadVersionsSheetShowsAgainWhenThePhoneIsTurned() {
        // Publishes a forced newer version, so the sheet appears on start.
        Backend.server.publishAppVersion(99, "9.9", true)
        try {
            // turn() rebuilds the activity as a rotation does and returns the new instance, which
            // is then searched for the sheet.
            val activity = startSignedIn().apply { assertTrue(shows(string(R.string.str_dead_version_desc))) }.turn()
            // The sheet the system rebuilt closes, and the main page shows the update again: with its version, not put away.
            assertTrue(waitFor { activity.find<AppUpdateBottomSheet>()?.binding?.headerSectionParent?.titleText?.text?.toString() == string(R.string.str_new_app_version, "9.9") })
            assertFalse(shadowOf(activity.find<AppUpdateBottomSheet>()!!.dialog!!).isCancelable)
        } finally {
            Backend.server.publishAppVersion(0, "0", false)
        }
    }

    @Test
    fun appUpdateSheetPutAwayAndOfferedAgainFromTheDashboardMenu() {
        // Version 98 with the false flag is newer but still supported, so its sheet can be
        // cancelled.
        Backend.server.publishAppVersion(98, "9.8", false)
        try {
            val activity = startSignedIn()
            assertTrue(waitFor { activity.find<AppUpdateBottomSheet>()?.dialog?.isShowing == true })
            // A version still supported: the sheet can be put away, and the menu offers the update again.
            activity.find<AppUpdateBottomSheet>()!!.dialog!!.cancel()
            // After cancel the sheet is gone from the activity's fragments, which lets the later
            // lookup tell that the menu opened a new one.
            assertTrue(waitFor { activity.find<AppUpdateBottomSheet>() == null })
            // The first app bar icon opens the menu that holds the update entry.
            click(R.id.APL_firstIcon)
            clickText(string(R.string.str_update))
            assertTrue(waitFor { activity.find<AppUpdateBottomSheet>()?.dialog?.isShowing == true })
        } finally {
            Backend.server.publishAppVersion(0, "0", false)
        }
    }

    @Test
    fun theAudioPlayerPostsItsOwnNotification() {
        val activity = startSignedIn()
        // Tapping the audio panel on the main fragment opens the player sheet, and that sheet
        // starts the service.
        activity.find<MainFragment>()!!.requireView().findViewById<View>(R.id.audioPlayerPanel)!!.performClick()
        activity.shown<AudioPlayerBottomSheet>()
        // Pulls started-service intents one at a time until it finds AudioPlayerService's. The
        // sequence ends at null, so first() throws if the service was never started.
        val started = generateSequence { shadowOf(app).nextStartedService }.first { it.component?.className == AudioPlayerService::class.java.name }
        // Robolectric does not run started services by itself. The service is built from the
        // captured intent, created, and sent one start command with flags 0 and start id 1.
        val service = Robolectric.buildService(AudioPlayerService::class.java, started).create().startCommand(0, 1)
        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
        // The notification must be posted on the channel with id "AudioPlayer"; on failure the
        // message lists every posted notification.
        assertTrue(notifications.allNotifications.toString(), waitFor { notifications.allNotifications.any { it.channelId == "AudioPlayer" } })
        // Destroys the service so it does not outlive the test.
        service.destroy()
    }

    @Test
    fun dashboardShowsTheWorkGroup() {
        val session = Web.signIn()
        val activity = startSignedIn(session)
        assertTrue(activity.at(R.id.dashboardFragment))
        // single() also requires the signed-in account to have exactly one work group; its name
        // must be on the dashboard.
        assertTrue(shows(runBlocking { session.api.allWorkGroups(null).body()!!.data!!.single().name!! }))
    }

    /**
     * A member of another user's work group who was assigned two of its tasks there (each an activity
     * notice for them): their session, with that work group selected.
     */
    private fun assignedTwoTasksByAnother(titles: List<String>): Session {
        // Two separate accounts: the future member and the owner of the work group.
        val member = Web.signIn()
        val owner = Web.signIn()
        val memberId = runBlocking {
            // The owner adds the member by mobile number, and the returned id is the member's id
            // inside the owner's work group.
            val id = owner.api.addMember(AddMemberBodyModel(member.mobile)).body()!!.data!!
            // Each task lists that id as an owner, which assigns it to the member.
            titles.forEach { owner.api.createTask(CreateTaskBodyModel(title = it, ownersId = arrayListOf(id))) }
            id
        }
        // Signs in again with the member's mobile number to get a fresh session for that account.
        val session = Web.signIn(mobile = member.mobile)
        // Accepting the invite is what makes the member part of the owner's work group.
        runBlocking { session.api.confirmInvite(owner.workGroupId) }
        // Selects the owner's work group for the app that is about to start.
        prefs.edit().putString("SELECTED_ORGANIZATION_ID", owner.workGroupId).commit()
        // Combines the member's API client and mobile number with the owner's work group id and
        // the member id from addMember. A Session built from the member's own sign-in would carry
        // their own work group.
        return Session(session.api, member.mobile, owner.workGroupId, memberId)
    }

    @Test
    fun dashboardActivitiesListedAndOpened() {
        val titles = listOf("Write the offer", "Call the client")
        val activity = startSignedIn(assignedTwoTasksByAnother(titles))
        val list = view<RecyclerView>(R.id.memberActivitiesReportList)
        // Waits for both the adapter count and the laid-out children, because getChildAt below
        // needs the rows to be bound.
        assertTrue(waitFor { list.adapter?.itemCount == 2 && list.childCount == 2 })
        // The newest, "assigned" to the second task, opens that task.
        list.getChildAt(0).performClick()
        assertTrue(activity.at(R.id.detailTaskFragment))
        assertTrue(shows(titles[1]))
        activity.pressBack()
        // The third app bar icon opens the full activities page, which must list both titles.
        click(R.id.APL_thirdIcon)
        assertTrue(activity.at(R.id.activitiesFragment))
        assertTrue(texts().toString(), shows(*titles.toTypedArray()))
    }

    @Test
    fun dashboardTodayRemindersListed() {
        val session = Web.signIn()
        // The reminders are created on the server before the app starts, so the list loads them on
        // first open.
        val titles = session.twoTasksRemindedToday()
        val activity = startSignedIn(session)
        // The first app bar icon opens the menu holding the today-reminders entry.
        click(R.id.APL_firstIcon)
        clickText(string(R.string.str_today_reminders))
        assertTrue(activity.at(R.id.todayRemindersFragment))
        assertTrue(texts().toString(), shows(*titles.toTypedArray()))
        // A reminder opens its task.
        clickText(titles[1])
        assertTrue(activity.at(R.id.detailTaskFragment))
    }

    @Test
    fun dashboardQuickAccessOpensTheTasksTab() {
        val activity = startSignedIn()
        click(R.id.seeAllTasksParent)
        assertTrue(activity.at(R.id.allTasksFragment))
    }

    @Test
    fun systemMessagesListedFromTheDashboard() {
        // Two messages exist on the server before start, so the page lists both.
        Backend.server.postSystemMessage("First notice", "one", "First description")
        Backend.server.postSystemMessage("Second notice", "two", "Second description")
        val activity = startSignedIn()
        // The second app bar icon opens system messages.
        click(R.id.APL_secondIcon)
        assertTrue(activity.at(R.id.systemMessagesFragment))
        assertTrue(shows("First notice", "Second notice"))
    }

    /** Opens settings from the dashboard's menu, taps the row and picks the sheet's item with this text. */
    private fun chooseSetting(row: Int, choice: Int): ItemTwoLineFullWidthComponent {
        // Reaches the settings page through the account menu with a real touch, like the user data
        // helper.
        openAccountMenu(R.string.str_my_settings)
        click(row)
        clickText(string(choice))
        // Returns the row's view so the caller can read its description once the choice is
        // applied.
        return view(row)
    }

    @Test
    fun settingsCalendarTypeStoredAndShown() {
        startSignedIn()
        val item = chooseSetting(R.id.calendarTypeItem, R.string.str_georgian)
        // The stored value is a constant name, not the display text; the row's description shows
        // the display text.
        assertEquals("GEORGIAN_CALENDAR", prefs.getString("APP_CALENDAR_TYPE", null))
        assertEquals(string(R.string.str_georgian), item.descText!!.text.toString())
    }

    @Test
    fun settingsLanguageStoredAndShown() {
        startSignedIn()
        val item = chooseSetting(R.id.appLanguageItem, R.string.str_english_en)
        assertEquals("ENGLISH_LANGUAGE", prefs.getString("APP_LANGUAGE", null))
        assertEquals(string(R.string.str_english_en), item.descText!!.text.toString())
    }

    @Test
    fun settingsNightModeStoredAndAppRestarted() {
        val activity = startSignedIn()
        chooseSetting(R.id.darkModeItem, R.string.str_enable)
        // Choosing night mode stores the theme and then restarts the app.
        assertEquals("NIGHT_MODE", prefs.getString("APP_THEME", null))
        // The restart shows as a new MainActivity start, together with the current activity
        // finishing.
        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun settingsLogoutSignsOutToTheLogin() {
        val session = Web.signIn()
        val activity = startSignedIn(session)
        // The refresh token that sign-in stored, read before logout clears it.
        val refresh = prefs.getString("REFRESH_TOKEN", null)!!
        openAccountMenu(R.string.str_my_settings)
        click(R.id.logoutItem)
        // The sheet's primary button confirms the logout.
        click(R.id.BSFB_primaryButton)
        assertTrue(activity.at(R.id.loginFragment))
        // Logout leaves an empty string under the key, not a missing value.
        assertEquals("", prefs.getString("REFRESH_TOKEN", null))
        // The server no longer renews the session.
        assertEquals(401, session.api.token(refresh, "").execute().code())
    }

    @Test
    fun reorderBottomNavigationStoredAndShown() {
        val session = Web.signIn()
        val activity = startSignedIn(session)
        val main = activity.find<MainFragment>()!!
        assertTrue(waitFor { main.mainItemsBottomNavigationList.isNotEmpty() })
        clickText(string(R.string.str_features))
        click(R.id.reorderButton)
        assertTrue(activity.at(R.id.reorderItemsFragment))
        val page = activity.find<ReorderItemsFragment>()!!
        val list = view<RecyclerView>(R.id.itemsRV)
        // The result is not asserted: this only gives the list time to bind row 3 before its
        // holder is read.
        waitFor { list.findViewHolderForAdapterPosition(3) != null }
        // A drag as ItemTouchHelper reports it to the page: tasks (row 2) over projects (row 3), then dropped.
        val touch = ReorderItemsFragment::class.java.getDeclaredField("touchHelper").apply { isAccessible = true }.get(page) as ItemTouchHelper
        val callback = ItemTouchHelper::class.java.getDeclaredField("mCallback").apply { isAccessible = true }.get(touch) as ItemTouchHelper.Callback
        // Keeps the tasks holder itself, because after the move it sits at position 3 while
        // clearView still needs it.
        val tasks = list.findViewHolderForAdapterPosition(2)!!
        // Moves tasks (row 2) onto projects (row 3). The rows below home now read projects, tasks,
        // time card, which matches the stored order checked below.
        callback.onMove(list, tasks, list.findViewHolderForAdapterPosition(3)!!)
        // The harmless mistake: dropping onto the home row (row 1) is refused and changes nothing.
        callback.onMove(list, list.findViewHolderForAdapterPosition(2)!!, list.findViewHolderForAdapterPosition(1)!!)
        // clearView is the callback ItemTouchHelper calls when a drag ends, which stands for the
        // drop.
        callback.clearView(list, tasks)
        // The footer button saves the new order.
        clickFooter()
        // The saved value joins the entries with ", ", while the order written by hand in the
        // earlier test uses a bare comma.
        assertEquals(
            "BOTTOM_NAVIGATION_MAIN_ITEM_HOME, BOTTOM_NAVIGATION_MAIN_ITEM_PROJECT, BOTTOM_NAVIGATION_MAIN_ITEM_TASK, " +
                "BOTTOM_NAVIGATION_MAIN_ITEM_TIME_CARD, BOTTOM_NAVIGATION_MAIN_ITEM_FEATURE",
            prefs.getString("WORKGROUP_MAIN_BOTTOM_NAVIGATION_ITEMS" + session.workGroupId, null),
        )
        // Back on the main screen, the tabs follow the saved order, with the Features entry still
        // last as null.
        assertTrue(waitFor { main.mainItemsBottomNavigationList.map { it.value } == listOf("HOME", "PROJECTS", "TASKS", "TRAFFIC", null) })
    }

    /** The signed-in user's data page, opened from the dashboard's account menu, once it shows their phone number or e-mail. */
    private fun MainActivity.openUserData(session: Session) {
        // The account menu's my-account entry opens user data.
        openAccountMenu(R.string.str_my_account)
        assertTrue(at(R.id.userDataFragment))
        // Waits until the page shows the session's phone number or e-mail, which means its data
        // has loaded.
        assertTrue(shows(session.mobile))
    }

    @Test
    fun userDataFullNameChanged() {
        val session = Web.signIn()
        val activity = startSignedIn(session)
        activity.openUserData(session)
        click(R.id.fullNameItem)
        assertTrue(activity.at(R.id.submitFullNameFragment))
        // The harmless mistake: an empty first name is refused on the page.
        type(R.id.firstNameEditText, " ")
        click(R.id.confirmButton)
        // Reads the navigation controller's destination directly, to confirm the page did not move
        // on.
        assertEquals(R.id.submitFullNameFragment, activity.mainNav().currentDestination?.id)
        type(R.id.firstNameEditText, "Sara")
        type(R.id.lastNameEditText, "Karimi")
        click(R.id.confirmButton)
        // After the toast the page returns to user data, which shows first and last name joined by
        // a space.
        assertTrue(toasted(R.string.str_name_and_last_name_submit_successfully))
        // Back at user data, which shows the new name.
        assertTrue(activity.at(R.id.userDataFragment))
        assertTrue(shows("Sara Karimi"))
    }

    @Test
    fun userDataUsernameChanged() {
        val session = Web.signIn()
        val activity = startSignedIn(session)
        activity.openUserData(session)
        click(R.id.userNameItem)
        assertTrue(activity.at(R.id.submitUsernameFragment))
        // The harmless mistake: an empty username is refused on the page.
        click(R.id.confirmButton)
        assertTrue(shows(string(R.string.str_username_not_entered)))
        // Builds the username from the last seven characters of the session's mobile number, so it
        // differs between accounts.
        val username = "sara" + session.mobile.takeLast(7)
        type(R.id.userNameEditText, username)
        // Typing alone triggers the availability check, before confirm is pressed.
        assertTrue(shows(string(R.string.str_you_can_use_this_username)))
        click(R.id.confirmButton)
        assertTrue(activity.at(R.id.userDataFragment))
        assertTrue(shows(username))
    }

    /** Types the code the stand-in issued for this phone number or e-mail into the page's code field. */
    private fun typeCode(to: String) {
        // Polls Backend.server until it has recorded a code for this address; lastCode returns
        // null until then.
        assertTrue(waitFor { Backend.server.lastCode(to) != null })
        // No confirm follows, because the callers expect the page to go back on its own once the
        // code is typed.
        type(R.id.codeEditText, Backend.server.lastCode(to))
    }

    @Test
    fun userDataEmailAssignedWithItsCode() {
        val session = Web.signIn()
        val activity = startSignedIn(session)
        activity.openUserData(session)
        click(R.id.emailItem)
        assertTrue(activity.at(R.id.submitEmailFragment))
        // The harmless mistake: an address that is no e-mail is refused on the page.
        type(R.id.phoneNumberOrEmailEditText, "sara.example.com")
        click(R.id.sendCodeButton)
        assertTrue(shows(string(R.string.str_invalid_email)))
        // Same suffix scheme as the username, so each account's address is different.
        val email = "sara" + session.mobile.takeLast(7) + "@example.com"
        type(R.id.phoneNumberOrEmailEditText, email)
        click(R.id.sendCodeButton)
        assertTrue(activity.at(R.id.emailConfirmCodeFragment))
        // Typing the code alone completes the assignment and returns to user data.
        typeCode(email)
        assertTrue(activity.at(R.id.userDataFragment))
        assertTrue(shows(email))
    }

    @Test
    fun userDataPhoneNumberAssignedWithItsCode() {
        // The account is created with an e-mail in place of a mobile number, so it starts without
        // a phone number to assign.
        val email = "sara" + Web.newMobile().takeLast(7) + "@example.com"
        val session = Web.signIn(mobile = email)
        val activity = startSignedIn(session)
        activity.openUserData(session)
        click(R.id.phoneNumberItem)
        assertTrue(activity.at(R.id.submitPhoneNumberFragment))
        // The harmless mistake: a number too short is refused on the page.
        type(R.id.phoneNumberOrEmailEditText, "0912")
        click(R.id.sendCodeButton)
        assertTrue(shows(string(R.string.str_invalid_phone_number)))
        val mobile = Web.newMobile()
        type(R.id.phoneNumberOrEmailEditText, mobile)
        click(R.id.sendCodeButton)
        assertTrue(activity.at(R.id.phoneNumberConfirmCodeFragment))
        typeCode(mobile)
        assertTrue(activity.at(R.id.userDataFragment))
        assertTrue(shows(mobile))
    }

    /**
     * True when the server answers the login with the mobile number and this password with a 2xx
     * status.
     */
    private fun Session.signsInWith(password: String) = runBlocking { api.authorize(AuthorizeBodyModel(mobile, password)).isSuccessful }

    @Test
    fun userDataPasswordSetThenResetByCode() {
        val session = Web.signIn()
        val activity = startSignedIn(session)
        activity.openUserData(session)
        click(R.id.passwordItem)
        assertTrue(activity.at(R.id.submitPasswordFragment))
        // The harmless mistake: the current password left empty is refused on the page.
        click(R.id.confirmButton)
        assertTrue(shows(string(R.string.str_current_password_not_entered)))
        // An account without a password yet takes any current password.
        type(R.id.currentPasswordEditText, "none")
        type(R.id.newPasswordEditText, "First-secret1")
        type(R.id.repeatNewPasswordEditText, "First-secret1")
        click(R.id.confirmButton)
        assertTrue(activity.at(R.id.userDataFragment))
        // The new password is checked on the server by a fresh login, not by what the page shows.
        assertTrue(session.signsInWith("First-secret1"))
        // Forgotten: reset by the code sent to the phone number.
        click(R.id.passwordItem)
        // The reset page sends a code to the account's phone number.
        click(R.id.changePasswordWithPhoneNumberButton)
        assertTrue(activity.at(R.id.resetPasswordFragment))
        type(R.id.newPasswordEditText, "Second-secret2")
        type(R.id.repeatNewPasswordEditText, "Second-secret2")
        // The code is typed after the new password, and confirm then submits all three together.
        typeCode(session.mobile)
        click(R.id.confirmButton)
        assertTrue(activity.at(R.id.userDataFragment))
        // The old password is not checked again; only the second one must log in.
        assertTrue(session.signsInWith("Second-secret2"))
    }

    @Test
    fun userDataAvatarUploadedFromTheGallery() {
        val session = Web.signIn()
        val activity = startSignedIn(session)
        activity.openUserData(session)
        click(R.id.avatarComponent)
        // Tapping the avatar starts a picker for a result; its intent must be ACTION_GET_CONTENT.
        val picker = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, picker.intent.action)
        val picture = Uri.parse("content://gallery/face.png")
        // Registers 64 bytes, the values 0 to 63, for the content URI, so the app can open the
        // picked picture through its content resolver.
        shadowOf(app.contentResolver).registerInputStream(picture, ByteArrayInputStream(ByteArray(64) { it.toByte() }))
        // Returns the picture's URI to the activity as an OK result for the picker's intent.
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(picture))
        // Polls the server until the account has a profile image URL, which shows the upload
        // happened.
        assertTrue(waitFor { runBlocking { session.api.getAccountInfo().body()?.data?.profileImgUrl } != null })
    }

    @Test
    fun deleteWorkGroupSheetAsksForItsName() {
        val session = Web.signIn()
        // The name ends with the last seven characters of the mobile number, so it is unique for
        // each account.
        val name = "Studio " + session.mobile.takeLast(7)
        // Creates a second work group and takes its id, so the group being deleted is not the
        // account's first one.
        val studio = runBlocking { session.api.createWorkGroup(CreateWorkgroupBodyModel(name)).body()!!.data!! }
        prefs.edit().putString("SELECTED_ORGANIZATION_ID", studio).commit()
        // The session carries the new group's id, matching the selected organization pref written
        // just before.
        val activity = startSignedIn(Session(session.api, session.mobile, studio, session.memberId))
        activity.openWorkGroupSettings()
        click(R.id.deleteItem)
        // The harmless mistake: a name that is not the work group's is refused by the sheet.
        type(R.id.workgroupNameEditText, "Studio")
        click(R.id.BSFB_primaryButton)
        assertTrue(toasted(R.string.str_work_group_name_not_entered_correctly))
        type(R.id.workgroupNameEditText, name)
        click(R.id.BSFB_primaryButton)
        assertTrue(toasted(R.string.str_workgroup_deleted))
        // With its group deleted, the app returns to choosing an organization.
        assertTrue(activity.at(R.id.selectOrganizationFragment))
        // Checks on the server that no work group has the deleted id.
        assertTrue(runBlocking { session.api.allWorkGroups(null).body()!!.data!!.none { it.id == studio } })
    }

    @Test
    fun saveAppliedFilterSheetSavesTheFilterByTitle() {
        val session = Web.signIn()
        val activity = startSignedIn(session)
        activity.openTaskFilter()
        // The filter page's menu holds save-and-apply, which opens the sheet for the filter's
        // title.
        click(R.id.menuButton)
        clickText(string(R.string.str_save_and_apply))
        // The harmless mistake: a filter without a title is refused by the sheet.
        click(R.id.BSFB_primaryButton)
        assertTrue(toasted(R.string.str_filter_title_not_entered))
        type(R.id.filterTitleEditText, "Due this week")
        click(R.id.BSFB_primaryButton)
        // Polls the server's quick accesses until one has the typed title.
        assertTrue(waitFor { runBlocking { session.api.allQuickAccesses().body()!!.data!!.any { it.title == "Due this week" } } })
        assertTrue(activity.at(R.id.allTasksFragment))
    }

    @Test
    fun dateSelectorSheetSetsThePeriodOfDoingFromTheDatePicker() {
        val activity = startSignedIn()
        activity.openTaskFilter()
        tapField(R.id.periodOfDoingFilteredItem)
        // The from field opens the date picker, then the clock picker, and returns to the selector with the picked day.
        tapField(R.id.fromDateEditText)
        // The three primary-button taps pass through the pickers that the comment above names, and
        // confirm applies the filter.
        click(R.id.BSFB_primaryButton)
        click(R.id.BSFB_primaryButton)
        click(R.id.BSFB_primaryButton)
        click(R.id.confirmButton)
        assertTrue(activity.at(R.id.allTasksFragment))
        val filter = activity.find<AllTasksFragment>()!!.filterViewModel
        // Only the Persian day of the month is compared with today's, so the picked day must be
        // the one the picker opened on.
        assertEquals(PersianDate().shDay, filter.tempPeriodOfDoingDateFromDate!!.shDay)
    }

    @Test
    fun timeSelectorSheetSetsTheLeastTimeOfDoingFromThePicker() {
        val activity = startSignedIn()
        activity.openTaskFilter()
        tapField(R.id.maxTimeOfDoingFilteredItem)
        // The from field opens the time picker (at 00:00), which returns to the selector with the picked time.
        tapField(R.id.fromTimeEditText)
        click(R.id.BSFB_primaryButton)
        click(R.id.BSFB_primaryButton)
        click(R.id.confirmButton)
        assertTrue(activity.at(R.id.allTasksFragment))
        val filter = activity.find<AllTasksFragment>()!!.filterViewModel
        // The from field gets 0 minutes (00:00), and the to field stays null because it was never
        // set.
        assertEquals(listOf(0, null), listOf(filter.tempStartMaxTimeOfDoingMin, filter.tempEndMaxTimeOfDoingMin))
    }

    /** Opens a work group settings page, taps its add button and fills the create sheet's title field. */
    private fun MainActivity.createFromSettings(item: Int, page: Int, add: Int, field: Int, title: String) {
        // Each call opens work group settings afresh, then the given row, page, add button and
        // title field.
        openWorkGroupSettings()
        click(item)
        assertTrue(at(page))
        click(add)
        type(field, title)
    }

    @Test
    fun createStatusSheetAddsADefaultStatus() {
        val activity = startSignedIn()
        activity.createFromSettings(R.id.statusesItem, R.id.organizationDefaultStatusesFragment, R.id.todoAddStatusButton, R.id.titleEditText, "Waiting")
        // Picks one of the color choices, after which the sheet can be submitted.
        click(R.id.colorSelector3)
        click(R.id.BSFB_primaryButton)
        // The new status appears on the defaults page; on failure the message lists the texts on
        // screen.
        assertTrue(texts().toString(), shows("Waiting"))
    }

    @Test
    fun orderSubscriptionSheetLeavesTheOrderUnpaid() {
        val session = Web.signIn()
        val name = "Studio " + session.mobile.takeLast(7)
        // A new work group with no active subscription; choosing it leads to the plans page.
        runBlocking { session.api.createWorkGroup(CreateWorkgroupBodyModel(name)) }
        val activity = launch("SHOW_STATER_CHOOSING_THEME", "SHOW_STATER_CHOOSING_CALENDAR_TYPE", "IS_LOGIN", "COMPLETE_USER_DATA")
        assertTrue(activity.onPage(R.id.selectOrganizationFragment))
        clickText(name)
        assertTrue(activity.onPage(R.id.subscriptionsFragment))
        assertTrue(shows("Basic", "Pro"))
        // Taps the plan button inside the row that shows "Pro".
        clickInRow("Pro", R.id.getPlanButton)
        assertEquals("Pro", activity.shown<OrderSubscriptionBottomSheet>().requireView().findViewById<TextView>(R.id.planTitle)!!.text.toString())
        // The harmless mistake: fewer members than the least the plan is ordered for stays at that least.
        click(R.id.minesButton)
        assertEquals("1", view<TextView>(R.id.memberCount).text.toString())
        click(R.id.payButton)
        // The order goes to the payment page in the browser; the stand-in's billing leaves it unpaid.
        assertTrue(waitFor { shadowOf(activity).peekNextStartedActivity()?.action == Intent.ACTION_VIEW })
        assertTrue(shadowOf(activity).nextStartedActivity.data!!.path!!.endsWith("/order/pay"))
        // Asks the server whether the subscription is active after the payment page opened; it
        // must report false.
        assertFalse(runBlocking { session.api.subscriptionIsActive().body()!!.data!! })
    }

    @Test
    fun createReminderSheetAddsAReminderToTheTask() {
        val session = Web.signIn()
        val task = runBlocking {
            // The task gets an end two days ahead at 18:00, so a reminder 30 minutes before the
            // end still lies in the future.
            session.api.createTask(CreateTaskBodyModel(title = "Write the offer", endAt = LocalDate.now().plusDays(2).atTime(18, 0).toString())).body()!!.data!!
        }
        // A second task puts another row in the list, so the tap must reach the right one.
        runBlocking { session.api.createTask(CreateTaskBodyModel(title = "Call the client")) }
        val activity = startSignedIn(session)
        activity.tab(R.id.tasks_nav_graph, R.id.allTasksFragment)
        clickText("Write the offer")
        assertTrue(activity.at(R.id.detailTaskFragment))
        // The header's left button opens the reminder sheet.
        tapField(R.id.HES_leftButton)
        tapField(R.id.thirtyMinutesAgoItem)
        click(R.id.BSFB_primaryButton)
        assertTrue(toasted(R.string.str_reminder_create_successfully))
        // The task must have exactly one reminder, set 30 minutes before.
        assertEquals(listOf(30), runBlocking { session.api.getTaskReminders(task).body()!!.data!!.map { it.remindBeforeMins } })
    }

    @Test
    fun taskAndSubTasksSheetListsTheSubTasksAndMarksOneDone() {
        val session = Web.signIn()
        val subTasks = runBlocking {
            val parent = session.api.createTask(CreateTaskBodyModel(title = "Plan the launch")).body()!!.data!!
            // Both sub-tasks name the parent's id as parentTaskId, and their ids are kept for the
            // server checks below.
            listOf("Book the hall", "Print the flyers").map { session.api.createTask(CreateTaskBodyModel(title = it, parentTaskId = parent)).body()!!.data!! }
        }
        val activity = startSignedIn(session)
        activity.tab(R.id.tasks_nav_graph, R.id.allTasksFragment)
        // Tapping the sub-task tag in the parent's row opens the sheet that lists its sub-tasks.
        clickInRow("Plan the launch", R.id.subtaskTag)
        assertTrue(texts().toString(), shows("Book the hall", "Print the flyers"))
        clickInRow("Print the flyers", R.id.checkTaskParent)
        // The checked sub-task is done on the server, and its sibling is left undone.
        assertTrue(waitFor { runBlocking { session.api.detailTask(subTasks[1]).body()!!.data!!.isDone } })
        assertFalse(runBlocking { session.api.detailTask(subTasks[0]).body()!!.data!!.isDone })
    }

    @Test
    fun addNewItemSheetCreatesAProjectForTheNewTask() {
        val session = Web.signIn()
        val activity = startSignedIn(session)
        activity.tab(R.id.tasks_nav_graph, R.id.allTasksFragment)
        // Opens the create-task page, where the project field offers the new-project entry.
        activity.openCreateTaskPage()
        tapField(R.id.projectEditText)
        clickText(string(R.string.str_create_new_project))
        // The harmless mistake: a project without a name is refused by the sheet.
        click(R.id.BSFB_primaryButton)
        assertTrue(toasted(R.string.str_project_name_is_empty))
        type(R.id.newItemEditText, "Launch")
        click(R.id.BSFB_primaryButton)
        assertTrue(toasted(R.string.str_create_project_successfully))
        // The project is checked on the server and also in the form.
        assertTrue(runBlocking { session.api.allProjects().body()!!.data!!.any { it.name == "Launch" } })
        assertTrue(texts().toString(), shows("Launch"))
    }

    @Test
    fun customDistanceSheetSetsTheDistanceOfALocationConfig() {
        val session = Web.signIn()
        val activity = startSignedIn(session)
        activity.tab(R.id.traffic_nav_graph, R.id.trafficFragment)
        // The settings item of the traffic page's menu, as its callback navigates.
        activity.find<TrafficFragment>()!!.findNavController().navigateWithAnimation(R.id.trafficSettingsFragment)
        val page = activity.shown<TrafficSettingsFragment>()
        // Its configs loaded (they set the switches) before a switch is turned on.
        assertTrue(waitFor { page.timeCardConfigViewModel.allTimeCardConfigsData.value.status == Status.SUCCESS })
        shadowOf(Looper.getMainLooper()).idle()
        val settings = page.binding!!
        settings.withLocationSwitch.setSwitchCheck(true)
        // Clicks the first view inside the add component that has a click listener, which may be a
        // child of the component.
        views(settings.withLocationItemsAddNewButton).first { it.hasOnClickListeners() }.performClick()
        activity.shown<AddLocationForTrafficFragment>()
        type(R.id.titleEditText, "Branch")
        click(R.id.addLocationAddress)
        type(R.id.latEditText, "35.7")
        type(R.id.lngEditText, "51.4")
        // Opens the custom distance sheet from the location page.
        tapField(R.id.customDistance)
        // The harmless mistake: an empty distance is refused.
        type(R.id.distanceEditText, "")
        click(R.id.BSFB_primaryButton)
        assertTrue(toasted(R.string.str_meter_value_is_empty))
        type(R.id.distanceEditText, "120")
        click(R.id.BSFB_primaryButton)
        // The accepted distance shows on the location page through the meter template.
        assertTrue(shows(string(R.string.str_meter_template, "120")))
        click(R.id.confirmButton)
        // Polls the server until a config titled "Branch" exists.
        assertTrue(waitFor { runBlocking { session.api.getAllTimeCardConfig().body()!!.data!! }.any { it.groupTitle == "Branch" } })
        val config = runBlocking { session.api.getAllTimeCardConfig().body()!!.data!! }.single { it.groupTitle == "Branch" }
        // The config stores latitude, longitude and distance joined by commas as its single value:
        // "35.7", "51.4" and "120" give "35.7,51.4,120".
        assertEquals(listOf("35.7,51.4,120"), config.configValues)
    }
}
