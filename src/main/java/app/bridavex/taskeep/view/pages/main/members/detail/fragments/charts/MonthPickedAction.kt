/*
 * Handles a month chosen in the picker by storing it on the fragment, clearing and reloading the
 * time-card and task-execute data, then closing the sheet.
 */
package app.bridavex.taskeep.view.pages.main.members.detail.fragments.charts

import ir.bridavex.standardcomponent.bottomsheet.datepicker.DatePickerBottomSheet
import saman.zamani.persiandate.PersianDate

internal class MonthPickedAction(
    private val fragment: DetailMemberChartsFragment,
    var datePickerBottomSheet: DatePickerBottomSheet?
) : (PersianDate) -> Unit {

    override fun invoke(persianDate: PersianDate) {
        // The picked date gets today's day number, so only its year and month come from the
        // picker.
        persianDate.shDay = PersianDate().shDay
        fragment.run {
            selectedMonthPersianDate = persianDate
            reportViewModel.resetTimeCardsAndTaskExecutesAllData()
            setupTimeCardsAndTaskExecutesData()
        }
        datePickerBottomSheet?.dismiss()
    }
}
