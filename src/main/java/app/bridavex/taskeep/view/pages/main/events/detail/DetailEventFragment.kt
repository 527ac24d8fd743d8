/*
 * Shows one event's details and lets the user edit it, delete it or add a reminder. onViewCreated
 * reads the item id and event date from the arguments, then starts observing the event detail and
 * wires the click listeners. checkAccess hides or shows the options icon from the work group
 * access flow. Reminder and picker bottom sheets get their callbacks through Ref.ObjectRef
 * holders, and they share the chosen minutes through tempReminderTimeMins.
 */
package app.bridavex.taskeep.view.pages.main.events.detail

import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController

import app.bridavex.taskeep.R
import app.bridavex.taskeep.databinding.FragmentDetailEventBinding
import app.bridavex.taskeep.view.bottomsheets.createreminder.CreateReminderBottomSheet
import app.bridavex.taskeep.webservice.viewmodel.EventViewModel
import app.bridavex.taskeep.webservice.viewmodel.WorkGroupViewModel

import dagger.hilt.android.AndroidEntryPoint

import ir.bridavex.rubinawebservice.constants.Status

import ir.bridavex.standardcomponent.bottomsheet.dayandtimepicker.DayAndTimePickerBottomSheet
import ir.bridavex.standardcomponent.bottomsheet.main.MainAlertBottomSheet
import ir.bridavex.standardcomponent.model.MainPopupModel
import ir.bridavex.standardcomponent.utils.dp
import ir.bridavex.standardcomponent.utils.gone
import ir.bridavex.standardcomponent.utils.isNetworkConnected
import ir.bridavex.standardcomponent.utils.visible
import ir.bridavex.standardcomponent.view.PopupComponent

import javax.inject.Inject
import kotlin.jvm.internal.Ref

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import timber.log.Timber

@AndroidEntryPoint
class DetailEventFragment : Hilt_DetailEventFragment() {

    /**
     * Set in onCreateView and always read with safe calls, so a view access without a binding does
     * nothing instead of throwing.
     */
    internal var binding: FragmentDetailEventBinding? = null
    /**
     * activityViewModels scopes this to the host activity, so other fragments of that activity get
     * the same instance.
     */
    internal val eventViewModel: EventViewModel by activityViewModels()
    private val workGroupViewModel: WorkGroupViewModel by activityViewModels()
    @Inject lateinit var popupComponent: PopupComponent
    /**
     * Stays empty when the arguments lack ITEM_ID. The edit action forwards it unchanged.
     */
    internal var itemId = ""
    /**
     * Falls back to 0 when the argument is missing or unreadable.
     */
    internal var eventDateUnix = 0L
    /**
     * Null until a time is chosen. The reminder sheet receives it as its initial value, and the
     * day and time picker uses 120 minutes in its place when it is null.
     */
    internal var tempReminderTimeMins: Int? = null
    @Inject lateinit var sharedPreferences: SharedPreferences
    /**
     * Kept so that a repeated setupData or checkAccess cancels the old collector instead of adding
     * a second one.
     */
    private var detailJob: Job? = null
    private var accessJob: Job? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentDetailEventBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // requireArguments throws when no bundle was passed, and the catch turns that into an
        // empty id. getString with a default returns the default for a missing or null value, so
        // the !! does not throw here.
        itemId = try { requireArguments().getString("ITEM_ID", "")!! } catch (e: Exception) { "" }
        eventDateUnix = try { requireArguments().getLong("EVENT_DATE_UNIX", 0L) } catch (e: Exception) { 0L }
        Timber.d("itemId:::: $itemId")

