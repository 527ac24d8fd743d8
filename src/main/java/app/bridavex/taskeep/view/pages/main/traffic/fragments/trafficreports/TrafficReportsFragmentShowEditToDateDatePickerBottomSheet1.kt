/*
 * Runs when a time is picked for the end of a record edit. It closes the time picker, keeps the
 * time on the fragment and opens a date picker for the same end. The select and cancel callbacks
 * of that date picker both lead back to the edit date selector for the same timeCardId.
 */
package app.bridavex.taskeep.view.pages.main.traffic.fragments.trafficreports

import app.bridavex.taskeep.R
import ir.bridavex.standardcomponent.bottomsheet.datepicker.DatePickerBottomSheet
import ir.bridavex.standardcomponent.bottomsheet.timepicker.TimeClockPickerBottomSheet
import ir.bridavex.standardcomponent.constants.DatePickerDataType
import kotlin.Unit
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import saman.zamani.persiandate.PersianDate
import app.bridavex.taskeep.utils.MyKotlinExtension.createDescForToDate
import app.bridavex.taskeep.utils.MyKotlinExtension.getCalendarType

/**
 * The holder is read when invoke runs, so the time picker dismissed is whatever sheet was stored
 * in it after this callback was built.
 */
internal class TrafficReportsFragmentShowEditToDateDatePickerBottomSheet1(
    private val timePickerBottomSheet: Ref.ObjectRef<TimeClockPickerBottomSheet?>,
    private val fragment: TrafficReportsFragment,
    private val timeCardId: String
) : Lambda<Unit>(1), Function1<PersianDate, Unit> {

    override fun invoke(it0: PersianDate) {
        timePickerBottomSheet.element?.dismiss()
        // This is set before desc is built because createDescForToDate reads
        // tempEditDateToDateTime, so the description shows the newly picked time.
        fragment.tempEditDateToDateTime = it0

        // The empty holder is made first so that both callbacks can capture it, since the sheet
        // they dismiss only exists after they are passed to its constructor below.
        val datePickerBottomSheet = Ref.ObjectRef<DatePickerBottomSheet?>()

        val title = fragment.getString(R.string.str_traffic_interval)
        // This is null when binding, its parent or the context is missing, and the date picker
        // then gets a null description.
        val desc = fragment.binding?.parent?.context?.let {
            it.createDescForToDate(
                fragment.tempEditDateToDate,
                fragment.tempEditDateToDateTime,
                fragment.sharedPreferences.getCalendarType()
            )
        }
        // The picker opens on the stored end date, not on the time just chosen.
        val date = fragment.tempEditDateToDate
        val calendarType = fragment.sharedPreferences.getCalendarType()
        val datePickerDataType = DatePickerDataType.ALL_TIME
        val onDismiss = TrafficReportsFragmentShowEditToDateDatePickerBottomSheet1Dismiss(
            datePickerBottomSheet,
            fragment,
            timeCardId
        )
        val onSelect = TrafficReportsFragmentShowEditToDateDatePickerBottomSheet1Select(
            fragment,
            datePickerBottomSheet,
            timeCardId
        )

        datePickerBottomSheet.element = DatePickerBottomSheet(
            titleText = title,
            descText = desc,
            showDatePersianDate = date,
            calendarType = calendarType,
            loadDataType = datePickerDataType,
            primaryOnClickCallback = onSelect,
            cancelOnClickCallback = onDismiss
        )
        datePickerBottomSheet.let {
            // requireActivity throws IllegalStateException if the fragment is no longer attached
            // to an activity.
            it.element?.show(fragment.requireActivity().supportFragmentManager, null)
        }
    }
}
