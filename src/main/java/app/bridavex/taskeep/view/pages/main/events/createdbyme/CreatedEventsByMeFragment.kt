/*
 * Shows a paged list of the events the user created, with a menu on each row for editing or
 * deleting the event. When the view is created it builds the adapter and attaches it to the
 * RecyclerView with loading header and footer rows. If the network check passes, it observes the
 * activity-scoped EventViewModel's paged data and submits each PagingData to the adapter, while a
 * parallel coroutine turns the adapter's refresh load state into loading, empty-banner and
 * error-banner views. Editing stores the chosen model in the shared view model before navigating
 * to the create screen with edit flags. Deleting may first ask whether to delete one occurrence or
 * the whole series, then shows a confirmation sheet whose primary button calls the view model and
 * reacts to the loading, success and error statuses.
 */
package app.bridavex.taskeep.view.pages.main.events.createdbyme

import app.bridavex.taskeep.utils.MyKotlinExtension.getCalendarType
import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.paging.LoadState
import androidx.recyclerview.widget.LinearLayoutManager

import app.bridavex.taskeep.R
import app.bridavex.taskeep.constant.RepetitiveDateType
import app.bridavex.taskeep.databinding.FragmentCreatedEventsByMeBinding
import app.bridavex.taskeep.utils.MyKotlinExtension
import app.bridavex.taskeep.webservice.viewmodel.EventViewModel

import dagger.hilt.android.AndroidEntryPoint

import ir.bridavex.rubinawebservice.constants.Status
import ir.bridavex.standardcomponent.adapters.LoadingPaginationAdapter
import ir.bridavex.standardcomponent.bottomsheet.itemselector.ItemSelectorBottomSheet
import ir.bridavex.standardcomponent.bottomsheet.main.MainAlertBottomSheet
import ir.bridavex.standardcomponent.constants.LocationType
import ir.bridavex.standardcomponent.model.ItemSelectorModel
import ir.bridavex.standardcomponent.model.MainPopupModel
import ir.bridavex.standardcomponent.utils.createGrgDateForService
import ir.bridavex.standardcomponent.utils.gone
import ir.bridavex.standardcomponent.utils.isNetworkConnected
import ir.bridavex.standardcomponent.utils.navigateWithAnimation
import ir.bridavex.standardcomponent.utils.orDefault
import ir.bridavex.standardcomponent.utils.showResponseError
import ir.bridavex.standardcomponent.utils.showToast
import ir.bridavex.standardcomponent.utils.visible
import ir.bridavex.standardcomponent.view.PopupComponent

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest

import saman.zamani.persiandate.PersianDate

import timber.log.Timber

/**
 * Hilt injects the lateinit fields below, and setupData relies on them; Kotlin throws
 * UninitializedPropertyAccessException if one is read before it is assigned.
 */
@AndroidEntryPoint
class CreatedEventsByMeFragment : Hilt_CreatedEventsByMeFragment() {
    /**
     * Read only to get the calendar type handed to the adapter, through the getCalendarType
     * extension.
     */
    @Inject
    lateinit var sharedPreferences: SharedPreferences

    /**
     * Shows the edit/delete popup anchored to a row's menu view, and each popup item's callback
     * dismisses it before acting.
     */
    @Inject
    lateinit var popupComponent: PopupComponent

    /**
     * Set in onCreateView, and every access below uses safe calls, so a null binding skips the UI
     * update instead of throwing.
     */
    private var binding: FragmentCreatedEventsByMeBinding? = null

    /**
     * The ViewModel is scoped to the activity, so the selected and temp event models set here are
     * the same instance that other fragments of this activity get through activityViewModels.
     */
    private val eventViewModel: EventViewModel by activityViewModels()

