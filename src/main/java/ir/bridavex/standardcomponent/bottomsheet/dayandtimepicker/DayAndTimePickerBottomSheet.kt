/*
 * Presents a bottom sheet with three snapping wheels for days, hours and minutes, and reports the
 * chosen duration as a single minute total. onViewCreated gives initialTimeMinute a default,
 * builds each wheel, applies the optional header and button texts and wires the footer buttons.
 * Each wheel setup fills its list, attaches a LinearSnapHelper, and 150 ms later scrolls to its
 * share of initialTimeMinute and expands the sheet. timeSelected reads the snapped item of every
 * wheel on demand, so each layout manager and snap helper must stay paired with the RecyclerView
 * it was attached to. Cancelling clears the scroll listeners and forwards to the cancel callback.
 */
package ir.bridavex.standardcomponent.bottomsheet.dayandtimepicker

import android.content.DialogInterface
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import ir.bridavex.standardcomponent.base.BaseBottomSheet
import ir.bridavex.standardcomponent.bottomsheet.timepicker.TimePickerAdapter
import ir.bridavex.standardcomponent.databinding.BottomSheetDayAndTimePickerBinding
import ir.bridavex.standardcomponent.model.DateTimePickerModel
import ir.bridavex.standardcomponent.utils.isEmptyOrNull
import ir.bridavex.standardcomponent.utils.orDefault

/**
 * Texts are read only in onViewCreated, but the three callbacks are read at click or scroll time,
 * so they can be swapped after the sheet is shown.
 */
