package app.bridavex.taskeep.view

import android.app.Application
import android.content.Intent
import android.content.SharedPreferences
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatDelegate
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.platform.app.InstrumentationRegistry
import app.bridavex.taskeep.Backend
import app.bridavex.taskeep.R
import app.bridavex.taskeep.view.bottomsheets.createtask.CreateTaskBottomSheet
import app.bridavex.taskeep.view.pages.main.MainFragment
import app.bridavex.taskeep.webservice.Session
import app.bridavex.taskeep.webservice.Web
import com.google.android.material.navigation.NavigationBarView
import com.google.android.material.tabs.TabLayout
import ir.bridavex.standardcomponent.view.AppBarLayoutComponent
import ir.bridavex.standardcomponent.view.BottomSheetFooterButtonsComponent
import ir.bridavex.standardcomponent.view.FooterNavigatorComponent
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast
import org.robolectric.util.ReflectionHelpers

/**
 * The base of the job tests: the app's own start (MyApplication from the manifest, MainActivity from its
 * launcher intent) against the backend stand-in, and what a user does on its screens.
 */
abstract class JobTest {
    val app: Application get() = RuntimeEnvironment.getApplication()
    val prefs: SharedPreferences get() = Web.prefs
    private val started = ArrayList<ActivityController<MainActivity>>()

    @Before
    fun backend() {
        Backend.server
    }

    /**
     * Night mode, MainFragment's item selection and the snackbar queue live as long as the process: with
     * the screens closed, the next test starts afresh (a snackbar still up would hold back the next test's).
     */
    @After
    fun closeScreens() {
        started.filter { it.get().lifecycle.currentState != Lifecycle.State.DESTROYED }.forEach { it.pause().stop().destroy() }
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_UNSPECIFIED)
        MainFragment.selectBottomNavigationItemsLiveData.value = "HOME"
        ReflectionHelpers.setStaticField(Class.forName("com.google.android.material.snackbar.SnackbarManager"), "snackbarManager", null)
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Marks these start pages done and starts MainActivity from its launcher intent. */
    fun launch(vararg doneFlags: String): MainActivity {
        prefs.edit().apply { doneFlags.forEach { putBoolean(it, true) } }.commit()
        val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        val component = app.packageManager.queryIntentActivities(launcher, 0).single().activityInfo
        // A user taps: the window is in touch mode, where buttons take no focus.
        InstrumentationRegistry.getInstrumentation().setInTouchMode(true)
        val controller = Robolectric.buildActivity(MainActivity::class.java, launcher.setClassName(component.packageName, component.name))
        started += controller
        val activity = controller.setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    /** Signed in as the app's sign-in stores it, the work group subscribed, the start pages done: the main screen. */
    fun startSignedIn(session: Session = Web.signIn()): MainActivity {
        Backend.server.activateSubscription(session.workGroupId, 30)
        val activity = launch("SHOW_STATER_CHOOSING_THEME", "SHOW_STATER_CHOOSING_CALENDAR_TYPE", "IS_LOGIN", "COMPLETE_USER_DATA", "ORGANIZATION_SELECTED")
        assertTrue("at " + activity.navController?.currentDestination, waitFor { activity.find<MainFragment>()?.view != null })
        return activity
    }

    /** Runs the main looper as time passes until done (at most ~20 s); the web calls answer on the IO dispatcher meanwhile. */
    fun waitFor(millis: Long = 20_000, done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + millis
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
            if (done()) return true
            Thread.sleep(20)
        }
        return done()
    }