        // Runs after both arguments are read, so the detail request and the edit action see the
        // final itemId.
        setupData()
        setListeners()


    }

    // The options menu is shown only to members allowed to manage work group events. Each call
    // replaces the previous collector.
    internal fun checkAccess() {
        accessJob?.cancel()
        accessJob = lifecycleScope.launch {
            // Bound to the view lifecycle, so collection stops when the view drops below STARTED
            // and the flow is collected again when it returns.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                workGroupViewModel.workGroupFeatureAccess().collect {
                    when (it.status) {
                        // The icon is hidden while loading. SUCCESS never hides it again, so a
                        // member without manage rights keeps the icon hidden after loading.
                        Status.LOADING -> {
                            binding?.appbar?.firstIcon?.gone()
                        }
                        Status.SUCCESS -> {
                            if (it.data?.data?.isManageWorkGroupEvent == true) {
                                binding?.appbar?.firstIcon?.visible()
                            }
                        }
                        Status.ERROR -> {
                            binding?.appbar?.firstIcon?.gone()
                        }
                        else -> {}
                    }
                }
            }
        }
    }

    private fun setListeners() {
        // Gives the app bar the nested scroll container as its scrolling content.
        binding?.appbar?.scrollableView = binding?.nestedParent
        binding?.remindersTitleParent?.leftButton?.setOnClickListener {
            showCreateReminderBottomSheet()
        }
        binding?.appbar?.firstIcon?.setOnClickListener {
            // The popup is anchored at the menu icon and shifted 8 dp horizontally.
            popupComponent.showPopup(
                anchorView = binding?.appbar?.firstIcon!!,
                itemList = ArrayList<MainPopupModel>().apply {
                    add(
                        MainPopupModel(
                            title = getString(R.string.str_edit),
                            icon = R.drawable.pencil_16,
                            callback = {
                                findNavController().navigate(
                                    R.id.createEventFragment,
                                    bundleOf("ITEM_ID" to itemId)
                                )
                            }
                        )
                    )
                    // Passes false, so this menu entry deletes with deleteAllEvents set to false.
                    add(
                        MainPopupModel(
                            title = getString(R.string.str_delete),
                            icon = R.drawable.trash_16,
                            dangerMode = true,
                            callback = {
                                deleteEvent(false)
                            }
                        )
                    )
                },
                xOffsetAdded = dp(8)
            )
        }
    }

    internal fun setupData() {
        // Nothing is requested offline. isNetworkConnected is asked to show its error inside the
        // parent view. Each call replaces the previous collector.
        detailJob?.cancel()
        // With showMessage set to true, an offline device gets a message in the parent view and
        // nothing is collected.
        if (
            isNetworkConnected(
                context = binding?.parent?.context,
                showMessage = true,
                view = binding?.parent
            )
        ) {
            detailJob = lifecycleScope.launch {
                viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    observeEventDetail()
                }
            }
        }
    }

    internal fun deleteEvent(deleteAllEvents: Boolean) {
        // Declared lateinit before assignment so the primary callback can refer to the sheet it
        // belongs to.
        lateinit var alertSheet: MainAlertBottomSheet
        alertSheet = MainAlertBottomSheet(
            titleText = getString(R.string.str_delete_event),
            descText = getString(R.string.str_delete_event_desc),
            dangerModeForPrimaryButton = true,
            primaryOnClickCallback = {
                if (
                    isNetworkConnected(
                        context = binding?.parent?.context,
                        showMessage = true,
                        view = binding?.parent
                    )
                ) {
                    // Runs in the fragment's lifecycleScope rather than the view's.
                    // DeleteEventCoroutine is invoked like a function and gets the fragment, the
                    // delete-all flag and the sheet wrapped in a Ref holder.
                    lifecycleScope.launch {
                        DeleteEventCoroutine(
                            this@DetailEventFragment,
                            deleteAllEvents,
                            Ref.ObjectRef<MainAlertBottomSheet?>().apply { element = alertSheet }
                        )()
                    }
                }
            }
        )
        // Shown on the activity's fragment manager, not the fragment's child manager.
        alertSheet.show(requireActivity().supportFragmentManager, null)
    }

    private fun showCreateReminderBottomSheet() {
        // The holder is created empty first so both callbacks can be built with it and reach the
        // sheet once element is assigned.
        val reminderSheet = Ref.ObjectRef<CreateReminderBottomSheet?>()
        reminderSheet.element = CreateReminderBottomSheet(
            initialTimeMin = tempReminderTimeMins,
            timeBeforeEventCallback = CreateReminderCallback(reminderSheet, this),
            primaryOnClickCallback = ShowCreateReminderBottomSheetCallback(reminderSheet, this)
        )
        reminderSheet.element?.show(requireActivity().supportFragmentManager, null)
    }

    internal fun showDayAndTimePickerForEventBottomSheet() {
        val pickerSheet = Ref.ObjectRef<DayAndTimePickerBottomSheet?>()
        pickerSheet.element = DayAndTimePickerBottomSheet(
            titleText = getString(R.string.str_time_before_the_event),
            initialTimeMinute = tempReminderTimeMins ?: 120,
            timePickerScrollListener = ShowDayAndTimePickerHeaderCallback(pickerSheet, this),
            cancelOnClickCallback = {
                pickerSheet.element?.dismiss()
            },
            primaryOnClickCallback = ShowDayAndTimePickerCallback(pickerSheet, this)
        )
        pickerSheet.element?.show(requireActivity().supportFragmentManager, null)
    }

}
