/*
 * Shows a bottom-sheet date picker with three snapping vertical lists for year, month and day. The
 * lists follow the Jalali or the Gregorian calendar, and the picked date is handed back as a
 * PersianDate. onViewCreated places the column guidelines, works out the initial date into
 * currentDate and builds the full year, month and day lists. It then runs a chain: setupYearRV
 * filters the years and, 150 ms later, scrolls, stores the year and calls setupMonthRV, which does
 * the same and calls setupDayRV. Scroll listeners update currentDate when a column settles and
 * rebuild the columns that depend on it. selectedDate reads the snapped positions directly, and
 * the top and primary button callbacks receive its result.
 */
package ir.bridavex.standardcomponent.bottomsheet.datepicker

import android.content.DialogInterface
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView

import ir.bridavex.standardcomponent.R
import ir.bridavex.standardcomponent.base.BaseBottomSheet
import ir.bridavex.standardcomponent.constants.CalendarType
import ir.bridavex.standardcomponent.constants.DatePickerDataType
import ir.bridavex.standardcomponent.constants.DatePickerLevelType
import ir.bridavex.standardcomponent.databinding.BottomSheetDatePickerBinding
import ir.bridavex.standardcomponent.model.DateTimePickerModel
import ir.bridavex.standardcomponent.utils.getDayNumber
import ir.bridavex.standardcomponent.utils.getMonthDaysBasedOnCalendarType
import ir.bridavex.standardcomponent.utils.getMonthNumber
import ir.bridavex.standardcomponent.utils.getYearNumber
import ir.bridavex.standardcomponent.utils.isEmptyOrNull
import ir.bridavex.standardcomponent.utils.orDefault
import ir.bridavex.standardcomponent.utils.visibleOrGone

import saman.zamani.persiandate.PersianDate

/**
 * Every setting arrives through the constructor. startDatePersianDate and endDatePersianDate are
 * val, but onViewCreated changes their time fields in place, so the caller's own objects end up at
 * 00:00:00 and 23:59:59.
 */
