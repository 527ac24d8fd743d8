/*
 * Shows the activities of one time card in a bottom sheet. Once the view exists, it sets up a list
 * adapter using the calendar type from shared preferences. Then, only if the network is connected,
 * it collects the view model's activity stream for the card while the view is at least STARTED.
 * Loading results cover the data area with a spinner, success shows either an empty banner or the
 * list, and an error shows the response error and closes the sheet.
 */
package app.bridavex.taskeep.view.bottomsheets.timecardactivities

import android.content.SharedPreferences
import app.bridavex.taskeep.utils.MyKotlinExtension.getCalendarType
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import app.bridavex.taskeep.R
import app.bridavex.taskeep.databinding.BottomSheetTimeCardActivitiesBinding
import app.bridavex.taskeep.utils.MyKotlinExtension
import app.bridavex.taskeep.view.pages.main.traffic.adapters.TimeCardActivitiesAdapter
import app.bridavex.taskeep.webservice.viewmodel.TimeCardViewModel
import dagger.hilt.android.AndroidEntryPoint
import ir.bridavex.rubinawebservice.constants.Status
import ir.bridavex.standardcomponent.utils.customDrawable
import ir.bridavex.standardcomponent.utils.dp
import ir.bridavex.standardcomponent.utils.isNetworkConnected
import ir.bridavex.standardcomponent.utils.showResponseError
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class TimeCardActivitiesBottomSheet(var timeCardId: String = "") : Hilt_TimeCardActivitiesBottomSheet() {
    /**
     * Set in onCreateView; every later use goes through safe calls.
     */
    var binding: BottomSheetTimeCardActivitiesBinding? = null

    @Inject
    lateinit var sharedPreferences: SharedPreferences
    /**
     * Scoped to the host activity, so this sheet and other screens of that activity share one view
     * model instance.
     */
    private val timeCardViewModel: TimeCardViewModel by activityViewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = BottomSheetTimeCardActivitiesBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Its time card lives only in the instance that was shown: a sheet the system rebuilds (the
        // phone turned, the process restored) closes instead of listing no card's activities.
        if (savedInstanceState != null) return dismiss()
        setupData()
    }

    private fun setupData() {
        // Read once per setup and handed to the adapter before any list is submitted.
        val calendarType = sharedPreferences.getCalendarType()

        val timeCardActivitiesAdapter = TimeCardActivitiesAdapter(calendarType)
        binding?.itemsRV?.apply {
            adapter = timeCardActivitiesAdapter
            layoutManager = LinearLayoutManager(binding?.parent?.context)
        }

        // With no connection nothing is requested, so the sheet stays as inflated with no loading,
        // banner or list.
        if (binding?.parent?.context.isNetworkConnected(false)) {
            lifecycleScope.launch {
                // The block restarts each time the view returns to STARTED and is cancelled on
                // STOPPED, so the flag is set again and the stream is collected afresh after the
                // app comes back to the foreground.
                viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    timeCardViewModel.fetchAllTimeCardActivities = true
                    timeCardViewModel.getTimeCardActivities(timeCardId).collect { result ->
                        when (result.status) {
                            Status.LOADING -> {
                                binding?.dataParent?.showLoadingParent(
                                    true, customBackground = customDrawable(
                                        ContextCompat.getColor(requireActivity(), R.color.card_primary),
                                        0f, 0f, 0f, 0f
                                    )
                                )
                            }
                            Status.SUCCESS -> {
                                // Both a null list and a list of size zero take this branch; a
                                // list of three items goes to the adapter instead.
                                if (result.data?.data.isNullOrEmpty()) {
                                    binding?.dataParent?.showBannerParent(
                                        show = true,
                                        bannerDesc = getString(R.string.str_there_is_no_activity_to_show))
                                } else {
                                    binding?.dataParent?.showBannerParent(false)
                                    timeCardActivitiesAdapter.submitList(result.data?.data)
                                }
                                // Runs for both outcomes, so the spinner is hidden whether the
                                // banner or the list is shown.
                                binding?.dataParent?.showLoadingParent(false)
                            }
                            Status.ERROR -> {
                                binding?.dataParent?.showResponseError(result.errorData?.errorMessage, false)
                                // The error is shown first, and then the sheet closes instead of
                                // staying open over an empty area.
                                dismiss()
                            }
                            else -> {}
                        }
                    }
                }
            }
        }
    }
}
