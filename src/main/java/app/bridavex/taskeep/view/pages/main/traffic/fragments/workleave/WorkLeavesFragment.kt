/*
 * Shows the work leaves as a paged, right-to-left list and lets the user delete a leave that is
 * still requested. setupData builds the adapter, observes the view model's paged data, feeds each
 * page into the adapter and turns the adapter's refresh state into the loading view or a banner. A
 * delete runs through a confirm sheet and the view model's delete flow. On success it tells the
 * three paged lists held by the shared view model to remove that id. A retry calls setupData
 * again, and the stored job makes sure only the newest observation stays active.
 */
package app.bridavex.taskeep.view.pages.main.traffic.fragments.workleave

import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import androidx.recyclerview.widget.LinearLayoutManager
import app.bridavex.taskeep.R
import app.bridavex.taskeep.constant.WorkLeaveStatusEnum
import app.bridavex.taskeep.databinding.FragmentWorkLeavesBinding
import app.bridavex.taskeep.view.pages.main.traffic.fragments.workleave.adapters.WorkLeaveAdapter
import app.bridavex.taskeep.webservice.PagingViewEvents
import app.bridavex.taskeep.webservice.viewmodel.WorkLeaveViewModel
import dagger.hilt.android.AndroidEntryPoint
import ir.bridavex.rubinawebservice.constants.Status
import ir.bridavex.standardcomponent.adapters.LoadingPaginationAdapter
import ir.bridavex.standardcomponent.bottomsheet.main.MainAlertBottomSheet
import ir.bridavex.standardcomponent.model.MainPopupModel
import ir.bridavex.standardcomponent.utils.dp
import ir.bridavex.standardcomponent.utils.isNetworkConnected
import ir.bridavex.standardcomponent.utils.orDefault
import ir.bridavex.standardcomponent.utils.orFalse
import ir.bridavex.standardcomponent.utils.showResponseError
import ir.bridavex.standardcomponent.utils.showSnackBarComponent
import ir.bridavex.standardcomponent.utils.showToast
import ir.bridavex.standardcomponent.view.PopupComponent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import timber.log.Timber
import javax.inject.Inject
import app.bridavex.taskeep.utils.MyKotlinExtension.getCalendarType

/**
 * Hilt fills the injected fields before the view is created, so setupData can use popupComponent
 * and sharedPreferences from onViewCreated.
 */
@AndroidEntryPoint
class WorkLeavesFragment : Hilt_WorkLeavesFragment() {

    /**
     * Every use goes through safe calls, so a UI update that arrives while this is null does
     * nothing instead of throwing.
     */
    private var binding: FragmentWorkLeavesBinding? = null
    /**
     * The view model is scoped to the activity, so it outlives this fragment's view, and the
     * Remove events sent after a delete change lists that live in the activity's scope.
     */
    private val workLeaveViewModel by activityViewModels<WorkLeaveViewModel>()

    @Inject
    lateinit var popupComponent: PopupComponent

