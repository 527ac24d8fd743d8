package app.bridavex.taskeep.view.pages

import android.content.Intent
import android.net.ConnectivityManager
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatDelegate
import androidx.recyclerview.widget.RecyclerView
import app.bridavex.taskeep.Backend
import app.bridavex.taskeep.R
import app.bridavex.taskeep.model.body.AddMemberBodyModel
import app.bridavex.taskeep.model.body.AuthorizeBodyModel
import app.bridavex.taskeep.model.body.ChangeMemberRoleBodyModel
import app.bridavex.taskeep.model.body.ChangePasswordBodyModel
import app.bridavex.taskeep.model.body.CompleteSignUpBodyModel
import app.bridavex.taskeep.model.body.CreateCostBodyModel
import app.bridavex.taskeep.model.body.CreateTagBodyModel
import app.bridavex.taskeep.model.body.CreateWorkgroupBodyModel
import app.bridavex.taskeep.view.bottomsheets.createcost.CreateCostBottomSheet
import app.bridavex.taskeep.view.JobTest
import app.bridavex.taskeep.view.MainActivity
import app.bridavex.taskeep.view.pages.main.dashboard.DashboardFragment
import app.bridavex.taskeep.webservice.ApiService
import app.bridavex.taskeep.webservice.Session
import app.bridavex.taskeep.webservice.Web
import app.bridavex.taskeep.webservice.repositories.WorkGroupRepository
import app.bridavex.taskeep.webservice.success
import app.bridavex.taskeep.webservice.viewmodel.WorkGroupViewModel
import ir.bridavex.standardcomponent.view.BottomSheetFooterButtonsComponent
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The jobs of the start, account and organization pages (starters, sign-in, organizations, their settings, subscriptions), each from MainActivity against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class AccountAndOrganizationJobsTest : JobTest() {
    /**
     * The two start-page flags. Passing them to launch skips the theme and calendar choices, so
     * the start goes on to sign-in or to a later page.
     */
    private val starters = arrayOf("SHOW_STATER_CHOOSING_THEME", "SHOW_STATER_CHOOSING_CALENDAR_TYPE")

    /** Signed in by code, no work group chosen yet: the start goes to the organization choice. */
    private fun signedInToChoose(): Session =
        Web.signIn().also { prefs.edit().putBoolean("ORGANIZATION_SELECTED", false).remove("SELECTED_ORGANIZATION_ID").commit() }

    /**
     * Built anew on each call over the API it is given, so work group calls run as that session's
     * user, not as the user the activity shows.
     */
    private fun workGroups(api: ApiService) = WorkGroupViewModel(api, WorkGroupRepository(api))

    /** Waits until the list shows a row with each of these texts. */
    private fun listed(list: Int, vararg text: String) = waitFor {
        // Maps each child the RecyclerView currently has laid out to its view tree. Rows scrolled
        // out of view are not children, so they can never match.
        val rows = view<RecyclerView>(list).let { rv -> (0 until rv.childCount).map { views(rv.getChildAt(it)!!) } }
        // Passes only when each wanted text is the exact text of some TextView in some row. With
        // no texts given, all() is true at once.
        text.all { t -> rows.any { row -> row.any { it is TextView && it.text.toString() == t } } }
    }

    /** Whether the list row whose title shows this text shows a view that matches. */
    private fun rowShows(title: String, match: (View) -> Boolean) = rows(title).flatMap { views(it) }.any { it.isShown && match(it) }

    /** Another user creates these work groups and invites this phone number into each. */
    private fun invite(mobile: String, vararg names: String) {
        val inviter = Web.signIn()
        // With names "Team C" and "Team D", the inviter creates two groups and invites the same
        // number into each, one after the other.
        names.forEach { name ->
            val id = workGroups(inviter.api).createWorkGroup(CreateWorkgroupBodyModel(name)).success().data!!
            prefs.edit().putString("SELECTED_ORGANIZATION_ID", id).commit()
            // The group just created is stored as selected before addMember, whose body names only
            // the phone number.
            assertTrue(runBlocking { inviter.api.addMember(AddMemberBodyModel(mobile)) }.isSuccessful)
        }
    }

    /** The other member's phone number and member id in the team of two. */
    private var other: Pair<String, String>? = null

    /** Signed in to a work group of two members (the other one invited and joined), selected. */
    private fun teamOfTwo(): Session {
        // The invited user is signed in first and is used here only for its number. The group
        // itself is created by me, the second user.
        val invited = Web.signIn()
        val me = Web.signIn()
        val teamId = workGroups(me.api).createWorkGroup(CreateWorkgroupBodyModel("Team S")).success().data!!
        // The new team is stored as selected before the invite, since addMember's body carries
        // only the number.
        prefs.edit().putString("SELECTED_ORGANIZATION_ID", teamId).commit()
        assertTrue(runBlocking { me.api.addMember(AddMemberBodyModel(invited.mobile)) }.isSuccessful)
        // Signing in with the invited number makes the following Web.api() calls act as that user,
        // who confirms the invite and then reads their own member id.
        Web.signIn(mobile = invited.mobile)
        val api = Web.api()
        assertTrue(runBlocking { api.confirmInvite(teamId) }.isSuccessful)
        // other holds the invited user's number and member id. The id comes from
        // checkMemberAccessWorkgroup, run as the invited user after joining.
        other = Pair(invited.mobile, runBlocking { api.checkMemberAccessWorkgroup(teamId) }.body()!!.data!!)
        val again = Web.signIn(mobile = me.mobile)
        // After signing back in as me, the selection and its name are written again, so the
        // launched activity opens on Team S.
        prefs.edit().putString("SELECTED_ORGANIZATION_ID", teamId).putString("SELECTED_ORGANIZATION_NAME", "Team S").commit()
        // The returned Session carries my number, the team id and my member id. startSignedIn
        // activates the subscription of that team id.
        return Session(again.api, me.mobile, teamId, runBlocking { again.api.checkMemberAccessWorkgroup(teamId) }.body()!!.data!!)
    }

    /** Opens a page of the organization settings as the dashboard's menu does. */
    private fun settings(item: Int, page: Int, session: Session = Web.signIn()): MainActivity {
        // startSignedIn activates the session's work group subscription and waits for MainFragment
        // before the dashboard menu is opened.
        val activity = startSignedIn(session)
        activity.openWorkGroupSettings()
        // The item is found by id in any shown window, so the settings page must already show it.
        click(item)
        assertTrue(activity.at(page))
        return activity
    }

    @Test
    fun chooseTheThemeStoredAndAppliedThenTheCalendarChoice() {
        // No flags: every start page is still to do, so the theme starter comes first.
        val activity = launch()
        assertTrue(activity.onPage(R.id.chooseThemeStarterFragment))
        // No choice yet: a warning, nothing stored, no restart
        clickFooter()
        assertTrue(shows(app.getString(R.string.str_please_choose_one_item)))
        assertFalse(prefs.contains("APP_THEME"))
        assertFalse(activity.isFinishing)

        // Day first, then night: the later pick wins, as the NIGHT_MODE stored below shows.
        click(R.id.dayModeParent)
        click(R.id.nightModeParent)
        clickFooter()
        assertEquals("NIGHT_MODE", prefs.getString("APP_THEME", null))
        assertTrue(prefs.getBoolean("SHOW_STATER_CHOOSING_THEME", false))
        // Choosing a theme finishes the activity and starts MainActivity again, so the new night
        // mode applies on a fresh start.
        assertTrue(activity.isFinishing)
        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)

        // A second launch stands for that restart. Night mode is now the process default, and the
        // stored theme flag skips on to the calendar page.
        val restarted = launch()
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
        assertTrue(restarted.onPage(R.id.chooseCalendarTypeStarterFragment))
    }

    @Test
    fun chooseTheCalendarTypeStoredThenSignIn() {
        // Only the theme flag is set, so the calendar starter is the first page.
        val activity = launch("SHOW_STATER_CHOOSING_THEME")
        assertTrue(activity.onPage(R.id.chooseCalendarTypeStarterFragment))
        clickFooter()
        assertTrue(shows(app.getString(R.string.str_please_choose_one_item)))
        // The warning leaves the user on the calendar page with nothing stored.
        assertEquals(R.id.chooseCalendarTypeStarterFragment, activity.navController?.currentDestination?.id)
        assertFalse(prefs.contains("APP_CALENDAR_TYPE"))

        // Shamsi first, then Georgian: only the last pick is stored.
        click(R.id.shamsiParent)
        click(R.id.georgianParent)
        clickFooter()
        assertTrue(activity.onPage(R.id.loginFragment))
        assertEquals("GEORGIAN_CALENDAR", prefs.getString("APP_CALENDAR_TYPE", null))
        assertTrue(prefs.getBoolean("SHOW_STATER_CHOOSING_CALENDAR_TYPE", false))
    }

    @Test
    fun signInWithACodeThroughTheStandIn() {
        // Both starters are done, so sign-in is the first page.
        val activity = launch(*starters)
        assertTrue(activity.onPage(R.id.loginFragment))
        click(R.id.loginWithCodeButton)
        assertTrue(activity.onPage(R.id.enterPhoneNumberFragment))

        // Not a phone number: the warning, and no code is asked for
        type(R.id.phoneNumberOrEmailEditText, "12")
        click(R.id.sendCodeButton)
        assertTrue(shows(app.getString(R.string.str_invalid_phone_number_or_username)))
        // The invalid number keeps the user on the phone number page.
        assertEquals(R.id.enterPhoneNumberFragment, activity.navController?.currentDestination?.id)

        // COMPLETE_USER_DATA is read below with a default of true, so a missing key fails the
        // check as well as a stored true.
        activity.confirmTheCodeOfANewNumber()
        assertFalse(prefs.getBoolean("COMPLETE_USER_DATA", true))
        assertNotNull(prefs.getString("TOKEN", null))
        assertNotNull(prefs.getString("REFRESH_TOKEN", null))
    }

    @Test
    fun signUpWithACodeSentToANewNumber() {
        // A first user completes sign-up with a password and username, so their number counts as
        // taken.
        val taken = Web.signIn()
        assertTrue(runBlocking { taken.api.completeSignUp(CompleteSignUpBodyModel("secret123", "secret123", "user" + taken.mobile)) }.isSuccessful)
        // Clearing the preferences drops that user's session and every start flag, so the app
        // starts signed out, and launch sets the starters again.
        prefs.edit().clear().commit()
        val activity = launch(*starters)
        assertTrue(activity.onPage(R.id.loginFragment))
        // createAccountButton leads to the same phone number page, where a taken number is
        // refused.
        click(R.id.createAccountButton)
        assertTrue(activity.onPage(R.id.enterPhoneNumberFragment))

        // A number with an account already: the warning, no code sent
        type(R.id.phoneNumberOrEmailEditText, taken.mobile)
        click(R.id.sendCodeButton)
        assertTrue(shows(app.getString(R.string.str_phone_number_or_email_is_used)))
        assertEquals(R.id.enterPhoneNumberFragment, activity.navController?.currentDestination?.id)

        // A fresh number is then accepted on the sign-up path too.
        activity.confirmTheCodeOfANewNumber()
        assertNotNull(prefs.getString("TOKEN", null))
    }

    /** A new number sent from the phone number page, its code typed: signed in, at the profile completion. */
    private fun MainActivity.confirmTheCodeOfANewNumber() {
        // A number not yet used, so neither the sign-in nor the sign-up path refuses it.
        val mobile = Web.newMobile()
        type(R.id.phoneNumberOrEmailEditText, mobile)
        click(R.id.sendCodeButton)
        assertTrue(onPage(R.id.confirmCodeFragment))
        assertTrue(waitFor { Backend.server.lastCode(mobile) != null })
        // The sixth digit submits the code by itself
        view<EditText>(R.id.codeEditText).setText(Backend.server.lastCode(mobile))
        // Typing the full code moves on to profile completion without a confirm tap.
        assertTrue(onPage(R.id.completePrimitiveDataFragment))
        assertTrue(prefs.getBoolean("IS_LOGIN", false))
    }

    @Test
    fun pickAnOrganizationStoredAndTheMainScreenOpens() {
        // signedInToChoose clears the selection, so the start stops at the organization choice.
        val session = signedInToChoose()
        // Team A is created through the API before launch, so it is already in the list when the
        // page loads.
        val teamId = workGroups(session.api).createWorkGroup(CreateWorkgroupBodyModel("Team A")).success().data!!

        // Unlike in startSignedIn, ORGANIZATION_SELECTED is not passed, so the start ends at the
        // organization choice.
        val activity = launch(*starters, "COMPLETE_USER_DATA", "SHOW_WORKGROUPS_GUIDES")
        assertTrue(activity.onPage(R.id.selectOrganizationFragment))
        // Two work groups: the personal one beside the list, Team A in it
        assertTrue(shows(app.getString(R.string.str_personal_project), "Team A"))

        // The subscription is activated only now. Picking a group with no subscription opens the
        // plans instead, as the next test shows.
        Backend.server.activateSubscription(teamId, 30)
        // Row 0 is Team A, the list's only row. Its detailParent takes the click.
        view<RecyclerView>(R.id.organizationRV).getChildAt(0)!!.findViewById<View>(R.id.detailParent)!!.performClick()
        assertTrue(activity.onPage(R.id.mainFragment))
        assertTrue(prefs.getBoolean("ORGANIZATION_SELECTED", false))
        assertEquals(teamId, prefs.getString("SELECTED_ORGANIZATION_ID", null))
        assertEquals("Team A", prefs.getString("SELECTED_ORGANIZATION_NAME", null))
    }

    @Test
    fun pickingAWorkGroupWithoutSubscriptionOpensThePlans() {
        val session = signedInToChoose()
        val teamId = workGroups(session.api).createWorkGroup(CreateWorkgroupBodyModel("Team E")).success().data!!
        val activity = launch(*starters, "COMPLETE_USER_DATA", "SHOW_WORKGROUPS_GUIDES")
        assertTrue(activity.onPage(R.id.selectOrganizationFragment))
        assertTrue(listed(R.id.organizationRV, "Team E"))
        clickInRow("Team E", R.id.detailParent)
        // Team E has no subscription, so picking it opens the plans page.
        assertTrue(activity.onPage(R.id.subscriptionsFragment))
        assertTrue(shows("Basic", "Pro"))
        // The pick stores the id even though the main screen never opened.
        assertEquals(teamId, prefs.getString("SELECTED_ORGANIZATION_ID", null))
        // Compared with false rather than asserted false, so a null answer also fails.
        assertEquals(false, runBlocking { session.api.subscriptionIsActive() }.body()!!.data)
    }

    @Test
    fun createAnOrganizationItIsStoredAsTheSelectedOne() {
        val session = signedInToChoose()
        val activity = launch(*starters, "COMPLETE_USER_DATA", "SHOW_WORKGROUPS_GUIDES")
        assertTrue(activity.onPage(R.id.selectOrganizationFragment))
        // The create button opens the organization creation page.
        click(R.id.createNewOrganizationButton)
        assertTrue(activity.onPage(R.id.createOrganizationFragment))

        // The name left empty: the warning, nothing created
        click(R.id.confirmButton)
        assertTrue(shows(app.getString(R.string.str_organization_name_not_entered)))
        assertEquals(R.id.createOrganizationFragment, activity.navController?.currentDestination?.id)
        // The next warning comes the same way, and one still up would hold it back, so the test
        // waits until this one is gone.
        assertTrue(waitFor { app.getString(R.string.str_organization_name_not_entered) !in texts() })
        // A blank name: the server's refusal shows
        type(R.id.organizationNameEditText, " ")
        // A single space gets past the app's empty check, but the server refuses it and its own
        // message shows.
        click(R.id.confirmButton)
        assertTrue(shows("name is required"))
        assertEquals(R.id.createOrganizationFragment, activity.navController?.currentDestination?.id)

        type(R.id.organizationNameEditText, "Team B")
        type(R.id.organizationDescriptionEditText, "Our team")
        // Name and description are both filled before confirming.
        click(R.id.confirmButton)
        // Stored as the selected one; a new work group has no subscription, so the main screen sends the user back to choose
        assertTrue(toasted(R.string.str_workgroup_not_have_active_subscription))
        // The toast and the return to the choice page together show that the main screen opened
        // and then refused the new group.
        assertTrue(activity.onPage(R.id.selectOrganizationFragment))
        assertTrue(prefs.getBoolean("ORGANIZATION_SELECTED", false))
        assertEquals("Team B", prefs.getString("SELECTED_ORGANIZATION_NAME", null))
        // The user's groups from the server: the personal one and the new one.
        val groups = workGroups(session.api).allWorkGroups().success().data!!
        // Sorting makes the server's order irrelevant: false sorts before true.
        assertEquals(listOf(false, true), groups.map { it.isPersonal }.sortedBy { it })
        // single() also asserts that exactly one group is not personal.
        val created = groups.single { it.isPersonal == false }
        assertEquals("Team B", created.name)
        assertEquals(created.id, prefs.getString("SELECTED_ORGANIZATION_ID", null))
    }

    @Test
    fun passwordLoginOnceTheAccountHasAPassword() {
        val session = Web.signIn()
        // changePassword with a null old password sets the first password for an account made by
        // code.
        assertTrue(runBlocking { session.api.changePassword(ChangePasswordBodyModel(null, "secret123", "secret123")) }.isSuccessful)
        // No stored session is left, so the start lands on sign-in.
        prefs.edit().clear().commit()
        val activity = launch(*starters)
        assertTrue(activity.onPage(R.id.loginFragment))

        // No password typed: the warning, no sign-in
        type(R.id.phoneNumberOrEmailEditText, session.mobile)
        // Only the number is typed, with no password.
        click(R.id.loginButton)
        assertTrue(shows(app.getString(R.string.str_password_not_entered)))
        // Waiting until this warning is gone keeps it from holding back the server's answer that
        // follows.
        assertTrue(waitFor { app.getString(R.string.str_password_not_entered) !in texts() })
        // A wrong one: the server's answer
        type(R.id.passwordEditText, "wrong123")
        click(R.id.loginButton)
        // The wrong password leaves the app signed out.
        assertTrue(shows("The username or password is wrong"))
        assertFalse(prefs.getBoolean("IS_LOGIN", false))

        // The password field is retyped with the one set through the API.
        type(R.id.passwordEditText, "secret123")
        click(R.id.loginButton)
        // Signed up by code only, so the profile is still to complete
        assertTrue(activity.onPage(R.id.completePrimitiveDataFragment))
        assertTrue(prefs.getBoolean("IS_LOGIN", false))
        assertFalse(prefs.getBoolean("COMPLETE_USER_DATA", true))
        assertNotNull(prefs.getString("TOKEN", null))
    }

    @Test
    fun completeTheProfileAfterSignUpThenChooseAnOrganization() {
        // signedInToChoose leaves COMPLETE_USER_DATA unset, so the profile page comes first.
        val session = signedInToChoose()
        val activity = launch(*starters, "IS_LOGIN", "SHOW_WORKGROUPS_GUIDES")
        assertTrue(activity.onPage(R.id.completePrimitiveDataFragment))
        // Built from the number, so the username is new and the page accepts it.
        val userName = "user" + session.mobile
        type(R.id.userNameEditText, userName)
        assertTrue(shows(app.getString(R.string.str_you_can_use_this_username)))

        // The repeat differs: the warning, nothing sent
        type(R.id.passwordEditText, "secret123")
        type(R.id.repeatPasswordEditText, "secret124")
        // The mismatch is caught before any request is sent.
        click(R.id.confirmButton)
        assertTrue(shows(app.getString(R.string.str_password_with_confirm_password_is_not_equal)))
        assertEquals(R.id.completePrimitiveDataFragment, activity.navController?.currentDestination?.id)

        // Only the repeat is retyped; the password field still holds secret123.
        type(R.id.repeatPasswordEditText, "secret123")
        click(R.id.confirmButton)
        // With the profile complete and no selection, the start moves on to the organization
        // choice.
        assertTrue(activity.onPage(R.id.selectOrganizationFragment))
        assertTrue(prefs.getBoolean("COMPLETE_USER_DATA", false))
        // The server holds the name and the password: they sign in
        assertTrue(runBlocking { Web.api().authorize(AuthorizeBodyModel(userName, "secret123")) }.isSuccessful)
    }

    @Test
    fun noInternetPageAndItsRetry() {
        // Shadow of the system ConnectivityManager. Its active network is set to null to go
        // offline.
        val connectivity = shadowOf(app.getSystemService(ConnectivityManager::class.java))
        // The network active before the test, kept so it can be restored.
        val network = app.getSystemService(ConnectivityManager::class.java)!!.activeNetworkInfo
        val session = Web.signIn()
        // An active subscription, so once the app is online the main screen stays open.
        Backend.server.activateSubscription(session.workGroupId, 30)
        connectivity.setActiveNetworkInfo(null)
        try {
            val activity = launch(*starters, "IS_LOGIN", "COMPLETE_USER_DATA")
            // Launched offline, the start shows the no-internet page.
            assertTrue(activity.onPage(R.id.noInternetFragment))
            // Still offline: the retry keeps the page
            click(R.id.retryButton)
            assertTrue(toasted(R.string.str_there_is_no_internet_connection))
            assertEquals(R.id.noInternetFragment, activity.navController?.currentDestination?.id)

            // Back online, the same retry leads on to the main screen.
            connectivity.setActiveNetworkInfo(network)
            click(R.id.retryButton)
            assertTrue(activity.onPage(R.id.mainFragment))
        } finally {
            // Restored even when an assertion fails, so later tests run online.
            connectivity.setActiveNetworkInfo(network)
        }
    }

    @Test
    fun invitationsListedAcceptedAndRejected() {
        // me is signed in first only to get a number; invite then signs in another user, who
        // creates the groups and sends the invites.
        val me = Web.signIn()
        invite(me.mobile, "Team C", "Team D")
        // Signing in again as me, with the selection flag cleared, brings the start to the
        // organization choice, where the invitations show.
        Web.signIn(mobile = me.mobile)
        prefs.edit().putBoolean("ORGANIZATION_SELECTED", false).commit()
        val activity = launch(*starters, "COMPLETE_USER_DATA", "SHOW_WORKGROUPS_GUIDES")
        assertTrue(activity.onPage(R.id.selectOrganizationFragment))
        assertTrue(shows("Team C", "Team D"))

        // The accept button in Team C's invitation row.
        clickInRow("Team C", R.id.acceptButton)
        assertTrue(toasted(R.string.str_done_successfully))
        // Team C joins the list of my work groups
        assertTrue(listed(R.id.organizationRV, "Team C"))

        // Clears the recorded toasts, so the next toasted check needs a new toast and cannot pass
        // on the one from accepting.
        ShadowToast.reset()
        clickInRow("Team D", R.id.rejectButton)
        // Rejecting asks for confirmation in a sheet; its primary button confirms.
        confirmSheet()
        assertTrue(toasted(R.string.str_done_successfully))
        // No invitation left: its row is gone with the section
        assertTrue(waitFor { "Team D" !in texts() })
        // The server's groups for me afterwards: the personal one and Team C, with the rejected
        // Team D absent.
        assertEquals(setOf("Personal", "Team C"), workGroups(me.api).allWorkGroups().success().data!!.map { it.name }.toSet())
        // No invitation is left on the server either.
        assertTrue(workGroups(me.api).allInvitedWorkGroups().success().data!!.isEmpty())
    }

    @Test
    fun commonTagsListedAndOneCreated() {
        val session = Web.signIn()
        // Two tags are created through the API before the page opens.
        runBlocking { listOf("Bug", "Idea").forEach { session.api.createTag(CreateTagBodyModel(it, "#FF0000")) } }
        settings(R.id.tagsItem, R.id.organizationCommonTagsFragment, session)
        assertTrue(shows("Bug", "Idea"))
        // addButton opens the create sheet. Its tagEditText takes the title, and confirmSheet taps
        // the sheet's primary button.
        click(R.id.addButton)
        type(R.id.tagEditText, "Urgent")
        confirmSheet()
        // Waits until the list shows all three tags, the new one included.
        assertTrue(listed(R.id.itemsRV, "Bug", "Idea", "Urgent"))
        // The server holds the three tags by title.
        assertEquals(setOf("Bug", "Idea", "Urgent"), runBlocking { session.api.allTags() }.body()!!.data!!.map { it.title }.toSet())
    }

    @Test
    fun costsListedAndOneCreated() {
        val session = Web.signIn()
        // Two costs, each with a value of 1000, created before the page opens.
        runBlocking { listOf("Taxi", "Lunch").forEach { session.api.createCost(CreateCostBodyModel(it, 1000)) } }
        settings(R.id.costsItem, R.id.organizationCostsFragment, session)
        assertTrue(shows("Taxi", "Lunch"))
        click(R.id.addButton)
        type(R.id.titleEditText, "Hotel")
        // The value is typed as text; confirmSheet then submits the sheet on top.
        type(R.id.valueEditText, "5000")
        confirmSheet()
        // The new cost appears beside the two made earlier.
        assertTrue(listed(R.id.itemsRV, "Taxi", "Lunch", "Hotel"))
    }

    /** The texts of the shown fields in every window. */
    private fun fields() = roots().flatMap { views(it) }.filter { it is EditText && it.isShown }.map { (it as EditText).text.toString() }

    @Test
    fun theNewCostSheetStartsEmptyAfterAnEdit() {
        val session = Web.signIn()
        runBlocking { session.api.createCost(CreateCostBodyModel("Taxi", 1000)) }
        settings(R.id.costsItem, R.id.organizationCostsFragment, session)
        // The row's menu icon opens a popup. Its Edit item opens the sheet filled with the cost.
        clickInRow("Taxi", R.id.menuIcon)
        clickText(app.getString(R.string.str_edit))
        assertTrue(waitFor { "Taxi" in fields() })
        // The user cancels the edit, then adds a cost
        views(roots().last()).filterIsInstance<BottomSheetFooterButtonsComponent>().first { it.isShown }.cancelButton!!.performClick()
        // No field showing means the edit sheet closed.
        assertTrue(waitFor { fields().isEmpty() })
        click(R.id.addButton)
        // The add sheet's fields now show.
        assertTrue(waitFor { fields().isNotEmpty() })
        // The values from the cancelled edit must not carry over into the add sheet.
        assertFalse(fields().toString(), "Taxi" in fields())
    }

    @Test
    fun theEditSheetShowsThatTheCostIsTheDefault() {
        val session = Web.signIn()
        runBlocking {
            session.api.createCost(CreateCostBodyModel("Taxi", 1000))
            // single() asserts that exactly one cost exists; its id is made the default.
            session.api.setCostAsDefault(session.api.allCosts().body()!!.data!!.single().id)
        }
        val activity = settings(R.id.costsItem, R.id.organizationCostsFragment, session)
        clickInRow("Taxi", R.id.menuIcon)
        clickText(app.getString(R.string.str_edit))
        // Compared with true, so a null value also fails.
        assertEquals(true, activity.shown<CreateCostBottomSheet>().isDefaultItem)
    }

    @Test
    fun defaultPrioritiesListedAndOneCreated() {
        // No data is made first, so the three priorities come from the server for the signed-in
        // user's work group.
        settings(R.id.prioritiesItem, R.id.organizationDefaultPrioritiesFragment)
        assertTrue(shows("Low", "Medium", "High"))
        click(R.id.addButton)
        type(R.id.titleEditText, "Urgent")
        confirmSheet()
        assertTrue(listed(R.id.itemsRV, "Low", "Medium", "High", "Urgent"))
    }

    @Test
    fun defaultStatusesListedAndTheirCheckSetting() {
        val session = Web.signIn()
        val activity = settings(R.id.statusesItem, R.id.organizationDefaultStatusesFragment, session)
        assertTrue(shows("To do", "Doing", "Done"))
        // The page's back icon shows; To do alone is tagged default; Doing, which no check moves tasks to, has no check hint or button
        assertTrue(appBar()!!.backIcon!!.let { it.isShown && it.iconImage!!.drawable != null })
        // rowShows looks only at the row titled To do, so the default label counts for that row
        // alone.
        assertTrue(rowShows("To do") { it is TextView && it.text.toString() == app.getString(R.string.str_default) })
        assertFalse(rowShows("Done") { it is TextView && it.text.toString() == app.getString(R.string.str_default) })
        // Doing's row shows neither the check state button nor its title.
        assertFalse(rowShows("Doing") { it.id == R.id.changeCheckStateButton || it.id == R.id.checkStateTitle })
        // The check state button in Done's row opens the statuses setting page.
        clickInRow("Done", R.id.changeCheckStateButton)
        assertTrue(activity.at(R.id.organizationStatusesSettingFragment))
        // Checking a task moves it to Done; the user picks Doing instead
        assertTrue(waitFor { view<TextView>(R.id.checkStatusValueTitle).text == "Done" })
        click(R.id.checkStatusButton)
        // clickText climbs from the text "Doing" to the view holding a click listener, the popup
        // or list item for that status.
        clickText("Doing")
        assertTrue(toasted(R.string.str_saved_successfully))
        assertTrue(waitFor { view<TextView>(R.id.checkStatusValueTitle).text == "Doing" })
        // The server holds the change: Doing's checkBoxState is true. single() also asserts there
        // is exactly one Doing status.
        assertEquals(true, runBlocking { session.api.allWorkgroupStatuses() }.body()!!.data!!.single { it.title == "Doing" }.checkBoxState)
    }

    @Test
    fun accessListsTheMembersWithRoles() {
        val session = teamOfTwo()
        // Role 200 is given through the API first, so the member starts with one role.
        assertTrue(runBlocking { session.api.changeMemberRole(ChangeMemberRoleBodyModel(other!!.second, arrayListOf(200))) }.isSuccessful)
        settings(R.id.accessItem, R.id.organizationAccessFragment, session)
        // Both members' numbers show as row texts.
        assertTrue(listed(R.id.itemsRV, session.mobile, other!!.first))
        // The other member gets a second role
        clickInRow(other!!.first, R.id.roleButton)
        // Manage events is picked in the roles sheet.
        clickText("Manage events")
        confirmSheet()
        // Polls the server until the other member's role values are exactly 200 and 400: the old
        // role kept and the new one added.
        assertTrue(waitFor { runBlocking { session.api.allWorkGroupManagerMemberRoles() }.body()!!.data!!
            .single { it.memberId == other!!.second }.roles!!.map { it.roleValue }.toSet() == setOf(200, 400) })
    }

    /** From the dashboard's work group avatar, as a member who manages subscriptions: the status page. */
    private fun subscriptionStatus(session: Session): MainActivity {
        val activity = startSignedIn(session)
        val dashboard = activity.find<DashboardFragment>()!!
        // The avatar click waits until the dashboard has settled both: showOtherOrganizationAction
        // false and feature access loaded.
        assertTrue(waitFor { dashboard.showOtherOrganizationAction == false && dashboard.workGroupViewModel.workGroupFeatureAccessData.value.data != null })
        click(R.id.avatarParent)
        // The avatar opens the subscription status page.
        assertTrue(activity.at(R.id.subscriptionsStatusFragment))
        return activity
    }

    @Test
    fun subscriptionStatusSummaryAndMembersStatus() {
        // A team of two, so the members' tab has two rows to show.
        val session = teamOfTwo()
        subscriptionStatus(session)
        // The summary: the plan's limits beside what is used
        assertTrue(waitFor { view<TextView>(R.id.projectCount).text.contains("5") })
        // The members' tab
        selectTab(1)
        // Tab 1 is the members' tab, where both numbers show.
        assertTrue(shows(session.mobile, other!!.first))
    }

    @Test
    fun plansTheirDetailAndAnOrderLeftUnpaid() {
        val session = Web.signIn()
        val activity = subscriptionStatus(session)
        // The upgrade button on the status page opens the plan list.
        click(R.id.upgradeButton)
        assertTrue(activity.at(R.id.subscriptionsFragment))
        assertTrue(shows("Basic", "Pro"))
        // A plan's detail: its features open under it
        clickInRow("Pro", R.id.moreButton)
        // A shown featuresParent inside the list means Pro's detail opened.
        assertTrue(waitFor { views(view<RecyclerView>(R.id.list)).any { it.id == R.id.featuresParent && it.isShown } })

        // Getting the Pro plan opens the order, whose pay button is tapped.
        clickInRow("Pro", R.id.getPlanButton)
        click(R.id.payButton)
        // Billing leaves the order unpaid: the browser opens its payment page and nothing changes here
        assertTrue(waitFor { shadowOf(activity).peekNextStartedActivity()?.action == Intent.ACTION_VIEW })
        // The started activity's data holds the payment page's path.
        assertTrue(shadowOf(activity).nextStartedActivity.dataString!!.contains("order/pay"))
        val summary = runBlocking { session.api.subscriptionSummaryStatus() }.body()!!.data!!
        // The plan is still Basic, since the order was never paid.
        assertEquals("Basic", summary.subscriptionTitle)
    }
}
