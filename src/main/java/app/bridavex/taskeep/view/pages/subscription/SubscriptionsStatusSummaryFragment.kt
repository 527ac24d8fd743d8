/*
 * Shows a subscription status summary screen and starts an upgrade flow from it. When the view is
 * created, a stored preference decides whether the traffic methods section and last divider are
 * hidden for a personal workgroup. Two helper collectors, built with this fragment, then run while
 * the view is at least STARTED. Tapping upgrade collects the workgroup's active member count and
 * passes it as an argument when navigating to the subscriptions screen. The two view models are
 * shared with the hosting activity.
 */
package app.bridavex.taskeep.view.pages.subscription

import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController

import app.bridavex.taskeep.R
import app.bridavex.taskeep.databinding.FragmentSubscriptionsSummaryStatusBinding
import app.bridavex.taskeep.webservice.viewmodel.BaseViewModel
import app.bridavex.taskeep.webservice.viewmodel.SubscriptionViewModel

import com.google.android.material.progressindicator.LinearProgressIndicator

import dagger.hilt.android.AndroidEntryPoint

import ir.bridavex.rubinawebservice.constants.Status
import ir.bridavex.standardcomponent.utils.isEmptyOrNull
import ir.bridavex.standardcomponent.utils.navigateWithAnimation
import ir.bridavex.standardcomponent.utils.orDefault
import ir.bridavex.standardcomponent.utils.showToast

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

@AndroidEntryPoint
class SubscriptionsStatusSummaryFragment : Hilt_SubscriptionsStatusSummaryFragment() {
    /**
     * Set in onCreateView; every access uses safe calls, so the code does nothing when it is null.
     */
    var binding: FragmentSubscriptionsSummaryStatusBinding? = null
    @Inject
    lateinit var sharedPreferences: SharedPreferences
    /**
     * Cached from preferences in onViewCreated and used only there to set visibility.
     */
    private var isPersonalWorkGroup = false
    /**
     * Holds the current member count request so a repeated tap cancels the previous collector.
     * Without this, each tap would add another collector that could navigate again.
     */
    private var activeMembersCountJob: Job? = null
    /**
     * Scoped to the activity, so the same instance is shared with other fragments in that
     * activity.
     */
    val subscriptionViewModel: SubscriptionViewModel by activityViewModels()
    val baseViewModel : BaseViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentSubscriptionsSummaryStatusBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A missing key reads as false, so both sections stay visible by default.
        isPersonalWorkGroup = sharedPreferences.getBoolean("SELECTED_ORGANIZATION_IS_PERSONAL", false)
        binding?.trafficMethodsParent?.visibility = if (isPersonalWorkGroup) View.GONE else View.VISIBLE
        binding?.lastDivider?.visibility = if (isPersonalWorkGroup) View.GONE else View.VISIBLE

        getData()
        getConfig()

        binding?.upgradeButton?.setOnClickListener {
            checkActiveMembersCount()
        }
    }

    private fun checkActiveMembersCount(){
        activeMembersCountJob?.cancel()
        activeMembersCountJob = lifecycleScope.launch {
            // Collection stops when the view drops below STARTED and starts the flow again from
            // the beginning when it returns.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                subscriptionViewModel.workgroupActiveMembersCount().collect{
                    when(it.status){
                        Status.LOADING -> {
                            binding?.upgradeButton?.showButtonLoading(true)
                        }
                        Status.SUCCESS ->{
                            binding?.upgradeButton?.showButtonLoading(false)
                            // The inner data may be null; orDefault supplies the fallback passed
                            // as ACTIVE_MEMBER_COUNT.
                            val response = it.data?.data
                            findNavController().navigateWithAnimation(
                                R.id.subscriptionsFragment,
                                bundleOf("ACTIVE_MEMBER_COUNT" to response.orDefault())
                            )
                        }
                        Status.ERROR -> {
                            binding?.upgradeButton?.showButtonLoading(false)
                            // A toast appears only for a non-empty message; otherwise the error
                            // just clears the button's loading state.
                            if(!it.errorData?.errorMessage.isEmptyOrNull()){
                                requireActivity().showToast(it.errorData?.errorMessage.orDefault())
                            }
                        }

                        else -> {}
                    }
                }
            }
        }
    }

    private fun getConfig(){
        // The launched job is not kept, so it ends only when the lifecycle scope ends.
        lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED){
                GetConfigCoroutine(this@SubscriptionsStatusSummaryFragment).collectConfigs()
            }
        }
    }

    fun getData(){
        lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED){
                GetDataCoroutine(this@SubscriptionsStatusSummaryFragment).collectSubscriptionSummaryStatus()
            }
        }
    }

    /**
     * Bands are inclusive on the upper bound: a progress of 25 uses the primary color, 60 uses
     * warning and 76 uses danger.
     */
    fun setIndicatorColorBasedOnProgress(indicator: LinearProgressIndicator) = with(indicator) {
        when {
            this.progress <= 25 -> {
                this.setIndicatorColor(ContextCompat.getColor(requireContext(), R.color.bg_primary_primary))
            }
            this.progress <= 75 -> {
                this.setIndicatorColor(ContextCompat.getColor(requireContext(), R.color.bg_warning_primary))
            }
            else -> {
                this.setIndicatorColor(ContextCompat.getColor(requireContext(), R.color.bg_danger_primary))
            }
        }
    }
}
