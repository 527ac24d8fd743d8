/*
 * Opens each bottom-sheet picker at a start value, changes one wheel or taps grid rows, presses
 * the primary button and checks what the callback receives. Each wheel test scrolls one
 * RecyclerView and calls settle() before the click, so the result combines the scrolled position
 * with the untouched values. Day and month wheels map position n to n + 1, while on hour and
 * minute wheels the position is the value itself.
 */
package ir.bridavex.standardcomponent.bottomsheet

import android.app.Application
import ir.bridavex.standardcomponent.bottomsheet.datepicker.DatePickerBottomSheet
import ir.bridavex.standardcomponent.bottomsheet.dayandtimepicker.DayAndTimePickerBottomSheet
import ir.bridavex.standardcomponent.bottomsheet.daypicker.DayPickerAdapter.DayPickerViewHolder
import ir.bridavex.standardcomponent.bottomsheet.daypicker.DayPickerBottomSheet
import ir.bridavex.standardcomponent.bottomsheet.timepicker.TimeClockPickerBottomSheet
import ir.bridavex.standardcomponent.bottomsheet.timepicker.TimePickerBottomSheet
import ir.bridavex.standardcomponent.constants.CalendarType
import ir.bridavex.standardcomponent.model.ItemSelectorModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import saman.zamani.persiandate.PersianDate

/** The wheel and grid pickers open at the given value and hand back what the user turned them to. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PickerSheetsTest {

    @Test
    fun datePickerGivesBackThePickedJalaliDate() {
        var picked: PersianDate? = null
        // Opens at Jalali 1402/7/10.
        val start = PersianDate().setShYear(1402).setShMonth(7).setShDay(10)
        val sheet = DatePickerBottomSheet(showDatePersianDate = start, primaryOnClickCallback = { picked = it }).shown()
        // Position 19 on the day wheel is day 20, and the year and month stay as opened.
        sheet.binding!!.dayRV.scrollToPosition(19)
        settle()
        sheet.binding!!.footerButtonsParent.primaryButton!!.performClick()
        assertEquals(listOf(1402, 7, 20), picked!!.run { listOf(shYear, shMonth, shDay) })
    }

    @Test
    fun datePickerGivesBackThePickedGregorianDate() {
        var picked: PersianDate? = null
        val start = PersianDate().setGrgYear(2023).setGrgMonth(5).setGrgDay(10)
        val sheet = DatePickerBottomSheet(showDatePersianDate = start, calendarType = CalendarType.GEORGIAN,
            primaryOnClickCallback = { picked = it }).shown()
        // Month position 2 is month 3, so 2023/5/10 becomes 2023/3/10.
        sheet.binding!!.monthRV.scrollToPosition(2)
        settle()
        sheet.binding!!.footerButtonsParent.primaryButton!!.performClick()
        assertEquals(listOf(2023, 3, 10), picked!!.run { listOf(grgYear, grgMonth, grgDay) })
    }

    @Test
    fun dayPickerGivesBackTheTappedDaysAndTheLastDayOfMonth() {
        var picked: List<ItemSelectorModel>? = null
        // The list holds ids and titles 1 to 32, so each id equals the day shown.
        val days = (1..32).mapTo(arrayListOf()) { ItemSelectorModel(id = "$it", title = "$it") }
        val sheet = DayPickerBottomSheet(itemList = days, showLastDayOfMonthItem = true, primaryOnClickCallback = { picked = it }).shown()
        // Rows 2 and 9 hold ids "3" and "10".
        sheet.binding!!.itemRV.row<DayPickerViewHolder>(2).binding.parent.performClick()
        sheet.binding!!.itemRV.row<DayPickerViewHolder>(9).binding.parent.performClick()
        // Tapping the last-day item is expected to mark the final entry, id "32", as selected too.
        sheet.binding!!.lastDayOfMonthItem.performClick()
        sheet.binding!!.footerButtonsParent.primaryButton!!.performClick()
        // Only selected items are compared, in list order.
        assertEquals(listOf("3", "10", "32"), picked!!.filter { it.selected }.map { it.id })
    }

    @Test
    fun dayAndTimePickerGivesBackThePickedDuration() {
        var picked: Int? = null
        // 3210 minutes is two days, five hours and thirty minutes.
        val sheet = DayAndTimePickerBottomSheet(initialTimeMinute = 2 * 1440 + 5 * 60 + 30, primaryOnClickCallback = { picked = it }).shown()
        sheet.binding!!.hourRV.scrollToPosition(7)
        settle()
        sheet.binding!!.footerButtonsParent.primaryButton!!.performClick()
        // Only the hour changes, to 7, giving 2 days 7:30, or 3330 minutes.
        assertEquals(2 * 1440 + 7 * 60 + 30, picked)
    }

    @Test
    fun timePickerGivesBackThePickedMinutes() {
        var picked: Int? = null
        val sheet = TimePickerBottomSheet(initialTimeMinute = 3 * 60 + 15, primaryOnClickCallback = { picked = it }).shown()
        // 195 minutes is 3:15, and minute position 40 makes it 3:40, or 220 minutes.
        sheet.binding!!.minuteRV.scrollToPosition(40)
        settle()
        sheet.binding!!.footerButtonsParent.primaryButton!!.performClick()
        assertEquals(3 * 60 + 40, picked)
    }

    @Test
    fun timeClockPickerGivesBackThePickedTimeOfDay() {
        var picked: PersianDate? = null
        val sheet = TimeClockPickerBottomSheet(showDatePersianDate = PersianDate().setHour(9).setMinute(45),
            primaryOnClickCallback = { picked = it }).shown()
        // Hour position 14 turns 9:45 into 14:45, and the minute is kept.
        sheet.binding!!.hourRV.scrollToPosition(14)
        settle()
        sheet.binding!!.footerButtonsParent.primaryButton!!.performClick()
        assertEquals(listOf(14, 45), picked!!.run { listOf(hour, minute) })
    }
}
