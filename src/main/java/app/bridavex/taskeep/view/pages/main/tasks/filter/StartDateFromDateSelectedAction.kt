package app.bridavex.taskeep.view.pages.main.tasks.filter

import app.bridavex.taskeep.R
import app.bridavex.taskeep.utils.MyKotlinExtension
import ir.bridavex.standardcomponent.bottomsheet.datepicker.DatePickerBottomSheet
import ir.bridavex.standardcomponent.bottomsheet.timepicker.TimeClockPickerBottomSheet
import kotlin.jvm.internal.Ref
import saman.zamani.persiandate.PersianDate

class StartDateFromDateSelectedAction(
    private val datePickerBottomSheet: Ref.ObjectRef<DatePickerBottomSheet>,
    private val fragment: FilterTaskFragment
) : (PersianDate) -> Unit {
    /**
     * Dismisses the date picker, records the "from" date, then opens a time picker for the same
     * bound.
     */
    override fun invoke(it: PersianDate) {
        datePickerBottomSheet.element?.dismiss()
        fragment.tempStartDateFromDate = it
        // The Ref is created before the sheet so its own back and done actions can later dismiss
        // the very sheet they belong to.
        val timePickerBottomSheet: Ref.ObjectRef<TimeClockPickerBottomSheet> =
            Ref.ObjectRef()
        timePickerBottomSheet.element =
            TimeClockPickerBottomSheet(
                fragment.getString(R.string.str_start_date),
                if (fragment.binding != null && fragment.binding!!.parent != null && fragment.binding!!.parent.context != null)
                    MyKotlinExtension.createDescForFromDate(
                        fragment.binding!!.parent.context,
                        fragment.tempStartDateFromDate,
                        fragment.tempStartDateFromDateTime,
                        MyKotlinExtension.getCalendarType(
                            fragment.getSharedPreferences()
                        )
                    ) else null,
                fragment.tempStartDateFromDateTime,
                onBackClicked = StartDateFromTimeBackAction(timePickerBottomSheet, fragment),
                onDoneClicked = StartDateFromTimeSelectedAction(fragment, timePickerBottomSheet)
            )
        timePickerBottomSheet.element?.show(
            fragment.requireActivity().supportFragmentManager, null
        )
    }
}
