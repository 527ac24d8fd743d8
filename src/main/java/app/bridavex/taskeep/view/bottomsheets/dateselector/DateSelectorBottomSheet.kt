/*
 * Shows a bottom sheet for picking a from/to date range, held in four nullable PersianDate fields:
 * a date and a date-with-time for each end. onViewCreated wires every click handler, shows only
 * the quick filters the caller enabled, sets the header and renders both fields from the values
 * passed in. Quick filters overwrite all four values and redraw, the clear icons null one end, and
 * tapping a field hands the current four values to a caller callback. The primary button hands the
 * range back through primaryOnClickCallback and does not dismiss the sheet, so that callback
 * decides when it closes.
 */
package app.bridavex.taskeep.view.bottomsheets.dateselector

import android.content.DialogInterface
import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import app.bridavex.taskeep.R
import app.bridavex.taskeep.databinding.BottomSheetDateSelectorBinding
import app.bridavex.taskeep.utils.MyKotlinExtension.getCalendarType

import dagger.hilt.android.AndroidEntryPoint

import ir.bridavex.standardcomponent.constants.ColorType
import ir.bridavex.standardcomponent.utils.convertToReadableDate
import ir.bridavex.standardcomponent.utils.getReadableTime
import ir.bridavex.standardcomponent.utils.orDefault
import ir.bridavex.standardcomponent.utils.visibleOrGone

import javax.inject.Inject

import saman.zamani.persiandate.PersianDate

/**
 * Every setting arrives through constructor properties rather than fragment arguments, so they
 * exist only on the instance the caller built. The nine show*QuickFilter flags default to false,
 * so a caller that sets none sees no quick filters, while canClearDates defaults to true. The date
 * callbacks receive (fromDate, fromDateTime, toDate, toDateTime) in that order;
 * cancelOnClickCallback takes nothing.
 */
