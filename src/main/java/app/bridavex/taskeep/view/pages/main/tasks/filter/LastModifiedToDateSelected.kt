/*
 * Handles a chosen end date for the last-modified filter, mirroring the start-date handler. It
 * dismisses the date picker, saves the end date on the fragment, and opens a time picker showing
 * the current end time. The primary action saves the picked time, while cancel discards it. Both
 * actions close the time sheet and reopen the fragment's last-modified date selector, so the end
 * date persists without a time.
 */
package app.bridavex.taskeep.view.pages.main.tasks.filter

import app.bridavex.taskeep.R
import app.bridavex.taskeep.utils.MyKotlinExtension.createDescForToDate
import app.bridavex.taskeep.utils.MyKotlinExtension.getCalendarType
import ir.bridavex.standardcomponent.bottomsheet.datepicker.DatePickerBottomSheet
import ir.bridavex.standardcomponent.bottomsheet.timepicker.TimeClockPickerBottomSheet
import kotlin.jvm.internal.Ref
import saman.zamani.persiandate.PersianDate

class LastModifiedToDateSelected(
    private val datePickerBottomSheet: Ref.ObjectRef<DatePickerBottomSheet>,
    private val fragment: FilterTaskFragment
) : (PersianDate) -> Unit {
    override fun invoke(selectedDate: PersianDate) {
        datePickerBottomSheet.element?.dismiss()

        // The end date is saved first, so the description built below reflects the new date
        // together with the existing end time.
        fragment.tempLastModifiedDateToDate = selectedDate

        // The sheet is wrapped in a reference so the callbacks inside its constructor can dismiss
        // it later.
        val timePicker = Ref.ObjectRef<TimeClockPickerBottomSheet?>()
        timePicker.element = TimeClockPickerBottomSheet(
            titleText = fragment.getString(R.string.str_last_modified),
            descText = fragment.binding?.parent?.context?.createDescForToDate(
                fragment.tempLastModifiedDateToDate,
                fragment.tempLastModifiedDateToDateTime,
                fragment.sharedPreferences.getCalendarType()
            ),
            showDatePersianDate = fragment.tempLastModifiedDateToDateTime,
            cancelOnClickCallback = {
                timePicker.element?.dismiss()
                fragment.showLastModifiedDateSelectorBottomSheet()
            },
            primaryOnClickCallback = {
                fragment.tempLastModifiedDateToDateTime = it

                timePicker.element?.dismiss()

                fragment.showLastModifiedDateSelectorBottomSheet()
            }
        )
        timePicker.element?.show(fragment.requireActivity().supportFragmentManager, null)
    }
}
