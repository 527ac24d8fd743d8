/*
 * Shows the status of every subscription member in a list and offers a renew button that opens an
 * order sheet for the members whose subscription has expired. When the view is created, getData
 * and getConfig each start their own collector. getData fills the list and stores the plan id, the
 * expired members and their count. getConfig decides whether checkRenewalIsPossible runs, and that
 * in turn shows or hides the button. A click checks renewal again, loads the plan detail by planId
 * and hands the stored expired data to OrderSubscriptionBottomSheet, so until getData succeeds the
 * sheet gets a count of 1 and an empty id list.
 */
package app.bridavex.taskeep.view.pages.subscription

import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import app.bridavex.taskeep.R
import app.bridavex.taskeep.databinding.FragmentSubscriptionsMembersStatusBinding
import app.bridavex.taskeep.model.SubscriptionMemberStatusModel
import app.bridavex.taskeep.view.bottomsheets.subscription.OrderSubscriptionBottomSheet
import app.bridavex.taskeep.webservice.viewmodel.BaseViewModel
import app.bridavex.taskeep.webservice.viewmodel.SubscriptionViewModel
import dagger.hilt.android.AndroidEntryPoint
import ir.bridavex.rubinawebservice.constants.Status
import ir.bridavex.standardcomponent.utils.gone
import ir.bridavex.standardcomponent.utils.isEmptyOrNull
import ir.bridavex.standardcomponent.utils.orDefault
import ir.bridavex.standardcomponent.utils.showToast
import ir.bridavex.standardcomponent.utils.visible
import java.text.SimpleDateFormat
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class SubscriptionsStatusMembersFragment : Hilt_SubscriptionsStatusMembersFragment() {
    /**
     * Nullable, and every access goes through ?., so a collector or click that runs while no
     * binding is set changes nothing.
     */
    private var binding: FragmentSubscriptionsMembersStatusBinding? = null
    /**
     * Both view models are scoped to the host activity, so their instances are shared with other
     * fragments of the same activity.
     */
    private val subscriptionViewModel: SubscriptionViewModel by activityViewModels()
    private val baseViewModel: BaseViewModel by activityViewModels()

    @Inject
    lateinit var sharedPreferences: SharedPreferences

    /**
     * Written only by getData on success and read only by the renew click handler.
     */
    private var expiredMembers: List<SubscriptionMemberStatusModel>? = null
    private var numberOfExpiredMembers: Int? = null

    /**
     * Taken from the first member in the list and used to fetch the subscription detail when
     * renewing.
     */
    private var planId: String? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentSubscriptionsMembersStatusBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both calls return at once; the member list and the config flow are collected
        // concurrently.
        getData()
        getConfig()
        binding?.renewButton?.setOnClickListener {
            // Each click starts a new coroutine tied to the view lifecycle. It is suspended while
            // the view is below STARTED and resumes where it left off, without running the
            // renewal check again.
            viewLifecycleOwner.lifecycleScope.launchWhenStarted {
                run {
                    // Only a true result goes on to fetch the plan detail; false or null just
                    // stops the button's loading state.
                    subscriptionViewModel.isRenewalAvailable()
                        .collect {
                            when (it.status) {
                                Status.LOADING -> {
                                    binding?.renewButton?.showButtonLoading(true)
                                }

                                Status.SUCCESS -> {
                                    binding?.renewButton?.showButtonLoading(false)
                                    if (it.data?.data == true) {
                                        // Collect suspends, so the outer collector handles its
                                        // next emission only after this inner flow completes; the
                                        // inner it shadows the outer one.
                                        subscriptionViewModel.getSubscriptionDetail(planId.orDefault()).collect {
                                            when (it.status) {
                                                Status.SUCCESS -> {
                                                    binding?.renewButton?.showButtonLoading(false)
                                                    it.data?.data?.let {
                                                        // coerceAtLeast keeps the count at least one: 0
                                                        // expired members gives 1, 3 gives 3, and a null
                                                        // count falls back to 1.
                                                        OrderSubscriptionBottomSheet(it,
                                                            numberOfExpiredMembers?.coerceAtLeast(1) ?: 1,
                                                            true,
                                                            expiredMembers?.map { it.memberId.orDefault() } ?: emptyList()).show(requireActivity().supportFragmentManager, null)
                                                    }
                                                }
                                                // A toast appears only when the error carries a
                                                // non-empty message; otherwise the error is silent
                                                // apart from ending the loading state.
                                                Status.ERROR -> {
                                                    binding?.renewButton?.showButtonLoading(false)
                                                    if (it.errorData?.errorMessage.isEmptyOrNull().not()) {
                                                        showToast(requireActivity(),
                                                            it.errorData?.errorMessage.orDefault())
                                                    }
                                                }

                                                else -> {}
                                            }
                                        }
                                    }
                                }

                                Status.ERROR -> {
                                    binding?.renewButton?.showButtonLoading(false)
                                    if (it.errorData?.errorMessage.isEmptyOrNull().not()) {
                                        showToast(requireActivity(),
                                            it.errorData?.errorMessage.orDefault())
                                    }
                                }

                                else -> {}
                            }
                        }
                }
            }
        }
    }

    /**
     * Sets the button to visible on a true result and hides it on false or null; loading and error
     * emissions leave the button unchanged.
     */
    private fun checkRenewalIsPossible() {
        lifecycleScope.launch {
            // The work is launched in the fragment's scope but repeats with the view lifecycle,
            // restarting the flow each time the view returns to STARTED.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                subscriptionViewModel.isRenewalAvailable()
                    .collect {
                        when (it.status) {
                            Status.SUCCESS -> {
                                if (it.data?.data == true) {
                                    binding?.renewButton?.visible()
                                }else {
                                    binding?.renewButton?.gone()
                                }
                            }
                            else -> {}
                        }
                    }
            }
        }
    }

    /**
     * The button stays hidden while configs load, on error, and when ordering subscriptions is not
     * active; only an active flag leads to the renewal check.
     */
    private fun getConfig() {
        lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                baseViewModel.configs()
                    .collect {
                        when (it.status) {
                            Status.LOADING -> {
                                binding?.renewButton?.gone()
                            }

                            Status.SUCCESS -> {
                                if (it.data?.data?.orderSubscriptionIsActive == true) {
                                    // Each success emission calls checkRenewalIsPossible, and each
                                    // call launches its own collector.
                                    checkRenewalIsPossible()
                                }else {
                                    binding?.renewButton?.gone()
                                }
                            }
                            Status.ERROR -> {
                                binding?.renewButton?.gone()
                            }

                            else -> {}
                        }
                    }
            }
        }
    }

    /**
     * The pattern has milliseconds but no zone field, so expiry strings are read in the default
     * time zone of the formatter.
     */
    private val dateFormater = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS", Locale.US)
    private fun getData() {
        lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                subscriptionViewModel.subscriptionAllMemberStatus()
                    .collect {
                        when (it.status) {
                            Status.LOADING -> {
                                // Loading and error states are shown on the parent layout rather
                                // than on the list.
                                binding?.parent?.showLoadingParent(true)
                            }

                            Status.SUCCESS -> {
                                binding?.parent?.showLoadingParent(false)
                                val members = it.data?.data
                                // An empty or null member list leaves planId null.
                                planId = members?.firstOrNull()?.planId
                                // Members whose expiry date is already in the past
                                expiredMembers = members?.filter {
                                    // A member without an expiry string is counted as not expired.
                                    if (it.expireAt.isNullOrEmpty()) {
                                        return@filter false
                                    }
                                    // Text that does not match the pattern makes parse throw
                                    // ParseException, and nothing here catches it.
                                    val endDate = dateFormater.parse(it.expireAt!!)
                                    // A member counts as expired only when its end time is
                                    // strictly earlier than the current time; an equal time does
                                    // not count.
                                    endDate?.time?.let { endTime ->
                                        return@filter endTime < System.currentTimeMillis()
                                    }
                                    return@filter false
                                }
                                // Null when the response had no member list, which later makes the
                                // sheet fall back to a count of 1.
                                numberOfExpiredMembers = expiredMembers?.size

                                // A fresh adapter is built on every success, and it receives the
                                // whole member list, not only the expired members.
                                binding?.list?.apply {
                                    adapter = SubscriptionMemberStatusAdapter(sharedPreferences).apply {
                                        submitList(members)
                                    }
                                    layoutManager = LinearLayoutManager(requireContext())
                                }
                            }
                            
                            Status.ERROR -> {
                                binding?.parent?.showLoadingParent(false)
                                // Retry calls getData again, which launches another collector for
                                // the member status flow.
                                binding?.parent?.showBannerParent(true, getString(R.string.str_there_is_a_problem_in_get_data),
                                    bannerShowButton = true,
                                    bannerButtonTitle = getString(R.string.str_retry),
                                    buttonCallback = { getData() }
                                )
                            }

                            else -> {}
                        }
                    }
            }
        }
    }
}