class DayAndTimePickerBottomSheet(
    var titleText: String? = null,
    var descText: String? = null,
    var initialTimeMinute: Int? = null,
    var primaryButtonText: String? = null,
    var cancelButtonText: String? = null,
    var timePickerScrollListener: (() -> Unit)? = null,
    var cancelOnClickCallback: (() -> Unit)? = null,
    var primaryOnClickCallback: ((timeSelected:Int) -> Unit)? = null
) : BaseBottomSheet() {

    var binding: BottomSheetDayAndTimePickerBinding? = null
    /**
     * Kept as fields because timeSelected asks them for the adapter position of the snapped view;
     * they stay null until the matching setup method runs.
     */
    var dayLinearLayout: RecyclerView.LayoutManager? = null
    var hourLinearLayout: RecyclerView.LayoutManager? = null
    var minuteLinearLayout: RecyclerView.LayoutManager? = null

    /**
     * One snap helper per wheel; the view it reports from findSnapView is the item counted as
     * selected.
     */
    var minuteSnapHelper = LinearSnapHelper()
    var hourSnapHelper = LinearSnapHelper()
    var daySnapHelper = LinearSnapHelper()

    /**
     * Every entry's value equals its index, so a snapped position can be used directly as the
     * value.
     */
    val minutesList = arrayListOf<DateTimePickerModel>()
    val hoursList = arrayListOf<DateTimePickerModel>()
    val daysList = arrayListOf<DateTimePickerModel>()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = BottomSheetDayAndTimePickerBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Setting this before the setup calls means the delayed scroll code and any later reads
        // work from a concrete number.
        if (initialTimeMinute == null) {
            initialTimeMinute = 0
        }
        setupMinutesRV()
        setupHoursRV()
        setupDaysRV()
        if (titleText != null) {
            binding?.headerSectionParent?.setHeaderTitleText(titleText.orDefault())
        }
        if (descText != null) {
            binding?.headerSectionParent?.setHeaderDescText(descText.orDefault())
        }
        if (!primaryButtonText.isEmptyOrNull()) {
            binding?.footerButtonsParent?.primaryButton?.setButtonTitle(primaryButtonText.orDefault())
        }
        if (!cancelButtonText.isNullOrEmpty()) {
            binding?.footerButtonsParent?.cancelButton?.setButtonTitle(cancelButtonText.orDefault())
        }
        // The primary button only reports the time and does not dismiss, so the caller has to
        // close the sheet.
        binding?.footerButtonsParent?.primaryButton?.setOnClickListener {
            if (primaryOnClickCallback != null) {
                primaryOnClickCallback?.invoke(timeSelected)
            }
        }
        // Without a cancel callback the sheet closes itself; with one, closing is left to that
        // callback.
        binding?.footerButtonsParent?.cancelButton?.setOnClickListener {
            if (cancelOnClickCallback != null) {
                cancelOnClickCallback?.invoke()
            } else {
                dismiss()
            }
        }
    }

    // Total selected time in minutes; a wheel whose position is out of range adds nothing
    val timeSelected: Int get() {
        // findSnapView yields null when nothing is laid out yet, and orDefault then supplies the
        // position.
        val dayPosition = daySnapHelper.findSnapView(dayLinearLayout)?.let {
            dayLinearLayout?.getPosition(it)
        }.orDefault()
        val hourPosition = hourSnapHelper.findSnapView(hourLinearLayout)?.let {
            hourLinearLayout?.getPosition(it)
        }.orDefault()
        val minutePosition = minuteSnapHelper.findSnapView(minuteLinearLayout)?.let {
            minuteLinearLayout?.getPosition(it)
        }.orDefault()
        // Worked example: wheels snapped on day 1, hour 2 and minute 30 give 1440 + 120 + 30 =
        // 1590.
        var time = 0
        try {
            time = daysList[dayPosition].value * 1440
        } catch (_: Exception) {
        }
        try {
            time += hoursList[hourPosition].value * 60
        } catch (_: Exception) {
        }
        try {
            time += minutesList[minutePosition].value
        } catch (_: Exception) {
        }
        return time
    }

    private fun setupMinutesRV() {
        // Clearing first keeps the list at sixty entries if the view is created again for the same
        // instance.
        minutesList.clear()
        minuteLinearLayout = LinearLayoutManager(context)
        val adapter = TimePickerAdapter()
        binding?.minuteRV?.adapter = adapter
        binding?.minuteRV?.layoutManager = minuteLinearLayout
        minuteSnapHelper.attachToRecyclerView(binding?.minuteRV)
        for (i in 0..59) {
            minutesList.add(DateTimePickerModel(i.toString(), i))
        }
        adapter.submitList(minutesList)
        // Runs 150 ms after the list is submitted; all three wheels post the same kind of task, so
        // expandBottomSheet is called three times.
        Handler(Looper.getMainLooper()).postDelayed(
            {
                try {
                    // Minutes left after whole hours, for example 1530 - 25 * 60 = 30.
                    val minutes = initialTimeMinute.orDefault() - ((initialTimeMinute.orDefault() / 60) * 60)
                    binding?.minuteRV?.scrollToPosition(minutes)
                } catch (_: Exception) {
                }
                expandBottomSheet()
            },
            150
        )
        // Any movement of this wheel notifies timePickerScrollListener, once per scroll callback
        // rather than once per gesture.
        binding?.minuteRV?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                if (timePickerScrollListener != null) timePickerScrollListener?.invoke()
            }
        })
    }

    private fun setupHoursRV() {
        hoursList.clear()
        hourLinearLayout = LinearLayoutManager(context)
        val adapter = TimePickerAdapter()
        binding?.hourRV?.adapter = adapter
        binding?.hourRV?.layoutManager = hourLinearLayout
        hourSnapHelper.attachToRecyclerView(binding?.hourRV)
        // 201 entries, so a user can scroll past 23 hours; timeSelected still counts each one as
        // 60 minutes, for example 30 hours adds 1800.
        for (i in 0..200) {
            hoursList.add(DateTimePickerModel(i.toString(), i))
        }
        adapter.submitList(hoursList)
        Handler(Looper.getMainLooper()).postDelayed(
            {
                try {
                    // Whole days are removed first so that only the leftover hours decide this
                    // wheel's starting position.
                    val days =
                        initialTimeMinute.orDefault() / 1440
                    // Hours left after removing whole days: for 1530, days is 1 and (1530 - 1440) /
                    // 60 gives 1, so hours stay within 0..23 even though the list reaches 200.
                    val hours = (initialTimeMinute.orDefault() - days * 1440) / 60
                    binding?.hourRV?.scrollToPosition(hours)
                } catch (_: Exception) {
                }
                expandBottomSheet()
            },
            150
        )
        binding?.hourRV?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                if (timePickerScrollListener != null) timePickerScrollListener?.invoke()
            }
        })
    }

    private fun setupDaysRV() {
        daysList.clear()
        dayLinearLayout = LinearLayoutManager(context)
        val adapter = TimePickerAdapter()
        binding?.dayRV?.adapter = adapter
        binding?.dayRV?.layoutManager = dayLinearLayout
        daySnapHelper.attachToRecyclerView(binding?.dayRV)
        // The day wheel also offers 0 to 200, and each day adds 1440 minutes in timeSelected.
        for (i in 0..200) {
            daysList.add(DateTimePickerModel(i.toString(), i))
        }
        adapter.submitList(daysList)
        Handler(Looper.getMainLooper()).postDelayed(
            {
                try {
                    // Whole days only, for example 1530 / 1440 = 1, so the minute and hour
                    // remainders are left to the other wheels.
                    val days = initialTimeMinute.orDefault() / 1440
                    binding?.dayRV?.scrollToPosition(days)
                } catch (_: Exception) {
                }
                expandBottomSheet()
            },
            150
        )
        binding?.dayRV?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                if (timePickerScrollListener != null) timePickerScrollListener?.invoke()
            }
        })
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        // Removing the listeners stops timePickerScrollListener from firing while the wheels
        // settle during closing.
        binding?.minuteRV?.clearOnScrollListeners()
        binding?.hourRV?.clearOnScrollListeners()
        binding?.dayRV?.clearOnScrollListeners()
        // Also runs on back press or an outside tap, so the cancel callback can see these too and
        // not only the cancel button.
        if (cancelOnClickCallback != null) cancelOnClickCallback?.invoke()
    }
}