    fun views(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    /** Every window's root view (the activity's, dialogs' and popups'), as the window manager holds them. */
    fun roots(): List<View> {
        val global = Class.forName("android.view.WindowManagerGlobal")
        return ReflectionHelpers.getField<List<View>>(global.getMethod("getInstance").invoke(null), "mViews").toList()
    }

    /** The texts shown in every window. */
    fun texts(): List<String> = roots().flatMap { views(it) }.filter { it is TextView && it.isShown }.map { (it as TextView).text.toString() }

    /** Waits until every one of these texts shows. */
    fun shows(vararg text: String) = waitFor { texts().let { shown -> text.all { it in shown } } }

    fun all(fragment: Fragment): List<Fragment> = listOf(fragment) + fragment.childFragmentManager.fragments.flatMap { all(it) }

    /** The first fragment of this type, nested ones included. */
    inline fun <reified F : Fragment> MainActivity.find(): F? =
        supportFragmentManager.fragments.flatMap { all(it) }.filterIsInstance<F>().firstOrNull()

    /** The dialog or page of this type once its view is up. */
    inline fun <reified F : Fragment> MainActivity.shown(): F {
        assertTrue(F::class.simpleName, waitFor { find<F>()?.view != null })
        return find()!!
    }

    /** Waits until the activity's own graph (start pages, sign-in, organizations, the main screen) is at this page. */
    fun MainActivity.onPage(page: Int) = waitFor { navController?.currentDestination?.id == page }

    /** MainFragment's own NavController (nav_main_graph), the one its bottom navigation drives. */
    fun MainActivity.mainNav(): NavController =
        (find<MainFragment>()!!.childFragmentManager.findFragmentById(R.id.mainNavHostFragment) as NavHostFragment).navController

    /** Waits until MainFragment's inner graph is at this page. */
    fun MainActivity.at(page: Int) = waitFor { mainNav().currentDestination?.id == page }

    /** Picks a bottom navigation item as the user does, and waits for its page. */
    fun MainActivity.tab(item: Int, page: Int) {
        find<MainFragment>()!!.requireView().findViewById<NavigationBarView>(R.id.bottomNavigationView)!!.selectedItemId = item
        assertTrue(at(page))
    }

    /** The user leaves the app (the home button) and comes back to it: the activity stops and starts again, its screens kept. */
    fun MainActivity.leaveAndReturn() {
        started.single { it.get() === this }.pause().stop().restart().resume()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The user turns the phone: the system recreates the activity, its screens and sheets restored from their saved state. */
    fun MainActivity.turn(): MainActivity {
        val controller = started.single { it.get() === this }.recreate()
        shadowOf(Looper.getMainLooper()).idle()
        return controller.get()
    }

    /**
     * Back at this bottom navigation item's page after the phone was turned: the rebuilt main page may go home (its
     * last picked item), so the user goes through home to the item, whose tab comes back at this page.
     */
    fun MainActivity.backTo(item: Int, page: Int): MainActivity = apply {
        tab(R.id.dashboard_nav_graph, R.id.dashboardFragment)
        tab(item, page)
    }

    /** The user turns the phone with this sheet up: the sheet the system rebuilds closes, and the item's tab comes back at this page. */
    inline fun <reified F : Fragment> MainActivity.turnWithSheetUp(item: Int, page: Int): MainActivity {
        shown<F>()
        val turned = turn()
        assertTrue(F::class.simpleName + " still up", waitFor { turned.find<F>() == null })
        return turned.backTo(item, page)
    }

    /** The system back, as the user presses it. */
    fun MainActivity.pressBack() {
        onBackPressedDispatcher.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The work group settings page, opened from the dashboard's menu once the user's access has loaded. */
    fun MainActivity.openWorkGroupSettings() {
        assertTrue(waitFor { find<MainFragment>()!!.workGroupViewModel.workGroupFeatureAccessData.value.data != null })
        click(R.id.APL_firstIcon)
        clickText(app.getString(R.string.str_workgroup_settings))
        assertTrue(at(R.id.organizationSettingsFragment))
    }

    /** The tasks tab's filter page, opened through its filter sheet's manual filter. */
    fun MainActivity.openTaskFilter() {
        tab(R.id.tasks_nav_graph, R.id.allTasksFragment)
        click(R.id.filterItem)
        click(R.id.manualFilterButton)
        assertTrue(at(R.id.filterTaskFragment))
    }

    /** From the tasks tab, the create sheet's "more settings": the create task page. */
    fun MainActivity.openCreateTaskPage() {
        click(R.id.createTaskButton)
        shown<CreateTaskBottomSheet>().binding!!.moreSettingButton.performClick()
        assertTrue(at(R.id.createTaskFragment))
    }

    /** The shown view with this id, in any window. */
    fun <T : View> view(id: Int): T {
        assertTrue("no view " + app.resources.getResourceEntryName(id), waitFor { roots().flatMap { views(it) }.any { it.id == id && it.isShown } })
        @Suppress("UNCHECKED_CAST")
        return roots().flatMap { views(it) }.first { it.id == id && it.isShown } as T
    }

    fun click(id: Int) {
        view<View>(id).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Types into the EditText of the field with this id. */
    fun type(field: Int, text: String) {
        views(view(field)).filterIsInstance<EditText>().first().setText(text)
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Taps the list row, or the popup item, that shows this text, where its listener sits. */
    fun clickText(text: String) {
        assertTrue(texts().toString(), shows(text))
        var view: View = roots().flatMap { views(it) }.first { it is TextView && it.isShown && it.text.toString() == text }
        while (views(view).none { it.hasOnClickListeners() } && view.parent !is RecyclerView) view = view.parent as View
        (views(view).firstOrNull { it.hasOnClickListeners() } ?: view).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The (innermost) list row that holds this view: the RecyclerView's child it lies in. */
    fun row(view: View): View? = (view.parent as? View)?.let { if (it is RecyclerView) view else row(it) }

    /** The (innermost) list rows that show this text. */
    fun rows(text: String): List<View> =
        roots().flatMap { views(it) }.filter { it is TextView && it.isShown && it.text.toString() == text }.mapNotNull { row(it) }

    /** Taps the view with this id in the (innermost) list row that shows this text, once that row shows. */
    fun clickInRow(text: String, id: Int) {
        assertTrue(texts().toString(), waitFor { rows(text).isNotEmpty() })
        views(rows(text).first()).first { it.id == id }.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Taps a form field (a button or picker component) where its listener sits. */
    fun tapField(id: Int) {
        views(view(id)).first { it.hasOnClickListeners() }.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Taps the footer navigator's button (a start page's next, a page's save). */
    fun clickFooter() {
        view<FooterNavigatorComponent>(R.id.footerNavigatorParent).button!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Taps the primary button of the sheet on top, once it shows. */
    fun confirmSheet() {
        assertTrue(waitFor { views(roots().last()).any { it is BottomSheetFooterButtonsComponent && it.isShown } })
        views(roots().last()).filterIsInstance<BottomSheetFooterButtonsComponent>().first { it.isShown }.primaryButton!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** This page's app bar (R.id.appbar), or else the first shown one in any window. */
    fun appBar(page: Fragment? = null): AppBarLayoutComponent? = page?.requireView()?.findViewById<AppBarLayoutComponent>(R.id.appbar)
        ?: roots().flatMap { views(it) }.filterIsInstance<AppBarLayoutComponent>().firstOrNull { it.isShown }

    /** Taps the app bar's first icon (the page's popup menu) once it shows. */
    fun appBarMenu(page: Fragment? = null) {
        assertTrue(waitFor { appBar(page)?.firstIcon?.isShown == true })
        appBar(page)!!.firstIcon!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Picks the tab at this position of the shown tab bar (R.id.tabLayout), once it has that tab. */
    fun selectTab(position: Int) {
        assertTrue(waitFor { view<TabLayout>(R.id.tabLayout).tabCount > position })
        view<TabLayout>(R.id.tabLayout).getTabAt(position)!!.select()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Waits until a toast with this text has shown. */
    fun toasted(text: Int) = waitFor { ShadowToast.showedToast(app.getString(text)) }
}
