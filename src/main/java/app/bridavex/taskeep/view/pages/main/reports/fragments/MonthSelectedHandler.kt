/*
 * Handles a month picked in the date picker. A future month is refused with a toast; otherwise the
 * selection is stored, the time-card and activity data are reset and reloaded, and the picker is
 * dismissed.
 */
package app.bridavex.taskeep.view.pages.main.reports.fragments

import app.bridavex.taskeep.R

import ir.bridavex.standardcomponent.bottomsheet.datepicker.DatePickerBottomSheet
import ir.bridavex.standardcomponent.utils.showToast

import kotlin.jvm.internal.Ref

import saman.zamani.persiandate.PersianDate

class MonthSelectedHandler(
    private val fragment: OrganizationReportsFragment,
    private val datePickerBottomSheet: Ref.ObjectRef<DatePickerBottomSheet>
): (PersianDate) -> Unit {

    override fun invoke(date: PersianDate) {
        // Months after the current one are rejected
        if (date.shYear > PersianDate().shYear)
            showToast(
                fragment.requireActivity(), fragment.getString(R.string.str_month_is_after_current_month_error)
            )
        else
        {
            // Months are compared by Jalali year and then month against today. With today in month
            // 5 of a year, month 6 of that year is refused, while month 5 of that year and month
            // 12 of the year before are accepted.
            if (date.shYear == (PersianDate().shYear) && date.shMonth > PersianDate().shMonth) {
                showToast(
                    fragment.requireActivity(),
                    fragment.getString(R.string.str_month_is_after_current_month_error)
                )
            } else {
                // The stored date takes today's Jalali day number in place of the picked day.
                fragment.selectedMonthPersianDate = date
                fragment.selectedMonthPersianDate.shDay = PersianDate().shDay

                // The reset runs first; setupTimeCardsAndTaskExecutesData then loads data for the
                // newly stored month.
                fragment.reportViewModel.resetTimeCardsAndTaskExecutesAllData()
                fragment.setupTimeCardsAndTaskExecutesData()

                //Hide date picker bottom sheet view
                if(datePickerBottomSheet.element!=null)
                    datePickerBottomSheet.element?.dismiss()
            }
        }
    }
}
