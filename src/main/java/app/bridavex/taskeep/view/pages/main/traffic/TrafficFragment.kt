package app.bridavex.taskeep.view.pages.main.traffic

import android.os.Build
import android.view.View
import androidx.core.content.edit
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import app.bridavex.taskeep.R
import app.bridavex.taskeep.databinding.FragmentTrafficBinding
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import ir.bridavex.rubinawebservice.constants.Status
import ir.bridavex.standardcomponent.bottomsheet.main.MainAlertBottomSheet
import ir.bridavex.standardcomponent.bottomsheet.timepicker.TimeClockPickerBottomSheet
import ir.bridavex.standardcomponent.model.MainPopupModel
import ir.bridavex.standardcomponent.utils.gone
import ir.bridavex.standardcomponent.utils.navigateWithAnimation
import ir.bridavex.standardcomponent.utils.showResponseError
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.lastOrNull
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import saman.zamani.persiandate.PersianDate

class TrafficFragment : Fragment() {

    /**
     * Every use is null-safe except the mediator's assertions, so calls made while no view exists
     * do nothing.
     */
    private var binding: FragmentTrafficBinding? = null
    private val popupMenuList = mutableListOf<MainPopupModel>()

    /**
     * These view models are scoped to the activity, so their state is shared with the settings and
     * filter screens. timeCardViewModel belongs to this fragment only.
     */
    private val timeCardConfigViewModel: TimeCardConfigViewModel by activityViewModels()
    private val workGroupViewModel: WorkGroupViewModel by activityViewModels()
    private val workInfoViewModel: WorkInfoViewModel by activityViewModels()

    private val timeCardViewModel: TimeCardViewModel by viewModels()


    private fun collectTimeCardsDate() {

        sharedViewModel.activeFragment.observe(viewLifecycleOwner) {
            // Time cards are only set up while the traffic destination is the active fragment; a
            // null value or another destination is ignored.
            if (it == null || it?.id != R.id.trafficFragment) return@observe

            viewLifecycleOwner.lifecycleScope.launch {
                setupViewPager()
            }
        }
    }

    private fun filterOnClick() {

        binding?.directTimecardFilter?.setOnClickListener {

            // The flag is set before navigating so the shared view model sees it when the filter
            // screen opens.
            sharedViewModel.navGraphIsAnimateable = true
            findNavController().navigate(R.id.filterOptionDurationFragment)

        }

    }


    private suspend fun collectTimeCardConfig() {

        workGroupViewModel.workGroupDetails(activeAccountModel?.token ?: "")

        workGroupViewModel.response.flowOn(Dispatchers.Main).onEach {

            when (it.status) {

                Status.LOADING -> {

                    binding?.parent?.showProgress()

                }

                Status.SUCCESS -> {

                    binding?.parent?.hideProgress()

                    val countPerPage = it?.data?.data?.employeeTimecardPerPage
                    // A filter the user already has keeps its own limit; only the first load takes
                    // the per-page count from the work group details. Either way count and page
                    // start again at 0.
                    val limit = if (sharedViewModel.oldFilterOptions == null)
                        countPerPage else sharedViewModel.oldFilterOptions?.limit

                    sharedViewModel.oldFilterOptions = FilterOption(
                        limit = limit,
                        count = 0,
                        page = 0
                    )

                    return@onEach

                }

                Status.ERROR_CONNECTION -> {

                    binding?.parent?.hideProgress()

                }

                Status.ERROR -> {

                    binding?.parent?.hideProgress()

                    // An unauthorized error code ends handling here and nothing further is done
                    // for it; any other error only hides the progress indicator.
                    if (it.errorData?.errorCode?.responseCodeNotAuthorized() == true) return@onEach


                }

            }

        }.lastOrNull()

    }

