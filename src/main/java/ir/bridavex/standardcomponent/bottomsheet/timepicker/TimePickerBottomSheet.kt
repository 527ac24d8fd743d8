/*
 * Shows a bottom sheet with two snapping vertical lists, hours 0 to 200 and minutes 0 to 59, and
 * reports the chosen time as one count of minutes. onViewCreated fills both lists. It then posts a
 * delayed scroll of each list to the row taken from initialTimeMinute and expands the sheet. The
 * primary button reads the centred rows through timeSelected and passes the total to
 * primaryOnClickCallback. Scrolling either list fires timePickerScrollListener, and cancelling the
 * sheet runs cancelOnClickCallback.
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
import ir.bridavex.standardcomponent.utils.gone
import ir.bridavex.standardcomponent.utils.isEmptyOrNull
import ir.bridavex.standardcomponent.utils.orDefault

import saman.zamani.persiandate.PersianDate

class TimePickerBottomSheet(
    var titleText: String? = null,
    var descText: String? = null,
    var initialTimeMinute: Int? = null,
    var primaryButtonText: String? = null,
    var cancelButtonText: String? = null,
    var timePickerScrollListener: (() -> Unit)? = null,
    var topButtonOnClickCallback: ((PersianDate) -> Unit)? = null,
    var cancelOnClickCallback: (() -> Unit)? = null,
    var primaryOnClickCallback: ((Int) -> Unit)? = null
) : BaseBottomSheet() {

    var binding: BottomSheetTimePickerBinding? = null
    /**
     * Set in setupHoursRV and kept so timeSelected can ask which adapter position the snapped hour
     * view holds; minuteLinearLayout does the same for minutes.
     */
    var hourLinearLayout: RecyclerView.LayoutManager? = null
    var minuteLinearLayout: RecyclerView.LayoutManager? = null
    /**
     * Each list has its own snap helper, attached to its RecyclerView, so a fling settles with one
     * row centred; that row is what timeSelected reads.
     */
    var minuteSnapHelper: LinearSnapHelper = LinearSnapHelper()
    var hourSnapHelper: LinearSnapHelper = LinearSnapHelper()
    /**
     * In both lists a row's value equals its position, so a scroll index and a value can be used
     * interchangeably.
     */
    val minutesList = arrayListOf<DateTimePickerModel>()
    val hoursList = arrayListOf<DateTimePickerModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = BottomSheetTimePickerBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Its callbacks live only in the instance that was shown: a sheet the system rebuilds (the
        // phone turned, the process restored) closes instead of coming back with dead buttons.
        if (savedInstanceState != null) return dismiss()
        // A missing start time means 0:00, so both lists open on their first row.
        if (initialTimeMinute == null) {
            initialTimeMinute = 0
        }
        setupMinutesRV()
        setupHoursRV()
        // Header texts are only replaced when given; otherwise the layout's own text stays.
        this.titleText?.let {
            binding?.headerSectionParent?.setHeaderTitleText(orDefault(this.titleText))
        }
        this.descText?.let {
            binding?.headerSectionParent?.setHeaderDescText(orDefault(this.descText))
        }
        if (!isEmptyOrNull(this.primaryButtonText)) {
            binding?.footerButtonsParent?.primaryButton?.setButtonTitle(orDefault(this.primaryButtonText))
        }
        if (!this.cancelButtonText.isNullOrEmpty()) {
            binding?.footerButtonsParent?.cancelButton?.setButtonTitle(orDefault(this.cancelButtonText))
        }
        // The top button is hidden here, and topButtonOnClickCallback is never attached to it.
        binding?.topButton?.gone()
        // The click hands over the minutes but does not dismiss; closing is left to the callback.
        binding?.footerButtonsParent?.primaryButton?.setOnClickListener {
            primaryOnClickCallback?.let {
                primaryOnClickCallback?.invoke(timeSelected)
            }
        }
        // A cancel callback replaces dismissal: when one is set, the sheet stays open unless the
        // callback closes it.
        binding?.footerButtonsParent?.cancelButton?.setOnClickListener {
            if (cancelOnClickCallback != null) {
                cancelOnClickCallback?.let { it() }
            } else {
                dismiss()
            }
        }
    }

    // Returns the snapped hour and minute as a total number of minutes
    val timeSelected: Int get() {
        // findSnapView returns the view nearest the snap point, or null before layout; its adapter
        // position is the chosen row index.
        val hourIndex = orDefault(hourSnapHelper.findSnapView(hourLinearLayout)?.let {
            hourLinearLayout?.getPosition(
                it
            )
        })
        val minuteIndex = orDefault(minuteSnapHelper.findSnapView(minuteLinearLayout)?.let {
            minuteLinearLayout?.getPosition(
                it
            )
        })
        // An index outside a list is caught, and that part adds nothing. For example, hour row 2
        // and minute row 15 give 2 * 60 + 15 = 135.
        var selectedTime = 0
        try {
            selectedTime = hoursList[hourIndex].value * 60
        } catch (_: Exception) {
        }
        try {
            selectedTime += minutesList[minuteIndex].value
        } catch (_: Exception) {
        }
        return selectedTime
    }

    private fun setupMinutesRV() {
        // Clearing first keeps the list at 60 rows if the view is built again.
        minutesList.clear()
        minuteLinearLayout = LinearLayoutManager(context)
        val adapter = TimePickerAdapter()
        binding?.minuteRV?.adapter = adapter
        binding?.minuteRV?.layoutManager = minuteLinearLayout
        minuteSnapHelper.attachToRecyclerView(binding?.minuteRV)
        for (i in 0 until 60) {
            minutesList.add(
                DateTimePickerModel(
                    value = i,
                    title = i.toString()
                )
            )
        }
        adapter.submitList(minutesList)
        // The scroll to the start minute waits 150 ms on the main thread. setupHoursRV posts the
        // same, so expandBottomSheet runs twice.
        Handler(Looper.getMainLooper()).postDelayed({
            try {
                // The minutes left over after whole hours; for 135 this is 135 - 2 * 60 = 15.
                val index = orDefault(initialTimeMinute) - (orDefault(initialTimeMinute) / 60) * 60
                binding?.minuteRV?.scrollToPosition(index)
            } catch (_: Exception) {
            }
            expandBottomSheet()
        }, 150)
        // Every onScrolled call on this list, whatever its cause, runs the shared
        // timePickerScrollListener; the hour list adds the same listener.
        binding?.minuteRV?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                if (timePickerScrollListener != null) {
                    timePickerScrollListener?.let { it() }
                }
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
        // 0 until 201 gives 201 rows, hours 0 to 200, so the total can reach 200 * 60 + 59 = 12059
        // minutes.
        for (i in 0 until 200 + 1) {
            hoursList.add(
                DateTimePickerModel(
                    value = i,
                    title = i.toString()
                )
            )
        }
        adapter.submitList(hoursList)
        Handler(Looper.getMainLooper()).postDelayed({
            try {
                // Whole hours of the start time, so 135 minutes selects row 2. A start above 12059
                // minutes points past the last row.
                val index = ((orDefault(initialTimeMinute) / 60))
                binding?.hourRV?.scrollToPosition(index)
            } catch (_: Exception) {
            }
            expandBottomSheet()
        }, 150)
        binding?.hourRV?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                if (timePickerScrollListener != null) {
                    timePickerScrollListener?.let { it() }
                }
            }
        })
    }

    /**
     * Runs when the dialog is cancelled, for example by back press or an outside tap, and not when
     * the cancel button's default dismiss() closes it.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        // The scroll listeners are removed before the callback runs, so later scroll events no
        // longer reach timePickerScrollListener.
        binding?.minuteRV?.clearOnScrollListeners()
        binding?.hourRV?.clearOnScrollListeners()
        cancelOnClickCallback?.let { it() }
    }
}
