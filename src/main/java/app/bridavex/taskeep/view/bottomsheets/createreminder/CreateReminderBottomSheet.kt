/*
 * Shows a bottom sheet where the user picks how long before a task or event a reminder fires,
 * keeping the choice in initialTimeMin as minutes or as null. onCreateView inflates the binding,
 * then onViewCreated adapts the hint and the start-time option to isTaskReminder, writes any
 * preset time into the field and wires the listeners. Each preset item recolors all five items so
 * only the tapped one is primary, stores its minutes and writes its label. The text field and the
 * primary button hand the current initialTimeMin to the caller's callbacks, and cancel dismisses
 * only when no cancel callback is set.
 */
package app.bridavex.taskeep.view.bottomsheets.createreminder

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.bridavex.taskeep.R
import app.bridavex.taskeep.databinding.BottomSheetCreateReminderBinding
import ir.bridavex.standardcomponent.base.BaseBottomSheet
import ir.bridavex.standardcomponent.constants.ColorType
import ir.bridavex.standardcomponent.utils.convertToReadableTimeDuration
import ir.bridavex.standardcomponent.utils.gone
import ir.bridavex.standardcomponent.utils.orFalse
import ir.bridavex.standardcomponent.utils.visible

class CreateReminderBottomSheet(
    var initialTimeMin: Int? = null,
    var isTaskReminder: Boolean? = false,
    var timeBeforeEventCallback: ((time: Int?) -> Unit?)? = null,
    var primaryOnClickCallback: ((time: Int?) -> Unit?)? = null, var cancelOnClickCallback: (() -> Unit)? = null
) :
    BaseBottomSheet() {

    /**
     * Assigned in onCreateView; every access goes through safe calls, so a use before inflation
     * does nothing.
     */
    var binding: BottomSheetCreateReminderBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = BottomSheetCreateReminderBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Task reminders hide the start-time item, and the hint names a task rather than an event;
        // this runs before setupData and setListeners, which touch the same views.
        if (isTaskReminder.orFalse()) {
            binding?.timeBeforeEventEditText?.setEditTextHint(getString(R.string.str_time_before_the_task))
            binding?.startTimeOfEventItem?.gone()
        } else {
            binding?.timeBeforeEventEditText?.setEditTextHint(getString(R.string.str_time_before_the_event))
            binding?.startTimeOfEventItem?.visible()
        }

        // setupData only fills the text field; no preset item is highlighted on open, even when
        // initialTimeMin matches one, until the user taps an item.
        setupData()
        setListeners()

    }

    private fun setListeners() {
        binding?.startTimeOfEventItem?.setOnClickListener {
            binding?.apply {
                startTimeOfEventItem.setButtonColorType(itemColorType = ColorType.PRIMARY)
                tenMinutesAgoItem.setButtonColorType(itemColorType = ColorType.ALTERNATIVE)
                thirtyMinutesAgoItem.setButtonColorType(itemColorType = ColorType.ALTERNATIVE)
                oneHourAgoItem.setButtonColorType(itemColorType = ColorType.ALTERNATIVE)
                oneDayAgoItem.setButtonColorType(itemColorType = ColorType.ALTERNATIVE)
            }
            // Null here means at the start of the event rather than an offset, and it is the value
            // the primary callback then receives.
            initialTimeMin = null
            binding?.timeBeforeEventEditText?.editText?.setText(getString(R.string.str_start_time_of_event))
        }

        binding?.tenMinutesAgoItem?.setOnClickListener {
            binding?.apply {
                startTimeOfEventItem.setButtonColorType(itemColorType = ColorType.ALTERNATIVE)
                tenMinutesAgoItem.setButtonColorType(itemColorType = ColorType.PRIMARY)
                thirtyMinutesAgoItem.setButtonColorType(itemColorType = ColorType.ALTERNATIVE)
                oneHourAgoItem.setButtonColorType(itemColorType = ColorType.ALTERNATIVE)
                oneDayAgoItem.setButtonColorType(itemColorType = ColorType.ALTERNATIVE)
            }

            // Offsets are in minutes: 10, 30, 60 for one hour and 1440 for one day, which is 24
            // times 60.
            initialTimeMin = 10
            binding?.timeBeforeEventEditText?.editText?.setText(getString(R.string.str_10_minutes_ago))
        }
        binding?.thirtyMinutesAgoItem?.setOnClickListener {
            binding?.apply {
                startTimeOfEventItem.setButtonColorType(itemColorType = ColorType.ALTERNATIVE)
                tenMinutesAgoItem.setButtonColorType(itemColorType = ColorType.ALTERNATIVE)
                thirtyMinutesAgoItem.setButtonColorType(itemColorType = ColorType.PRIMARY)
                oneHourAgoItem.setButtonColorType(itemColorType = ColorType.ALTERNATIVE)
                oneDayAgoItem.setButtonColorType(itemColorType = ColorType.ALTERNATIVE)
            }
            initialTimeMin = 30
            binding?.timeBeforeEventEditText?.editText?.setText(getString(R.string.str_30_minutes_ago))
        }
        binding?.oneHourAgoItem?.setOnClickListener {
            binding?.apply {
                startTimeOfEventItem.setButtonColorType(itemColorType = ColorType.ALTERNATIVE)
                tenMinutesAgoItem.setButtonColorType(itemColorType = ColorType.ALTERNATIVE)
                thirtyMinutesAgoItem.setButtonColorType(itemColorType = ColorType.ALTERNATIVE)
                oneHourAgoItem.setButtonColorType(itemColorType = ColorType.PRIMARY)
                oneDayAgoItem.setButtonColorType(itemColorType = ColorType.ALTERNATIVE)
            }
            initialTimeMin = 60
            binding?.timeBeforeEventEditText?.editText?.setText(getString(R.string.str_one_hour_ago))
        }
        binding?.oneDayAgoItem?.setOnClickListener {
            binding?.apply {
                startTimeOfEventItem.setButtonColorType(itemColorType = ColorType.ALTERNATIVE)
                tenMinutesAgoItem.setButtonColorType(itemColorType = ColorType.ALTERNATIVE)
                thirtyMinutesAgoItem.setButtonColorType(itemColorType = ColorType.ALTERNATIVE)
                oneHourAgoItem.setButtonColorType(itemColorType = ColorType.ALTERNATIVE)
                oneDayAgoItem.setButtonColorType(itemColorType = ColorType.PRIMARY)
            }
            initialTimeMin = 1440
            binding?.timeBeforeEventEditText?.editText?.setText(getString(R.string.str_one_day_ago))
        }

        // The field does not store typed input here; the tap passes the current minutes to the
        // caller, for example 30 after the thirty-minutes item was tapped, or null after the
        // start-time item.
        binding?.timeBeforeEventEditText?.setEditTextOnClickListener {
            if (timeBeforeEventCallback != null)
                timeBeforeEventCallback?.invoke(initialTimeMin)
        }

        // The sheet is not dismissed here, so closing after a confirm is left to the callback.
        binding?.footerButtonsParent?.primaryButton?.setOnClickListener {
            primaryOnClickCallback?.invoke(initialTimeMin)
        }
        // A supplied cancel callback replaces the default dismiss, so that callback must close the
        // sheet itself if it should close.
        binding?.footerButtonsParent?.cancelButton?.setOnClickListener {
            if (cancelOnClickCallback != null)
                cancelOnClickCallback?.invoke()
            else
                dismiss()
        }
    }

    private fun setupData() {
        if (initialTimeMin != null)
            // Turns the preset minutes into readable text through the activity; requireActivity
            // throws when the fragment is detached, which does not happen while onViewCreated is
            // running.
            binding?.timeBeforeEventEditText?.editText?.setText(initialTimeMin?.convertToReadableTimeDuration(requireActivity(), true))
    }


}
