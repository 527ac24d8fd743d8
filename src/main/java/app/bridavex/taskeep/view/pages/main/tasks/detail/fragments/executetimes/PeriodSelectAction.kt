/*
 * Prepares and opens the period-of-doing editor for one execute-time entry, unless the selected
 * task is archived. It fills the fragment's from and to date fields from the entry's start and end
 * timestamps before showing the bottom sheet, and it closes the popup on every call.
 */
package app.bridavex.taskeep.view.pages.main.tasks.detail.fragments.executetimes

import app.bridavex.taskeep.model.ExecuteTimeModel
import app.bridavex.taskeep.utils.MyKotlinExtension.taskIsArchived

import ir.bridavex.standardcomponent.utils.orDefault

import saman.zamani.persiandate.PersianDate

internal class PeriodSelectAction(
    private val fragment: DetailTaskExecuteTimesFragment,
    private val item: ExecuteTimeModel
) : () -> Unit {
    override fun invoke() {
        if (!(fragment
                .taskViewModel
                .selectedTaskModelLiveData
                .value
                ?.taskIsArchived(fragment.binding?.parent!!) ?: false)) {
            // The date field and the date-time field both start from the same timestamp; a null
            // timestamp falls back to the value from orDefault.
            fragment.periodOfDoingDateFromDate =
                PersianDate(item.startAtUnix.orDefault())
            fragment.periodOfDoingDateFromDateTime =
                PersianDate(item.startAtUnix.orDefault())
            fragment.periodOfDoingDateToDate =
                PersianDate(item.endAtUnix.orDefault())
            fragment.periodOfDoingDateToDateTime =
                PersianDate(item.endAtUnix.orDefault())
            fragment.showPeriodOfDoingDateSelectorBottomSheet(item)
        }
        fragment.popupComponent.dismissPopup()
    }
}
