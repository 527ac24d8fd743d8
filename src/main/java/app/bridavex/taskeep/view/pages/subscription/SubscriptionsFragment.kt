/*
 * Shows the user's subscriptions as one tab per group and lets the user delete the current
 * workgroup from an app bar menu. onViewCreated starts getSubscriptions, which collects the
 * subscription flow, buckets the results by groupId and hands that map to setupViewPager, which
 * builds one DetailSubscriptionsFragment page per group and links the tabs to the pager. The menu
 * icon opens a popup, then a DeleteWorkGroupBottomSheet whose confirm callback collects
 * deleteWorkgroup; on success it resets the stored organization selection and navigates to the
 * organization picker. Both view models are scoped to the host activity, so their state outlives
 * this fragment's view.
 */
package app.bridavex.taskeep.view.pages.subscription

import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.edit
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import app.bridavex.taskeep.R
import app.bridavex.taskeep.databinding.FragmentSubscriptionsBinding
import app.bridavex.taskeep.model.SubscriptionModel
import app.bridavex.taskeep.model.TabModel
import app.bridavex.taskeep.view.bottomsheets.deleteworkgroup.DeleteWorkGroupBottomSheet
import app.bridavex.taskeep.view.pages.main.tasks.detail.DetailTaskPagerAdapter
import app.bridavex.taskeep.webservice.viewmodel.SubscriptionViewModel
import app.bridavex.taskeep.webservice.viewmodel.WorkGroupViewModel
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint
import ir.bridavex.rubinawebservice.constants.Status
import ir.bridavex.standardcomponent.model.MainPopupModel
import ir.bridavex.standardcomponent.utils.dp
import ir.bridavex.standardcomponent.utils.isNetworkConnected
import ir.bridavex.standardcomponent.utils.navigateWithAnimation
import ir.bridavex.standardcomponent.utils.orDefault
import ir.bridavex.standardcomponent.utils.orFalse
import ir.bridavex.standardcomponent.utils.showResponseError
import ir.bridavex.standardcomponent.utils.showToast
import ir.bridavex.standardcomponent.view.PopupComponent
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class SubscriptionsFragment : Hilt_SubscriptionsFragment() {

    /**
     * Set in onCreateView; most reads go through safe calls, so they do nothing when no view
     * exists, but the non-null assertions in the popup anchor and setupViewPager would throw.
     */
    private var binding: FragmentSubscriptionsBinding? = null

    @Inject
    lateinit var sharedPreferences: SharedPreferences

    @Inject
    lateinit var popupComponent: PopupComponent

    private val subscriptionViewModel: SubscriptionViewModel by activityViewModels()
    private val workGroupViewModel: WorkGroupViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentSubscriptionsBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This only launches a coroutine, so the icon setup below runs without waiting for the
        // data.
        getSubscriptions()
        // Any exception while reading the flag hides the icon; orFalse turns missing arguments
        // into false, which also hides it.
        try {
            binding?.appBar?.also {
                it.firstIcon?.visibility =
                    if (arguments?.getBoolean("FROM_SELECT_ORGANIZATION").orFalse()) View.VISIBLE else View.GONE
            }
        } catch (e: Exception) {
            binding?.appBar?.firstIcon?.visibility = View.GONE
        }
        // The popup is anchored to the icon and holds a single delete entry; dp(8) is passed as
        // its last argument.
        binding?.appBar?.firstIcon?.setOnClickListener {
            popupComponent.showPopup(
                binding?.appBar?.firstIcon!!, arrayListOf(
                    MainPopupModel(
                        title = getString(R.string.str_delete_workgroup),
                        icon = R.drawable.trash_16
                    ) {
                        popupComponent.dismissPopup()
                        // The sheet is declared first as null so the lambda given to its
                        // constructor can refer to the same instance; the lambda only reads it
                        // when the user confirms, after the assignment below.
                        var deleteWorkGroupBottomSheet: DeleteWorkGroupBottomSheet? = null
                        deleteWorkGroupBottomSheet =
                            DeleteWorkGroupBottomSheet {
                                // A tap is ignored while the primary button already shows loading,
                                // which keeps a second delete request from starting, and when the
                                // connectivity check, given the parent view, reports no network.
                                if (deleteWorkGroupBottomSheet?.binding?.footerButtonsParent?.primaryButton?.showLoading.orFalse()
                                        .not() && binding?.parent?.context.isNetworkConnected(true, binding?.parent)
                                )
                                    // This collection runs on the fragment's lifecycleScope once
                                    // per confirm and is not tied to repeatOnLifecycle, so it is
                                    // not restarted when the view restarts.
                                    lifecycleScope.launch {
                                        workGroupViewModel.deleteWorkgroup()
                                            .collect { result ->
                                                when (result.status) {
                                                    Status.LOADING -> {
                                                        // Showing the button's loading state also makes the
                                                        // guard above reject further taps until the request
                                                        // ends.
                                                        deleteWorkGroupBottomSheet?.binding?.footerButtonsParent?.primaryButton?.showButtonLoading(true)
                                                    }

                                                    Status.SUCCESS -> {
                                                        showToast(
                                                            requireActivity(),
                                                            getString(R.string.str_workgroup_deleted)
                                                        )
                                                        deleteWorkGroupBottomSheet?.dismiss()
                                                        // All seven selection keys are reset to false or
                                                        // empty strings, so the stored selection no longer
                                                        // names any organization; the core-ktx edit block
                                                        // writes them in one editor.
                                                        sharedPreferences.edit {
                                                            putBoolean(
                                                                "ORGANIZATION_SELECTED",
                                                                false
                                                            )
                                                                .putString(
                                                                    "SELECTED_ORGANIZATION_ID",
                                                                    String()
                                                                )
                                                                .putString(
                                                                    "SELECTED_ORGANIZATION_NAME",
                                                                    String()
                                                                )
                                                                .putBoolean(
                                                                    "SELECTED_ORGANIZATION_IS_PERSONAL",
                                                                    false
                                                                )
                                                                .putString(
                                                                    "SELECTED_ORGANIZATION_IMAGE",
                                                                    String()
                                                                )
                                                                .putString(
                                                                    "SELECTED_ORGANIZATION_COLOR",
                                                                    String()
                                                                )
                                                                .putString(
                                                                    "SELECTED_ORGANIZATION_DESC",
                                                                    String()
                                                                )
                                                        }
                                                        // The flag tells the organization picker to finish
                                                        // on back press instead of returning here.
                                                        findNavController().navigateWithAnimation(
                                                            R.id.selectOrganizationFragment,
                                                            Bundle().apply {
                                                                putBoolean(
                                                                    "FINISH_ON_BACK_PRESSED",
                                                                    true
                                                                )
                                                            }
                                                        )
                                                    }

                                                    Status.ERROR -> {
                                                        // Clearing the loading state lets the guard accept a
                                                        // new tap, so the user can retry the delete.
                                                        deleteWorkGroupBottomSheet?.binding?.footerButtonsParent?.primaryButton?.showButtonLoading(
                                                            false
                                                        )
                                                        binding?.parent?.showResponseError(
                                                            result.errorData?.errorMessage,
                                                            false
                                                        )
                                                    }

                                                    else -> {}
                                                }
                                            }
                                    }
                            }
                        deleteWorkGroupBottomSheet.show(requireActivity().supportFragmentManager, null)
                    }), dp(8)
            )
        }
    }

    /**
     * repeatOnLifecycle on the view lifecycle owner starts the collection each time the view
     * reaches STARTED and cancels it when it drops below, so returning to the screen calls
     * getSubscriptions on the view model again.
     */
    private fun getSubscriptions() {
        lifecycleScope.launch {
            this@SubscriptionsFragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                subscriptionViewModel.getSubscriptions().collect { result ->
                    when (result.status) {
                        // The parent view shows its loading state until a SUCCESS or ERROR result
                        // arrives.
                        Status.LOADING -> binding?.parent?.showLoadingParent(true)

                        Status.SUCCESS -> {
                            binding?.parent?.showLoadingParent(false)
                            // Group the subscriptions by their group id, one tab per group
                            val subscriptions = hashMapOf<String, ArrayList<SubscriptionModel>>()
                            // For subscriptions a, b and c with groupIds "2", "1" and "2", the map
                            // becomes {"1": [b], "2": [a, c]}, keeping the response order within
                            // each group; null data gives an empty map and therefore no tabs.
                            result.data?.data?.forEach { subscription ->
                                if (subscriptions.containsKey(subscription.groupId)) {
                                    subscriptions[subscription.groupId]?.add(subscription)
                                } else subscriptions[subscription.groupId] =
                                    arrayListOf(subscription)
                            }
                            setupViewPager(subscriptions)
                        }

                        Status.ERROR -> {
                            binding?.parent?.showLoadingParent(false)
                            // The retry button calls getSubscriptions again, which launches a new
                            // collection.
                            binding?.parent?.showBannerParent(
                                true,
                                bannerDesc = getString(R.string.str_there_is_a_problem_in_get_data),
                                bannerShowButton = true,
                                bannerButtonTitle = getString(R.string.str_retry),
                                buttonCallback = ::getSubscriptions
                            )
                        }

                        else -> {}
                    }
                }
            }
        }
    }

    /**
     * Pages are built from the whole map on every SUCCESS, replacing the previous adapter.
     */
    private fun setupViewPager(data: HashMap<String, ArrayList<SubscriptionModel>>) {
        val tabArray = arrayListOf<TabModel>()
        // toSortedMap orders the groups by their String keys, so the order is lexicographic: keys
        // "10", "2" and "9" come out in that order.
        data.toSortedMap().forEach { (key, value) ->
            tabArray.add(
                TabModel(
                    id = key,
                    title = value.firstOrNull()?.groupName.orDefault(),
                    fragment = DetailSubscriptionsFragment(
                        subscriptions = value,
                        minMembers = arguments?.getInt("ACTIVE_MEMBER_COUNT", 1)
                    ),
                )
            )
        }
        // With three or more groups the tabs use MODE_AUTO; with one or two, MODE_FIXED spreads
        // them across the width.
        if (tabArray.size > 2) {
            binding?.tabLayout?.tabMode = TabLayout.MODE_AUTO
        } else binding?.tabLayout?.tabMode = TabLayout.MODE_FIXED
        // DetailTaskPagerAdapter is given this fragment as its host together with the tab list, so
        // page order matches tabArray.
        binding?.viewPager?.adapter = DetailTaskPagerAdapter(this, tabArray)
        // The mediator keeps the selected tab and the pager page in step; each tab id comes from
        // its group key, so every groupId must parse as an Int or toInt throws here.
        TabLayoutMediator(
            binding?.tabLayout!!, binding?.viewPager!!
        ) { tab, position ->
            tab.id = tabArray[position].id.toInt()
            // The title is the first subscription's groupName, which orDefault substitutes when it
            // is null.
            tab.text = tabArray[position].title.orDefault()

        }.attach()
    }

}
