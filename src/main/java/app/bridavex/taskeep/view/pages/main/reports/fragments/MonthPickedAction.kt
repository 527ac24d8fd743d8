/*
 * Handles a month picked in the date picker sheet. A month after the current Persian month is
 * rejected with a toast; otherwise it becomes the selected month, the time-card and task-execute
 * data are reset and reloaded, and the sheet is dismissed.
 */
package app.bridavex.taskeep.view.pages.main.reports.fragments

import app.bridavex.taskeep.R

import ir.bridavex.standardcomponent.bottomsheet.datepicker.DatePickerBottomSheet
import ir.bridavex.standardcomponent.utils.showToast

import kotlin.jvm.internal.Ref

import saman.zamani.persiandate.PersianDate

class MonthPickedAction(
    private val fragment: MembersReportsFragment,
    private val datePickerBottomSheet: Ref.ObjectRef<DatePickerBottomSheet>,
) : (PersianDate) -> Unit {
    override fun invoke(date: PersianDate) {
        // The year is compared first and the month only within the same year, so a month in any
        // earlier year passes.
        if (date.shYear > PersianDate().shYear || (date.shYear == PersianDate().shYear && date.shMonth > PersianDate().shMonth)) {
            fragment.requireActivity().showToast(
                fragment.getString(R.string.str_month_is_after_current_month_error)
            )
        } else {
            date.shDay = PersianDate().shDay
            fragment.selectedMonthPersianDate = date
            fragment.reportViewModel.resetTimeCardsAndTaskExecutesAllData()
            fragment.setupTimeCardsAndTaskExecutesData()
            datePickerBottomSheet.element?.dismiss()
        }
    }
}
