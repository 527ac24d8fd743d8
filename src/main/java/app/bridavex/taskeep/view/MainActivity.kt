/*
 * Hosts the app's navigation and applies the saved display settings before any screen is shown.
 * onCreate installs the splash screen, asks for notification permission, and sets night mode and
 * bar icon colours from the stored APP_THEME value. It then inflates the layout, stores any
 * workgroupid passed in the launching intent, and picks the navigation start screen. The start
 * screen is chosen from a chain of onboarding flags in the shared preferences, and the flags are
 * checked in a fixed order.
 */
package app.bridavex.taskeep.view

import android.Manifest
import android.content.SharedPreferences
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.content.edit
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.core.view.ViewCompat
import androidx.databinding.DataBindingUtil
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import app.bridavex.taskeep.R
import app.bridavex.taskeep.databinding.ActivityMainBinding
import app.bridavex.taskeep.webservice.ApiService
import dagger.hilt.android.AndroidEntryPoint
import ir.bridavex.standardcomponent.utils.adjustFontScale
import ir.bridavex.standardcomponent.utils.setInsets
import ir.bridavex.standardcomponent.utils.setNavigationBarDarkIcon
import ir.bridavex.standardcomponent.utils.setStatusBarDarkIcon
import ir.bridavex.standardcomponent.utils.setStatusBarTransparent
import javax.inject.Inject

@AndroidEntryPoint
class MainActivity : Hilt_MainActivity() {
    /**
     * Assigned in onCreate when the layout is set as content view.
     */
    private lateinit var binding: ActivityMainBinding

    @Inject
    lateinit var apiService: ApiService

    @Inject
    lateinit var sharedPreferences: SharedPreferences

    /**
     * Both stay null until setupNavigation runs, and stay null if the layout has no
     * navHostFragment.
     */
    var navController: NavController? = null
    var navHostFragment: NavHostFragment? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // The splash screen library requires this call before super.onCreate.
        installSplashScreen()
        super.onCreate(savedInstanceState)
        // Requested on every creation of the activity.
        requestPushNotificationPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
        // init app theme
        if (sharedPreferences.getString(
                "APP_THEME",
                "DAY_MODE"
            ) == "DAY_MODE"
        ) {
            // APP_THEME defaults to DAY_MODE. A stored value that is neither DAY_MODE nor
            // NIGHT_MODE leaves the default night mode unchanged.
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        } else if (sharedPreferences.getString(
                "APP_THEME",
                "DAY_MODE"
            ) == "NIGHT_MODE"
        ) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
        }
        adjustFontScale(this@MainActivity, resources.configuration, 1f)
        setStatusBarTransparent()
        // With NIGHT_MODE stored, both this call and the status bar call receive false, so the
        // bars get light icons.
        setNavigationBarDarkIcon(
            sharedPreferences.getString(
                "APP_THEME",
                "DAY_MODE"
            ) == "DAY_MODE"
        )
        setStatusBarDarkIcon(
            sharedPreferences.getString(
                "APP_THEME",
                "DAY_MODE"
            ) == "DAY_MODE"
        )
        setInsets(this@MainActivity)
        // Advances the counter behind ViewCompat.generateViewId by 1000 before the layout is
        // inflated, so ids generated afterwards start beyond that range.
        repeat(1000) {
            ViewCompat.generateViewId()
        }
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main)

        // Runs before setupNavigation, so an id from the launching intent is already saved when
        // the start screen reads the preferences. Without the extra, the stored value is kept.
        val workgroupid = intent.extras?.getString("workgroupid")
        workgroupid?.let {
            sharedPreferences.edit {
                putString("SELECTED_ORGANIZATION_ID", it)
            }
        }

        setupNavigation()
    }

    /**
     * Starts at the first onboarding step whose flag is false or missing. For example, with theme
     * and calendar chosen but IS_LOGIN unset, the loginFragment is the start screen.
     */
    private fun setupNavigation() {
        navHostFragment =
            supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment?
        navController = navHostFragment?.navController

        val navGraph = navController?.navInflater?.inflate(R.navigation.nav_graph)
        val bundle = Bundle()

        if (!(sharedPreferences.getBoolean("SHOW_STATER_CHOOSING_THEME", false))) {
            navGraph?.setStartDestination(R.id.chooseThemeStarterFragment)
        } else if (!(sharedPreferences.getBoolean(
                "SHOW_STATER_CHOOSING_CALENDAR_TYPE",
                false
            ))
        ) {
            navGraph?.setStartDestination(R.id.chooseCalendarTypeStarterFragment)
        } else if (!(sharedPreferences.getBoolean("IS_LOGIN", false))) {
            navGraph?.setStartDestination(R.id.loginFragment)
        } else if (!sharedPreferences.getBoolean("COMPLETE_USER_DATA", false)) {
            navGraph?.setStartDestination(R.id.completePrimitiveDataFragment)
        } else if (!sharedPreferences.getBoolean("ORGANIZATION_SELECTED", false)) {
            navGraph?.setStartDestination(R.id.selectOrganizationFragment)
            // Only the organization screen gets start arguments; every other branch passes an
            // empty bundle.
            bundle.putBoolean("FINISH_ON_BACK_PRESSED", true)
        } else {
            navGraph?.setStartDestination(R.id.mainFragment)
        }

        // The graph is set only after its start destination is chosen, because setGraph navigates
        // to that destination at once.
        navGraph?.let {
            navController?.setGraph(it, bundle)
        }
    }

    /**
     * Registered in a property initializer, so registration happens during construction, before
     * the launch in onCreate.
     */
    private val requestPushNotificationPermissionLauncher =
        registerForActivityResult(
            ActivityResultContracts.RequestPermission()
        ) { isGranted: Boolean ->
        }

}
