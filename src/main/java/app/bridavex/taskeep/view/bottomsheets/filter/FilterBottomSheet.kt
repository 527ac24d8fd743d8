/*
 * Shows a filter bottom sheet with three built-in quick-access entries, the user's saved filters
 * and a grid of projects. It marks each entry as selected or not by reading the temporary filter
 * state in the FilterViewModel it was given. It never changes that filter itself: every tap goes
 * to a caller-supplied callback, posted 150 ms later on the main looper. onViewCreated sets the
 * manual-filter title, wires the listeners, starts both data loads and then expands the sheet.
 * Each load runs only when the network is connected and collects while the view lifecycle is at
 * least STARTED.
 */
package app.bridavex.taskeep.view.bottomsheets.filter

import android.content.SharedPreferences
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.GridLayoutManager

import app.bridavex.taskeep.R
import app.bridavex.taskeep.constant.FilterTaskMemberType
import app.bridavex.taskeep.databinding.BottomSheetFilterBinding
import app.bridavex.taskeep.model.ProjectModel
import app.bridavex.taskeep.model.QuickAccessModel
import app.bridavex.taskeep.view.adapters.ProjectInFilterAdapter
import app.bridavex.taskeep.view.adapters.QuickAccessFilterAdapter
import app.bridavex.taskeep.webservice.viewmodel.ProjectViewModel
import app.bridavex.taskeep.webservice.viewmodel.QuickAccessViewModel
import app.bridavex.taskeep.webservice.viewmodel.filter.FilterViewModel

import dagger.hilt.android.AndroidEntryPoint

import ir.bridavex.rubinawebservice.constants.Status
import ir.bridavex.standardcomponent.utils.customDrawable
import ir.bridavex.standardcomponent.utils.dp
import ir.bridavex.standardcomponent.utils.gone
import ir.bridavex.standardcomponent.utils.isNetworkConnected
import ir.bridavex.standardcomponent.utils.orDefault
import ir.bridavex.standardcomponent.utils.orTrue
import ir.bridavex.standardcomponent.utils.visible

import javax.inject.Inject

import kotlinx.coroutines.launch

import saman.zamani.persiandate.PersianDate

import timber.log.Timber

/**
 * The constructor arguments are plain properties. The default filterViewModel is a new instance
 * built here, so the selection marks reflect only a view model the caller passes in.
 */