class DatePickerBottomSheet(
    private var titleText: String? = null,
    private var descText: String? = null,
    private var showDatePersianDate: PersianDate? = null,
    private val startDatePersianDate: PersianDate? = null,
    private val endDatePersianDate: PersianDate? = null,
    private var primaryButtonText: String? = null,
    private var cancelButtonText: String? = null,
    private var showTopButton: Boolean = false,
    private var topButtonTitle: String? = null,
    private var topButtonIcon: Int? = null,
    private var calendarType: CalendarType = CalendarType.JALALI,
    private var loadDataType: DatePickerDataType = DatePickerDataType.ALL_TIME,
    private var datePickerLevelType: DatePickerLevelType = DatePickerLevelType.DAY_MONTH_YEAR,
    private var topButtonOnClickCallback: ((PersianDate) -> Unit)? = null,
    private var cancelOnClickCallback: (() -> Unit)? = null,
    private var primaryOnClickCallback: ((PersianDate) -> Unit)? = null
) : BaseBottomSheet() {
    /**
     * Set in onCreateView, and every later use goes through a safe call.
     */
    var binding: BottomSheetDatePickerBinding? = null
    /**
     * The three layout managers stay null until the matching setup method first runs. The scroll
     * listeners and selectedDate pass them to findSnapView, so a column that has not been set up
     * yet yields no snap view.
     */
    private var yearLinearLayout: RecyclerView.LayoutManager? = null
    private var monthLinearLayout: RecyclerView.LayoutManager? = null
    private var dayLinearLayout: RecyclerView.LayoutManager? = null
    /**
     * Each adapter is created only once, on the first call of its setup method. Later calls only
     * submit a new filtered list, and currentList is what the snapped positions index into.
     */
    private var yearAdapter: DatePickerAdapter? = null
    private var monthAdapter: DatePickerAdapter? = null
    private var dayAdapter: DatePickerAdapter? = null
    /**
     * Each helper is attached to its list once, together with the adapter. findSnapView returns
     * the child the list has settled on, and getPosition turns that child into an index into the
     * adapter's list.
     */
    private var daySnapHelper: LinearSnapHelper = LinearSnapHelper()
    private var monthSnapHelper: LinearSnapHelper = LinearSnapHelper()
    private var yearSnapHelper: LinearSnapHelper = LinearSnapHelper()
    /**
     * Master lists filled by setupData. The setup methods copy filtered subsets of these into the
     * adapters and never shrink the master lists themselves.
     */
    private val dayList = arrayListOf<DateTimePickerModel>()
    private val monthList = arrayListOf<DateTimePickerModel>()
    private val yearList = arrayListOf<DateTimePickerModel>()
    /**
     * Working date that the setup methods and scroll listeners keep in step with the columns. Its
     * year and month decide which months and days the next column offers. It starts at the current
     * moment, and onViewCreated overwrites only the date fields of the chosen calendar plus the
     * time.
     */
    private var currentDate = PersianDate()
    /**
     * Epoch-millisecond bounds of the range, read after onViewCreated has moved the start to
     * 00:00:00 and the end to 23:59:59. They fall back through orDefault when a bound is null.
     */
    private var startDateTime: Long = 0L
    private var endDateTime: Long = 0L

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated with attachToParent false, because the fragment itself attaches the returned
        // root view.
        binding = BottomSheetDatePickerBinding.inflate(inflater, container, false)
        return binding?.root
    }

    /**
     * The order of steps matters. The initial date and the range bounds must be in currentDate,
     * startDateTime and endDateTime before setupData and the three setup methods filter against
     * them. The listeners are added only after the adapters and snap helpers exist.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The two vertical guidelines divide the width into columns. DAY_MONTH_YEAR makes thirds
        // (0.333 and 0.667). DAY_MONTH moves the first guideline to 0 and the second to 0.5, and
        // MONTH_YEAR uses 0.5 and 1, which leaves two halves.
        when (datePickerLevelType) {
            DatePickerLevelType.DAY_MONTH_YEAR -> {
                (binding?.verticalGuideLine1?.layoutParams as ConstraintLayout.LayoutParams).guidePercent =
                    0.333f
                // Setting guidePercent only changes the params object. Assigning it back through
                // the layoutParams setter makes the view request a new layout with the new
                // percent.
                binding?.verticalGuideLine1?.layoutParams =
                    (binding?.verticalGuideLine1?.layoutParams as ConstraintLayout.LayoutParams)
                (binding?.verticalGuideLine2?.layoutParams as ConstraintLayout.LayoutParams).guidePercent =
                    0.667f
                binding?.verticalGuideLine2?.layoutParams =
                    (binding?.verticalGuideLine2?.layoutParams as ConstraintLayout.LayoutParams)
            }

            DatePickerLevelType.DAY_MONTH -> {
                (binding?.verticalGuideLine1?.layoutParams as ConstraintLayout.LayoutParams).guidePercent =
                    0f
                binding?.verticalGuideLine1?.layoutParams =
                    (binding?.verticalGuideLine1?.layoutParams as ConstraintLayout.LayoutParams)
                (binding?.verticalGuideLine2?.layoutParams as ConstraintLayout.LayoutParams).guidePercent =
                    0.5f
                binding?.verticalGuideLine2?.layoutParams =
                    (binding?.verticalGuideLine2?.layoutParams as ConstraintLayout.LayoutParams)
            }

            DatePickerLevelType.MONTH_YEAR -> {
                (binding?.verticalGuideLine1?.layoutParams as ConstraintLayout.LayoutParams).guidePercent =
                    0.5f
                binding?.verticalGuideLine1?.layoutParams =
                    (binding?.verticalGuideLine1?.layoutParams as ConstraintLayout.LayoutParams)
                (binding?.verticalGuideLine2?.layoutParams as ConstraintLayout.LayoutParams).guidePercent =
                    1f
                binding?.verticalGuideLine2?.layoutParams =
                    (binding?.verticalGuideLine2?.layoutParams as ConstraintLayout.LayoutParams)
            }

            else -> {}
        }

        // Initial date when the caller gives none. The three range-type modes start at
        // startDatePersianDate, or now if it is null. ALL_TIME starts now, BEFORE_TODAY yesterday
        // and AFTER_TODAY tomorrow. This when is an expression, so it must cover every
        // DatePickerDataType value.
        if (showDatePersianDate == null) {
            showDatePersianDate = when (loadDataType) {
                DatePickerDataType.CUSTOM_RANGE,
                DatePickerDataType.BEFORE_NOW,
                DatePickerDataType.AFTER_NOW -> {
                    startDatePersianDate ?: PersianDate()
                }

                DatePickerDataType.ALL_TIME -> PersianDate()
                DatePickerDataType.BEFORE_TODAY -> PersianDate().addDay(-1)
                DatePickerDataType.AFTER_TODAY -> PersianDate().addDay(1)
            }
        }
        // The start goes to the first second of its day and the end to the last. A candidate date
        // built at any time of day, as addDayDataForCustomRange does, then falls inside the range
        // on both end days. For example, with a range ending on day 20, day 20 at 14:00 still
        // passes the check against 23:59:59.
        startDatePersianDate?.second = 0
        startDatePersianDate?.minute = 0
        startDatePersianDate?.hour = 0
        endDatePersianDate?.second = 59
        endDatePersianDate?.minute = 59
        endDatePersianDate?.hour = 23
        startDateTime = startDatePersianDate?.time.orDefault()
        endDateTime = endDatePersianDate?.time.orDefault()

        // Only the chosen calendar's fields are copied. With JALALI, currentDate keeps its
        // Gregorian fields only as far as the Jalali setters change them.
        when (calendarType) {
            CalendarType.JALALI -> {
                currentDate.shYear = showDatePersianDate?.shYear.orDefault()
                currentDate.shMonth = showDatePersianDate?.shMonth.orDefault()
                currentDate.shDay = showDatePersianDate?.shDay.orDefault()
            }

            CalendarType.GEORGIAN -> {
                currentDate.grgYear = showDatePersianDate?.grgYear.orDefault()
                currentDate.grgMonth = showDatePersianDate?.grgMonth.orDefault()
                currentDate.grgDay = showDatePersianDate?.grgDay.orDefault()
            }

            else -> {}
        }
        currentDate.hour = showDatePersianDate?.hour.orDefault()
        currentDate.minute = showDatePersianDate?.minute.orDefault()
        currentDate.second = showDatePersianDate?.second.orDefault()

        // setupData must come first, because each setup method filters the master lists it fills.
        setupData()
        // The month and day setups are also called directly. Their columns show right away from
        // the initial currentDate, and the year's delayed callback later rebuilds them after it
        // has fixed the year.
        setupYearRV()
        setupMonthRV()
        setupDayRV()
        // Listeners are added here, after the setup calls, since they read the adapters and layout
        // managers those calls create.
        setListeners()

        binding?.headerSectionParent?.setHeaderTitleText(titleText.orDefault())
        binding?.headerSectionParent?.setHeaderDescText(descText.orDefault())
        // The button and top-button titles are replaced only when the given text is non-empty, so
        // the layout's own titles stay otherwise.
        if (!primaryButtonText.isEmptyOrNull())
            binding?.footerButtonsParent?.primaryButton?.setButtonTitle(primaryButtonText.orDefault())
        if (cancelButtonText?.isNotEmpty() == true)
            binding?.footerButtonsParent?.cancelButton?.setButtonTitle(cancelButtonText.orDefault())
        binding?.topButton?.visibleOrGone(showTopButton)
        if (topButtonTitle?.isNotEmpty() == true)
            binding?.topButton?.setButtonTitle(topButtonTitle.orDefault())
        if (topButtonIcon != null)
            binding?.topButton?.setRightIcon(topButtonIcon!!)

        // Each click computes the date from the snapped positions at that moment, not from
        // currentDate.
        binding?.topButton?.setOnClickListener {
            topButtonOnClickCallback?.invoke(selectedDate())
        }
        binding?.footerButtonsParent?.primaryButton?.setOnClickListener {
            primaryOnClickCallback?.invoke(selectedDate())
        }
        // A cancel callback takes the place of dismiss(). When a callback is given, the sheet
        // stays open unless that callback closes it.
        binding?.footerButtonsParent?.cancelButton?.setOnClickListener {
            if (cancelOnClickCallback != null) cancelOnClickCallback?.invoke()
            else dismiss()
        }
    }

    /**
     * Builds the result from whichever item each column has snapped to, starting from the current
     * moment, so hour, minute and second are those of the call, not of the shown date. Each column
     * is read in its own try block, so a failed read leaves that field at today's value (a
     * Gregorian day at 1) while the others still apply.
     */
    fun selectedDate(): PersianDate {
        // When a column has no snap view, for example an empty list, the position falls back
        // through orDefault. The indexing below then either picks that item or throws, and the try
        // blocks absorb the throw.
        val dayPosition: Int =
            daySnapHelper.findSnapView(dayLinearLayout)?.let { dayLinearLayout?.getPosition(it) }.orDefault()
        val monthPosition: Int =
            monthSnapHelper.findSnapView(monthLinearLayout)?.let { monthLinearLayout?.getPosition(it) }
                .orDefault()
        val yearPosition: Int =
            yearSnapHelper.findSnapView(yearLinearLayout)?.let { yearLinearLayout?.getPosition(it) }
                .orDefault()

        val currentPersianDate = PersianDate()
        // A Gregorian day is set to 1 before the month and year, and the picked day last, so a day
        // past the end of today's month does not roll over into the next month.
        if (calendarType == CalendarType.GEORGIAN) currentPersianDate.grgDay = 1
        // Month is set before year, and the day last.
        try {
            when (calendarType) {
                CalendarType.JALALI -> {
                    // Uses the adapter's list, which is the filtered one on screen, so the snapped
                    // position lines up with the same item. The full master list is used only when
                    // the adapter was never created.
                    currentPersianDate.shMonth = (monthAdapter?.currentList ?: monthList)[monthPosition].value
                }

                CalendarType.GEORGIAN -> {
                    currentPersianDate.grgMonth = (monthAdapter?.currentList ?: monthList)[monthPosition].value
                }

                else -> {}
            }
        } catch (_: Exception) {
        }
        try {
            when (calendarType) {
                CalendarType.JALALI -> {
                    currentPersianDate.shYear = (yearAdapter?.currentList ?: yearList)[yearPosition].value
                }

                CalendarType.GEORGIAN -> {
                    currentPersianDate.grgYear = (yearAdapter?.currentList ?: yearList)[yearPosition].value
                }

                else -> {}
            }
        } catch (_: Exception) {
        }
        try {
            when (calendarType) {
                CalendarType.JALALI -> {
                    currentPersianDate.shDay = (dayAdapter?.currentList ?: dayList)[dayPosition].value
                }

                CalendarType.GEORGIAN -> {
                    currentPersianDate.grgDay = (dayAdapter?.currentList ?: dayList)[dayPosition].value
                }

                else -> {}
            }
        } catch (_: Exception) {
        }

        return currentPersianDate
    }

    /**
     * Each listener acts only at SCROLL_STATE_IDLE, after a fling and the snap have settled.
     * Settling the day column only updates currentDate. Settling the month column rebuilds the
     * days, and settling the year column rebuilds the months, which in turn rebuild the days.
     */
    private fun setListeners() {
        binding?.dayRV?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    try {
                        val dayPosition: Int =
                            daySnapHelper.findSnapView(dayLinearLayout)?.let { dayLinearLayout?.getPosition(it) }
                                .orDefault()
                        when (calendarType) {
                            CalendarType.JALALI -> {
                                // An index outside the list throws here. The catch leaves
                                // currentDate's day unchanged.
                                currentDate.shDay = dayAdapter?.currentList?.get(dayPosition)?.value.orDefault()
                            }

                            CalendarType.GEORGIAN -> {
                                currentDate.grgDay = dayAdapter?.currentList?.get(dayPosition)?.value.orDefault()
                            }

                            else -> {}
                        }
                    } catch (_: Exception) {
                    }
                }
            }
        })

        binding?.monthRV?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    try {
                        val monthPosition: Int =
                            monthSnapHelper.findSnapView(monthLinearLayout)?.let { monthLinearLayout?.getPosition(it) }
                                .orDefault()
                        when (calendarType) {
                            CalendarType.JALALI -> {
                                currentDate.shMonth =
                                    monthAdapter?.currentList?.get(monthPosition)?.value.orDefault()
                            }

                            // Goes through keepingGrgDay, so a day that does not exist in the new
                            // month is capped rather than carried into the following month.
                            CalendarType.GEORGIAN -> currentDate.keepingGrgDay {
                                grgMonth =
                                    monthAdapter?.currentList?.get(monthPosition)?.value.orDefault()
                            }

                            else -> {}
                        }
                    } catch (_: Exception) {
                    }
                    // Rebuilds the day list 150 ms later so its length and range follow the month
                    // just picked.
                    Handler(Looper.getMainLooper()).postDelayed({
                        setupDayRV()
                    }, 150)
                }
            }
        })

        binding?.yearRV?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    try {
                        val yearPosition: Int =
                            yearSnapHelper.findSnapView(yearLinearLayout)?.let { yearLinearLayout?.getPosition(it) }
                                .orDefault()
                        when (calendarType) {
                            CalendarType.JALALI -> {
                                currentDate.shYear =
                                    yearAdapter?.currentList?.get(yearPosition)?.value.orDefault()
                            }

                            CalendarType.GEORGIAN -> currentDate.keepingGrgDay {
                                grgYear =
                                    yearAdapter?.currentList?.get(yearPosition)?.value.orDefault()
                            }

                            else -> {}
                        }
                    } catch (_: Exception) {
                    }
                    // Rebuilding the months also rebuilds the days, because setupMonthRV ends its
                    // delayed block by calling setupDayRV.
                    Handler(Looper.getMainLooper()).postDelayed({
                        setupMonthRV()
                    }, 150)
                }
            }
        })
    }

    /**
     * Changes the Gregorian month or year from day 1, so a day past the new month's end does not
     * roll over into the next month, then puts the day back, capped at the month's length.
     */
    private fun PersianDate.keepingGrgDay(change: PersianDate.() -> Unit) {
        // Example: Jan 31 moved to April. The day is saved as 31 and set to 1, the month becomes
        // 4, and the day is restored as min(31, 30) = 30.
        val day = grgDay
        grgDay = 1
        change()
        grgDay = day.coerceAtMost(grgMonthLength)
    }

    /**
     * Fills the three master lists. Each item carries a display text and an integer value, and the
     * filters compare against that value.
     */
    private fun setupData() {
        // years
        yearList.clear()
        // Years run from 100 before to 100 after the current year in the chosen calendar, 201
        // entries in all. For example, a current year of 1403 gives 1303 to 1503.
        for (year in (getYearNumber(
            PersianDate(),
            calendarType
        ) - 100)..(getYearNumber(PersianDate(), calendarType) + 100)) {
            yearList.add(DateTimePickerModel(year.toString(), year))
        }
        //months
        monthList.clear()
        // Months carry values 1 to 12 whichever calendar is used, and only their labels come from
        // the calendar-specific string resources.
        when (calendarType) {
            CalendarType.JALALI -> {
                monthList.add(DateTimePickerModel((getString(R.string.str_first_month_name)), 1))
                monthList.add(DateTimePickerModel((getString(R.string.str_second_month_name)), 2))
                monthList.add(DateTimePickerModel((getString(R.string.str_third_month_name)), 3))
                monthList.add(DateTimePickerModel((getString(R.string.str_forth_month_name)), 4))
                monthList.add(DateTimePickerModel((getString(R.string.str_fifth_month_name)), 5))
                monthList.add(DateTimePickerModel((getString(R.string.str_sixth_month_name)), 6))
                monthList.add(DateTimePickerModel((getString(R.string.str_seventh_month_name)), 7))
                monthList.add(DateTimePickerModel((getString(R.string.str_eighth_month_name)), 8))
                monthList.add(DateTimePickerModel((getString(R.string.str_ninth_month_name)), 9))
                monthList.add(DateTimePickerModel((getString(R.string.str_tenth_month_name)), 10))
                monthList.add(DateTimePickerModel((getString(R.string.str_eleventh_month_name)), 11))
                monthList.add(DateTimePickerModel((getString(R.string.str_twelfth_month_name)), 12))
            }

            CalendarType.GEORGIAN -> {
                monthList.add(DateTimePickerModel((getString(R.string.str_first_month_grg_name)), 1))
                monthList.add(
                    DateTimePickerModel(
                        (getString(R.string.str_second_month_grg_name)),
                        2
                    )
                )
                monthList.add(DateTimePickerModel((getString(R.string.str_third_month_grg_name)), 3))
                monthList.add(DateTimePickerModel((getString(R.string.str_forth_month_grg_name)), 4))
                monthList.add(DateTimePickerModel((getString(R.string.str_fifth_month_grg_name)), 5))
                monthList.add(DateTimePickerModel((getString(R.string.str_sixth_month_grg_name)), 6))
                monthList.add(
                    DateTimePickerModel(
                        (getString(R.string.str_seventh_month_grg_name)),
                        7
                    )
                )
                monthList.add(
                    DateTimePickerModel(
                        (getString(R.string.str_eighth_month_grg_name)),
                        8
                    )
                )
                monthList.add(DateTimePickerModel((getString(R.string.str_ninth_month_grg_name)), 9))
                monthList.add(
                    DateTimePickerModel(
                        (getString(R.string.str_tenth_month_grg_name)),
                        10
                    )
                )
                monthList.add(
                    DateTimePickerModel(
                        (getString(R.string.str_eleventh_month_grg_name)),
                        11
                    )
                )
                monthList.add(
                    DateTimePickerModel(
                        (getString(R.string.str_twelfth_month_grg_name)),
                        12
                    )
                )
            }

            else -> {}
        }
        //days
        dayList.clear()
        // Always 31 days. Each setup trims this list to the length of currentDate's month.
        for (day in 1..31) {
            dayList.add(DateTimePickerModel(day.toString(), day))
        }
    }

    /**
     * Builds the year column's filtered list. The list is positioned only in the delayed block,
     * which then starts the month setup.
     */
    private fun setupYearRV() {
        val yearListForAdapter = arrayListOf<DateTimePickerModel>()
        // The guard runs the creation and snap attachment once. Later calls reuse the same adapter
        // and layout manager.
        if (yearAdapter == null) {
            yearAdapter = DatePickerAdapter(calendarType)
            yearLinearLayout = LinearLayoutManager(context)
            binding?.yearRV?.apply {
                adapter = yearAdapter
                layoutManager = yearLinearLayout
            }
            yearSnapHelper.attachToRecyclerView(binding?.yearRV)
        }

        when (loadDataType) {
            // Keeps the years from the start year to the end year, both included. If either bound
            // is null, no year is kept and the column stays empty.
            DatePickerDataType.CUSTOM_RANGE -> {
                if (startDatePersianDate != null && endDatePersianDate != null) {
                    for (year in yearList) {
                        // The years are read from startDateTime and endDateTime, the normalized
                        // milliseconds, not from the bound objects directly.
                        if (year.value >= getYearNumber(PersianDate(startDateTime), calendarType)
                                .orDefault()
                            && year.value <= getYearNumber(PersianDate(endDateTime), calendarType)
                                .orDefault()
                        )
                            yearListForAdapter.add(year)
                    }
                }
            }

            // Both the TODAY and NOW modes keep the current year and every earlier one in the
            // list, and the AFTER modes below keep the current year and every later one.
            DatePickerDataType.BEFORE_TODAY,
            DatePickerDataType.BEFORE_NOW -> {
                for (year in yearList) {
                    if (year.value <= getYearNumber(PersianDate(), calendarType))
                        yearListForAdapter.add(year)
                }
            }

            DatePickerDataType.AFTER_TODAY,
            DatePickerDataType.AFTER_NOW -> {
                for (year in yearList) {
                    if (year.value >= getYearNumber(PersianDate(), calendarType))
                        yearListForAdapter.add(year)
                }
            }

            DatePickerDataType.ALL_TIME -> yearListForAdapter.addAll(yearList)
            else -> {}
        }

        // The scroll and write-back run 150 ms after submitList, on the main thread.
        yearAdapter?.submitList(yearListForAdapter)
        Handler(Looper.getMainLooper()).postDelayed({
            // Falls back to index 0 when currentDate's year is not in the filtered list. Otherwise
            // the loop keeps the last matching index.
            var targetYearPosition = 0
            try {
                yearListForAdapter.forEachIndexed { index: Int, dateTimePickerModel: DateTimePickerModel ->
                    if (dateTimePickerModel.value == getYearNumber(
                            currentDate,
                            calendarType
                        )
                    )
                        targetYearPosition = index
                }
                // On an empty list, last() throws. The catch then skips the scroll, the year
                // write-back and the month setup, but expandBottomSheet still runs.
                binding?.yearRV?.scrollToPosition(targetYearPosition.coerceAtMost(yearListForAdapter.last().value))
                when (calendarType) {
                    CalendarType.JALALI -> {
                        // The chosen year is written back to currentDate, so a year outside the
                        // filtered list is replaced by the one the column now shows.
                        currentDate.shYear =
                            yearListForAdapter[targetYearPosition.coerceAtMost(yearListForAdapter.last().value)].value
                    }

                    CalendarType.GEORGIAN -> {
                        currentDate.grgYear =
                            yearListForAdapter[targetYearPosition.coerceAtMost(yearListForAdapter.last().value)].value
                    }

                    else -> {}
                }
                setupMonthRV()
            } catch (_: Exception) {
            }
            expandBottomSheet()
        }, 150)
    }

    /**
     * Builds the month column for currentDate's year. After 150 ms it scrolls, writes the month
     * into currentDate and calls setupDayRV.
     */
    private fun setupMonthRV() {
        val monthListForAdapter = arrayListOf<DateTimePickerModel>()
        if (monthAdapter == null) {
            monthAdapter = DatePickerAdapter(calendarType)
            monthLinearLayout = LinearLayoutManager(context)
            binding?.monthRV?.apply {
                adapter = monthAdapter
                layoutManager = monthLinearLayout
            }
            monthSnapHelper.attachToRecyclerView(binding?.monthRV)
        }

        when (loadDataType) {
            DatePickerDataType.CUSTOM_RANGE -> {
                if (startDatePersianDate != null && endDatePersianDate != null) {
                    // A month is kept when midnight of currentDate's day in that month, capped to
                    // the month length, lies between day 1 of the start's month and the last day
                    // of the end's month. Example: start 1402/05/20 and end 1403/02/10, with year
                    // 1403, keep months 1 and 2.
                    for (month in monthList) {
                        val selectedMonth = PersianDate().apply {
                            when (calendarType) {
                                CalendarType.JALALI -> {
                                    shYear = currentDate.shYear
                                    shMonth = month.value
                                    shDay = currentDate.shDay.coerceAtMost(
                                        getMonthDaysBasedOnCalendarType(
                                            this,
                                            calendarType
                                        )
                                    )
                                }

                                CalendarType.GEORGIAN -> {
                                    // Day 1 first, so today's day does not roll the month over.
                                    grgDay = 1
                                    grgYear = currentDate.grgYear
                                    grgMonth = month.value
                                    grgDay = currentDate.grgDay.coerceAtMost(
                                        getMonthDaysBasedOnCalendarType(
                                            this,
                                            calendarType
                                        )
                                    )
                                }

                                else -> {}
                            }
                            // The candidate is set to midnight, so only its date decides the
                            // comparison with the bounds.
                            second = 0
                            minute = 0
                            hour = 0
                        }
                        // startDateTime is already at 00:00:00, so moving it to day 1 gives the
                        // first moment of the start's month.
                        val startTime = PersianDate(startDateTime).apply {
                            when (calendarType) {
                                CalendarType.JALALI -> {
                                    shDay = 1
                                }

                                CalendarType.GEORGIAN -> {
                                    grgDay = 1
                                }

                                else -> {}
                            }
                        }.time
                        // The end keeps 23:59:59 and moves to the day
                        // getMonthDaysBasedOnCalendarType gives for its month.
                        val endTime = PersianDate(endDateTime).apply {
                            when (calendarType) {
                                CalendarType.JALALI -> {
                                    shDay = getMonthDaysBasedOnCalendarType(this, calendarType)
                                }

                                CalendarType.GEORGIAN -> {
                                    grgDay = getMonthDaysBasedOnCalendarType(this, calendarType)
                                }

                                else -> {}
                            }
                        }.time
                        val selectedTime = selectedMonth.time
                        if (startTime <= selectedTime && selectedTime <= endTime) {
                            monthListForAdapter.add(month)
                        }
                    }
                }
            }

            DatePickerDataType.BEFORE_TODAY,
            DatePickerDataType.BEFORE_NOW -> {
                // In an earlier year every month passes. Otherwise only months up to the current
                // month number pass, so in the current year later months are hidden.
                if (getYearNumber(
                        currentDate,
                        calendarType
                    ) < getYearNumber(PersianDate(), calendarType)
                ) {
                    monthListForAdapter.addAll(monthList)
                } else {
                    for (month in monthList) {
                        if (month.value <= getMonthNumber(PersianDate(), calendarType))
                            monthListForAdapter.add(month)
                    }
                }
            }

            DatePickerDataType.AFTER_TODAY,
            DatePickerDataType.AFTER_NOW -> {
                // Mirror of the BEFORE case: a later year shows all twelve months, and otherwise
                // only the current month and later.
                if (getYearNumber(
                        currentDate,
                        calendarType
                    ) > getYearNumber(PersianDate(), calendarType)
                ) {
                    monthListForAdapter.addAll(monthList)
                } else {
                    for (month in monthList) {
                        if (month.value >= getMonthNumber(PersianDate(), calendarType))
                            monthListForAdapter.add(month)
                    }
                }
            }

            DatePickerDataType.ALL_TIME -> monthListForAdapter.addAll(monthList)
            else -> {}
        }

        monthAdapter?.submitList(monthListForAdapter)
        Handler(Looper.getMainLooper()).postDelayed({
            try {
                // Default position when currentDate's month is missing from the list. BEFORE modes
                // and ALL_TIME use the last month, and AFTER modes use the first. CUSTOM_RANGE
                // uses the last month only when currentDate's month number is past the end's. This
                // when is an expression, so it must cover every DatePickerDataType value.
                var targetMonthPosition = when (loadDataType) {
                    DatePickerDataType.BEFORE_NOW,
                    DatePickerDataType.BEFORE_TODAY,
                    DatePickerDataType.ALL_TIME -> monthListForAdapter.size - 1

                    DatePickerDataType.CUSTOM_RANGE -> {
                        if (endDatePersianDate != null && getMonthNumber(
                                currentDate,
                                calendarType
                            ) > getMonthNumber(endDatePersianDate!!, calendarType).orDefault()
                        )
                            monthListForAdapter.size - 1
                        else 0
                    }

                    DatePickerDataType.AFTER_TODAY,
                    DatePickerDataType.AFTER_NOW -> 0
                }
                // An exact match of currentDate's month replaces the default.
                monthListForAdapter.forEachIndexed { index: Int, dateTimePickerModel: DateTimePickerModel ->
                    if (dateTimePickerModel.value == getMonthNumber(
                            currentDate,
                            calendarType
                        )
                    )
                        targetMonthPosition = index
                }
                // An empty month list throws at last(). The catch skips the scroll, the write-back
                // and the day setup, but the sheet is still expanded.
                binding?.monthRV?.scrollToPosition(targetMonthPosition.coerceAtMost(monthListForAdapter.last().value))
                when (calendarType) {
                    CalendarType.JALALI -> {
                        currentDate.shMonth =
                            monthListForAdapter[targetMonthPosition.coerceAtMost(monthListForAdapter.last().value)].value
                    }

                    CalendarType.GEORGIAN -> {
                        currentDate.grgMonth =
                            monthListForAdapter[targetMonthPosition.coerceAtMost(monthListForAdapter.last().value)].value
                    }

                    else -> {}
                }
                // Continues the chain so the days match the month just fixed.
                setupDayRV()
            } catch (_: Exception) {
            }
            expandBottomSheet()
        }, 150)
    }

    /**
     * Builds the day column for currentDate's month, using the month length from
     * getMonthDaysBasedOnCalendarType. After 150 ms it scrolls and writes the day into
     * currentDate.
     */
    private fun setupDayRV() {
        var dayListForAdapter: ArrayList<DateTimePickerModel> = arrayListOf()
        if (dayAdapter == null) {
            dayAdapter = DatePickerAdapter(calendarType)
            dayLinearLayout = LinearLayoutManager(context)
            binding?.dayRV?.apply {
                adapter = dayAdapter
                layoutManager = dayLinearLayout
            }
            daySnapHelper.attachToRecyclerView(binding?.dayRV)
        }

        when (loadDataType) {
            DatePickerDataType.CUSTOM_RANGE -> {
                dayListForAdapter =
                    addDayDataForCustomRange(getMonthDaysBasedOnCalendarType(currentDate, calendarType))
            }

            DatePickerDataType.BEFORE_NOW -> {
                dayListForAdapter =
                    addDayDataForBeforeTodayWithToday(
                        getMonthDaysBasedOnCalendarType(
                            currentDate,
                            calendarType
                        )
                    )
            }

            DatePickerDataType.AFTER_NOW -> {
                dayListForAdapter =
                    addDayDataForAfterTodayWithToday(
                        getMonthDaysBasedOnCalendarType(
                            currentDate,
                            calendarType
                        )
                    )
            }

            DatePickerDataType.ALL_TIME -> {
                // Keeps days 1 to the month length as new model objects.
                for (day in dayList) {
                    if (day.value <= getMonthDaysBasedOnCalendarType(currentDate, calendarType))
                        dayListForAdapter.add(DateTimePickerModel(day.value.toString(), day.value))
                }
            }

            DatePickerDataType.BEFORE_TODAY -> {
                dayListForAdapter =
                    addDayDataForBeforeToday(getMonthDaysBasedOnCalendarType(currentDate, calendarType))
            }

            DatePickerDataType.AFTER_TODAY -> {
                dayListForAdapter =
                    addDayDataForAfterToday(getMonthDaysBasedOnCalendarType(currentDate, calendarType))
            }
            else -> {}
        }

        dayAdapter?.submitList(dayListForAdapter)
        Handler(Looper.getMainLooper()).postDelayed({
            try {
                // Default position when currentDate's day is not in the list. For the AFTER modes
                // it is the last day only when the month has 30 days and the day is past 30, or 29
                // days and past 29. Example: day 31 in a 30-day month picks the last entry, and no
                // match replaces it.
                var targetDayPosition = when (loadDataType) {
                    DatePickerDataType.BEFORE_NOW,
                    DatePickerDataType.BEFORE_TODAY,
                    DatePickerDataType.ALL_TIME -> dayListForAdapter.size - 1

                    DatePickerDataType.AFTER_NOW,
                    DatePickerDataType.AFTER_TODAY -> {
                        if (getMonthDaysBasedOnCalendarType(currentDate, calendarType) == 30 && getDayNumber(currentDate, calendarType) > 30)
                            dayListForAdapter.size - 1
                        else if (getMonthDaysBasedOnCalendarType(currentDate, calendarType) == 29 && getDayNumber(currentDate, calendarType) > 29)
                            dayListForAdapter.size - 1
                        else 0
                    }

                    DatePickerDataType.CUSTOM_RANGE -> {
                        // In CUSTOM_RANGE the last day is the default only when currentDate's day
                        // number is past the end date's day number. Otherwise the first day is
                        // used.
                        if (endDatePersianDate != null && getDayNumber(
                                currentDate,
                                calendarType
                            ) > getDayNumber(endDatePersianDate!!, calendarType).orDefault()
                        )
                            dayListForAdapter.size - 1
                        else 0
                    }
                }
                // An exact match of currentDate's day overrides the default.
                dayListForAdapter.forEachIndexed { index: Int, dateTimePickerModel: DateTimePickerModel ->
                    if (dateTimePickerModel.value == getDayNumber(currentDate, calendarType))
                        targetDayPosition = index
                }
                // last() on an empty list throws, and the catch then leaves currentDate's day as
                // it was.
                binding?.dayRV?.scrollToPosition(targetDayPosition.coerceAtMost(dayListForAdapter.last().value))
                when (calendarType) {
                    CalendarType.JALALI -> {
                        currentDate.shDay =
                            dayListForAdapter[targetDayPosition.coerceAtMost(dayListForAdapter.last().value)].value
                    }

                    CalendarType.GEORGIAN -> {
                        currentDate.grgDay =
                            dayListForAdapter[targetDayPosition.coerceAtMost(dayListForAdapter.last().value)].value
                    }

                    else -> {}
                }
            } catch (_: Exception) {
            }
            expandBottomSheet()
        }, 150)
    }

    /**
     * The outer test holds for a year after this one, or for this year in this month or a later
     * one. In a later year the inner test fails for every day, so the list comes back empty. In
     * this year and month it keeps days strictly before today's day number, capped at the month
     * length: with today the 15th, days 1 to 14. An earlier year or month keeps 1 to the month
     * length.
     */
    private fun addDayDataForBeforeToday(monthDays: Int): ArrayList<DateTimePickerModel> {
        val dayListForAdapter = arrayListOf<DateTimePickerModel>()
        for (day in dayList) {
            if (getYearNumber(currentDate, calendarType) >= getYearNumber(
                    PersianDate(),
                    calendarType
                ) && getYearNumber(currentDate, calendarType) != getYearNumber(
                    PersianDate(),
                    calendarType
                ) || getYearNumber(
                    currentDate,
                    calendarType
                ) == getYearNumber(PersianDate(), calendarType)
                && getMonthNumber(currentDate, calendarType) >= getMonthNumber(
                    PersianDate(),
                    calendarType
                )
            ) {
                if (getYearNumber(currentDate, calendarType) == getYearNumber(
                        PersianDate(),
                        calendarType
                    ) &&
                    getMonthNumber(currentDate, calendarType) >= getMonthNumber(
                        PersianDate(),
                        calendarType
                    ) && day.value < monthDays.coerceAtMost(getDayNumber(PersianDate(), calendarType))
                ) {
                    dayListForAdapter.add(DateTimePickerModel(day.value.toString(), day.value))
                }
            } else {
                if (day.value <= monthDays)
                    dayListForAdapter.add(DateTimePickerModel(day.value.toString(), day.value))
            }
        }
        return dayListForAdapter
    }

    /**
     * Same tests as addDayDataForBeforeToday, but with <= instead of <, so today itself is
     * included: with today the 15th, days 1 to 15.
     */
    private fun addDayDataForBeforeTodayWithToday(monthDays: Int): ArrayList<DateTimePickerModel> {
        val dayListForAdapter = arrayListOf<DateTimePickerModel>()
        for (day in dayList) {
            if (getYearNumber(currentDate, calendarType) >= getYearNumber(
                    PersianDate(),
                    calendarType
                ) && getYearNumber(currentDate, calendarType) != getYearNumber(
                    PersianDate(),
                    calendarType
                ) || getYearNumber(
                    currentDate,
                    calendarType
                ) == getYearNumber(PersianDate(), calendarType)
                && getMonthNumber(currentDate, calendarType) >= getMonthNumber(
                    PersianDate(),
                    calendarType
                )
            ) {
                if (getYearNumber(currentDate, calendarType) == getYearNumber(
                        PersianDate(),
                        calendarType
                    ) &&
                    getMonthNumber(currentDate, calendarType) >= getMonthNumber(
                        PersianDate(),
                        calendarType
                    ) && day.value <= monthDays.coerceAtMost(getDayNumber(PersianDate(), calendarType))
                ) {
                    dayListForAdapter.add(DateTimePickerModel(day.value.toString(), day.value))
                }
            } else {
                if (day.value <= monthDays)
                    dayListForAdapter.add(DateTimePickerModel(day.value.toString(), day.value))
            }
        }
        return dayListForAdapter
    }

    /**
     * The outer test holds for a year before this one, or for this year in this month or an
     * earlier one. An earlier year gets an empty list, because the inner test needs this year.
     * This year, up to this month, keeps days after today's day number up to the month length:
     * with today the 15th in a 30-day month, days 16 to 30. Later months and years keep every day
     * of the month.
     */
    private fun addDayDataForAfterToday(monthDays: Int): ArrayList<DateTimePickerModel> {
        val dayListForAdapter = arrayListOf<DateTimePickerModel>()
        for (day in dayList) {
            if (getYearNumber(currentDate, calendarType) <= getYearNumber(
                    PersianDate(),
                    calendarType
                ) && getYearNumber(currentDate, calendarType) != getYearNumber(
                    PersianDate(),
                    calendarType
                ) || getYearNumber(
                    currentDate,
                    calendarType
                ) == getYearNumber(PersianDate(), calendarType)
                && getMonthNumber(currentDate, calendarType) <= getMonthNumber(
                    PersianDate(),
                    calendarType
                )
            ) {
                if (getYearNumber(currentDate, calendarType) == getYearNumber(
                        PersianDate(),
                        calendarType
                    ) &&
                    getMonthNumber(currentDate, calendarType) <= getMonthNumber(
                        PersianDate(),
                        calendarType
                    ) && day.value <= monthDays &&
                    day.value > getDayNumber(PersianDate(), calendarType)
                ) {
                    dayListForAdapter.add(DateTimePickerModel(day.value.toString(), day.value))
                }
            } else {
                if (day.value <= monthDays)
                    dayListForAdapter.add(DateTimePickerModel(day.value.toString(), day.value))
            }
        }
        return dayListForAdapter
    }

    /**
     * Same tests as addDayDataForAfterToday, but with >= on today's day number, so today is
     * included: with today the 15th, days 15 to 30.
     */
    private fun addDayDataForAfterTodayWithToday(monthDays: Int): ArrayList<DateTimePickerModel> {
        val dayListForAdapter = arrayListOf<DateTimePickerModel>()
        for (day in dayList) {
            if (getYearNumber(currentDate, calendarType) <= getYearNumber(
                    PersianDate(),
                    calendarType
                ) && getYearNumber(currentDate, calendarType) != getYearNumber(
                    PersianDate(),
                    calendarType
                ) || getYearNumber(
                    currentDate,
                    calendarType
                ) == getYearNumber(PersianDate(), calendarType)
                && getMonthNumber(currentDate, calendarType) <= getMonthNumber(
                    PersianDate(),
                    calendarType
                )
            ) {
                if (getYearNumber(currentDate, calendarType) == getYearNumber(
                        PersianDate(),
                        calendarType
                    ) &&
                    getMonthNumber(currentDate, calendarType) <= getMonthNumber(
                        PersianDate(),
                        calendarType
                    ) && day.value <= monthDays &&
                    day.value >= getDayNumber(PersianDate(), calendarType)
                ) {
                    dayListForAdapter.add(DateTimePickerModel(day.value.toString(), day.value))
                }
            } else {
                if (day.value <= monthDays)
                    dayListForAdapter.add(DateTimePickerModel(day.value.toString(), day.value))
            }
        }
        return dayListForAdapter
    }

    /**
     * Each day from 1 to 31 becomes a date at the current time of day in currentDate's month and
     * year. The day is kept if that date lies between the normalized bounds and the day fits the
     * month. Example: start 1403/02/10 and end 1403/02/20, viewing 1403/02, gives days 10 to 20.
     * If either bound is null, the list is empty.
     */
    private fun addDayDataForCustomRange(monthDays: Int): ArrayList<DateTimePickerModel> {
        val dayListForAdapter = arrayListOf<DateTimePickerModel>()
        if (startDatePersianDate != null && endDatePersianDate != null) {
            for (day in dayList) {
                val selectedDay = PersianDate().apply {
                    when (calendarType) {
                        CalendarType.JALALI -> {
                            // The capped day lets day 31 map to the month's last day while the
                            // date is built. The check day.value <= monthDays then drops it from
                            // the list anyway.
                            shDay = day.value.coerceAtMost(
                                getMonthDaysBasedOnCalendarType(
                                    currentDate,
                                    calendarType
                                )
                            )
                            shMonth = currentDate.shMonth
                            shYear = currentDate.shYear
                        }

                        CalendarType.GEORGIAN -> {
                            // Day 1 first and the day last, so a day past the end of today's
                            // month does not roll over.
                            grgDay = 1
                            grgMonth = currentDate.grgMonth
                            grgYear = currentDate.grgYear
                            grgDay = day.value.coerceAtMost(
                                getMonthDaysBasedOnCalendarType(
                                    currentDate,
                                    calendarType
                                )
                            )
                        }

                        else -> {}
                    }
                }
                // Because the bounds were moved to 00:00:00 and 23:59:59, the current time of day
                // carried by selectedDay cannot push a date on the first or last day out of range.
                if (selectedDay.time >= startDateTime.orDefault() && selectedDay.time <= endDateTime.orDefault() && day.value <= monthDays) {
                    dayListForAdapter.add(day)
                }
            }
        }
        return dayListForAdapter
    }

    /**
     * A dialog cancel, such as a back press or a touch outside, reports through the same
     * cancelOnClickCallback the cancel button uses.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        cancelOnClickCallback?.invoke()
    }
}
