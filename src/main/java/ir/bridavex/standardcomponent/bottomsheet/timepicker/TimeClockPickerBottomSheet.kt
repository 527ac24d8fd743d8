/*
 * Shows a bottom sheet where the user picks an hour and a minute from two snapping vertical lists,
 * and hands the chosen time to caller callbacks as a PersianDate. onViewCreated sets a default
 * start time, builds both lists, applies the optional texts and icon, and wires the buttons. Each
 * list is filled with its values and then scrolled to the start time after a 150 ms delay.
 * selectedDate reads the row each snap helper currently holds and maps it back through the
 * matching list, so both setup methods must have run first. Cancelling by button or by dialog
 * cancel goes to cancelOnClickCallback.
 */
package ir.bridavex.standardcomponent.bottomsheet.timepicker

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
import ir.bridavex.standardcomponent.databinding.BottomSheetTimePickerBinding
import ir.bridavex.standardcomponent.model.DateTimePickerModel
import ir.bridavex.standardcomponent.utils.isEmptyOrNull
import ir.bridavex.standardcomponent.utils.orDefault
import ir.bridavex.standardcomponent.utils.visibleOrGone
import saman.zamani.persiandate.PersianDate

/**
 * Text arguments are plain constructor parameters copied into mutable fields below, while the
 * flags and callbacks are properties set directly, so callers can change any of them before the
 * view is created.
 */