@AndroidEntryPoint
class FilterBottomSheet(
    var filterViewModel: FilterViewModel = FilterViewModel(),
    var addQuickAccessCallback: (() -> Unit)? = null,
    var customFilterCallback: (() -> Unit)? = null,
    var quickAccessCallback: ((QuickAccessModel) -> Unit)? = null,
    var menuQuickAccessCallback: ((View, QuickAccessModel) -> Unit)? = null,
    var projectCallback: ((ProjectModel) -> Unit)? = null
) : Hilt_FilterBottomSheet() {

    /**
     * Set in onCreateView and always read with safe calls, so a call that finds it null does
     * nothing.
     */
    var binding: BottomSheetFilterBinding? = null

    /**
     * Built in setupQuickAccessData and reused by the SUCCESS branch of the saved-filter collector
     * to resubmit the list.
     */
    private var quickAccessFilterAdapter: QuickAccessFilterAdapter? = null

    /**
     * Read only for the "APP_THEME" key, which decides whether the project adapter uses night
     * styling.
     */
    @Inject
    lateinit var sharedPreferences: SharedPreferences

    /**
     * Scoped to the hosting activity, so the same instance is shared with the activity and
     * outlives this sheet.
     */
    private val projectViewModel by activityViewModels<ProjectViewModel>()
    private val quickAccessViewModel by activityViewModels<QuickAccessViewModel>()

    /**
     * The same list instance is changed in place and resubmitted. Indexes 0–2 are always the
     * built-in entries, and index 3 onward holds the loading placeholder or the saved filters.
     */
    private val quickAccessList = ArrayList<QuickAccessModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding is inflated without attaching it, because the fragment attaches the returned
        // root itself.
        binding = BottomSheetFilterBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Its filters and callbacks live only in the instance that was shown: a sheet the system
        // rebuilds (the phone turned, the process restored) closes instead of coming back with dead
        // buttons.
        if (savedInstanceState != null) return dismiss()

        // The count is spliced into the template by a plain replace of the literal "%s". For
        // example, a count of 3 gives the manual-filter title followed by the template with 3 in
        // parentheses. A count of 0 shows the bare title.
        if (filterViewModel.getFilterCount(false) > 0) {
            binding?.manualFilterButton?.setButtonTitle(
                "${getString(R.string.str_manual_filter)} (${
                    getString(R.string.str_filter_count_template).replace(
                        "%s",
                        "${filterViewModel.getFilterCount(false)}"
                    )
                })"
            )
        } else {
            binding?.manualFilterButton?.setButtonTitle(getString(R.string.str_manual_filter))
        }

        // Listeners are wired before the lists are filled, and the sheet is expanded last.
        setListeners()

        setupQuickAccessData()
        setupProjectsData()

        // Expansion is posted 150 ms after the views and adapters are set up, instead of running
        // at once.
        Handler(Looper.getMainLooper()).postDelayed({
            expandBottomSheet()
        }, 150)
    }

    private fun setListeners() {
        // A tap only schedules the callback; if the callback is null, the tap has no effect.
        binding?.quickAccessHeader?.leftButton?.setOnClickListener {
            Handler(Looper.getMainLooper()).postDelayed({
                addQuickAccessCallback?.invoke()
            }, 150)
        }
        binding?.manualFilterButton?.setOnClickListener {
            Handler(Looper.getMainLooper()).postDelayed({
                customFilterCallback?.invoke()
            }, 150)
        }
    }

    private fun setupQuickAccessData() {
        val tempTaskOwnerStatus = filterViewModel.tempTaskOwnerStatus

        val tempPeriodOfDoingDateFromDate = filterViewModel.tempPeriodOfDoingDateFromDate
        val tempPeriodOfDoingDateToDate = filterViewModel.tempPeriodOfDoingDateToDate

        val tempFilterId = filterViewModel.tempFilterId

        // These locals are used only by this log line. The selection rules below read the values
        // from filterViewModel again.
        Timber.d("tempTaskOwnerStatus:::: $tempTaskOwnerStatus :::: $tempPeriodOfDoingDateFromDate :::: $tempPeriodOfDoingDateToDate :::: $tempFilterId")

        quickAccessList.clear()
        // "My tasks" is selected only when getFilterCount() is 0 and the owner status is MY_TASK.
        quickAccessList.add(
            QuickAccessModel(
                id = "-1",
                title = getString(R.string.str_my_tasks),
                rightIcon = R.drawable.usercheck_16,
                isSelected = filterViewModel.getFilterCount() == 0 && filterViewModel.tempTaskOwnerStatus == FilterTaskMemberType.MY_TASK
            )
        )
        // "All tasks" is selected only when exactly one filter is counted and the owner status is
        // ALL_TASK.
        quickAccessList.add(
            QuickAccessModel(
                id = "-2",
                title = getString(R.string.str_all_tasks),
                rightIcon = R.drawable.progresscheck_16,
                isSelected = filterViewModel.getFilterCount() == 1 && filterViewModel.tempTaskOwnerStatus == FilterTaskMemberType.ALL_TASK
            )
        )
        // This entry is selected only when exactly one filter is counted and both dates match this
        // week's range exactly: today at 00:00:00 through the end of the day reached by the week
        // calculation below.
        quickAccessList.add(
            QuickAccessModel(
                id = "-3",
                title = getString(R.string.str_due_until_weekend2),
                rightIcon = R.drawable.calendar_16,
                isSelected = filterViewModel.getFilterCount() == 1 &&
                        filterViewModel.tempPeriodOfDoingDateFromDate != null &&
                        filterViewModel.tempPeriodOfDoingDateToDate != null && run {
                    val persianDate = PersianDate()
                    persianDate.hour = 0
                    persianDate.minute = 0
                    persianDate.second = 0

                    val toDateTime = PersianDate()
                    // Moves forward by 6 minus the weekday index. For example, if dayOfWeek()
                    // returns 2, four days are added.
                    toDateTime.addDay(6 - toDateTime.dayOfWeek())
                    toDateTime.hour = 23
                    toDateTime.minute = 59
                    toDateTime.second = 59

                    // Times are compared for exact equality, so a range that differs from the
                    // computed bounds by even one second does not select this entry.
                    filterViewModel.tempPeriodOfDoingDateFromDate?.time == persianDate.time &&
                            filterViewModel.tempPeriodOfDoingDateToDate?.time == toDateTime.time
                }
            )
        )
        // Loading placeholder, replaced by the saved filters once they arrive
        quickAccessList.add(
            QuickAccessModel(
                id = "-4",
                showLoading = true
            )
        )

        // The first lambda handles the menu on an entry and gets its view; the second handles a
        // plain tap. Both are delayed by 150 ms.
        quickAccessFilterAdapter = QuickAccessFilterAdapter({ view, quickAccessModel ->
            Handler(Looper.getMainLooper()).postDelayed({
                menuQuickAccessCallback?.invoke(view, quickAccessModel)
            }, 150)
        }, { quickAccessModel ->
            Handler(Looper.getMainLooper()).postDelayed({
                quickAccessCallback?.invoke(quickAccessModel)
            }, 150)
        })

        binding?.quickAccessRV?.apply {
            adapter = quickAccessFilterAdapter
            // Two columns, laid out right to left by the next line, so the first entry sits at the
            // right.
            layoutManager = GridLayoutManager(binding?.parent?.context, 2)
            isNestedScrollingEnabled = false
            layoutDirection = View.LAYOUT_DIRECTION_RTL
        }

        // The first submit shows the three built-ins and the placeholder until saved filters
        // arrive.
        quickAccessFilterAdapter?.submitList(quickAccessList)

        // When offline, nothing replaces the placeholder, so it stays in the list.
        if (binding?.parent?.context.isNetworkConnected(false)) {
            // The coroutine uses the fragment's scope, but collection is tied to the view
            // lifecycle. It restarts each time the view returns to STARTED, which is why SUCCESS
            // trims back to the built-ins first.
            lifecycleScope.launch {
                viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    quickAccessViewModel.allQuickAccesses(true).collect { result ->
                        when (result.status) {
                            Status.SUCCESS -> {
                                // Everything after the three built-in entries, the loading
                                // placeholder or items from an earlier SUCCESS emission, is
                                // removed before the saved filters are added.
                                while (quickAccessList.size > 3) {
                                    quickAccessList.removeLast()
                                }

                                // Each saved filter gets the filter icon, is editable, and is
                                // selected only if its id equals tempFilterId. If data is null,
                                // only the built-ins remain and the placeholder is gone.
                                result.data?.data?.forEach {
                                    it.rightIcon = R.drawable.filter_16
                                    it.isEditable = true
                                    it.isSelected = filterViewModel.tempFilterId == it.id
                                    quickAccessList.add(it)
                                }

                                quickAccessFilterAdapter?.submitList(quickAccessList)
                                // After submitList, a full redraw is forced as well, since the
                                // list object passed in is the same one as before.
                                quickAccessFilterAdapter?.notifyDataSetChanged()
                            }

                            else -> {

                            }
                        }
                    }
                }
            }
        }
    }

    private fun setupProjectsData() {
        if (binding?.parent?.context.isNetworkConnected(false)) {
            // Collection has the same lifecycle tie as the saved-filter loader, so each restart
            // emits again and rebuilds the adapter.
            lifecycleScope.launch {
                viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    projectViewModel.allProjects().collect { result ->
                        when (result.status) {
                            Status.LOADING -> {
                                binding?.projectsRVParent?.showLoadingParent(
                                    show = true)
                            }

                            Status.SUCCESS -> {
                                // A new adapter is built for every SUCCESS. Night styling is on
                                // only when the stored theme equals "NIGHT_MODE"; a missing key
                                // reads as "DAY_MODE".
                                val adapter =
                                    ProjectInFilterAdapter(
                                        sharedPreferences.getString(
                                            "APP_THEME",
                                            "DAY_MODE"
                                        ) == "NIGHT_MODE"
                                    ) {
                                        Handler(
                                            Looper.getMainLooper()
                                        ).postDelayed({
                                            projectCallback?.invoke(it)
                                        }, 150)
                                    }

                                binding?.projectsRV?.apply {
                                    this.adapter = adapter
                                    // Two spans in a horizontal grid give two rows, and the grid
                                    // scrolls sideways.
                                    layoutManager =
                                        GridLayoutManager(
                                            binding?.parent?.context,
                                            2,
                                            GridLayoutManager.HORIZONTAL,
                                            false
                                        )
                                    isNestedScrollingEnabled = false
                                    layoutDirection = View.LAYOUT_DIRECTION_RTL
                                }

                                result.data?.data?.forEach {
                                    // A project is selected only when exactly one filter is
                                    // counted and the single project filter entry names this
                                    // project's id. Any exception in this lookup counts as not
                                    // selected.
                                    it.isSelected = filterViewModel.getFilterCount(false) == 1 &&
                                            try {
                                                filterViewModel.tempProjectsDetailFilterModel?.size == 1 &&
                                                        filterViewModel.tempProjectsDetailFilterModel?.get(
                                                            0
                                                        )?.projectModel?.id.orDefault() == it.id
                                            } catch (e: Exception) {
                                                false
                                            }
                                }

                                // The list is submitted only after every project's selection flag
                                // is set.
                                adapter.submitList(result.data?.data)

                                // A null list is treated like an empty one, and both show the
                                // no-project banner instead of the grid.
                                if (result.data?.data?.isEmpty().orTrue()) {
                                    binding?.projectsRV?.gone()
                                    binding?.emptyProjectBanner?.visible()
                                    binding?.emptyProjectBanner?.setupItemTitle(getString(R.string.str_there_is_no_project))
                                } else {
                                    binding?.projectsRV?.visible()
                                    binding?.emptyProjectBanner?.gone()
                                }

                                // The loading state shown on LOADING is cleared only after the
                                // grid or the banner has been chosen.
                                binding?.projectsRVParent?.showLoadingParent(false)
                            }

                            // The loader is hidden and a banner shows the server's error message,
                            // which may be null.
                            Status.ERROR -> {
                                binding?.projectsRVParent?.showLoadingParent(false)
                                binding?.projectsRVParent?.showBannerParent(
                                    show = true,
                                    bannerDesc = result.errorData?.errorMessage)
                            }

                            else -> {

                            }
                        }
                    }
                }
            }
        } else {
            // When offline, no request is made; the grid is hidden and the banner says there is no
            // internet connection.
            binding?.projectsRV?.gone()
            binding?.emptyProjectBanner?.visible()
            binding?.emptyProjectBanner?.setupItemTitle(getString(R.string.str_there_is_no_internet_connection))
        }
    }

}
