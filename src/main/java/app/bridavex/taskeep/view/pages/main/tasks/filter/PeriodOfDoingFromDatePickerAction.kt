/*
 * Handles a date picked for the start of the period of doing. It closes the date sheet, stores the
 * date on the fragment and opens a clock picker for the start time. Both outcomes of the clock
 * picker lead back to the period-of-doing selector sheet.
 */
package app.bridavex.taskeep.view.pages.main.tasks.filter

import app.bridavex.taskeep.R
import app.bridavex.taskeep.utils.MyKotlinExtension.createDescForFromDate
import app.bridavex.taskeep.utils.MyKotlinExtension.getCalendarType
import ir.bridavex.standardcomponent.bottomsheet.datepicker.DatePickerBottomSheet
import ir.bridavex.standardcomponent.bottomsheet.timepicker.TimeClockPickerBottomSheet
import kotlin.jvm.internal.Ref
import saman.zamani.persiandate.PersianDate

class PeriodOfDoingFromDatePickerAction internal constructor(
    private val fragment: FilterTaskFragment,
    private val datePickerBottomSheet: Ref.ObjectRef<DatePickerBottomSheet?>
) : (PersianDate) -> Unit {

    override operator fun invoke(pickedDate: PersianDate) {
        // The date is stored right away, so the clock sheet's description below already includes
        // it.
        datePickerBottomSheet.element?.dismiss()

        fragment.tempPeriodOfDoingDateFromDate = pickedDate

        //if date selected, show time picker bottom sheet...
        val periodOfDoingDateFromTimePickerBottomSheet =
            Ref.ObjectRef<TimeClockPickerBottomSheet?>()

        // The callbacks refer to the sheet they belong to, so it is held in a `Ref` that is filled
        // in here, after the callbacks are created.
        periodOfDoingDateFromTimePickerBottomSheet.element =
            TimeClockPickerBottomSheet(
                titleText = fragment.getString(R.string.str_period_of_doing),
                descText = fragment.binding?.parent?.context?.createDescForFromDate(
                    fragment.tempPeriodOfDoingDateFromDate,
                    fragment.tempPeriodOfDoingDateFromDateTime,
                    fragment.sharedPreferences.getCalendarType()
                ),
                showDatePersianDate = fragment.tempPeriodOfDoingDateFromDateTime,
                cancelOnClickCallback = {
                    periodOfDoingDateFromTimePickerBottomSheet.element?.dismiss()

                    fragment.showPeriodOfDoingDateSelectorBottomSheet()
                },
                primaryOnClickCallback = { time ->
                    fragment.tempPeriodOfDoingDateFromDateTime = time

                    periodOfDoingDateFromTimePickerBottomSheet.element?.dismiss()

                    fragment.showPeriodOfDoingDateSelectorBottomSheet()
                }
            )

        // The sheet is shown with a null tag through the activity's fragment manager.
        // `requireActivity()` throws if the fragment is detached.
        periodOfDoingDateFromTimePickerBottomSheet.element
            ?.show(fragment.requireActivity().supportFragmentManager, null)
    }
}
