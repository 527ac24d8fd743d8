/*
 * Formats PersianDate values and raw numbers for the UI and the web service. Most functions take a
 * CalendarType and read either the Jalali fields or the Gregorian fields of the same PersianDate,
 * with Gregorian month and day names taken from java.time in English. Epoch milliseconds become
 * PersianDate objects, while durations in seconds or minutes are split with integer arithmetic.
 * Each extension has a top-level twin renamed with @JvmName so Java can pass the receiver as the
 * first argument.
 */
package ir.bridavex.standardcomponent.utils

import android.content.Context
import ir.bridavex.standardcomponent.R
import ir.bridavex.standardcomponent.constants.CalendarType
import ir.bridavex.standardcomponent.constants.DueStatusType
import saman.zamani.persiandate.PersianDate
import java.time.LocalDate
import java.time.format.TextStyle
import java.util.Locale

/**
 * These three read one field of the same instant: 1 April 2024 gives year 1403 for JALALI and 2024
 * for any other type.
 */
fun getYearNumber(date: PersianDate, calendarType: CalendarType): Int =
    if (calendarType == CalendarType.JALALI) date.shYear else date.grgYear

fun getMonthNumber(date: PersianDate, calendarType: CalendarType): Int =
    if (calendarType == CalendarType.JALALI) date.shMonth else date.grgMonth

fun getDayNumber(date: PersianDate, calendarType: CalendarType): Int =
    if (calendarType == CalendarType.JALALI) date.shDay else date.grgDay

/** The number of days in the date's month, in the calendar asked for. */
fun getMonthDaysBasedOnCalendarType(date: PersianDate, calendarType: CalendarType): Int =
    if (calendarType == CalendarType.JALALI) date.monthDays else date.grgMonthLength

/**
 * Compares Jalali fields only and ignores the time; since each Jalali day matches exactly one
 * Gregorian day, the answer holds for either calendar.
 */
fun PersianDate.isSameDay(other: PersianDate): Boolean =
    shYear == other.shYear && shMonth == other.shMonth && shDay == other.shDay

/**
 * Renamed because the extension above compiles to the same static isSameDay(PersianDate,
 * PersianDate) signature and the two would clash.
 */
@JvmName("isSameDayOf")
fun isSameDay(date: PersianDate, other: PersianDate): Boolean = date.isSameDay(other)

/** The date and time as the web service takes them: Gregorian "yyyy-MM-ddTHH:mm:ss". */
fun PersianDate.createGrgDateForService(): String =
    String.format(Locale.US, "%04d-%02d-%02dT%02d:%02d:%02d", grgYear, grgMonth, grgDay, hour, minute, second)

/**
 * Example: 5 March 2024 at 9:07:03 gives 2024-03-05T09:07:03; Locale.US keeps the digits ASCII
 * under any device locale, and no zone or offset is written.
 */
@JvmName("createGrgDateForServiceOf")
fun createGrgDateForService(date: PersianDate): String = date.createGrgDateForService()

/** Day, month name and year ("12 Farvardin 1403" or "1 April 2024"), after the day's name when showDayName. */
fun PersianDate.convertToReadableDate(showDayName: Boolean = false, calendarType: CalendarType = CalendarType.JALALI): String {
    // Only the Gregorian branch builds a LocalDate, solely for its English month name; JALALI
    // takes the library's monthName.
    val date = if (calendarType == CalendarType.JALALI) {
        "$shDay $monthName $shYear"
    } else {
        "$grgDay ${LocalDate.of(grgYear, grgMonth, grgDay).month.getDisplayName(TextStyle.FULL, Locale.ENGLISH)} $grgYear"
    }
    return if (showDayName) "${dayName(calendarType)} $date" else date
}

@JvmName("convertToReadableDateOf")
fun convertToReadableDate(date: PersianDate, showDayName: Boolean = false, calendarType: CalendarType = CalendarType.JALALI): String =
    date.convertToReadableDate(showDayName, calendarType)

fun PersianDate.convertToReadableDateWithDayName(calendarType: CalendarType): String = convertToReadableDate(true, calendarType)

@JvmName("convertToReadableDateWithDayNameOf")
fun convertToReadableDateWithDayName(date: PersianDate, calendarType: CalendarType): String =
    date.convertToReadableDateWithDayName(calendarType)

/**
 * Inside, the no-argument dayName() is PersianDate's own member, not a call back into this
 * extension.
 */
private fun PersianDate.dayName(calendarType: CalendarType): String =
    if (calendarType == CalendarType.JALALI) dayName()
    else LocalDate.of(grgYear, grgMonth, grgDay).dayOfWeek.getDisplayName(TextStyle.FULL, Locale.ENGLISH)

/** "from - to" for two times in milliseconds; one date when both fall on the same day. */
@JvmName("convertPeriodOfDateToReadableDateOf")
fun convertPeriodOfDateToReadableDate(context: Context, from: Long?, to: Long?, calendarType: CalendarType): String {
    // A null time becomes 0 through orDefault, so a missing bound prints as the epoch's day, and
    // two nulls print a single date.
    val fromDate = PersianDate(from.orDefault())
    val toDate = PersianDate(to.orDefault())
    // Times of day are ignored, so 09:00 and 17:00 on one day give one date.
    if (fromDate.isSameDay(toDate)) return fromDate.convertToReadableDate(calendarType = calendarType)
    return context.getString(
        R.string.str_period_of_date_template,
        fromDate.convertToReadableDate(calendarType = calendarType),
        toDate.convertToReadableDate(calendarType = calendarType)
    )
}