    /**
     * Created in setupData and null before that, so the load-state collector and the submitData
     * call reach it through safe calls.
     */
    private var eventsByMeAdapter: EventsByMeAdapter? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated without attaching to the container, because the fragment framework adds the
        // returned root itself.
        binding = FragmentCreatedEventsByMeBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both calls run after onCreateView, so the binding they use already exists.
        setListeners()
        setupData()
    }

    /**
     * Builds a new adapter, attaches it to the RecyclerView and starts observing data. The error
     * banner's retry button calls this again, which replaces the adapter each time.
     */
    private fun setupData() {
        // The adapter gets the calendar type used to show dates and a menuCallback that it invokes
        // with the row's anchor view and that row's event model.
        eventsByMeAdapter = EventsByMeAdapter(
            sharedPreferences.getCalendarType(),
            menuCallback = { view, model ->
                popupComponent.showPopup(
                    view,
                    arrayListOf(
                        MainPopupModel(
                            title = getString(R.string.str_edit),
                            icon = R.drawable.pencil_16,
                            callback = {
                                popupComponent.dismissPopup()
                                eventViewModel.selectedEventModelLiveData.value = model
                                eventViewModel.tempEventModel = model
                                findNavController().navigateWithAnimation(
                                    R.id.createEventFragment,
                                    Bundle().apply {
                                        // IS_EDIT and EDIT_ONCE_ITEM are both set to true for the
                                        // create screen, and EVENT_DATE_UNIX carries this
                                        // occurrence's date, falling back to orDefault's value
                                        // when the model has none.
                                        putBoolean("IS_EDIT", true)
                                        putBoolean("EDIT_ONCE_ITEM", true)
                                        putLong(
                                            "EVENT_DATE_UNIX",
                                            model.eventDateUnix.orDefault()
                                        )
                                    }
                                )
                            }
                        ),
                        MainPopupModel(
                            title = getString(R.string.str_delete),
                            icon = R.drawable.trash_16,
                            dangerMode = true,
                            callback = {
                                popupComponent.dismissPopup()
                                // Repetitive events let the user delete one occurrence or all of them
                                if (model.repetitiveType != RepetitiveDateType.ONCE.ordinal) {
                                    // Declared lateinit so that the item callbacks, built inside
                                    // the constructor call, can refer to the sheet being
                                    // constructed; they only run on a tap, after the assignment
                                    // has happened.
                                    lateinit var selectorBottomSheet: ItemSelectorBottomSheet
                                    selectorBottomSheet = ItemSelectorBottomSheet(
                                        titleText = getString(R.string.str_delete_event),
                                        descText = getString(R.string.str_delete_repetitive_event_desc),
                                        itemList = arrayListOf(
                                            ItemSelectorModel(
                                                id = "1",
                                                title = getString(R.string.str_delete_selected_event),
                                                leftIcon = R.drawable.trash_16,
                                                callback = {
                                                    selectorBottomSheet.dismiss()
                                                    deleteEvent(
                                                        false,
                                                        model.id.orDefault(),
                                                        model.eventDateUnix.orDefault()
                                                    )
                                                }
                                            ),
                                            ItemSelectorModel(
                                                id = "2",
                                                title = getString(R.string.str_delete_all_repetitive_events),
                                                leftIcon = R.drawable.trash_16,
                                                callback = {
                                                    selectorBottomSheet.dismiss()
                                                    deleteEvent(
                                                        true,
                                                        model.id.orDefault(),
                                                        model.eventDateUnix.orDefault()
                                                    )
                                                }
                                            )
                                        )
                                    )
                                    // Shown on the activity's fragment manager with a null tag.
                                    selectorBottomSheet.show(
                                        requireActivity().supportFragmentManager,
                                        null
                                    )
                                } else {
                                    // A one-time event goes straight to the confirmation with
                                    // deleteAllEvents true, so no occurrence date is sent for it.
                                    deleteEvent(true, model.id.orDefault(), model.eventDateUnix.orDefault())
                                }
                            }
                        )
                    ),
                    anchorLocationType = LocationType.BOTTOM_LEFT
                )
            }
        )

        // The concatenated adapter puts LoadingPaginationAdapter rows before and after the list
        // items, driven by the prepend and append load states.
        binding?.itemsRV?.apply {
            val adapter =
                eventsByMeAdapter?.withLoadStateHeaderAndFooter(
                    header = LoadingPaginationAdapter(),
                    footer = LoadingPaginationAdapter()
                )
            this.adapter = adapter
            layoutManager = LinearLayoutManager(binding?.parent?.context)
            // Forces a right-to-left layout on the list whatever the device locale is.
            layoutDirection = View.LAYOUT_DIRECTION_RTL
        }
        // If the check fails, neither the observer nor the collectors start, so the list stays
        // empty until setupData runs again.
        if (binding?.parent?.context.isNetworkConnected(true, binding?.parent)) {
            viewLifecycleOwner.lifecycleScope.launch {
                // Collection is tied to the view lifecycle; the observer is registered once per
                // view and its coroutines end when the view is destroyed.
                run {
                    // Each LiveData emission launches two child coroutines in the enclosing
                    // view-lifecycle coroutine: one collects load states and one submits the new
                    // PagingData.
                    eventViewModel.allCreatedEventsByMe().observe(viewLifecycleOwner) {
                        launch(Dispatchers.Main) {
                            // collectLatest cancels any unfinished handling of an older load state
                            // as soon as a newer one arrives.
                            eventsByMeAdapter?.loadStateFlow?.collectLatest { loadState ->
                                Timber.d("LoadStateData::: ${loadState.append.endOfPaginationReached}")
                                // Only the refresh state drives the full-screen loading and banner
                                // views; the header and footer adapters show the append and
                                // prepend states.
                                when (loadState.refresh) {
                                    is LoadState.Loading -> {
                                        binding?.detailParent?.showLoadingParent(true)
                                    }

                                    is LoadState.NotLoading -> {
                                        // The empty banner needs both conditions. A finished
                                        // refresh with endOfPaginationReached true and 0 items
                                        // shows the banner and hides the list, while 0 items with
                                        // pages still to come keeps the list visible.
                                        if (loadState.append.endOfPaginationReached && eventsByMeAdapter?.itemCount == 0) {
                                            binding?.detailParent?.showBannerParent(
                                                true,
                                                bannerDesc = getString(R.string.str_there_is_no_item_to_show)
                                            )
                                            binding?.itemsRV?.gone()
                                        } else {
                                            binding?.detailParent?.showBannerParent(false)
                                            binding?.itemsRV?.visible()
                                        }
                                        // The loading view is cleared after either branch, once
                                        // the refresh is no longer loading.
                                        binding?.detailParent?.showLoadingParent(false)
                                    }

                                    is LoadState.Error -> {
                                        binding?.detailParent?.showLoadingParent(false)
                                        // The retry button reruns setupData, which creates a new
                                        // adapter and registers another observer.
                                        binding?.detailParent?.showBannerParent(
                                            true,
                                            bannerDesc = getString(R.string.str_there_is_a_problem_in_get_data),
                                            bannerShowButton = true,
                                            bannerButtonTitle = getString(R.string.str_retry),
                                            buttonCallback = { setupData() }
                                        )
                                    }
                                }
                            }
                        }
                        // submitData suspends until the next PagingData arrives, so it runs in its
                        // own coroutine and does not block the observer; on Main, in the order
                        // the pages came.
                        launch(Dispatchers.Main) {
                            it?.let { eventsByMeAdapter?.submitData(it) }
                        }
                    }
                }
                // Keeps this coroutine suspended until the view's lifecycle scope is cancelled.
                awaitCancellation()
            }
        }
    }

    /**
     * Asks for confirmation, then asks the view model to delete itemId. For deleteAllEvents it
     * sends a null date; otherwise it sends the occurrence date, converted from the unix value
     * through PersianDate into the service's Gregorian date format.
     */
    private fun deleteEvent(deleteAllEvents: Boolean, itemId: String, eventDateUnix: Long) {
        // A nullable var that is assigned after construction, so the primary-button callback can
        // reach the sheet it belongs to.
        var bottomSheet: MainAlertBottomSheet? = null
        bottomSheet = MainAlertBottomSheet(
            titleText = getString(R.string.str_delete_event),
            descText = getString(R.string.str_delete_event_desc),
            dangerModeForPrimaryButton = true,
            primaryOnClickCallback = {
                if (binding?.parent?.context.isNetworkConnected(true, binding?.parent)) {
                    // This uses the fragment's lifecycleScope rather than the view's, so the
                    // delete flow is collected for as long as the fragment lives.
                    lifecycleScope.launch {
                        eventViewModel.deleteEvent(
                            itemId,
                            if (deleteAllEvents) null else PersianDate(eventDateUnix).createGrgDateForService()
                        ).collect { result ->
                            when (result.status) {
                                // LOADING shows a spinner on the sheet's primary button, and ERROR
                                // turns it off again so the user can retry.
                                Status.LOADING -> bottomSheet?.binding?.footerButtonsParent?.primaryButton?.showButtonLoading(true)

                                Status.SUCCESS -> {
                                    requireActivity().showToast(getString(R.string.str_event_removed))
                                    // On success, fetchAllEvents is set on the shared view model,
                                    // then the activity handles back and the sheet is dismissed,
                                    // in that order.
                                    eventViewModel.fetchAllEvents = true
                                    requireActivity().onBackPressed()
                                    bottomSheet?.dismiss()
                                }

                                Status.ERROR -> {
                                    bottomSheet?.binding?.footerButtonsParent?.primaryButton?.showButtonLoading(
                                        false
                                    )
                                    // The server's error message, possibly null, is shown on the
                                    // fragment's parent view, and the sheet stays open.
                                    binding?.parent?.showResponseError(result.errorData?.message, false)
                                }

                                else -> {}
                            }
                        }
                    }
                }
            }
        )
        bottomSheet.show(requireActivity().supportFragmentManager, null)
    }

    private fun setListeners() {

    }
}
