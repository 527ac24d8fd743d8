/*
 * Shows the member's activity notices as a list, using the MemberViewModel shared across the host
 * activity. After a network check, setupData collects allActivityNotices() while the view is
 * started. The result's status toggles the loading view, fills the list, or shows an empty or
 * error banner. Tapping an item with an id opens the task or event detail page.
 */
package app.bridavex.taskeep.view.pages.main.dashboard.pages.activities

import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import app.bridavex.taskeep.R
import app.bridavex.taskeep.constant.ActivityTypeEnum
import app.bridavex.taskeep.databinding.FragmentActivitiesBinding
import app.bridavex.taskeep.model.ActivityNoticeModel
import app.bridavex.taskeep.webservice.viewmodel.MemberViewModel
import dagger.hilt.android.AndroidEntryPoint
import ir.bridavex.rubinawebservice.constants.Status
import ir.bridavex.standardcomponent.utils.isNetworkConnected
import ir.bridavex.standardcomponent.utils.showToast
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ActivitiesFragment : Hilt_ActivitiesFragment() {

    /**
     * Hilt injects this field; setupData hands it to AllActivitiesAdapter, so it must be set
     * before the first SUCCESS result.
     */
    @Inject
    lateinit var sharedPreferences: SharedPreferences

    /**
     * Scoped to the host activity, so the same instance is shared with other fragments of that
     * activity and outlives this fragment's view.
     */
    private val memberViewModel by activityViewModels<MemberViewModel>()

    /**
     * Set in onCreateView; every access uses safe calls, so a null binding skips a UI step instead
     * of throwing.
     */
    internal var binding: FragmentActivitiesBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentActivitiesBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setListeners()
        setupData()
    }

    private fun setupData() {
        // If this check fails nothing is collected and the screen gets no data; setupData runs
        // only once per view, from onViewCreated.
        if (isNetworkConnected(binding?.parent?.context, true, binding?.parent)) {
            viewLifecycleOwner.lifecycleScope.launch {
                // The block restarts each time the view reaches STARTED and is cancelled at
                // STOPPED, so allActivityNotices() is called and collected again after every
                // return to the screen.
                viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    memberViewModel.allActivityNotices().collect {
                        when (it.status) {
                            Status.LOADING -> {
                                binding?.loadingParent?.showLoadingParent(true)
                            }

                            Status.SUCCESS -> {
                                // A 500 ms pause keeps the loading view up before the list
                                // appears; if the view stops meanwhile, the delay is cancelled
                                // along with the block.
                                delay(500)
                                binding?.loadingParent?.showLoadingParent(false)

                                // True only for a non-null list with at least one item; null data
                                // and an empty list both show the "no item" banner.
                                if (it.data?.data.isNullOrEmpty().not()) {
                                    binding?.loadingParent?.showBannerParent(false)
                                    // A new adapter is built for every SUCCESS emission, replacing
                                    // the previous one on the RecyclerView.
                                    val adapter = AllActivitiesAdapter(
                                        sharedPreferences
                                    ) {
                                        // Tasks open the task detail page, every other type opens the event detail page
                                        if (it.additionalData.isNullOrEmpty().not()) {
                                            // Matches on the enum's ordinal, so reordering
                                            // ActivityTypeEnum changes which items count as tasks.
                                            if (it.additionalDataType == ActivityTypeEnum.TASK.ordinal)
                                                // Both detail pages receive the item id under the
                                                // key "ITEM_ID".
                                                findNavController().navigate(
                                                    R.id.detailTaskFragment,
                                                    bundleOf("ITEM_ID" to (it.additionalData ?: ""))
                                                ) else {
                                                findNavController().navigate(
                                                    R.id.detailEventFragment,
                                                    bundleOf("ITEM_ID" to (it.additionalData ?: ""))
                                                )
                                            }
                                        } else {
                                            // Items with a null or empty additionalData have no
                                            // page to open, so only a toast is shown.
                                            showToast(
                                                requireContext(),
                                                getString(R.string.str_item_not_found)
                                            )
                                        }
                                    }
                                    binding?.itemsRV?.apply {
                                        this.adapter = adapter
                                        layoutManager =
                                            LinearLayoutManager(binding?.parent?.context)
                                    }
                                    adapter.submitList(it.data?.data)
                                } else {
                                    binding?.loadingParent?.showBannerParent(
                                        true,
                                        getString(R.string.str_there_is_no_item_to_show)
                                    )
                                }
                            }

                            // The banner shows the error message from errorData, which may itself
                            // be null.
                            Status.ERROR -> {
                                binding?.loadingParent?.showLoadingParent(false)
                                binding?.loadingParent?.showBannerParent(
                                    true,
                                    it.errorData?.errorMessage
                                )
                            }

                            else -> {

                            }
                        }
                    }
                }
            }
        }
    }


    private fun setListeners() {
    }
}