fun Context.convertPeriodOfDateToReadableDate(from: Long?, to: Long?, calendarType: CalendarType): String =
    convertPeriodOfDateToReadableDate(this, from, to, calendarType)

/** The clock time: "HH:mm", with ":ss" when showSeconds; a 12-hour clock unless is24Hour, with AM/PM when showAmPm. */
fun PersianDate.getReadableTime(showSeconds: Boolean, is24Hour: Boolean, showAmPm: Boolean): String {
    // (hour + 11) % 12 + 1 maps 0 to 12, 12 to 12, 13 to 1 and 23 to 11, so midnight and noon both
    // read 12.
    val shownHour = if (is24Hour) hour else (hour + 11) % 12 + 1
    val time = String.format(Locale.US, "%02d:%02d", shownHour, minute) +
        if (showSeconds) String.format(Locale.US, ":%02d", second) else ""
    // The suffix follows the 24-hour value (12 is PM, 0 is AM) and is added whenever showAmPm,
    // even with is24Hour.
    return if (showAmPm) "$time ${if (hour < 12) "AM" else "PM"}" else time
}

@JvmName("getReadableTimeOf")
fun getReadableTime(date: PersianDate, showSeconds: Boolean, is24Hour: Boolean, showAmPm: Boolean): String =
    date.getReadableTime(showSeconds, is24Hour, showAmPm)

/**
 * A duration in seconds as "mm:ss": hours come first when there are any or showHours (two digits
 * when padHours), and the seconds are left out unless showSeconds.
 */
fun Long.getReadableTime(showSeconds: Boolean, showHours: Boolean, padHours: Boolean): String {
    val (hours, minutes, seconds) = getHourMinuteSecondFromTime()
    val parts = mutableListOf<String>()
    // For hours 1, minutes 2, seconds 5 with every flag true this joins 01:02:05; padHours false
    // gives 1:02:05; hours 0 without showHours gives 02:05.
    if (showHours || hours > 0) parts.add(if (padHours) String.format(Locale.US, "%02d", hours) else hours.toString())
    parts.add(String.format(Locale.US, "%02d", minutes))
    if (showSeconds) parts.add(String.format(Locale.US, "%02d", seconds))
    return parts.joinToString(":")
}

@JvmName("getReadableTimeOf")
fun getReadableTime(seconds: Long, showSeconds: Boolean, showHours: Boolean, padHours: Boolean): String =
    seconds.getReadableTime(showSeconds, showHours, padHours)

/** A duration in minutes in words: days, hours and minutes, or only the largest of them when isShortHand. */
fun Long.convertToReadableTimeDuration(context: Context, isShortHand: Boolean = false): String {
    // Each unit comes from the whole count: 1500 minutes gives 1500 / 1440 = 1 day, 60 / 60 = 1
    // hour and 1500 % 60 = 0 minutes, which the filter drops.
    val parts = listOf(
        R.plurals.str_duration_days_template to this / 1440,
        R.plurals.str_duration_hours_template to this % 1440 / 60,
        R.plurals.str_duration_minutes_template to this % 60
    ).filter { it.second > 0 }.map { context.resources.getQuantityString(it.first, it.second.toInt(), it.second) }
    // Zero or a negative count leaves no part, so the zero-minutes plural is returned instead.
    if (parts.isEmpty()) return context.resources.getQuantityString(R.plurals.str_duration_minutes_template, 0, 0L)
    // The list runs days, hours, minutes, so shorthand keeps the largest nonzero unit: 1500 gives
    // only the day.
    return if (isShortHand) parts.first() else parts.joinToString(" ")
}

fun Int.convertToReadableTimeDuration(context: Context, isShortHand: Boolean = false): String =
    toLong().convertToReadableTimeDuration(context, isShortHand)

@JvmName("convertToReadableTimeDurationOf")
fun convertToReadableTimeDuration(minutes: Long, context: Context, isShortHand: Boolean = false): String =
    minutes.convertToReadableTimeDuration(context, isShortHand)

/**
 * Shares its JVM name with the Long twin, which is allowed because the parameter types differ.
 */
@JvmName("convertToReadableTimeDurationOf")
fun convertToReadableTimeDuration(minutes: Int, context: Context, isShortHand: Boolean = false): String =
    minutes.convertToReadableTimeDuration(context, isShortHand)

/**
 * How a task stands against its end (times in milliseconds): no end, overdue once the end has
 * passed, upcoming within the next day, otherwise only a deadline.
 */
fun getDueStatusBaseOnEndDate(context: Context, startAt: Long?, endAt: Long?): DueStatusType {
    val now = System.currentTimeMillis()
    return when {
        endAt == null || endAt == 0L -> DueStatusType.NO_DUE
        endAt < now -> DueStatusType.OVERDUE
        // The window is 86,400,000 ms inclusive: an end exactly 24 hours away is UPCOMING and one
        // millisecond later HAS_DEADLINE; an end equal to now is not yet past, so it is UPCOMING
        // too.
        endAt - now <= 24 * 60 * 60 * 1000L -> DueStatusType.UPCOMING
        else -> DueStatusType.HAS_DEADLINE
    }
}
