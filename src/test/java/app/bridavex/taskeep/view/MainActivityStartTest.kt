/*
 * Starts the app's launcher activity under Robolectric with chosen flags already set in
 * preferences, and checks which navigation destination it opens. Each test passes its flags to
 * start(), which writes them as true before the activity is built, so the activity reads them
 * during setup. start() then idles the main looper, draws the window into a PNG and prints the
 * destination's resource name. The flags build on each other: each added one moves the expected
 * destination one step further, from the theme choice through sign-in and the profile to the main
 * screen.
 */
package app.bridavex.taskeep.view

import android.app.Application
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import app.bridavex.taskeep.Backend
import app.bridavex.taskeep.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * MainActivity's start rules, each from the app's own start: MyApplication from the manifest,
 * MainActivity from its launcher intent, the backend stand-in running. Every start saves a picture
 * of the screen (start.png in the build folder) and prints the destination it shows.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MainActivityStartTest {
    /**
     * A getter rather than a stored value, so every use gets the application of the test now
     * running.
     */
    private val app: Application get() = RuntimeEnvironment.getApplication()
    /**
     * The preferences file named TAG, where start() writes the flags the activity reads.
     * Robolectric resets application state between tests, so a test sees only the flags it writes.
     */
    private val prefs get() = app.getSharedPreferences("TAG", Context.MODE_PRIVATE)

    @Before
    fun backend() {
        // Reading Backend.server here creates it before any activity starts and reaches for it.
        Backend.server
    }

    private fun start(vararg doneFlags: String): MainActivity {
        // commit() writes before it returns, so the flags are stored before buildActivity runs the
        // setup that reads them.
        prefs.edit().apply { doneFlags.forEach { putBoolean(it, true) } }.commit()
        val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        // single() fails the test unless the manifest has exactly one launcher activity, so the
        // activity started is the one a launcher would pick.
        val component = app.packageManager.queryIntentActivities(launcher, 0).single().activityInfo
        val activity = Robolectric.buildActivity(MainActivity::class.java, launcher.setClassName(component.packageName, component.name))
            .setup().get()
        // Runs the work posted to the main thread, such as navigation, so the destination and the
        // drawn window are final.
        shadowOf(Looper.getMainLooper()).idle()
        val root = activity.window.decorView
        // The decor view must already be laid out with a nonzero size, since createBitmap throws
        // on a zero width or height.
        val picture = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(picture))
        // The picture goes beside the file named by the backend.keyStore system property. Without
        // that property, File() is given null and throws.
        File(System.getProperty("backend.keyStore")).resolveSibling("start.png").outputStream().use {
            picture.compress(Bitmap.CompressFormat.PNG, 100, it)
        }
        println("Start destination: " + app.resources.getResourceEntryName(activity.navController!!.currentDestination!!.id))
        return activity
    }

    private fun MainActivity.destination() = navController?.currentDestination?.id

    @Test
    fun freshInstallStartsAtThemeChoice() {
        assertEquals(R.id.chooseThemeStarterFragment, start().destination())
    }

    @Test
    fun afterTheThemeTheCalendarTypeChoice() {
        assertEquals(R.id.chooseCalendarTypeStarterFragment, start("SHOW_STATER_CHOOSING_THEME").destination())
    }

    @Test
    fun afterTheCalendarTypeSignIn() {
        val activity = start("SHOW_STATER_CHOOSING_THEME", "SHOW_STATER_CHOOSING_CALENDAR_TYPE")
        assertEquals(R.id.loginFragment, activity.destination())
    }

    @Test
    fun signedInWithoutAProfileCompletesIt() {
        val activity = start("SHOW_STATER_CHOOSING_THEME", "SHOW_STATER_CHOOSING_CALENDAR_TYPE", "IS_LOGIN")
        assertEquals(R.id.completePrimitiveDataFragment, activity.destination())
    }

    @Test
    fun withAProfileTheOrganizationChoiceThatFinishesOnBack() {
        val activity = start("SHOW_STATER_CHOOSING_THEME", "SHOW_STATER_CHOOSING_CALENDAR_TYPE", "IS_LOGIN", "COMPLETE_USER_DATA")
        assertEquals(R.id.selectOrganizationFragment, activity.destination())
        assertTrue(activity.navController!!.currentBackStackEntry!!.arguments!!.getBoolean("FINISH_ON_BACK_PRESSED"))
    }

    @Test
    fun withAnOrganizationTheMainScreen() {
        val activity = start(
            "SHOW_STATER_CHOOSING_THEME", "SHOW_STATER_CHOOSING_CALENDAR_TYPE", "IS_LOGIN", "COMPLETE_USER_DATA", "ORGANIZATION_SELECTED",
        )
        // This test compares the graph's start destination rather than the current destination.
        assertEquals(R.id.mainFragment, activity.navController!!.graph.startDestinationId)
    }
}
