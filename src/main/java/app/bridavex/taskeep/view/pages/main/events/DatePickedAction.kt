/*
 * Handles a date picked in the date picker sheet. It makes the picked month the fragment's
 * selected month, flags both view models to fetch again, reloads the data and closes the sheet.
 * The sheet is read from the Ref at call time, so a sheet stored after this action was built is
 * still the one dismissed.
 */
package app.bridavex.taskeep.view.pages.main.events

import ir.bridavex.standardcomponent.bottomsheet.datepicker.DatePickerBottomSheet
import ir.bridavex.standardcomponent.constants.CalendarType
import ir.bridavex.standardcomponent.utils.convertToReadableDate
import kotlin.jvm.internal.Ref
import saman.zamani.persiandate.PersianDate
import timber.log.Timber

internal class DatePickedAction(
    val fragment: AllEventsFragment,
    val datePickerBottomSheet: Ref.ObjectRef<DatePickerBottomSheet?>
) : (PersianDate) -> Unit {

    override fun invoke(selectedPersianDate: PersianDate) {
        Timber.d("SELECTED_PERSIAN_DATE:::::: ${convertToReadableDate(selectedPersianDate, true, CalendarType.JALALI)}")
        Timber.d("SELECTED_PERSIAN_DATE::::::2 ${convertToReadableDate(selectedPersianDate, true, CalendarType.GEORGIAN)}")
        // Only the year and month of the pick are kept. The day of the month is replaced with
        // today's Jalali day.
        selectedPersianDate.shDay = PersianDate().shDay
        fragment.selectedMonthPersianDate = selectedPersianDate
        fragment.eventDaysViewModel.fetchGroupedDayList = true
        fragment.eventViewModel.fetchAllEvents = true
        fragment.setupData()
        // If the Ref holds no sheet, nothing is dismissed.
        datePickerBottomSheet.element?.dismiss()
    }
}
