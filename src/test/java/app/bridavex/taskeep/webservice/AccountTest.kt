/*
 * Runs the app's account, work group, member and subscription view models end to end against
 * Backend.server, with sessions from Web.signIn. Each test checks the success payloads and the
 * server's error message for one bad input. Every test signs in a fresh number, so users never
 * collide. Results arrive as StateFlows, and success() and errorMessage() wait on them before
 * asserting.
 */
package app.bridavex.taskeep.webservice

import android.app.Application
import app.bridavex.taskeep.Backend
import app.bridavex.taskeep.model.body.AddMemberBodyModel
import app.bridavex.taskeep.model.body.AuthorizeBodyModel
import app.bridavex.taskeep.model.body.AuthorizeByCodeBodyModel
import app.bridavex.taskeep.model.body.CompleteSignUpBodyModel
import app.bridavex.taskeep.model.body.CreateWorkgroupBodyModel
import app.bridavex.taskeep.model.body.ValidateBodyModel
import app.bridavex.taskeep.utils.MyKotlinExtension
import app.bridavex.taskeep.webservice.repositories.AccountRepository
import app.bridavex.taskeep.webservice.repositories.AuthorizeRepository
import app.bridavex.taskeep.webservice.repositories.MemberRepository
import app.bridavex.taskeep.webservice.repositories.SubscriptionRepository
import app.bridavex.taskeep.webservice.repositories.WorkGroupRepository
import app.bridavex.taskeep.webservice.viewmodel.AccountViewModel
import app.bridavex.taskeep.webservice.viewmodel.AuthorizeViewModel
import app.bridavex.taskeep.webservice.viewmodel.MemberViewModel
import app.bridavex.taskeep.webservice.viewmodel.SubscriptionViewModel
import app.bridavex.taskeep.webservice.viewmodel.WorkGroupViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Account and authorize, work groups and members, subscriptions. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AccountTest {

    @Test
    fun signUpAndSignIn() {
        val session = Web.signIn()
        val authorize = AuthorizeViewModel(session.api, AuthorizeRepository(session.api))
        // A number signed in by code alone has no user name or password yet, so the server reports
        // that sign-up must be completed.
        assertEquals(true, authorize.needCompleteSignUp().success().data)
        // Deriving the name from the fresh mobile keeps it unique across tests and runs.
        val userName = "user" + session.mobile
        authorize.completeSignUp(CompleteSignUpBodyModel("secret1", "secret1", userName)).success()
        assertEquals(userName, AccountViewModel(session.api, AccountRepository(session.api)).getAccountInfo().success().data!!.userName)
        // The name and the password chosen above now sign in without a code and return that same
        // user.
        assertEquals(userName, authorize.authorize(AuthorizeBodyModel(userName, "secret1")).success().data!!.userName)

        assertEquals("The username or password is wrong", authorize.authorize(AuthorizeBodyModel(userName, "wrong")).errorMessage())
        // A code is issued for the number first, so authorizeByCode is checked against a real
        // issued code, and "x" still fails.
        authorize.validate(ValidateBodyModel(session.mobile)).success()
        assertEquals("The confirmation code is not valid", authorize.authorizeByCode(AuthorizeByCodeBodyModel(session.mobile, "x")).errorMessage())
    }

    @Test
    fun workGroupsAndMembers() {
        val invited = Web.signIn()
        // logout runs between the two sign-ins, which share invited.api. The second user owns the
        // work group made below and adds the first one as a member.
        with(MyKotlinExtension) { Web.prefs.logout() }
        val session = Web.signIn(invited.api)
        val workGroups = WorkGroupViewModel(session.api, WorkGroupRepository(session.api))
        val id = workGroups.createWorkGroup(CreateWorkgroupBodyModel("Acme")).success().data
        // The listing goes through a separate view model instance and must contain the new id with
        // its name.
        assertTrue(WorkGroupViewModel(session.api, WorkGroupRepository(session.api)).allWorkGroups().success().data!!.any { it.id == id && it.name == "Acme" })
        assertEquals("Work group type not found", workGroups.createWorkGroup(CreateWorkgroupBodyModel("Other", workGroupTypeId = "missing")).errorMessage())

        val members = MemberViewModel(session.api, MemberRepository(session.api))
        // Members are added by mobile number. The invited user exists because it signed in above.
        val memberId = members.addMember(AddMemberBodyModel(invited.mobile)).success().data
        val listed = members.allMembersWithoutPaging().success().data!!.single { it.id == memberId }
        assertEquals(invited.mobile, listed.mobileNumber)
        // A number nobody has signed in with is refused, and the message echoes the input.
        assertEquals("User nobody not found", members.addMember(AddMemberBodyModel("nobody")).errorMessage())
    }

    @Test
    fun subscriptionsStayUnpaidUntilActivated() {
        val session = Web.signIn()
        val subscriptions = SubscriptionViewModel(session.api, SubscriptionRepository(session.api))
        assertEquals(listOf("Basic", "Pro"), subscriptions.getSubscriptions().success().data!!.map { it.title })
        // A new session's work group starts without an active subscription. activateSubscription
        // on Backend.server for session.workGroupId turns it on.
        assertEquals(false, subscriptions.subscriptionIsActive().success().data)
        Backend.server.activateSubscription(session.workGroupId, 30)
        assertEquals(true, subscriptions.subscriptionIsActive().success().data)
        // Details for an unknown plan id come back as an error.
        assertEquals("Plan not found", subscriptions.getSubscriptionDetail("missing").errorMessage())
    }
}
