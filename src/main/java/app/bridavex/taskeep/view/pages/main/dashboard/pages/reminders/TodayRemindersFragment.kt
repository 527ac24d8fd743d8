/*
 * Shows today's reminders in a list backed by the activity-scoped event view model. Once the view
 * exists, and only if the network check on the parent view's context passes, it collects the
 * reminders flow while the view lifecycle is at least STARTED. Each emitted status toggles the
 * loading indicator and banner. A non-empty success builds an adapter whose click opens task or
 * event detail, then submits the list.
 */
package app.bridavex.taskeep.view.pages.main.dashboard.pages.reminders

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
import app.bridavex.taskeep.databinding.FragmentTodayRemindersBinding
import app.bridavex.taskeep.webservice.viewmodel.EventViewModel
import dagger.hilt.android.AndroidEntryPoint
import ir.bridavex.rubinawebservice.constants.Status
import ir.bridavex.standardcomponent.utils.isNetworkConnected
import kotlinx.coroutines.launch

@AndroidEntryPoint
class TodayRemindersFragment : Hilt_TodayRemindersFragment() {
    /**
     * Set in onCreateView and read only through safe calls, so code after the view is gone does
     * nothing instead of throwing.
     */
    internal var binding: FragmentTodayRemindersBinding? = null
    /**
     * Scoped to the host activity, so this fragment shares one EventViewModel instance with other
     * fragments of that activity.
     */
    internal val eventViewModel: EventViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = FragmentTodayRemindersBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupData()
        setListeners()
    }

    private fun setupData() {
        // When this check returns false, nothing is collected and no loading or banner state is
        // set by this method.
        if (binding?.parent?.context.isNetworkConnected(true, binding?.parent)) {
            lifecycleScope.launch {
                // Bound to the view lifecycle, collection is cancelled when the view stops and the
                // block reruns on restart, calling allTodayReminders() again.
                viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    eventViewModel.allTodayReminders().collect { result ->
                        when (result.status) {
                            Status.LOADING -> {
                                binding?.loadingParent?.showLoadingParent(true)
                            }

                            Status.SUCCESS -> {
                                binding?.loadingParent?.showLoadingParent(false)
                                val todayReminders = result.data?.data
                                // A null payload or an empty list shows the no-items banner;
                                // return@collect skips only this emission, and collection goes on.
                                if (todayReminders.isNullOrEmpty()) {
                                    binding?.loadingParent?.showBannerParent(
                                        true,
                                        getString(R.string.str_there_is_no_item_to_show)
                                    )
                                    return@collect
                                }
                                binding?.loadingParent?.showBannerParent(
                                    false
                                )
                                // A fresh adapter is built and attached on every successful
                                // emission.
                                val adapter = TodayReminderAdapter { item ->
                                    if (item.isTaskReminder == true)
                                        findNavController().navigate(
                                            R.id.detailTaskFragment,
                                            bundleOf("ITEM_ID" to (item.taskId ?: ""))
                                        )
                                    else
                                        findNavController().navigate(
                                            R.id.detailEventFragment,
                                            bundleOf("ITEM_ID" to (item.eventId ?: ""))
                                        )
                                }
                                binding?.itemsRV?.apply {
                                    this.adapter = adapter
                                    layoutManager = LinearLayoutManager(binding?.parent?.context)
                                }
                                adapter.submitList(result.data?.data)
                            }

                            // The banner shows errorData's message, which may be null.
                            Status.ERROR -> {
                                binding?.loadingParent?.showLoadingParent(false)
                                binding?.loadingParent?.showBannerParent(
                                    true,
                                    result.errorData?.errorMessage
                                )
                            }

                            else -> {}
                        }
                    }
                }
            }
        }
    }

    private fun setListeners() {
    }
}
