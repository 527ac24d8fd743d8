/*
 * Checks how the OkHttpClient from AppModule attaches stored tokens and recovers from expired
 * ones. It uses the prefs keys TOKEN and REFRESH_TOKEN, and Backend.server expires access tokens
 * on demand.
 */
package app.bridavex.taskeep.webservice

import android.app.Application
import app.bridavex.taskeep.Backend
import app.bridavex.taskeep.webservice.repositories.AccountRepository
import app.bridavex.taskeep.webservice.viewmodel.AccountViewModel
import ir.bridavex.rubinawebservice.constants.Status
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** TokenInterceptor and TokenAuthenticator on AppModule's OkHttpClient. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TokenTest {

    private fun accountInfo(api: ApiService) = AccountViewModel(api, AccountRepository(api)).getAccountInfo()

    @Test
    fun storedTokenGoesOnEveryCall() {
        val api = Web.api()
        // Both sign-ins use the same api, so one client serves two users. The second lookup
        // returning the second number shows the token is read from prefs on each call.
        val first = Web.signIn(api)
        assertEquals(first.mobile, accountInfo(api).success().data!!.mobileNumber)

        val second = Web.signIn(api)
        assertEquals(second.mobile, accountInfo(api).success().data!!.mobileNumber)

        // With both stored values blanked, the call ends in ERROR with code 401.
        Web.prefs.edit().putString("TOKEN", "").putString("REFRESH_TOKEN", "").apply()
        val refused = accountInfo(api).settle()
        assertEquals(Status.ERROR, refused.status)
        assertEquals(401, refused.code)
    }

    @Test
    fun unauthorizedCallIsRepeatedWithTokenRefreshedFromStoredRefreshToken() {
        val session = Web.signIn()
        val oldToken = Web.prefs.getString("TOKEN", "")
        Backend.server.expireAccessTokens()

        assertEquals(session.mobile, accountInfo(session.api).success().data!!.mobileNumber)
        // Success after expiry, plus a changed stored TOKEN, shows the refresh happened and its
        // result was saved.
        assertNotEquals(oldToken, Web.prefs.getString("TOKEN", ""))
    }

    @Test
    fun failedRefreshGivesUpWithTheUnauthorizedAnswer() {
        val session = Web.signIn()
        // An unknown refresh token makes the refresh fail, so the original 401 and its message
        // come back.
        Web.prefs.edit().putString("REFRESH_TOKEN", "revoked").apply()
        Backend.server.expireAccessTokens()

        val refused = accountInfo(session.api).settle()
        assertEquals(Status.ERROR, refused.status)
        assertEquals(401, refused.code)
        assertEquals("Unauthorized", refused.errorData?.message)
    }
}
