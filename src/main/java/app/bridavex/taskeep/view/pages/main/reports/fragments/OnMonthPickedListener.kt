/*
 * Applies a month picked in the date-picker sheet: an accepted month becomes the fragment's
 * selected month, and its time-card and task-execution data is cleared and reloaded.
 */
package app.bridavex.taskeep.view.pages.main.reports.fragments

import app.bridavex.taskeep.R

import ir.bridavex.standardcomponent.bottomsheet.datepicker.DatePickerBottomSheet
import ir.bridavex.standardcomponent.utils.showToast

import kotlin.jvm.internal.Ref

import saman.zamani.persiandate.PersianDate

class OnMonthPickedListener internal constructor(private val fragment:MyReportsFragment, private val datePickerBottomSheet:Ref.ObjectRef<DatePickerBottomSheet?>) : (PersianDate) -> Unit {
    override fun invoke(date: PersianDate) {
        // Only months up to the current month can be selected
        if (date.shYear <= PersianDate().shYear && (date.shYear != PersianDate().shYear || date.shMonth <= PersianDate().shMonth)) {
            date.shDay = PersianDate().shDay
            fragment.selectedMonthPersianDate = date
            fragment.reportViewModel.resetTimeCardsAndTaskExecutesAllData()
            fragment.setupTimeCardsAndTaskExecutesData()
            // The sheet closes only on an accepted month; on rejection it stays open beside the
            // toast.
            if (datePickerBottomSheet.element != null) datePickerBottomSheet.element?.dismiss()
        } else {
            fragment.requireActivity().showToast(
                fragment.getString(R.string.str_month_is_after_current_month_error)
            )
        }
    }

}