class TimeClockPickerBottomSheet( titleText: String? = null,
                                  descText: String? = null,
                                  showDatePersianDate: PersianDate? = null,
                                  primaryButtonText: String? = null,
                                  cancelButtonText: String? = null,
    var showTopButton: Boolean = false,
    var topButtonTitle: String? = null,
    var topButtonIcon: Int? = null,
    var timePickerScrollListener: (() -> Unit)? = null,
    var topButtonOnClickCallback: ((event: PersianDate) -> Unit)? = null,
    var cancelOnClickCallback: (() -> Unit)? = null,
    var primaryOnClickCallback: ((event: PersianDate) -> Unit)? = null): BaseBottomSheet() {

    var binding: BottomSheetTimePickerBinding? = null

    /**
     * Assigned in the setup methods and kept so selectedDate can turn the snapped child view back
     * into an adapter position.
     */
    var hourLinearLayout: RecyclerView.LayoutManager? = null
    var minuteLinearLayout: RecyclerView.LayoutManager? = null
    var titleText: String? = titleText
    var descText: String? = descText

    var showDatePersianDate: PersianDate? = showDatePersianDate
    var primaryButtonText: String? = primaryButtonText
    var cancelButtonText: String? = cancelButtonText

    /**
     * Each list gets its own helper, because a LinearSnapHelper is attached to one RecyclerView at
     * a time.
     */
    var minuteSnapHelper: LinearSnapHelper = LinearSnapHelper()
    var hourSnapHelper: LinearSnapHelper = LinearSnapHelper()

    /**
     * The row index equals the value shown, e.g. hoursList[7] holds value 7. selectedDate depends
     * on this when it indexes by snap position.
     */
    val minutesList: ArrayList<DateTimePickerModel> = ArrayList()
    val hoursList: ArrayList<DateTimePickerModel> = ArrayList()


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = BottomSheetTimePickerBinding.inflate(inflater, container, false)

        return binding?.root

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Default to 20:30 when no initial time is given
        if (showDatePersianDate == null) {
            // PersianDate() starts from the current date and time, so only hour and minute are
            // replaced and the seconds stay as they are.
            showDatePersianDate = PersianDate().apply {
                setHour(20)
                setMinute(30)
            }
        }

        // Runs after the default above, so the delayed scrolls posted here read a non-null start
        // time when one was not supplied.
        setupMinutesRV()
        setupHoursRV()

        binding?.headerSectionParent?.setHeaderTitleText(titleText.orDefault())
        binding?.headerSectionParent?.setHeaderDescText(descText.orDefault())

        // Only a non-empty text replaces the button title; otherwise the layout's own title stays.
        if (!primaryButtonText.isEmptyOrNull()) {
            binding?.footerButtonsParent?.primaryButton?.setButtonTitle(primaryButtonText.orDefault())
        }

        if (!cancelButtonText.isNullOrEmpty()) {
            binding?.footerButtonsParent?.cancelButton?.setButtonTitle(cancelButtonText.orDefault())
        }
        binding?.topButton?.visibleOrGone(showTopButton)

        if (!topButtonTitle.isNullOrEmpty()) {
            binding?.topButton?.setButtonTitle(topButtonTitle.orDefault())
        }
        if (topButtonIcon != null) {
            binding?.topButton?.setRightIcon(topButtonIcon!!)
        }

        // Clicks report the time now snapped in the lists, not showDatePersianDate, so scrolling
        // changes what callers receive.
        binding?.topButton?.setOnClickListener {
            if (topButtonOnClickCallback != null) {
                topButtonOnClickCallback?.invoke(selectedDate())
            }
        }
        binding?.footerButtonsParent?.primaryButton?.setOnClickListener {
            if (primaryOnClickCallback != null) {
                primaryOnClickCallback?.invoke(selectedDate())
            }
        }

        // With a callback set, closing the sheet is left to that callback; without one the sheet
        // dismisses itself.
        binding?.footerButtonsParent?.cancelButton?.setOnClickListener {
            if (cancelOnClickCallback != null) {
                cancelOnClickCallback?.invoke()
            } else {
                dismiss()
            }
        }
    }

    /**
     * Example: hours snapped on row 9 and minutes on row 45 give today's date at 09:45:00. The
     * date part comes from a fresh PersianDate, not from showDatePersianDate. If no view is
     * snapped, the position falls back to orDefault. Each setter is guarded on its own, so one
     * that fails leaves only that field at the current time.
     */
    fun selectedDate(): PersianDate {
        val hoursPosition = hourSnapHelper.findSnapView(hourLinearLayout)?.let { hourLinearLayout?.getPosition(it) }.orDefault()
        val minutesPosition = minuteSnapHelper.findSnapView(minuteLinearLayout)?.let { minuteLinearLayout?.getPosition(it) }.orDefault()
        val retDate = PersianDate()
        try {
            retDate.setHour(hoursList[hoursPosition].value)
        } catch (e: Exception) {
        }
        try {
            retDate.setMinute(minutesList[minutesPosition].value)
        } catch (e: Exception) {
        }
        try {
            retDate.setSecond(0)
        } catch (e: Exception) {
        }
        return retDate
    }

    private fun setupMinutesRV() {
        // Clearing first keeps the list at 60 entries if the view is created again for the same
        // instance.
        minutesList.clear()
        minuteLinearLayout = LinearLayoutManager(context)
        val minutesListAdapter = TimePickerAdapter()
        binding?.minuteRV?.apply {
            adapter = minutesListAdapter
            layoutManager = minuteLinearLayout
        }
        minuteSnapHelper.attachToRecyclerView(binding?.minuteRV)
        // Label and value are both i, so row 0 to 59 maps straight to the minute.
        for (i in 0 until 60) {
            minutesList.add(DateTimePickerModel(i.toString(), i))
        }
        minutesListAdapter.submitList(minutesList)
        // Scroll to the initial minute once the list has been laid out
        Handler(Looper.getMainLooper()).postDelayed({
            try {
                binding?.minuteRV?.scrollToPosition(showDatePersianDate?.minute.orDefault())
            } catch (e: Exception) {

            }
            expandBottomSheet()
        }, 150)
        // Fires on every scroll step, including the programmatic scroll above, so the listener can
        // be called many times per gesture.
        binding?.minuteRV?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                if (timePickerScrollListener != null) {
                    timePickerScrollListener?.invoke()
                }
            }
        })
    }
    private fun setupHoursRV() {
        hoursList.clear()
        hourLinearLayout = LinearLayoutManager(context)
        val hourListAdapter = TimePickerAdapter()
        binding?.hourRV?.apply {
            adapter = hourListAdapter
            layoutManager = hourLinearLayout
        }
        hourSnapHelper.attachToRecyclerView(binding?.hourRV)
        // 24 rows, 0 to 23, so the hour is read in 24-hour form.
        for (i in 0 until 24) {
            hoursList.add(DateTimePickerModel(i.toString(), i))
        }
        hourListAdapter.submitList(hoursList)
        // Scroll to the initial hour once the list has been laid out
        Handler(Looper.getMainLooper()).postDelayed({
            try {
                binding?.hourRV?.scrollToPosition(showDatePersianDate?.hour.orDefault())
            } catch (e: Exception) {

            }
            expandBottomSheet()
        }, 150)
        binding?.hourRV?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                if (timePickerScrollListener != null) {
                    timePickerScrollListener?.invoke()
                }
            }
        })
    }

    /**
     * Runs when the dialog is cancelled, not on dismiss(). Scroll listeners are removed first so
     * timePickerScrollListener stops firing while the sheet closes.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        binding?.minuteRV?.clearOnScrollListeners()
        binding?.hourRV?.clearOnScrollListeners()
        if (cancelOnClickCallback != null) {
            cancelOnClickCallback?.invoke()
        }
    }
}