    private fun checkAccess() {

        viewLifecycleOwner.lifecycleScope.launch {

            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {

                val flow = workGroupViewModel.workGroupFeatureAccess()

                flow.collect {

                    when (it.status) {

                        Status.LOADING -> {

                            // The icon is hidden while access is loading and on error, so only a
                            // menu built from the latest access result can be opened.
                            binding?.appbar?.firstIcon?.gone()

                        }

                        Status.SUCCESS -> {

                            // The menu is rebuilt on every SUCCESS, and repeatOnLifecycle restarts
                            // collection each time the view is started again. Clearing first keeps
                            // entries from being added twice.
                            popupMenuList.clear()

                            val access = it.data?.data

                            if (access?.isManageTimecardSettings == true) {

                                popupMenuList.add(
                                    MainPopupModel(
                                        title = getString(R.string.str_settings),
                                        icon = R.drawable.settings_16,
                                        action = {

                                            timeCardConfigViewModel.resetAllData()

                                            findNavController().navigateWithAnimation(R.id.trafficSettingsFragment)
                                            popupComponent.dismissPopup()

                                        })
                                )

                            }

                            if (access?.isManageTimecard == true) {

                                popupMenuList.add(
                                    MainPopupModel(
                                        title = getString(R.string.str_download_timecards_excel),
                                        icon = R.drawable.cloud_download,
                                        action = {

                                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

                                                // Explain the storage permission once before the first download
                                                if (!sharedPreferences.getBoolean(
                                                        "SHOW_GUIDE_FOR_STORAGE_PERMISSION_FOR_DOWNLOAD",
                                                        false
                                                    )
                                                ) {

                                                    // Declared before it is assigned so the button's
                                                    // lambda can dismiss this same sheet.
                                                    var mainAlertBottomSheet: MainAlertBottomSheet? = null

                                                    mainAlertBottomSheet = MainAlertBottomSheet(
                                                        title = getString(R.string.str_storage_permission_for_download_file),
                                                        description = getString(R.string.str_storage_permission_for_download_file_desc),
                                                        actionButtonTitle = getString(R.string.str_i_understood),
                                                        cancelable = false,
                                                        actionButtonOnClickListener = {

                                                            sharedPreferences.edit {

                                                                this.putBoolean(
                                                                    "SHOW_GUIDE_FOR_STORAGE_PERMISSION_FOR_DOWNLOAD",
                                                                    true
                                                                )

                                                            }

                                                            mainAlertBottomSheet?.dismiss()

                                                            showDownloadBottomSheet()

                                                        }
                                                    )

                                                    // The guide is shown on the activity's fragment
                                                    // manager and cannot be cancelled, so the flag is
                                                    // only saved through its button.
                                                    mainAlertBottomSheet.show(
                                                        requireActivity().supportFragmentManager,
                                                        null
                                                    )

                                                } else {

                                                    // The guide was already acknowledged, so the
                                                    // download sheet opens directly.
                                                    showDownloadBottomSheet()

                                                }

                                            } else {

                                                // On SDK levels below M the guide is skipped and the
                                                // flag is stored as already shown.
                                                sharedPreferences.edit {

                                                    this.putBoolean(
                                                        "SHOW_GUIDE_FOR_STORAGE_PERMISSION_FOR_DOWNLOAD",
                                                        true
                                                    )

                                                    // This call runs inside the edit block, before the
                                                    // preference change is applied.
                                                    showDownloadBottomSheet()

                                                }

                                            }

                                            popupComponent.dismissPopup()

                                        })
                                )

                            }

                            // The appbar icon only opens this menu, so it stays hidden when no
                            // access flag added an entry.
                            binding?.appbar?.firstIcon?.setVisibility(if (popupMenuList.isEmpty()) View.GONE else View.VISIBLE)

                        }

                        Status.ERROR_CONNECTION -> {}

                        Status.ERROR -> {

                            binding?.appbar?.firstIcon?.gone()

                        }

                        else -> {}
                    }

                }

            }

        }

    }

    private fun setupViewPager() {

        viewLifecycleOwner.lifecycleScope.launch {

            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {

                val flow = workGroupViewModel.workGroupFeatureAccess()

                flow.collect {

                    when (it.status) {

                        Status.LOADING -> { }

                        Status.SUCCESS -> {

                            // Tabs 0 and 1 are always present. Each access flag adds one more.
                            // With both flags true there are 4 tabs: 2 is the report and 3 is the
                            // requests tab. With only the leave flag there are 3, and tab 2
                            // becomes the requests tab.
                            var tabCount = 2
                            val access = it.data?.data

                            if (access?.isManageTimecard == true) {

                                tabCount++

                            }

                            if (access?.isManageWorkLeaves == true) {

                                tabCount++

                            }

                            // More than the two fixed tabs may not fit the width, so the layout
                            // switches to auto mode; with exactly two they share the width.
                            if (tabCount > 2) {

                                binding?.tabLayout?.setTabMode(TabLayout.MODE_AUTO)

                            } else {

                                binding?.tabLayout?.setTabMode(TabLayout.MODE_FIXED)

                            }

                            binding?.viewPager?.let {

                                it.adapter = TrafficPagerAdapter(
                                    access?.isManageTimecard == true,
                                    access?.isManageWorkLeaves == true,
                                    tabCount,
                                    this@TrafficFragment
                                )

                            }

                            // The non-null assertions need the view binding to exist when SUCCESS
                            // arrives. Collection runs only while the view lifecycle is STARTED.
                            TabLayoutMediator(
                                binding?.tabLayout!!,
                                binding?.viewPager!!
                            ) { tab, position ->

                                when (position) {

                                    0 -> {

                                        // Each tab id equals its position.
                                        tab.id = 0
                                        tab.text =
                                            getString(R.string.str_enter_and_exit)

                                    }

                                    1 -> {

                                        tab.id = 1
                                        tab.text =
                                            getString(R.string.str_time_offs)

                                    }

                                    2 -> {

                                        tab.id = 2
                                        // Position 2 depends on which flag added the third tab,
                                        // matching the count built above.
                                        tab.text =
                                            if (access?.isManageTimecard == true) {

                                                getString(R.string.str_traffic_report)

                                            } else {

                                                getString(R.string.str_time_off_requests)

                                            }

                                    }

                                    3 -> {

                                        tab.id = 3
                                        tab.text =
                                            getString(R.string.str_time_off_requests)

                                    }

                                }

                            }.attach()

                        }

                        Status.ERROR -> {

                            binding?.parent?.showResponseError(it.errorData?.errorMessage, false)

                        }

                        else -> {}
                    }

                }

            }

        }

    }

    private fun showFromDateDatePickerBottomSheet() {

        // Declared before it is assigned so both listeners can dismiss this same sheet.
        var timePickerBottomSheet: TimeClockPickerBottomSheet? = null

        timePickerBottomSheet = TimeClockPickerBottomSheet(
            onCancelListener = {

                timePickerBottomSheet?.dismiss()

                showDownloadBottomSheet()

            },
            onDateSelectedListener = { it1: PersianDate ->

                tempFilterDateFromDateTime = it1

                timePickerBottomSheet?.dismiss()

                showDownloadBottomSheet()

            }
        )

        // Cancelling or picking a date both reopen the download sheet. Only a picked date replaces
        // tempFilterDateFromDateTime.
        timePickerBottomSheet.show(
            requireActivity().supportFragmentManager,
            null
        )

    }

}
