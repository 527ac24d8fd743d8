/*
 * Shows the subscription plans passed to the constructor in a RecyclerView and lets the user order
 * one. onViewCreated reads the personal-workgroup flag from SharedPreferences and hands it to both
 * the adapter and the order sheet. Item taps mutate the SubscriptionModel objects inside the same
 * subscriptions list the adapter received. Each change is pushed with notifyItemChanged at that
 * item's indexOf position. Ordering collects isOrderPossible from the activity-scoped
 * SubscriptionViewModel. The item shows loading meanwhile, and then either the order bottom sheet
 * or an error toast appears.
 */
package app.bridavex.taskeep.view.pages.subscription

import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager

import app.bridavex.taskeep.databinding.FragmentDetailSubscriptionBinding
import app.bridavex.taskeep.model.SubscriptionModel
import app.bridavex.taskeep.webservice.viewmodel.SubscriptionViewModel
import app.bridavex.taskeep.view.bottomsheets.subscription.OrderSubscriptionBottomSheet

import dagger.hilt.android.AndroidEntryPoint

import ir.bridavex.rubinawebservice.constants.Status
import ir.bridavex.standardcomponent.utils.isEmptyOrNull
import ir.bridavex.standardcomponent.utils.orDefault
import ir.bridavex.standardcomponent.utils.showToast

import javax.inject.Inject

import kotlin.ranges.coerceAtLeast

/**
 * subscriptions is both the list submitted to the adapter and the lookup list for item positions.
 * minMembers may be null and is clamped only when the order sheet is built.
 */
@AndroidEntryPoint
class DetailSubscriptionsFragment(
    private val subscriptions: ArrayList<SubscriptionModel>,
    private val minMembers: Int?) : Hilt_DetailSubscriptionsFragment() {

    private var _binding: FragmentDetailSubscriptionBinding? = null
    private val binding
        get() = _binding

    /**
     * Null until onViewCreated builds it, so callbacks reach it through safe calls.
     */
    var subscriptionAdapter: SubscriptionAdapter? = null

    /**
     * Must be assigned before the adapter is constructed, because both the adapter and later order
     * sheets receive its value.
     */
    private var isPersonalWorkGroup = false

    @Inject
    lateinit var sharedPreferences: SharedPreferences

    val subscriptionViewModel: SubscriptionViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        _binding = FragmentDetailSubscriptionBinding.inflate(inflater, container, false)

        return binding?.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Defaults to false when the key has never been written.
        isPersonalWorkGroup = sharedPreferences.getBoolean("SELECTED_ORGANIZATION_IS_PERSONAL", false)

        // Both callbacks change fields on the model in place. The adapter's list is unchanged, so
        // notifyItemChanged with the position from indexOf is what forces the row to redraw.
        // indexOf uses SubscriptionModel equality and returns the first match.
        subscriptionAdapter = SubscriptionAdapter(
            isPersonalWorkGroup,
            moreClick = {
                it.isExpanded = !it.isExpanded
                subscriptionAdapter?.notifyItemChanged(subscriptions.indexOf(it))
            },
            getSubscriptionClick = {
                checkOrderIsPossible(it)
            }
        )
        binding?.list?.apply {
            adapter = subscriptionAdapter
            layoutManager = LinearLayoutManager(requireContext())
        }

        // Submitted once; later updates come only from the in-place mutations plus
        // notifyItemChanged.
        subscriptionAdapter?.submitList(subscriptions)

    }

    private fun checkOrderIsPossible(subscriptionModel: SubscriptionModel) {

        // Each tap launches a new collector; it is suspended while the view is below STARTED and
        // resumes where it left off, without running isOrderPossible again.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {

            run {

                // Each emission carries a status. The when handles LOADING, SUCCESS and ERROR, and
                // every branch refreshes the tapped row.
                subscriptionViewModel.isOrderPossible(subscriptionModel.id).collect {

                    when (it.status) {

                        // Loading state => make progress loading
                        Status.LOADING -> {
                            // Sets the row's loading state. It stays set until a SUCCESS or ERROR
                            // emission clears it.
                            subscriptionModel.isLoading = true
                            subscriptionAdapter?.notifyItemChanged(
                                subscriptions.indexOf(
                                    subscriptionModel
                                )
                            )
                        }

                        // Success state => show order sheet
                        Status.SUCCESS -> {
                            subscriptionModel.isLoading = false
                            subscriptionAdapter?.notifyItemChanged(
                                subscriptions.indexOf(
                                    subscriptionModel
                                )
                            )
                            // Member minimum is clamped to at least 1. For example, null gives 1,
                            // 0 gives 1, -3 gives 1 and 5 stays 5.
                            val orderSheet =
                                OrderSubscriptionBottomSheet(
                                    subscriptionModel,
                                    minMembers?.coerceAtLeast(1) ?: 1,
                                    isPersonalWorkGroup = isPersonalWorkGroup
                                )
                            // Shown on the activity's fragment manager rather than this fragment's
                            // child manager.
                            orderSheet.show(requireActivity().supportFragmentManager, null)
                        }

                        // Failed state => show error message
                        Status.ERROR -> {
                            subscriptionModel.isLoading = false
                            subscriptionAdapter?.notifyItemChanged(
                                subscriptions.indexOf(
                                    subscriptionModel
                                )
                            )
                            // The toast appears only for a non-empty message. Otherwise the error
                            // just clears the loading state silently.
                            if (!it.errorData?.errorMessage.isEmptyOrNull()) {
                                requireActivity().showToast(it.errorData?.errorMessage.orDefault())
                            }
                        }
                    }
                }

            }
        }

    }

}