    @Inject
    lateinit var sharedPreferences: SharedPreferences
    /**
     * A new adapter is created on each setupData call, and the RecyclerView is pointed at it.
     */
    private var workLeaveAdapter: WorkLeaveAdapter? = null
    /**
     * This holds the coroutine that owns the observation started by the latest setupData, so a
     * later call can end it.
     */
    private var workLeavesJob: Job? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentWorkLeavesBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // setListeners runs before setupData. It is empty here, so the order only matters if it
        // gains code.
        setListeners()
        setupData()
    }


    private fun setupData() {
        // The calendar type is read once for each setupData call and handed to the adapter, so a
        // changed preference only shows after setupData runs again.
        val calendarType = sharedPreferences.getCalendarType()

        // The adapter calls this with the tapped view, used as the popup anchor, and its model.
        // The popup has a single Delete entry.
        workLeaveAdapter = WorkLeaveAdapter(calendarType) { view, workLeaveModel ->

            popupComponent.showPopup(
                view, arrayListOf(
                    MainPopupModel(
                        title = getString(R.string.str_delete),
                        icon = R.drawable.trash_16,
                        callback = {
                            // Only leaves that are still requested can be deleted
                            if (workLeaveModel.statusType == WorkLeaveStatusEnum.REQUESTED.ordinal) {
                                // Declared before it is assigned so its callback can refer to its own
                                // sheet. It reads the sheet's button loading state and dismisses
                                // the sheet.
                                var popup: MainAlertBottomSheet? = null
                                // The danger style marks the confirm button as destructive. The
                                // status check above means only REQUESTED leaves reach this sheet.
                                popup = MainAlertBottomSheet(
                                    titleText = getString(R.string.str_delete_work_leave),
                                    descText = getString(R.string.str_delete_work_leave_desc),
                                    dangerModeForPrimaryButton = true,
                                    primaryOnClickCallback = {
                                        // Ignore the confirm while a delete request is already running
                                        if (!popup?.binding?.footerButtonsParent?.primaryButton?.showLoading.orFalse()) {
                                            // When this returns false nothing is sent and the
                                            // sheet stays open, so the user can confirm again.
                                            if (binding?.parent?.context.isNetworkConnected(
                                                    true,
                                                    binding?.parent
                                                )
                                            ) {
                                                // This uses the fragment's lifecycleScope, not the
                                                // view's, so the delete collection keeps running if
                                                // the view is rebuilt, until the fragment itself is
                                                // destroyed.
                                                lifecycleScope.launch {
                                                    // A null id is replaced by orDefault's value, and
                                                    // that same value is used for the three Remove
                                                    // events below.
                                                    workLeaveViewModel.deleteWorkLeave(
                                                        workLeaveModel.id.orDefault()
                                                    ).collect { result ->
                                                        when (result.status) {
                                                            // Turning on button loading also blocks repeated
                                                            // confirms, because the primary callback checks
                                                            // showLoading first.
                                                            Status.LOADING -> {
                                                                popup?.binding?.footerButtonsParent?.primaryButton?.showButtonLoading(
                                                                    true
                                                                )
                                                            }

                                                            Status.SUCCESS -> {
                                                                requireActivity().showToast(
                                                                    getString(R.string.str_task_was_deleted)
                                                                )
                                                                // Remove goes to all three paged lists, so any list
                                                                // holding this id drops it locally without a new
                                                                // network load.
                                                                workLeaveViewModel.allWorkLeavesOnViewEvent(
                                                                    PagingViewEvents.Remove(
                                                                        workLeaveModel.id.orDefault()
                                                                    )
                                                                )
                                                                workLeaveViewModel.allWorkLeaveRequestsOnViewEvent(
                                                                    PagingViewEvents.Remove(
                                                                        workLeaveModel.id.orDefault()
                                                                    )
                                                                )
                                                                workLeaveViewModel.allWorkLeaveActiveRequestsOnViewEvent(
                                                                    PagingViewEvents.Remove(
                                                                        workLeaveModel.id.orDefault()
                                                                    )
                                                                )
                                                                // The sheet is dismissed without clearing its
                                                                // loading state, since the sheet is not reused.
                                                                popup?.dismiss()
                                                            }

                                                            // Loading is switched off so the confirm button
                                                            // works again. The sheet stays open, and the error
                                                            // shows on the fragment's parent view.
                                                            Status.ERROR -> {
                                                                popup?.binding?.footerButtonsParent?.primaryButton?.showButtonLoading(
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
                                        }
                                    },
                                )
                                // The sheet is shown with the activity's fragment manager and no
                                // tag.
                                popup.show(requireActivity().supportFragmentManager, null)
                            } else
                                binding?.parent?.showSnackBarComponent(getString(app.bridavex.taskeep.R.string.str_delete_just_pending_work_leaves_desc))
                            popupComponent.dismissPopup()
                        }
                    ),
                ), yOffsetAdded = 8.dp()
            )
        }
        // The footer shows append progress and errors. The header gets its own instance, because
        // one adapter cannot sit twice in a ConcatAdapter.
        val loadingAdapter = LoadingPaginationAdapter()
        // withLoadStateHeaderAndFooter wraps the paging adapter in a ConcatAdapter, which is what
        // the RecyclerView receives.
        val concatAdapter = workLeaveAdapter?.withLoadStateHeaderAndFooter(
            header = LoadingPaginationAdapter(),
            footer = loadingAdapter
        )
        binding?.itemsRV?.apply {
            this.adapter = concatAdapter
            layoutManager = LinearLayoutManager(binding?.parent?.context)
            // The list is forced right to left whatever the device locale is.
            layoutDirection = View.LAYOUT_DIRECTION_RTL
        }

        // Cancelling runs the old job's finally block, which removes its observer before a new one
        // is registered. If the network check below fails, no observation is left running.
        workLeavesJob?.cancel()
        // When offline, no job starts and the list gets no data until setupData runs again, for
        // example through the retry banner.
        if (binding?.parent?.context.isNetworkConnected(true, binding?.parent)) {
            workLeavesJob = viewLifecycleOwner.lifecycleScope.launch {
                // The observe call is registered once per setupData and removed when the next
                // setupData or the view's end cancels this job.
                val owner = viewLifecycleOwner
                // The result is observed and then unobserved with the view's owner, and a fresh
                // call is made on every setupData.
                val workLeaves = workLeaveViewModel.allWorkLeaves()
                run {
                    // The observer runs once per emitted PagingData, and every emission launches
                    // the two child coroutines below.
                    workLeaves.observe(owner) { pagedData ->

                        launch(Dispatchers.Main) {
                            // Each emission starts another collector on the same flow. Collectors
                            // from earlier emissions are not cancelled here, and all of them end
                            // when this job is cancelled.
                            workLeaveAdapter?.loadStateFlow?.collectLatest { loadStates ->
                                Timber.d("LoadStateData::: ${loadStates.append.endOfPaginationReached}")

                                // Only the refresh state drives the page-level loading view and
                                // banners. Append state is shown by the footer adapter.
                                when (loadStates.refresh) {

                                    is LoadState.Loading -> {
                                        binding?.parent?.showLoadingParent(true)
                                    }

                                    is LoadState.NotLoading -> {
                                        // The empty banner needs both conditions. If the first
                                        // load ends pagination with 0 items, the banner shows. If
                                        // itemCount is 0 but more pages may still come, the banner
                                        // is hidden.
                                        if (loadStates.append.endOfPaginationReached && workLeaveAdapter?.itemCount == 0) {
                                            binding?.parent?.showBannerParent(
                                                true,
                                                getString(R.string.str_there_is_no_item_to_show)
                                            )
                                        } else
                                            binding?.parent?.showBannerParent(false)
                                        // The loading view is hidden in both NotLoading branches,
                                        // after the banner is decided.
                                        binding?.parent?.showLoadingParent(false)
                                    }

                                    is LoadState.Error -> {
                                        // Loading is hidden before the error banner appears, so
                                        // the two are never shown together.
                                        binding?.parent?.showLoadingParent(false)
                                        // Retry calls setupData again. That rebuilds the adapter
                                        // and registers the observer again, so it is not just a
                                        // retry on the current adapter.
                                        binding?.parent?.showBannerParent(
                                            true,
                                            getString(R.string.str_there_is_a_problem_in_get_data),
                                            bannerShowButton = true,
                                            bannerButtonTitle = getString(R.string.str_retry),
                                            buttonCallback = {
                                                setupData()
                                            })
                                    }

                                }

                            }
                        }

                        // submitData suspends for as long as this paging generation is live. So it
                        // runs in its own coroutine, off the collector that launched it; on Main,
                        // in the order the pages came, and it ends with this job.
                        launch {
                            // A null emission is skipped and the adapter keeps its current data.
                            pagedData?.let { workLeavePagingData ->
                                workLeaveAdapter?.submitData(workLeavePagingData)
                            }
                        }
                    }
                }
                // The job stays suspended here so the observer remains registered until the job is
                // cancelled.
                try {
                    awaitCancellation()
                } finally {
                    // This removes every observer this owner holds on that LiveData, which
                    // includes the one added above.
                    workLeaves.removeObservers(owner)
                }
            }
        }

    }

    /**
     * This is called once per view creation, before setupData, and currently registers nothing.
     */
    private fun setListeners() {

    }


}