@AndroidEntryPoint
class DateSelectorBottomSheet(
    var titleText: String? = null,
    var descText: String? = null,
    var fromDate: PersianDate? = null,
    var fromDateTime: PersianDate? = null,
    var toDate: PersianDate? = null,
    var toDateTime: PersianDate? = null,
    var showYesterdayAndBeforeQuickFilter: Boolean = false,
    var showTodayQuickFilter: Boolean = false,
    var showTomorrowQuickFilter: Boolean = false,
    var showYesterdayQuickFilter: Boolean = false,
    var showThisWeekQuickFilter: Boolean = false,
    var showNextWeekQuickFilter: Boolean = false,
    var showLastWeekQuickFilter: Boolean = false,
    var showUntilNext14DaysQuickFilter: Boolean = false,
    var showSinceLast14DaysQuickFilter: Boolean = false,
    var canClearDates: Boolean = true,
    var toDateOnClickCallback: ((PersianDate?, PersianDate?, PersianDate?, PersianDate?) -> Unit)? = null,
    var fromDateOnClickCallback: ((PersianDate?, PersianDate?, PersianDate?, PersianDate?) -> Unit)? = null,
    var primaryOnClickCallback: ((PersianDate?, PersianDate?, PersianDate?, PersianDate?) -> Unit)? = null,
    var cancelOnClickCallback: (() -> Unit)? = null
) : Hilt_DateSelectorBottomSheet() {

    /**
     * Set in onCreateView and read through safe calls everywhere, so any step that runs while it
     * is null leaves the views untouched.
     */
    var binding: BottomSheetDateSelectorBinding? = null
    /**
     * Injected by Hilt and read on every redraw of either field to get the calendar type used to
     * format dates, so a changed preference shows on the next redraw.
     */
    @Inject lateinit var sharedPreferences: SharedPreferences
    /**
     * Inflates without attaching to container, because the fragment machinery attaches the
     * returned root itself.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = BottomSheetDateSelectorBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Its callbacks live only in the instance that was shown: a sheet the system rebuilds (the
        // phone turned, the process restored) closes instead of coming back with dead buttons.
        if (savedInstanceState != null) return dismiss()
        // Listeners, filter visibility and the header do not depend on each other. The two field
        // renders come last and show whatever the constructor passed; this code highlights no
        // quick filter at start.
        setListeners()
        setupQuickFilters()
        // orDefault turns a null title or description into the library's default before it reaches
        // the header.
        binding?.headerSectionParent?.setHeaderTitleText(titleText.orDefault())
        binding?.headerSectionParent?.setHeaderDescText(descText.orDefault())
        fromDateEditTextSetText()
        toDateEditTextSetText()
    }

    /**
     * Renders the start end in two steps: the text, then the left icon. When both fromDate and
     * fromDateTime are set, the template's "%s" is replaced with the formatted fromDate and "%d"
     * with the time of fromDateTime. These are literal String.replace calls, not formatting, so
     * each marker is swapped wherever it appears. With only fromDate the field shows the date
     * alone, and with fromDate null it is blanked even if fromDateTime is still set.
     */
    private fun fromDateEditTextSetText() {
        // The date comes from fromDate and the time from fromDateTime. The today filter sets
        // fromDate to the current moment and fromDateTime to 00:00:00, so the text shows today's
        // date with the midnight time.
        if (fromDate != null && fromDateTime != null) {
            binding?.fromDateEditText?.editText?.setText(
                getString(R.string.str_date_and_time_template)
                    .replace("%s", fromDate?.convertToReadableDate(calendarType = sharedPreferences.getCalendarType()).orDefault())
                    .replace("%d", fromDateTime?.getReadableTime(false, true, false).orDefault())
            )
        } else if (fromDate != null) {
            binding?.fromDateEditText?.editText?.setText(fromDate?.convertToReadableDate(calendarType = sharedPreferences.getCalendarType()).orDefault())
        } else {
            binding?.fromDateEditText?.editText?.setText("")
        }

        // The close glyph tinted icon_danger appears only when clearing is allowed and a start
        // date exists, signalling that a tap clears it. In every other case the icon is the
        // chevron in icon_secondary. The icon's click handler checks canClearDates again, so the
        // look and the behaviour stay in step.
        if (canClearDates) {
            if (fromDate != null) {
                binding?.fromDateEditText?.setEditTextLeftIcon(R.drawable.close_16, true)
                binding?.fromDateEditText?.leftIcon?.setColorFilter(ContextCompat.getColor(requireActivity(), R.color.icon_danger))
            } else {
                binding?.fromDateEditText?.setEditTextLeftIcon(R.drawable.chevrondown_16, true)
                binding?.fromDateEditText?.leftIcon?.setColorFilter(ContextCompat.getColor(requireActivity(), R.color.icon_secondary))
            }
        }else {
            binding?.fromDateEditText?.setEditTextLeftIcon(R.drawable.chevrondown_16, true)
            binding?.fromDateEditText?.leftIcon?.setColorFilter(ContextCompat.getColor(requireActivity(), R.color.icon_secondary))
        }
    }

    /**
     * Same rendering as fromDateEditTextSetText, applied to toDate and toDateTime and the second
     * field. Every quick filter calls both methods, so keep the two alike.
     */
    private fun toDateEditTextSetText() {
        if (toDate != null && toDateTime != null) {
            binding?.toDateEditText?.editText?.setText(
                getString(R.string.str_date_and_time_template)
                    .replace("%s", toDate?.convertToReadableDate(calendarType = sharedPreferences.getCalendarType()).orDefault())
                    .replace("%d", toDateTime?.getReadableTime(false, true, false).orDefault())
            )
        } else if (toDate != null) {
            binding?.toDateEditText?.editText?.setText(toDate?.convertToReadableDate(calendarType = sharedPreferences.getCalendarType()).orDefault())
        } else {
            binding?.toDateEditText?.editText?.setText("")
        }

        if (canClearDates) {
            if (toDate != null) {
                binding?.toDateEditText?.setEditTextLeftIcon(R.drawable.close_16, true)
                binding?.toDateEditText?.leftIcon?.setColorFilter(ContextCompat.getColor(requireActivity(), R.color.icon_danger))
            } else {
                binding?.toDateEditText?.setEditTextLeftIcon(R.drawable.chevrondown_16, true)
                binding?.toDateEditText?.leftIcon?.setColorFilter(ContextCompat.getColor(requireActivity(), R.color.icon_secondary))
            }
        }else {
            binding?.toDateEditText?.setEditTextLeftIcon(R.drawable.chevrondown_16, true)
            binding?.toDateEditText?.leftIcon?.setColorFilter(ContextCompat.getColor(requireActivity(), R.color.icon_secondary))
        }
    }

    /**
     * Only sets visibility. A filter whose flag is false is gone and cannot be clicked, though
     * setListeners still attaches its listener.
     */
    private fun setupQuickFilters() {
        binding?.yesterdayAndBeforeFilter?.visibleOrGone(showYesterdayAndBeforeQuickFilter)
        binding?.todayFilter?.visibleOrGone(showTodayQuickFilter)
        binding?.tomorrowFilter?.visibleOrGone(showTomorrowQuickFilter)
        binding?.yesterdayFilter?.visibleOrGone(showYesterdayQuickFilter)
        // showThisWeekQuickFilter controls the view named untilWeekendFilter, whose range runs
        // from today to the day whose dayOfWeek() is 6.
        binding?.untilWeekendFilter?.visibleOrGone(showThisWeekQuickFilter)
        binding?.nextWeekFilter?.visibleOrGone(showNextWeekQuickFilter)
        binding?.lastWeekFilter?.visibleOrGone(showLastWeekQuickFilter)
        binding?.untilNext14DaysFilter?.visibleOrGone(showUntilNext14DaysQuickFilter)
        binding?.sinceLast14DaysFilter?.visibleOrGone(showSinceLast14DaysQuickFilter)
    }

    /**
     * Attaches every handler once per view. Taps on a date field, and icon taps when clearing is
     * off, never change the stored values here. Only the clear action and the quick filters write
     * the four fields, and each write is followed by a redraw of the affected field or fields.
     */
    private fun setListeners() {
        // Passes the values as they stand, including nulls for an end that was cleared or never
        // set. Nothing here checks that the start comes before the end.
        binding?.footerButtonsParent?.primaryButton?.setOnClickListener {
            primaryOnClickCallback?.invoke(fromDate, fromDateTime, toDate, toDateTime)
        }
        // When a cancel callback is given, the button only calls it and leaves dismissing to the
        // caller; without one the sheet dismisses itself.
        binding?.footerButtonsParent?.cancelButton?.setOnClickListener {
            if (cancelOnClickCallback != null)
                cancelOnClickCallback?.invoke()
            else
                dismiss()
        }
        // Without a fromDateOnClickCallback, tapping the field does nothing. The callback receives
        // all four values, so it sees the other end of the range as well.
        binding?.fromDateEditText?.setEditTextOnClickListener {
            if (fromDateOnClickCallback != null)
                fromDateOnClickCallback?.invoke(
                    fromDate,
                    fromDateTime,
                    toDate,
                    toDateTime
                )
        }
        // When clearing is allowed, this nulls both start values and redraws, which turns the icon
        // back into the chevron. Otherwise a tap on the icon acts like a tap on the field and
        // forwards the same four values.
        binding?.fromDateEditText?.leftIcon?.setOnClickListener {
            if (canClearDates) {
                fromDate = null
                fromDateTime = null
                fromDateEditTextSetText()
            } else {
                fromDateOnClickCallback?.invoke(
                    fromDate,
                    fromDateTime,
                    toDate,
                    toDateTime
                )
            }
        }
        // Mirror of the start field: with no toDateOnClickCallback a tap has no effect.
        binding?.toDateEditText?.setEditTextOnClickListener {
            if (toDateOnClickCallback != null)
                toDateOnClickCallback?.invoke(
                    fromDate,
                    fromDateTime,
                    toDate,
                    toDateTime
                )
        }
        // Same clear-or-forward rule as the start icon, applied to the end values and the end
        // field.
        binding?.toDateEditText?.leftIcon?.setOnClickListener {
            if (canClearDates) {
                toDate = null
                toDateTime = null
                toDateEditTextSetText()
            } else {
                toDateOnClickCallback?.invoke(
                    fromDate,
                    fromDateTime,
                    toDate,
                    toDateTime
                )
            }
        }
        // Each of the nine filter handlers follows one pattern: mark itself PRIMARY, set the other
        // eight to ALTERNATIVE, overwrite all four values, then redraw both fields. Adding a
        // filter means adding its colour line to every handler, plus a visibility line in
        // setupQuickFilters.
        binding?.yesterdayAndBeforeFilter?.setOnClickListener {
            binding?.apply {
                yesterdayAndBeforeFilter.setButtonColorType(itemColorType = ColorType.PRIMARY)
                todayFilter.setButtonColorType(itemColorType = ColorType.ALTERNATIVE)
                tomorrowFilter.setButtonColorType(itemColorType = ColorType.ALTERNATIVE)
                yesterdayFilter.setButtonColorType(itemColorType = ColorType.ALTERNATIVE)
                untilWeekendFilter.setButtonColorType(itemColorType = ColorType.ALTERNATIVE)
                nextWeekFilter.setButtonColorType(itemColorType = ColorType.ALTERNATIVE)
                lastWeekFilter.setButtonColorType(itemColorType = ColorType.ALTERNATIVE)
                untilNext14DaysFilter.setButtonColorType(itemColorType = ColorType.ALTERNATIVE)
                sinceLast14DaysFilter.setButtonColorType(itemColorType = ColorType.ALTERNATIVE)
            }
            // Open start: nulling both start values makes the range everything up to the end of
            // yesterday, and the start field renders blank.
            fromDate = null
            fromDateTime = null
            // toDate is yesterday at the current time of day, while toDateTime is yesterday at
            // 23:59:59. Both are passed on, so a consumer that needs the day's end must read the
            // time value.
            toDate = PersianDate().apply {
                addDay(-1)
            }
            toDateTime = PersianDate().apply {
                addDay(-1)
                setHour(23)
                setMinute(59)
                setSecond(59)
            }
            fromDateEditTextSetText()
            toDateEditTextSetText()
        }
        // Range is today from 00:00:00 to 23:59:59. The plain fromDate and toDate are both the
        // current moment, so only the time values carry the day's bounds.
        binding?.todayFilter?.setOnClickListener {
            binding?.apply {
                yesterdayAndBeforeFilter.setButtonColorType(itemColorType = ColorType.ALTERNATIVE)
                todayFilter.setButtonColorType(itemColorType = ColorType.PRIMARY)
                tomorrowFilter.setButtonColorType(itemColorType = ColorType.ALTERNATIVE)
                yesterdayFilter.setButtonColorType(itemColorType = ColorType.ALTERNATIVE)
                untilWeekendFilter.setButtonColorType(itemColorType = ColorType.ALTERNATIVE)
                nextWeekFilter.setButtonColorType(itemColorType = ColorType.ALTERNATIVE)
                lastWeekFilter.setButtonColorType(itemColorType = ColorType.ALTERNATIVE)
                untilNext14DaysFilter.setButtonColorType(itemColorType = ColorType.ALTERNATIVE)
                sinceLast14DaysFilter.setButtonColorType(itemColorType = ColorType.ALTERNATIVE)
            }
            fromDate = PersianDate()
            fromDateTime = PersianDate().apply {
                setHour(0)
                setMinute(0)
                setSecond(0)
            }
            toDate = PersianDate()
            toDateTime = PersianDate().apply {
                setHour(23)
                setMinute(59)
                setSecond(59)
            }
            fromDateEditTextSetText()
            toDateEditTextSetText()
        }
        // Same shape as the today filter, shifted one day forward. Each value is built from its
        // own fresh PersianDate() and moved with addDay(1) before its time is set.
        binding?.tomorrowFilter?.setOnClickListener {
            binding?.apply {
                yesterdayAndBeforeFilter.setButtonColorType(itemColorType = ColorType.ALTERNATIVE)
                todayFilter.setButtonColorType(itemColorType = ColorType.ALTERNATIVE)
                tomorrowFilter.setButtonColorType(itemColorType = ColorType.PRIMARY)
                yesterdayFilter.setButtonColorType(itemColorType = ColorType.ALTERNATIVE)
                untilWeekendFilter.setButtonColorType(itemColorType = ColorType.ALTERNATIVE)
                nextWeekFilter.setButtonColorType(itemColorType = ColorType.ALTERNATIVE)
                lastWeekFilter.setButtonColorType(itemColorType = ColorType.ALTERNATIVE)
                untilNext14DaysFilter.setButtonColorType(itemColorType = ColorType.ALTERNATIVE)
                sinceLast14DaysFilter.setButtonColorType(itemColorType = ColorType.ALTERNATIVE)
            }
            // The four values are separate objects, so changing one later does not move the
            // others.
            fromDate = PersianDate().apply {
                addDay(1)
            }
            fromDateTime = PersianDate().apply {
                addDay(1)
                setHour(0)
                setMinute(0)
                setSecond(0)
            }
            toDate = PersianDate().apply {
                addDay(1)
            }
            toDateTime = PersianDate().apply {
                addDay(1)
                setHour(23)
                setMinute(59)
                setSecond(59)
            }
            fromDateEditTextSetText()
            toDateEditTextSetText()
        }
        // Mirror of the tomorrow filter with addDay(-1), so the range is all of yesterday.
        binding?.yesterdayFilter?.setOnClickListener {
            binding?.apply {
                yesterdayAndBeforeFilter.setButtonColorType(itemColorType = ColorType.ALTERNATIVE)
                todayFilter.setButtonColorType(itemColorType = ColorType.ALTERNATIVE)
                tomorrowFilter.setButtonColorType(itemColorType = ColorType.ALTERNATIVE)
                yesterdayFilter.setButtonColorType(itemColorType = ColorType.PRIMARY)
                untilWeekendFilter.setButtonColorType(itemColorType = ColorType.ALTERNATIVE)
                nextWeekFilter.setButtonColorType(itemColorType = ColorType.ALTERNATIVE)
                lastWeekFilter.setButtonColorType(itemColorType = ColorType.ALTERNATIVE)
                untilNext14DaysFilter.setButtonColorType(itemColorType = ColorType.ALTERNATIVE)
                sinceLast14DaysFilter.setButtonColorType(itemColorType = ColorType.ALTERNATIVE)
            }
            fromDate = PersianDate().apply {
                addDay(-1)
            }
            fromDateTime = PersianDate().apply {
                addDay(-1)
                setHour(0)
                setMinute(0)
                setSecond(0)
            }
            toDate = PersianDate().apply {
                addDay(-1)
            }
            toDateTime = PersianDate().apply {
                addDay(-1)
                setHour(23)
                setMinute(59)
                setSecond(59)
            }
            fromDateEditTextSetText()
            toDateEditTextSetText()
        }
        // Range runs from today at 00:00:00 to the day whose dayOfWeek() is 6, at 23:59:59.
        // Example: if dayOfWeek() returns 2, toDate moves 6 - 2 = 4 days ahead, so the range
        // covers five days counting today. When dayOfWeek() is already 6 the offset is 0 and the
        // range is today only.
        binding?.untilWeekendFilter?.setOnClickListener {
            binding?.apply {
                yesterdayAndBeforeFilter.setButtonColorType(itemColorType = ColorType.ALTERNATIVE)
                todayFilter.setButtonColorType(itemColorType = ColorType.ALTERNATIVE)
                tomorrowFilter.setButtonColorType(itemColorType = ColorType.ALTERNATIVE)
                yesterdayFilter.setButtonColorType(itemColorType = ColorType.ALTERNATIVE)
                untilWeekendFilter.setButtonColorType(itemColorType = ColorType.PRIMARY)
                nextWeekFilter.setButtonColorType(itemColorType = ColorType.ALTERNATIVE)
                lastWeekFilter.setButtonColorType(itemColorType = ColorType.ALTERNATIVE)
                untilNext14DaysFilter.setButtonColorType(itemColorType = ColorType.ALTERNATIVE)
                sinceLast14DaysFilter.setButtonColorType(itemColorType = ColorType.ALTERNATIVE)
            }
            fromDate = PersianDate()
            fromDateTime = PersianDate().apply {
                setHour(0)
                setMinute(0)
                setSecond(0)
            }
            toDate = PersianDate().apply {
                addDay(6 - dayOfWeek())
            }
            toDateTime = PersianDate().apply {
                addDay(6 - dayOfWeek())
                setHour(23)
                setMinute(59)
                setSecond(59)
            }
            fromDateEditTextSetText()
            toDateEditTextSetText()
        }
        // Seven days starting the day after the untilWeekend range ends, at offsets 7 - d through
        // 13 - d for d = dayOfWeek(). With d = 2 that is days +5 to +11 inclusive, and +5 follows
        // untilWeekend's end at +4.
        binding?.nextWeekFilter?.setOnClickListener {
            binding?.apply {
                yesterdayAndBeforeFilter.setButtonColorType(itemColorType = ColorType.ALTERNATIVE)
                todayFilter.setButtonColorType(itemColorType = ColorType.ALTERNATIVE)
                tomorrowFilter.setButtonColorType(itemColorType = ColorType.ALTERNATIVE)
                yesterdayFilter.setButtonColorType(itemColorType = ColorType.ALTERNATIVE)
                untilWeekendFilter.setButtonColorType(itemColorType = ColorType.ALTERNATIVE)
                nextWeekFilter.setButtonColorType(itemColorType = ColorType.PRIMARY)
                lastWeekFilter.setButtonColorType(itemColorType = ColorType.ALTERNATIVE)
                untilNext14DaysFilter.setButtonColorType(itemColorType = ColorType.ALTERNATIVE)
                sinceLast14DaysFilter.setButtonColorType(itemColorType = ColorType.ALTERNATIVE)
            }
            fromDate = PersianDate().apply { addDay(7 - dayOfWeek()) }
            fromDateTime = PersianDate().apply {
                addDay(7 - dayOfWeek())
                setHour(0)
                setMinute(0)
                setSecond(0)
            }
            toDate = PersianDate().apply { addDay(13 - dayOfWeek()) }
            toDateTime = PersianDate().apply {
                addDay(13 - dayOfWeek())
                setHour(23)
                setMinute(59)
                setSecond(59)
            }
            fromDateEditTextSetText()
            toDateEditTextSetText()
        }
        // Seven days ending the day before the day whose dayOfWeek() is 0. With d = 3, the start
        // offset is -1 * 3 - 7 = -10 and the end offset is -3 - 1 = -4, so the range covers days
        // -10 through -4, and day -3 is where dayOfWeek() would be 0.
        binding?.lastWeekFilter?.setOnClickListener {
            binding?.apply {
                yesterdayAndBeforeFilter.setButtonColorType(itemColorType = ColorType.ALTERNATIVE)
                todayFilter.setButtonColorType(itemColorType = ColorType.ALTERNATIVE)
                tomorrowFilter.setButtonColorType(itemColorType = ColorType.ALTERNATIVE)
                yesterdayFilter.setButtonColorType(itemColorType = ColorType.ALTERNATIVE)
                untilWeekendFilter.setButtonColorType(itemColorType = ColorType.ALTERNATIVE)
                nextWeekFilter.setButtonColorType(itemColorType = ColorType.ALTERNATIVE)
                lastWeekFilter.setButtonColorType(itemColorType = ColorType.PRIMARY)
                untilNext14DaysFilter.setButtonColorType(itemColorType = ColorType.ALTERNATIVE)
                sinceLast14DaysFilter.setButtonColorType(itemColorType = ColorType.ALTERNATIVE)
            }
            fromDate = PersianDate().apply { addDay(-1 * dayOfWeek() - 7) }
            fromDateTime = PersianDate().apply {
                addDay(-1 * dayOfWeek() - 7)
                setHour(0)
                setMinute(0)
                setSecond(0)
            }
            toDate = PersianDate().apply { addDay(-1 * dayOfWeek() - 1) }
            toDateTime = PersianDate().apply {
                addDay(-1 * dayOfWeek() - 1)
                setHour(23)
                setMinute(59)
                setSecond(59)
            }
            fromDateEditTextSetText()
            toDateEditTextSetText()
        }
        // Today at 00:00:00 through fourteen days ahead at 23:59:59, so the span covers fifteen
        // calendar days including today.
        binding?.untilNext14DaysFilter?.setOnClickListener {
            binding?.apply {
                yesterdayAndBeforeFilter.setButtonColorType(itemColorType = ColorType.ALTERNATIVE)
                todayFilter.setButtonColorType(itemColorType = ColorType.ALTERNATIVE)
                tomorrowFilter.setButtonColorType(itemColorType = ColorType.ALTERNATIVE)
                yesterdayFilter.setButtonColorType(itemColorType = ColorType.ALTERNATIVE)
                untilWeekendFilter.setButtonColorType(itemColorType = ColorType.ALTERNATIVE)
                nextWeekFilter.setButtonColorType(itemColorType = ColorType.ALTERNATIVE)
                lastWeekFilter.setButtonColorType(itemColorType = ColorType.ALTERNATIVE)
                untilNext14DaysFilter.setButtonColorType(itemColorType = ColorType.PRIMARY)
                sinceLast14DaysFilter.setButtonColorType(itemColorType = ColorType.ALTERNATIVE)
            }
            fromDate = PersianDate()
            fromDateTime = PersianDate().apply {
                setHour(0)
                setMinute(0)
                setSecond(0)
            }
            toDate = PersianDate().apply {
                addDay(14)
            }
            toDateTime = PersianDate().apply {
                addDay(14)
                setHour(23)
                setMinute(59)
                setSecond(59)
            }
            fromDateEditTextSetText()
            toDateEditTextSetText()
        }
        // Mirror of the next-14-days filter: from fourteen days back at 00:00:00 through today at
        // 23:59:59, again fifteen calendar days.
        binding?.sinceLast14DaysFilter?.setOnClickListener {
            binding?.apply {
                yesterdayAndBeforeFilter.setButtonColorType(itemColorType = ColorType.ALTERNATIVE)
                todayFilter.setButtonColorType(itemColorType = ColorType.ALTERNATIVE)
                tomorrowFilter.setButtonColorType(itemColorType = ColorType.ALTERNATIVE)
                yesterdayFilter.setButtonColorType(itemColorType = ColorType.ALTERNATIVE)
                untilWeekendFilter.setButtonColorType(itemColorType = ColorType.ALTERNATIVE)
                nextWeekFilter.setButtonColorType(itemColorType = ColorType.ALTERNATIVE)
                lastWeekFilter.setButtonColorType(itemColorType = ColorType.ALTERNATIVE)
                untilNext14DaysFilter.setButtonColorType(itemColorType = ColorType.ALTERNATIVE)
                sinceLast14DaysFilter.setButtonColorType(itemColorType = ColorType.PRIMARY)
            }
            fromDate = PersianDate().apply { addDay(-14) }
            fromDateTime = PersianDate().apply {
                addDay(-14)
                setHour(0)
                setMinute(0)
                setSecond(0)
            }
            toDate = PersianDate()
            toDateTime = PersianDate().apply {
                setHour(23)
                setMinute(59)
                setSecond(59)
            }
            fromDateEditTextSetText()
            toDateEditTextSetText()
        }
    }

    /**
     * Runs when the dialog is cancelled by a back press or a tap outside, not by the cancel
     * button, whose dismiss() does not route here. The button calls the same callback itself, so a
     * caller gets one callback for every way out except the primary button.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        cancelOnClickCallback?.invoke()
    }

}
