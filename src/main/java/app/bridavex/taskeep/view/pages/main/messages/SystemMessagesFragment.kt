/*
 * Shows the system message list inside a loading/banner container. After the view is created, and
 * only if the network check passes, it collects the ViewModel's message flow. It does this only
 * while the view lifecycle is at least STARTED. Each status updates the screen: LOADING shows the
 * loader, ERROR shows a problem banner, and SUCCESS shows either an empty-list banner or a newly
 * built SystemMessagesAdapter filled with the returned messages.
 */
package app.bridavex.taskeep.view.pages.main.messages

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
import app.bridavex.taskeep.databinding.FragmentSystemMessagesBinding
import app.bridavex.taskeep.webservice.viewmodel.SystemMessageViewModel
import dagger.hilt.android.AndroidEntryPoint
import ir.bridavex.rubinawebservice.constants.Status
import ir.bridavex.standardcomponent.utils.isNetworkConnected
import kotlinx.coroutines.launch

@AndroidEntryPoint
class SystemMessagesFragment : Hilt_SystemMessagesFragment() {

    /**
     * Set in onCreateView; every later access uses safe calls, so the code skips updates when the
     * binding is null.
     */
    private var binding: FragmentSystemMessagesBinding? = null
    /**
     * The ViewModel is scoped to the host activity, so the same instance outlives this fragment's
     * view and is shared with anything else in that activity.
     */
    private val systemMessageViewModel by activityViewModels<SystemMessageViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentSystemMessagesBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupData()
    }

    private fun setupData() {
        // When this check fails, the code starts no collection, so the screen is left without
        // loader, banner or list.
        if (isNetworkConnected(binding?.parent?.context, true, binding?.parent)) {
            lifecycleScope.launch {
                // Collection stops when the view drops below STARTED and starts again on return,
                // calling getAllSystemMessages again each time.
                viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    systemMessageViewModel.getAllSystemMessages().collect {
                        when (it.status) {
                            Status.LOADING -> {
                                binding?.loadingParent?.showLoadingParent(true)
                            }

                            Status.SUCCESS -> {
                                binding?.loadingParent?.showLoadingParent(false)
                                // isNullOrEmpty treats a missing response body and an empty list
                                // alike: both show the "no item" banner.
                                if (it.data?.data.isNullOrEmpty()) {
                                    binding?.loadingParent?.showBannerParent(
                                        true,
                                        getString(R.string.str_there_is_no_item_to_show)
                                    )
                                } else {
                                    binding?.loadingParent?.showBannerParent(false)

                                    // Each SUCCESS builds a fresh adapter and layout manager, so
                                    // submitList never diffs against an earlier list.
                                    val adapter = SystemMessagesAdapter()
                                    binding?.itemsRV?.apply {
                                        this.adapter = adapter
                                        this.layoutManager = LinearLayoutManager(requireActivity())
                                    }
                                    adapter.submitList(it.data?.data)
                                }
                            }

                            Status.ERROR -> {
                                binding?.loadingParent?.showLoadingParent(false)
                                binding?.loadingParent?.showBannerParent(
                                    true,
                                    getString(R.string.str_there_is_a_problem)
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
}
