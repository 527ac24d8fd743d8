/*
 * Shows a paged, searchable list of teams, with a button that opens team creation and rows that
 * open team details. onViewCreated wires the listeners and then calls setupData, which starts a
 * coroutine that collects paging data from the activity-scoped TeamViewModel while the view is at
 * least STARTED. For each emission it watches the adapter's load states to switch the loading view
 * and the empty or error banners, builds a fresh TeamAdapter, attaches it to the RecyclerView and
 * submits the data. Text typed into the app bar search is delayed through DelayWorker and fed back
 * into setupData through searchItems.
 */
package app.bridavex.taskeep.view.pages.main.teams

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.paging.LoadState
import androidx.recyclerview.widget.LinearLayoutManager
import app.bridavex.taskeep.R
import app.bridavex.taskeep.databinding.FragmentAllTeamsBinding
import app.bridavex.taskeep.view.pages.main.teams.adapters.TeamAdapter
import app.bridavex.taskeep.webservice.viewmodel.TeamViewModel
import dagger.hilt.android.AndroidEntryPoint
import ir.bridavex.standardcomponent.adapters.LoadingPaginationAdapter
import ir.bridavex.standardcomponent.delayworker.DelayWorker
import ir.bridavex.standardcomponent.utils.convertPersianArabicDigitsToEnglishDigits
import ir.bridavex.standardcomponent.utils.gone
import ir.bridavex.standardcomponent.utils.isNetworkConnected
import ir.bridavex.standardcomponent.utils.isVisible
import ir.bridavex.standardcomponent.utils.navigateWithAnimation
import ir.bridavex.standardcomponent.utils.orDefault
import ir.bridavex.standardcomponent.utils.orFalse
import ir.bridavex.standardcomponent.utils.setAppBarDividerAlpha
import ir.bridavex.standardcomponent.utils.shrinkAndExtend
import ir.bridavex.standardcomponent.utils.slideInBottom
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class AllTeamsFragment : Hilt_AllTeamsFragment() {
    /**
     * Set in onCreateView; every access uses safe calls, so calls made while it is null do
     * nothing.
     */
    private var binding: FragmentAllTeamsBinding? = null
    /**
     * Scoped to the hosting activity, so the same instance is shared with other fragments of that
     * activity and outlives this fragment.
     */
    private val teamViewModel: TeamViewModel by activityViewModels()
    /**
     * Replaced with a new instance on every emission of the team flow in setupData.
     */
    private var teamAdapter: TeamAdapter? = null
    /**
     * Holds the running load so that each new setupData call can cancel the previous collection
     * before it starts another.
     */
    private var teamsJob: Job? = null

    /**
     * Injected by Hilt and used to delay search requests while the user types.
     */
    @Inject
    lateinit var delayWorker: DelayWorker

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment manager attaches the returned root itself.
        binding = FragmentAllTeamsBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The button is hidden first so that slideInBottom animates it in over 500 ms.
        binding?.createTeamButton?.gone()
        binding?.createTeamButton?.slideInBottom(500L)

        setListeners()

        // The first load passes fetch as false, while retry and search pass true.
        setupData(false)

    }

    private fun setListeners() {

        // Scrolling is reported here rather than by the RecyclerView, because the list's nested
        // scrolling is turned off in setupData.
        binding?.nestedParent?.setOnScrollChangeListener { _, _, scrollY, _, oldScrollY ->

            binding?.createTeamButton?.shrinkAndExtend(scrollY, oldScrollY)

            binding?.appbar?.setAppBarDividerAlpha(scrollY)

        }

        binding?.createTeamButton?.setOnClickListener {
            navigateWithAnimation(findNavController(), R.id.createTeamFragment)
        }

        binding?.appbar?.firstIcon?.setOnClickListener {
            // Opening the search bar matters because searchItems only reloads while
            // detailSearchParent is visible.
            binding?.appbar?.showSearchParent(true, true)
        }

        binding?.appbar?.searchEditText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {

                // Digits are normalized for the query, but the emptiness check below uses the raw
                // text.
                val txt = convertPersianArabicDigitsToEnglishDigits(s.toString())

                // Blank or whitespace-only text cancels any pending delayed search and reloads at
                // once, so clearing the field restores the list without waiting.
                if (s.toString().trim().isEmpty()) {

                    delayWorker.cancelTimer()

                    searchItems(txt)

                } else {
                    // Non-blank text is handed to delayWorker with 500, and the callback searches
                    // with the text captured for this keystroke.
                    delayWorker.startTimer(requireActivity(), 500) {

                        searchItems(txt)

                    }
                }

            }

        })
    }

    /**
     * searchText is passed unchanged to allTeams, so the default empty string is what the first
     * load sends.
     */
    private fun setupData(fetch: Boolean, searchText: String = "") {

        // When offline, nothing else runs: the old job keeps running and the current list stays on
        // screen.
        if (binding?.parent?.context.isNetworkConnected(true, binding?.parent)) {

            // Cancelling first stops two collectors from submitting data to the same RecyclerView.
            teamsJob?.cancel()
            teamsJob = lifecycleScope.launch {

                // Collection stops when the view drops below STARTED and calls allTeams again when
                // it returns.
                viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {

                    // Requests pages of 30 items.
                    teamViewModel.allTeams(searchText, 30, fetch)
                        .collect { response ->

                            launch(Dispatchers.Main) {

                                teamAdapter?.loadStateFlow?.collectLatest {

                                    when (it.refresh) {

                                        is LoadState.NotLoading -> {

                                            // The empty banner needs all three conditions: refresh
                                            // not loading, append at its end and zero items, as
                                            // when a search matches no team.
                                            if (it.append.endOfPaginationReached && teamAdapter?.itemCount == 0) {

                                                binding?.contentParent?.showBannerParent(
                                                    show = true,
                                                    bannerDesc = getString(R.string.str_there_is_no_team_to_show),
                                                )

                                            } else {

                                                binding?.contentParent?.showBannerParent(
                                                    show = false
                                                )

                                            }

                                            binding?.contentParent?.showLoadingParent(
                                                show = false
                                            )

                                        }

                                        is LoadState.Loading -> {
                                            binding?.contentParent?.showLoadingParent(
                                                show = true,
                                            )
                                        }

                                        is LoadState.Error -> {

                                            binding?.contentParent?.showLoadingParent(
                                                show = false,
                                            )

                                            // The retry button reloads with fetch true and the
                                            // same search text that failed.
                                            binding?.contentParent?.showBannerParent(
                                                show = true,
                                                bannerDesc = getString(R.string.str_there_is_a_problem_in_get_data),
                                                bannerShowButton = true,
                                                bannerButtonTitle = getString(R.string.str_retry),
                                                buttonCallback = {
                                                    setupData(true, searchText)
                                                }
                                            )
                                        }
                                    }
                                }
                            }

                            // A tapped team opens the detail page and passes its id, after
                            // orDefault, under ITEM_ID.
                            teamAdapter = TeamAdapter { team ->
                                navigateWithAnimation(
                                    findNavController(),
                                    R.id.detailTeamFragment,
                                    Bundle().apply {
                                        putString("ITEM_ID", orDefault(team.id))
                                    }
                                )
                            }


                            binding?.teamsRV?.apply {
                                // The header and footer adapters show the prepend and append load
                                // states around the list.
                                adapter = teamAdapter?.withLoadStateHeaderAndFooter(
                                    LoadingPaginationAdapter(), LoadingPaginationAdapter()
                                )
                                layoutManager =
                                    LinearLayoutManager(binding?.parent?.context)
                                isNestedScrollingEnabled = false
                            }

                            // A null response submits nothing, but the new adapter is still
                            // attached.
                            response?.let {
                                teamAdapter?.submitData(it)
                            }


                        }
                }

            }

        }

    }

    /**
     * Reloads only while the search bar is visible, so text changes made while it is hidden
     * trigger no request.
     */
    fun searchItems(text: String) {
        if (orFalse(binding?.appbar?.detailSearchParent?.isVisible())) {
            setupData(true, text)
        }
    }


}
