/*
 * Builds the app's web stack per test through AppModule's provide methods. It also gives tests a
 * one-call sign-in and helpers that wait on the view models' StateFlow results. signIn chains
 * validate, authorizeByCode with the code Backend.server last issued, storing the user in prefs,
 * choosing the first work group and checking member access, each step using what the one before
 * produced. success() and errorMessage() both go through settle(), which idles the main looper
 * until the result leaves LOADING.
 */
package app.bridavex.taskeep.webservice

import android.app.Application
import android.content.SharedPreferences
import android.os.Looper
import app.bridavex.taskeep.Backend
import app.bridavex.taskeep.di.AppModule
import app.bridavex.taskeep.model.body.AuthorizeByCodeBodyModel
import app.bridavex.taskeep.model.body.ValidateBodyModel
import app.bridavex.taskeep.utils.MyKotlinExtension
import app.bridavex.taskeep.webservice.repositories.AuthorizeRepository
import app.bridavex.taskeep.webservice.repositories.MemberRepository
import app.bridavex.taskeep.webservice.repositories.WorkGroupRepository
import app.bridavex.taskeep.webservice.viewmodel.AuthorizeViewModel
import app.bridavex.taskeep.webservice.viewmodel.MemberViewModel
import app.bridavex.taskeep.webservice.viewmodel.WorkGroupViewModel
import ir.bridavex.rubinawebservice.constants.Status
import ir.bridavex.rubinawebservice.model.Result
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.flow.StateFlow
import org.junit.Assert.assertEquals
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A signed-in user: the ApiService it calls through, its phone number, selected work group and member id there. */
class Session(val api: ApiService, val mobile: String, val workGroupId: String, val memberId: String)

/** The web layer as Hilt joins it (AppModule's provide methods) against the backend stand-in, and the app's sign-in. */
object Web {
    /**
     * Seeded from the clock so numbers differ between runs, and atomic so concurrent callers never
     * get the same one.
     */
    private val numbers = AtomicInteger((System.nanoTime() % 1_000_000).toInt())

    /**
     * These are getters, not stored values, because Robolectric gives each test its own
     * Application while this object lives on.
     */
    val app: Application get() = RuntimeEnvironment.getApplication()
    val prefs: SharedPreferences get() = AppModule.provideSharedPreferences(app)

    /**
     * Each call builds a new OkHttpClient with its own TokenRepository over the current prefs.
     */
    fun retrofit() = AppModule.provideRetrofit(AppModule.provideOkHttpClient(app, TokenRepository(app, prefs), prefs))

    fun api(): ApiService {
        // Read only for its side effect, so that Backend.server is initialized before the client
        // is built.
        Backend.server
        return AppModule.provideApiService(retrofit())
    }

    /**
     * The counter is cut to seven digits and zero-padded, so 42 gives "0000042".
     */
    fun newMobile() = "0912" + "%07d".format(numbers.incrementAndGet() % 10_000_000)

    /** Signs a number in by code (validate, the code the stand-in issued, authorize/by-code) and selects its work group. */
    fun signIn(api: ApiService = api(), mobile: String = newMobile()): Session {
        val authorize = AuthorizeViewModel(api, AuthorizeRepository(api))
        authorize.validate(ValidateBodyModel(mobile)).success()
        // lastCode returns the code the server issued for this number in the validate call just
        // before.
        val user = authorize.authorizeByCode(AuthorizeByCodeBodyModel(mobile, Backend.server.lastCode(mobile))).success().data!!
        with(MyKotlinExtension) { prefs.setUserData(user) }
        val workGroup = WorkGroupViewModel(api, WorkGroupRepository(api)).allWorkGroups().success().data!!.first()
        // Stores the first group as the selected one in prefs.
        prefs.edit().putBoolean("ORGANIZATION_SELECTED", true).putString("SELECTED_ORGANIZATION_ID", workGroup.id).apply()
        val memberId = MemberViewModel(api, MemberRepository(api)).checkMemberAccessWorkgroup(workGroup.id!!).success().data!!
        return Session(api, mobile, workGroup.id!!, memberId)
    }
}

/** Runs the main looper, as the app's main thread would, until done (at most a minute). */
fun idleUntil(done: () -> Boolean) {
    // Reaching the deadline ends the wait without failing, and callers notice through the status
    // they check next.
    val end = System.currentTimeMillis() + 60_000
    while (!done() && System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idle()
        // The short sleep lets work on other threads, such as network calls, move on between
        // idles.
        Thread.sleep(5)
    }
}

/** Waits until the flow leaves loading (the server may have answered already). */
fun <T> StateFlow<Result<T>>.settle(): Result<T> {
    idleUntil { value.status != Status.LOADING }
    return value
}

/** Loading, then success: the body the server answered. */
fun <T> StateFlow<Result<T>>.success(): T {
    val result = settle()
    // The failure message carries the server's message and error body, so a refused call shows
    // why.
    assertEquals("${result.message} ${result.errorData}", Status.SUCCESS, result.status)
    return result.data!!
}

/** Loading, then error: the message of the server's error body. */
fun <T> StateFlow<Result<T>>.errorMessage(): String? {
    val result = settle()
    assertEquals(Status.ERROR, result.status)
    return result.errorData?.message
}
