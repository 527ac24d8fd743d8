/*
 * Runs when a date is picked for the filter's start. It closes the date picker, keeps the date on
 * the fragment and opens a time picker for the same start. Both callbacks of the time picker
 * return the user to the filter sheet, but only the select callback stores the time.
 */
package app.bridavex.taskeep.view.pages.main.traffic.fragments.trafficreports

import app.bridavex.taskeep.R
import ir.bridavex.standardcomponent.bottomsheet.datepicker.DatePickerBottomSheet
import ir.bridavex.standardcomponent.bottomsheet.timepicker.TimeClockPickerBottomSheet
import kotlin.Unit
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import saman.zamani.persiandate.PersianDate
import app.bridavex.taskeep.utils.MyKotlinExtension.createDescForFromDate
import app.bridavex.taskeep.utils.MyKotlinExtension.getCalendarType

internal class TrafficReportsFragmentShowFilterFromDateDatePickerBottomSheet1(
    private val datePickerBottomSheet: Ref.ObjectRef<DatePickerBottomSheet?>,
    private val fragment: TrafficReportsFragment
) : Lambda<Unit>(1), Function1<PersianDate, Unit> {
    override fun invoke(it0: PersianDate) {
        datePickerBottomSheet.element?.dismiss()
        // This is set before desc is built so the description pairs the new date with the
        // previously stored start time.
        fragment.tempFilterDateFromDate = it0

        // The empty holder is made before the callbacks so they can capture it, since it receives
        // the sheet only after they are passed to the constructor.
        val timePickerBottomSheet = Ref.ObjectRef<TimeClockPickerBottomSheet?>()

        val title = fragment.getString(R.string.str_start_date)
        val desc = fragment.binding?.parent?.context?.let {
            it.createDescForFromDate(
                fragment.tempFilterDateFromDate,
                fragment.tempFilterDateFromDateTime,
                fragment.sharedPreferences.getCalendarType()
            )
        }
        // The time picker opens on the last stored start time, which the description also uses.
        val time = fragment.tempFilterDateFromDateTime
        val onDismiss =
            TrafficReportsFragmentShowFilterFromDateDatePickerBottomSheet1Dismiss(
                timePickerBottomSheet,
                fragment
            )
        val onSelect =
            TrafficReportsFragmentShowFilterFromDateDatePickerBottomSheet1Select(
                fragment,
                timePickerBottomSheet
            )

        timePickerBottomSheet.element = TimeClockPickerBottomSheet(
            title,
            desc,
            showDatePersianDate = time,
            cancelOnClickCallback = onDismiss,
            primaryOnClickCallback = onSelect
        )
        timePickerBottomSheet.let {
            // requireActivity throws IllegalStateException if the fragment is no longer attached
            // to an activity.
            it.element?.show(fragment.requireActivity().supportFragmentManager, null)
        }
    }
}
