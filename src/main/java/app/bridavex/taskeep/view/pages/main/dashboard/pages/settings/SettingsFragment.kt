/*
 * Presents a settings screen that shows and changes three stored preferences (theme, app language
 * and calendar type) and signs the user out. On view creation, setupData reads each preference
 * from the injected SharedPreferences and writes a matching label into its row. setListeners then
 * attaches click handlers that open a two-option selector bottom sheet; the chosen option writes
 * the preference, updates the row label and dismisses the sheet. The logout row opens a
 * confirmation sheet that asks the shared AuthorizeViewModel to sign out when the device is
 * online, or only clears the local session when offline; either way it ends on the login screen.
 */
package app.bridavex.taskeep.view.pages.main.dashboard.pages.settings

import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.edit
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.bridavex.taskeep.R
import app.bridavex.taskeep.databinding.FragmentSettingsBinding
import app.bridavex.taskeep.utils.MyKotlinExtension.logout
import app.bridavex.taskeep.view.MainActivity
import app.bridavex.taskeep.webservice.viewmodel.AuthorizeViewModel
import dagger.hilt.android.AndroidEntryPoint
import ir.bridavex.rubinawebservice.constants.Status
import ir.bridavex.standardcomponent.bottomsheet.itemselector.ItemSelectorBottomSheet
import ir.bridavex.standardcomponent.bottomsheet.main.MainAlertBottomSheet
import ir.bridavex.standardcomponent.model.ItemSelectorModel
import ir.bridavex.standardcomponent.utils.isNetworkConnected
import ir.bridavex.standardcomponent.utils.navigateWithAnimation
import ir.bridavex.standardcomponent.utils.orDefault
import ir.bridavex.standardcomponent.utils.orFalse
import ir.bridavex.standardcomponent.utils.restartApp
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class SettingsFragment : Hilt_SettingsFragment() {
    /**
     * Nullable view binding, set in onCreateView; every access below goes through safe calls, so a
     * click or callback that runs without a view does nothing instead of throwing.
     */
    private var binding: FragmentSettingsBinding? = null

    /**
     * Injected by Hilt before onViewCreated runs. It is the single store for the theme, language,
     * calendar and refresh-token keys that this screen reads and writes.
     */
    @Inject
    lateinit var sharedPreferences: SharedPreferences

    /**
     * Scoped to the hosting activity, so this fragment shares one AuthorizeViewModel instance with
     * other fragments of that activity.
     */
    private val authorizeViewModel by activityViewModels<AuthorizeViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentSettingsBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // setupData runs before setListeners, so every row already shows its stored value before
        // the user can open a selector.
        setupData()
        setListeners()
    }

    private fun setListeners() {
        binding?.apply {
            darkModeItem?.setOnClickListener {
                // Declared as null first so the option callbacks built in the same expression can
                // capture this variable and dismiss the sheet after it has been assigned.
                var selectorBottomSheet: ItemSelectorBottomSheet? = null

                selectorBottomSheet = ItemSelectorBottomSheet(
                    getString(R.string.night_mode),
                    itemList = arrayListOf(
                        ItemSelectorModel(
                            id = "1",
                            title = getString(R.string.str_enable),
                            selected = sharedPreferences.getString("APP_THEME", "DAY_MODE") == "NIGHT_MODE",
                            callback = {
                                sharedPreferences.edit {
                                    // Stores the night theme and then restarts MainActivity. The
                                    // restart is what applies the theme, because the label alone
                                    // does not change the current UI.
                                    putString("APP_THEME", "NIGHT_MODE")
                                }
                                binding?.darkModeItem?.setItemDesc(getString(R.string.str_enable))
                                requireActivity().restartApp(MainActivity::class.java)
                                selectorBottomSheet?.dismiss()
                            }
                        ),
                        ItemSelectorModel(
                            id = "2",
                            title = getString(R.string.str_disable),
                            selected = sharedPreferences.getString(
                                "APP_THEME", "DAY_MODE"
                            ) == "DAY_MODE",
                            callback = {
                                sharedPreferences.edit {
                                    // Mirrors the enable branch. With no APP_THEME stored, the
                                    // default "DAY_MODE" makes this option the one shown as
                                    // selected.
                                    putString("APP_THEME", "DAY_MODE")
                                }
                                binding?.darkModeItem?.setItemDesc(getString(R.string.str_disable))
                                requireActivity().restartApp(MainActivity::class.java)
                                selectorBottomSheet?.dismiss()
                            }
                        ),
                    ),)
                // Shown through the activity's fragment manager with no tag, so each tap on the
                // row opens a new sheet.
                selectorBottomSheet?.show(requireActivity().supportFragmentManager, null)
            }
            // The language selector works like the theme selector, except that neither option
            // restarts the app. The new value is only written to preferences and shown in the row
            // label.
            appLanguageItem?.setOnClickListener {
                var selectorBottomSheet: ItemSelectorBottomSheet? = null

                selectorBottomSheet = ItemSelectorBottomSheet(
                    getString(R.string.str_app_language),
                    itemList = arrayListOf(
                        ItemSelectorModel(
                            id = "1",
                            title = getString(R.string.str_persian_fa),
                            selected = sharedPreferences.getString(
                                "APP_LANGUAGE", "FARSI_LANGUAGE"
                            ) == "FARSI_LANGUAGE",
                            callback = {
                                sharedPreferences.edit {
                                    // With no APP_LANGUAGE stored, the default "FARSI_LANGUAGE"
                                    // marks this first option as selected, and the English option
                                    // is selected only when "ENGLISH_LANGUAGE" is stored exactly.
                                    putString("APP_LANGUAGE", "FARSI_LANGUAGE")
                                }
                                binding?.appLanguageItem?.setItemDesc(getString(R.string.str_persian_fa))
                                selectorBottomSheet?.dismiss()
                            }
                        ),
                        ItemSelectorModel(
                            id = "2",
                            title = getString(R.string.str_english_en),
                            selected = sharedPreferences.getString(
                                "APP_LANGUAGE", "FARSI_LANGUAGE"
                            ) == "ENGLISH_LANGUAGE",
                            callback = {
                                sharedPreferences.edit {
                                    putString("APP_LANGUAGE", "ENGLISH_LANGUAGE")
                                }
                                binding?.appLanguageItem?.setItemDesc(getString(R.string.str_english_en))
                                selectorBottomSheet?.dismiss()
                            }
                        ),
                    ),)
                selectorBottomSheet?.show(requireActivity().supportFragmentManager, null)
            }
            // The calendar selector follows the same pattern. The default "JALALI_CALENDAR"
            // preselects the Shamsi option when the key is absent.
            calendarTypeItem?.setOnClickListener {
                var selectorBottomSheet: ItemSelectorBottomSheet? = null

                selectorBottomSheet = ItemSelectorBottomSheet(
                    getString(R.string.str_calendar_type),
                    itemList = arrayListOf(
                        ItemSelectorModel(
                            id = "1",
                            title = getString(R.string.str_shamsi),
                            selected = sharedPreferences.getString(
                                "APP_CALENDAR_TYPE", "JALALI_CALENDAR"
                            ) == "JALALI_CALENDAR",
                            callback = {
                                sharedPreferences.edit {
                                    // Only the stored string and the row label change here. The
                                    // app is not restarted for the calendar type.
                                    putString("APP_CALENDAR_TYPE", "JALALI_CALENDAR")
                                }
                                binding?.calendarTypeItem?.setItemDesc(getString(R.string.str_shamsi))
                                selectorBottomSheet?.dismiss()
                            }
                        ),
                        ItemSelectorModel(
                            id = "2",
                            title = getString(R.string.str_georgian),
                            selected = sharedPreferences.getString(
                                "APP_CALENDAR_TYPE", "JALALI_CALENDAR"
                            ) == "GEORGIAN_CALENDAR",
                            callback = {
                                sharedPreferences.edit {
                                    putString("APP_CALENDAR_TYPE", "GEORGIAN_CALENDAR")
                                }
                                binding?.calendarTypeItem?.setItemDesc(getString(R.string.str_georgian))
                                selectorBottomSheet?.dismiss()
                            }
                        ),
                    ),)
                selectorBottomSheet?.show(requireActivity().supportFragmentManager, null)
            }
            // Logout confirmation sheet. Its primary button is shown in danger mode, and the
            // variable is captured by the button callback so the callback can update its loading
            // state and dismiss it.
            logoutItem?.setOnClickListener {
                var mainAlertBottomSheet: MainAlertBottomSheet? = null
                mainAlertBottomSheet = MainAlertBottomSheet(
                    getString(R.string.str_logout_from_account),
                    getString(R.string.str_logout_from_account_desc),
                    dangerModeForPrimaryButton = true,
                    primaryOnClickCallback = {
                        if (binding?.parent?.context.isNetworkConnected()) {
                            // Ignore repeated taps while a sign-out request is in progress
                            if (!mainAlertBottomSheet?.binding?.footerButtonsParent?.primaryButton?.showLoading.orFalse()) {
                                // The sign-out flow is collected in the fragment's lifecycleScope,
                                // so collection is cancelled if the fragment is destroyed.
                                lifecycleScope.launch {
                                    // Sends the stored refresh token. If REFRESH_TOKEN is missing,
                                    // getString returns "", and orDefault is applied to the result
                                    // before it is passed in.
                                    authorizeViewModel.signOut(
                                        sharedPreferences.getString("REFRESH_TOKEN", "")
                                            .orDefault()
                                    ).collect {
                                        // Statuses other than LOADING, SUCCESS and ERROR are
                                        // ignored. That leaves the sheet open and the button in
                                        // whatever loading state it last had.
                                        when (it.status) {
                                            Status.LOADING -> {
                                                // Turning the loading state on is also what the
                                                // showLoading guard above checks, so later taps are
                                                // ignored until a final status arrives.
                                                mainAlertBottomSheet?.binding?.footerButtonsParent?.primaryButton?.showButtonLoading(
                                                    true
                                                )
                                            }

                                            // Success and failure are handled the same way: the
                                            // local session is cleared and the user is sent to
                                            // login even when the server request fails.
                                            Status.SUCCESS, Status.ERROR -> {
                                                sharedPreferences.logout()
                                                // Navigates to the login destination through the
                                                // fragment's NavController with the shared animation
                                                // helper.
                                                findNavController().navigateWithAnimation(R.id.loginFragment)
                                                mainAlertBottomSheet?.dismiss()
                                                // Resets the primary button's loading state after
                                                // the dismiss call, so the guard no longer blocks
                                                // taps on this sheet instance.
                                                mainAlertBottomSheet?.binding?.footerButtonsParent?.primaryButton?.showButtonLoading(
                                                    false
                                                )
                                            }

                                            else -> {}
                                        }
                                    }
                                }
                            }
                        } else {
                            // Offline: clear the session locally without calling the server
                            sharedPreferences.logout()
                            // Offline path. It performs the same local logout and navigation as
                            // the online outcome, but never calls the server, so the server-side
                            // token is not revoked here.
                            findNavController().navigateWithAnimation(R.id.loginFragment)
                            mainAlertBottomSheet?.dismiss()
                        }
                    },)
                // The local variable was assigned on the line above and is not reassigned inside
                // the callback, so it can be used here without a safe call.
                mainAlertBottomSheet.show(requireActivity().supportFragmentManager, null)
            }
        }
    }


    private fun setupData() {
        // Each when matches only the two known values. Any other stored string leaves that row's
        // description as the layout set it.
        when (sharedPreferences.getString("APP_THEME", "DAY_MODE")) {
            "DAY_MODE" -> {
                binding?.darkModeItem?.setItemDesc(getString(R.string.str_disable))
            }

            "NIGHT_MODE" -> {
                binding?.darkModeItem?.setItemDesc(getString(R.string.str_enable))
            }
        }
        // The "FARSI_LANGUAGE" default means a fresh install shows the Persian label, which
        // matches the option preselected in the language sheet.
        when (sharedPreferences.getString("APP_LANGUAGE", "FARSI_LANGUAGE")) {
            "FARSI_LANGUAGE" -> {
                binding?.appLanguageItem?.setItemDesc(getString(R.string.str_persian_fa))
            }

            "ENGLISH_LANGUAGE" -> {
                binding?.appLanguageItem?.setItemDesc(getString(R.string.str_english_en))
            }
        }
        // Uses the same key and default as the calendar selector, so the row label always agrees
        // with the option the sheet marks as selected.
        when (sharedPreferences.getString(
            "APP_CALENDAR_TYPE", "JALALI_CALENDAR"
        )) {
            "JALALI_CALENDAR" -> {
                binding?.calendarTypeItem?.setItemDesc(getString(R.string.str_shamsi))
            }

            "GEORGIAN_CALENDAR" -> {
                // Stored as "GEORGIAN_CALENDAR" and shown with the str_georgian label. The
                // spelling has to match the value written by the selector callback exactly, or the
                // row keeps its layout default.
                binding?.calendarTypeItem?.setItemDesc(getString(R.string.str_georgian))
            }
        }
    }
}
