/*
 * Builds a report screen of charts about the user's own tasks and time. onViewCreated loads fonts,
 * resets the activity-scoped MyReportsViewModel and calls setupData, which starts one coroutine
 * per report section. Each section re-runs whenever the view returns to STARTED, and keeps its Job
 * in a field so that a repeat call cancels the old one first. Loading is done by the loader
 * objects and collect/setup functions called from those coroutines; the chart methods here read
 * the results from the view model or from passed models and push them into MPAndroidChart views.
 * selectedMonthPersianDate is the shared month state: the month buttons change it, clear the time
 * data and reload only the time-cards section.
 */
package app.bridavex.taskeep.view.pages.main.reports.fragments

import android.content.SharedPreferences
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle

import app.bridavex.taskeep.R
import app.bridavex.taskeep.databinding.FragmentMyReportsBinding
import app.bridavex.taskeep.model.MemberTaskStatusReportModel
import app.bridavex.taskeep.model.TaskDoneReportModel
import app.bridavex.taskeep.model.TaskExecuteInWeekDaysReportModel
import app.bridavex.taskeep.utils.DayNumberValueFormatter
import app.bridavex.taskeep.utils.DayWeekValueFormatter
import app.bridavex.taskeep.utils.MyBarDataSet
import app.bridavex.taskeep.utils.MyKotlinExtension.setupUIForReports
import app.bridavex.taskeep.utils.NaturalNumberValueFormatter
import app.bridavex.taskeep.utils.ReadableTimeValueFormatter
import app.bridavex.taskeep.webservice.viewmodel.reports.MyReportsViewModel

import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry

import dagger.hilt.android.AndroidEntryPoint

import ir.bridavex.standardcomponent.bottomsheet.datepicker.DatePickerBottomSheet
import ir.bridavex.standardcomponent.bottomsheet.itemselector.ItemSelectorBottomSheet
import ir.bridavex.standardcomponent.constants.CalendarType
import ir.bridavex.standardcomponent.constants.DatePickerLevelType
import ir.bridavex.standardcomponent.model.ChartDataModel
import ir.bridavex.standardcomponent.model.ItemSelectorModel
import ir.bridavex.standardcomponent.utils.convertToReadableTimeDuration
import ir.bridavex.standardcomponent.utils.isNetworkConnected
import ir.bridavex.standardcomponent.utils.orDefault
import ir.bridavex.standardcomponent.utils.showSnackBarComponent

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import saman.zamani.persiandate.PersianDate

import timber.log.Timber
import app.bridavex.taskeep.utils.MyKotlinExtension.getCalendarType

@AndroidEntryPoint
class MyReportsFragment : Hilt_MyReportsFragment() {

    /**
     * Set in onCreateView; most accesses use ?. so a UI step is skipped rather than crashing when
     * no view exists.
     */
    var binding: FragmentMyReportsBinding? = null

    /**
     * Both fonts are loaded in onViewCreated before setupData runs, so the chart methods called
     * from there see them set.
     */
    private var chartTypeface: Typeface? = null
    private var chartBoldTypeface: Typeface? = null

    /**
     * Read through getCalendarType to choose Jalali or Georgian day numbers for the bar x values
     * and the calendar shown by the month picker.
     */
    @Inject
    lateinit var sharedPreferences: SharedPreferences

    /**
     * Scoped to the host activity, so its state outlives this fragment's view; onViewCreated
     * resets it for that reason.
     */
    internal val reportViewModel: MyReportsViewModel by activityViewModels()

    /**
     * Month whose time-cards report is shown. The previous and next buttons mutate this object in
     * place, while the picker and the current-month button replace it.
     */
    var selectedMonthPersianDate = PersianDate()

    /**
     * One Job per report section; each setup method cancels its own Job before relaunching, so a
     * section never runs two collectors at once.
     */
    private var setupDataJob: Job? = null
    private var timeCardsJob: Job? = null
    private var doneStatusesJob: Job? = null
    private var weekDaysJob: Job? = null
    private var statusesJob: Job? = null
    private var statusesInProjectsJob: Job? = null
    private var projectsTimeSpentJob: Job? = null
    private var tasksCostJob: Job? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager attaches the returned root itself.
        binding = FragmentMyReportsBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        chartTypeface =
            ResourcesCompat.getFont(
                requireActivity(),
                R.font.yekan_bakh_fa_num_semi_bold
            )
        chartBoldTypeface =
            ResourcesCompat.getFont(
                requireActivity(),
                R.font.yekan_bakh_fa_num_bold
            )

        // Clears view-model state left by an earlier instance of this screen, since the
        // activity-scoped model survives it, so every load starts from the reset state.
        reportViewModel.resetAllData()
        reportViewModel.resetTimeCardsAndTaskExecutesAllData()

        setupData()
        setListeners()
    }

    private fun setListeners() {

        // Two-item settings sheet. Item 1 is selected when reportBasedOnAllTasks is false, item 2
        // when it is true; picking either stores the flag and calls setupData, which refreshes the
        // description text and relaunches every section.
        binding?.settingsItem?.setOnClickListener {

            ItemSelectorBottomSheet(
                getString(R.string.str_settings),
                itemList = arrayListOf(
                    ItemSelectorModel(
                        id = "1",
                        getString(R.string.str_report_based_on_all_tasks_without_archived_tasks),
                        selected = !reportViewModel.reportBasedOnAllTasks
                    ) {
                        reportViewModel.reportBasedOnAllTasks = false

                        setupData()
                    },
                    ItemSelectorModel(
                        id = "2",
                        getString(R.string.str_report_based_on_all_tasks),
                        selected = reportViewModel.reportBasedOnAllTasks
                    ) {
                        reportViewModel.reportBasedOnAllTasks = true

                        setupData()
                    }
                )
            ).show(requireActivity().supportFragmentManager, null)
        }

        binding?.selectMonthButton?.setOnClickListener {

            // Declared before assignment so that the click callback can dismiss the very sheet it
            // was passed to.
            lateinit var monthDatePickerBottomSheet: DatePickerBottomSheet

            // On a pick, the chosen date replaces the month, the time data is cleared, the button
            // title is updated and only the time-cards section reloads; the other sections are not
            // restarted.
            monthDatePickerBottomSheet =
                DatePickerBottomSheet(
                    getString(R.string.str_choose_month_and_year),
                    showDatePersianDate = selectedMonthPersianDate,
                    calendarType = sharedPreferences.getCalendarType(),
                    datePickerLevelType = DatePickerLevelType.MONTH_YEAR,
                    primaryOnClickCallback = {

                        selectedMonthPersianDate = it

                        reportViewModel.resetTimeCardsAndTaskExecutesAllData()
                        loadDayData()
                        setupTimeCardsAndTaskExecutesData()

                        monthDatePickerBottomSheet.dismiss()
                    })

            monthDatePickerBottomSheet.show(requireActivity().supportFragmentManager, null)
        }

        binding?.previousMonthButton?.setOnClickListener {
            // In month 1 the date rolls back to month 12 of the previous year, and the day is then
            // clamped to monthDays, so a day past the new month's end becomes its last day; in any
            // other month only the month number drops by one.
            if (selectedMonthPersianDate.shMonth == 1) {
                selectedMonthPersianDate.setShYear(selectedMonthPersianDate.shYear - 1)
                selectedMonthPersianDate.setShMonth(12)
                selectedMonthPersianDate.setShDay(minOf(selectedMonthPersianDate.shDay, selectedMonthPersianDate.monthDays))
            } else {
                selectedMonthPersianDate.setShMonth(selectedMonthPersianDate.shMonth - 1)
            }

            reportViewModel.resetTimeCardsAndTaskExecutesAllData()
            setupTimeCardsAndTaskExecutesData()
        }

        binding?.nextMonthButton?.setOnClickListener {
            // The current Jalali month is the upper limit: from it, next shows a snackbar and
            // leaves the month unchanged. Otherwise the date advances one month and the time
            // section reloads.
            if (selectedMonthPersianDate.shYear == (PersianDate().shYear) &&
                selectedMonthPersianDate.shMonth == (PersianDate().shMonth)
            ) {
                binding?.run {
                    parent?.let {
                        showSnackBarComponent(
                            it,
                            getString(R.string.str_month_is_after_current_month_error)
                        )
                    }
                }
            } else {
                selectedMonthPersianDate.addMonth(1)
                reportViewModel.resetTimeCardsAndTaskExecutesAllData()
                setupTimeCardsAndTaskExecutesData()
            }
        }

        // Replaces the month with today's date and reloads only the time-cards section.
        binding?.goToCurrentMonthButton?.setOnClickListener {

            selectedMonthPersianDate = PersianDate()

            reportViewModel.resetTimeCardsAndTaskExecutesAllData()
            setupTimeCardsAndTaskExecutesData()
        }
    }

    /**
     * Safe to call repeatedly: the settings text is refreshed first, then the section launcher Job
     * is replaced.
     */
    fun setupData() {

        if (reportViewModel.reportBasedOnAllTasks) {
            binding?.settingsItem?.setItemDescText(getString(R.string.str_all_tasks), true)
        } else {
            binding?.settingsItem?.setItemDescText("", false)
        }

        // Each setup call launches its own collector, restarted whenever the view returns to
        // STARTED. Calling setupData again, as the settings items do, cancels the previous launch
        // first.
        setupDataJob?.cancel()
        setupDataJob = lifecycleScope.launch {
            // repeatOnLifecycle runs this block on every entry into STARTED and cancels it on
            // leaving, so the seven sections relaunch, cancelling their own previous Jobs, each
            // time the view becomes visible again.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                setupTimeCardsAndTaskExecutesData()
                setupMyTasksBasedOnDoneStatusesData()
                setupMyActivityInWeekDaysData()
                setupMyTasksBasedOnStatusesData()
                setupMyTasksBasedOnStatusesInProjectsData()
                setupTimeSpentOnProjectsData()
                setupTasksCostData()
            }
        }
    }

    /**
     * The list is emptied before any network check, so without a connection the charts keep their
     * old drawing while the view model holds no data.
     */
    fun setupTimeCardsAndTaskExecutesData() {
        reportViewModel.timeCardsAndTasksExecuteTimeList = arrayListOf()

        loadDayData()

        // The coroutine is launched only when isNetworkConnected returns true; otherwise no new
        // Job starts and any previous timeCardsJob is not cancelled.
        if (isNetworkConnected(binding?.parent?.context, true, binding?.parent)) {
            timeCardsJob?.cancel()
            timeCardsJob = lifecycleScope.launch {
                viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    // Both time charts are drawn only after load returns, using the list it left
                    // in the view model.
                    TimeCardsAndTaskExecutesDataLoader(this@MyReportsFragment).load(this)
                    setupTimeCardsAndTaskExecutesChartUI()
                    setupTotalTimeCardsAndTaskExecutesChartUI()
                }
            }
        }
    }

    fun setupTimeCardsAndTaskExecutesChartUI() {

        // One bar entry per list item: x is the day of the month in the stored calendar type, and
        // y is the task-execute time, with missing values taking the orDefault fallback.
        var taskExecuteTimes = reportViewModel.timeCardsAndTasksExecuteTimeList.map { model ->
            BarEntry(
                when (sharedPreferences.getCalendarType()) {
                    CalendarType.JALALI -> {
                        model.date.shDay.toFloat()
                    }

                    CalendarType.GEORGIAN -> {
                        model.date.grgDay.toFloat()
                    }
                },
                (model.taskExecuteTimeSpent.orDefault()).toFloat()
            ).also {
                Timber.d("TimeCardsAndTaskExecutesData::: ${it.x} :: ${it.y}")
            }
        }

        // Built like the task-execute entries but with y taken from timeCardTimeSpent; both lists
        // have one entry per list item in the same order, which groupBars relies on to pair them.
        var timeCardTimes = reportViewModel.timeCardsAndTasksExecuteTimeList.map { model ->
            BarEntry(
                when (sharedPreferences.getCalendarType()) {
                    CalendarType.JALALI -> {
                        model.date.shDay.toFloat()
                    }

                    CalendarType.GEORGIAN -> {
                        model.date.grgDay.toFloat()
                    }
                },
                (model.timeCardTimeSpent.orDefault()).toFloat()
            )
        }

        val set1: BarDataSet
        val set2: BarDataSet

        set1 = BarDataSet(
            taskExecuteTimes, getString(R.string.str_time_spent_on_tasks)
        )
        set1.color = ContextCompat.getColor(requireActivity(), R.color.bg_warning_primary)

        set2 = BarDataSet(
            timeCardTimes,
            getString(R.string.str_traffic_time_spent)
        )
        set2.color = ContextCompat.getColor(requireActivity(), R.color.bg_neutral_primary)

        // set1 is drawn first in each group, so task-execute bars sit before time-card bars for
        // the same item.
        val data = BarData(set1, set2)

        // Group width = groupSpace + 2 × (barWidth + barSpace) = 0.3 + 2 × 0.35 = 1.0, so each
        // pair of bars fills exactly one x unit; changing any of these three values changes that
        // width.
        val groupSpace = 0.3f
        val barSpace = 0.05f

        data.barWidth = 0.3f

        data.setDrawValues(false)

        binding?.timeCardsAndActivitiesTimeChartView?.run {
            this.data = data

            description?.isEnabled = false
            setPinchZoom(false)
            setDoubleTapToZoomEnabled(false)
            setDrawBarShadow(false)
            setDrawGridBackground(false)

            // Must be set after data is assigned; it limits the view to 7 x units, which is 7 day
            // groups at width 1, and the rest is reached by dragging.
            setVisibleXRangeMaximum(7f)

            // Disable scale
            setScaleEnabled(false)

            // Enable drag
            isDragEnabled = true

            setHighlightPerTapEnabled(false)
        }

        // Centered labels fall in the middle of each one-unit group. The range 0 to 31 fits up to
        // 31 groups placed by groupBars from x = 0.
        binding?.timeCardsAndActivitiesTimeChartView?.xAxis!!.apply {
            setCenterAxisLabels(true)
            position = XAxis.XAxisPosition.BOTTOM
            granularity = 1f
            setDrawAxisLine(false)
            setGranularityEnabled(true)
            // Fixed at 0 to match the fromX of 0 passed to groupBars below.
            axisMinimum = 0f
            axisMaximum = 31f
            valueFormatter = DayNumberValueFormatter()
            typeface = chartTypeface
            setTextColor(ContextCompat.getColor(requireActivity(), R.color.text_secondary))
        }


        binding?.timeCardsAndActivitiesTimeChartView?.axisLeft!!.apply {
            typeface = chartTypeface
            setTextColor(ContextCompat.getColor(requireActivity(), R.color.text_primary))
            axisMinimum = 0f
            valueFormatter = ReadableTimeValueFormatter(requireActivity())
        }

        binding?.timeCardsAndActivitiesTimeChartView?.axisRight?.isEnabled = false

        binding?.timeCardsAndActivitiesTimeChartView?.legend?.apply {
            isEnabled = false
        }

        // groupBars overwrites the entries' x values: the i-th pair is laid out from x = i, so day
        // numbers no longer set bar positions, only the list order does.
        binding?.timeCardsAndActivitiesTimeChartView?.groupBars(0f, groupSpace, barSpace)

        // For the current month the view scrolls to today minus 4, so day 10 starts the window at
        // x = 6; any other month starts at x = 0. Exceptions from either move are swallowed so the
        // chart still invalidates.
        if (selectedMonthPersianDate.shMonth == (PersianDate().shMonth) &&
            selectedMonthPersianDate.shYear == (PersianDate().shYear)
        ) {
            try {
                binding?.timeCardsAndActivitiesTimeChartView?.moveViewToX(PersianDate().shDay - 4f)
            } catch (e: Exception) {
            }
        } else {
            try {
                binding?.timeCardsAndActivitiesTimeChartView?.moveViewToX(0f)
            } catch (e: Exception) {
            }
        }

        binding?.timeCardsAndActivitiesTimeChartView?.invalidate()
    }

    /**
     * Sums both time fields over the month list, with missing values taking the orDefault
     * fallback, and shows each total as a card with one item whose color matches its bar color in
     * the grouped chart.
     */
    fun setupTotalTimeCardsAndTaskExecutesChartUI() {
        val chartDataModelList = arrayListOf<ChartDataModel>()

        var totalTaskExecuteTime = 0.0
        var totalTimeCardsTime = 0.0

        reportViewModel.timeCardsAndTasksExecuteTimeList.forEach {
            totalTaskExecuteTime += it.taskExecuteTimeSpent.orDefault()
            totalTimeCardsTime += it.timeCardTimeSpent.orDefault()
        }

        // The description is the total truncated by toLong and passed to
        // convertToReadableTimeDuration, while value keeps the unrounded Double.
        chartDataModelList.add(
            ChartDataModel(
                id = "1",
                title = getString(R.string.str_traffic_time_spent),
                desc =
                    totalTimeCardsTime
                        .toLong()
                        .convertToReadableTimeDuration(requireActivity(), false),
                items = arrayListOf(
                    ir.bridavex.standardcomponent.model.ChartDataModel.ChartItemDataModel(
                        id = "1",
                        value = totalTimeCardsTime,
                        color = ContextCompat.getColor(
                            requireActivity(),
                            R.color.bg_neutral_primary
                        ),
                        false
                    )
                )
            )
        )

        chartDataModelList.add(
            ChartDataModel(
                id = "2",
                title = getString(R.string.str_time_spent_on_tasks),
                desc =
                    totalTaskExecuteTime
                        .toLong()
                        .convertToReadableTimeDuration(requireActivity(), false),
                items = arrayListOf(
                    ir.bridavex.standardcomponent.model.ChartDataModel.ChartItemDataModel(
                        id = "1",
                        value = totalTaskExecuteTime,
                        color = ContextCompat.getColor(
                            requireActivity(),
                            R.color.bg_warning_primary
                        ),
                        false
                    )
                )
            )
        )

        binding?.timeCardsAndActivitiesTimeTotalStatusChart?.loadData(
            chartDataModelList
        )
    }

    /**
     * Like the other section launchers, it starts a new collector only when isNetworkConnected
     * returns true.
     */
    fun setupMyTasksBasedOnDoneStatusesData() {
        Timber.d("getMemberTaskDoneReport:::${"BASE"}")

        if (isNetworkConnected(binding?.parent?.context, true, binding?.parent)) {
            doneStatusesJob?.cancel()
            doneStatusesJob = lifecycleScope.launch {
                viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    setupTasksDoneReportData()
                }
            }
        }
    }

    /**
     * Adds a slice only for counts above zero, with each color appended in the same branch so
     * colors[i] always belongs to entries[i]; done, remaining and expired use success, neutral and
     * danger colors.
     */
    fun setupMyTasksBasedOnDoneStatusesChartUI(item: TaskDoneReportModel) {

        binding?.tasksPieChart?.setupUIForReports(requireActivity())

        val entries: ArrayList<PieEntry> = ArrayList()
        val colors = ArrayList<Int>()
        if (item.taskDoneCount.orDefault() > 0) {
            entries.add(
                PieEntry(item.taskDoneCount.orDefault().toFloat())
            )
            colors.add(ContextCompat.getColor(requireActivity(), R.color.bg_success_primary))
        }
        if (item.taskDueDateRemainingCount.orDefault() > 0) {
            entries.add(
                PieEntry(item.taskDueDateRemainingCount.orDefault().toFloat())
            )
            colors.add(ContextCompat.getColor(requireActivity(), R.color.bg_neutral_primary))
        }
        if (item.taskDueDateExpiredCount.orDefault() > 0) {
            entries.add(
                PieEntry(item.taskDueDateExpiredCount.orDefault().toFloat())
            )
            colors.add(ContextCompat.getColor(requireActivity(), R.color.bg_danger_primary))
        }

        // If every count is zero the data set is empty and the center text shows 0.
        val dataSet = PieDataSet(entries, "")

        dataSet.setDrawIcons(false)
        dataSet.sliceSpace = 4f
        dataSet.colors = colors

        val data = PieData(dataSet)
        data.setValueFormatter(NaturalNumberValueFormatter())
        data.setValueTextSize(11f)
        data.setValueTextColor(Color.WHITE)
        data.setValueTypeface(chartTypeface)
        data.setDrawValues(true)

        binding?.tasksPieChart?.apply {
            this.data = data
            // Center text is the sum of the three counts, computed as a Float and truncated: for
            // example done 3, remaining 2 and expired 1 give "6".
            centerText =
                (item.taskDoneCount.orDefault().toFloat()
                        + item.taskDueDateRemainingCount.orDefault()
                        + item.taskDueDateExpiredCount.orDefault()
                        ).toInt().toString()
            // Clears any highlighted slice left from an earlier data set before the redraw.
            highlightValues(null)
            invalidate()
        }
    }

    fun setupMyActivityInWeekDaysData() {

        if (isNetworkConnected(binding?.parent?.context, true, binding?.parent)) {
            weekDaysJob?.cancel()
            weekDaysJob = lifecycleScope.launch {
                viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    setupActivityInWeekDaysData()
                }
            }
        }
    }

    /**
     * Builds one bar per item and tracks the largest totalMins in maxTime, which is passed as the
     * third argument of MyBarDataSet.
     */
    fun setupActivityInWeekDaysChartUI(items: ArrayList<TaskExecuteInWeekDaysReportModel>) {

        Timber.d("items::::: $items")

        var maxTime = 0.0
        val values = ArrayList<BarEntry>()
        items.forEach {
            if (it.totalMins.orDefault() > maxTime) {
                maxTime = it.totalMins.orDefault().toDouble()
            }

            values.add(
                BarEntry(
                    (it.dayOfWeek.orDefault().toFloat() + 1) % 7,
                    it.totalMins.orDefault().toFloat()
                )
            )
        }

        val set = MyBarDataSet(
            values,
            getString(R.string.str_activity_in_week_days_in_past_month),
            maxTime.orDefault().toFloat()
        )

        // Values above the bars use the same readable time format as the left axis of the month
        // chart.
        set.valueFormatter = ReadableTimeValueFormatter(requireActivity())
        set.setValueTextColor(ContextCompat.getColor(requireActivity(), R.color.text_primary))
        set.valueTypeface = chartTypeface
        set.valueTextSize = 10f

        val colors = listOf(
            ContextCompat.getColor(requireActivity(), R.color.bg_neutral_primary),
            ContextCompat.getColor(requireActivity(), R.color.bg_success_secondary)
        )

        set.setColors(colors)

        val data = BarData(set)

        // Read only when items is non-empty, because the data set otherwise has no entry at index 0.
        if (values.isNotEmpty()) set.getEntryForIndex(0)

        // Bars take half of each x unit, leaving a gap of equal width between weekdays.
        data.barWidth = 0.5f

        binding?.myActivitiesInWeekChart?.apply {

            // disable description
            description?.isEnabled = false

            setPinchZoom(false)
            setDoubleTapToZoomEnabled(false)
            setDrawBarShadow(false)
            setDrawGridBackground(false)

            // Disable scale
            setScaleEnabled(false)

            // Customize chart appearance
            setExtraOffsets(0f, 0f, 0f, 8f)

            setHighlightPerTapEnabled(false)
        }

        // DayWeekValueFormatter turns the shifted x values into weekday labels; with both y axes
        // hidden below, the value text on each bar carries the scale.
        binding?.myActivitiesInWeekChart?.xAxis!!.apply {
            position = XAxis.XAxisPosition.BOTTOM
            setDrawAxisLine(false)
            setDrawGridLines(false)

            valueFormatter = DayWeekValueFormatter(requireActivity())
            typeface = chartTypeface
            setTextColor(ContextCompat.getColor(requireActivity(), R.color.text_secondary))
            textSize = 8f
        }

        // Disable left and right axis
        binding?.myActivitiesInWeekChart?.axisLeft?.isEnabled = false
        binding?.myActivitiesInWeekChart?.axisRight?.isEnabled = false
        binding?.myActivitiesInWeekChart?.legend?.isEnabled = false

        // Set the data to the chart
        binding?.myActivitiesInWeekChart?.data = data


        binding?.myActivitiesInWeekChart?.invalidate()

        Timber.d("myActivitiesInWeekChart?.invalidate")
    }

    /**
     * Starts the per-status collector only when isNetworkConnected returns true, replacing any
     * previous statusesJob.
     */
    fun setupMyTasksBasedOnStatusesData() {

        if (isNetworkConnected(binding?.parent?.context, true, binding?.parent)) {
            statusesJob?.cancel()
            statusesJob = lifecycleScope.launch {
                viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    collectMyTasksBasedOnStatuses()
                }
            }
        }
    }

    /**
     * Same slice rule as the done-status chart: a count gets a slice only when above zero, and its
     * fill and text colors are appended in the same branch so the three lists stay index-aligned.
     */
    fun setupMyTasksBasedOnStatusesChartUI(item: MemberTaskStatusReportModel) {

        binding?.myTasksBasedOnStatusesPieChart?.setupUIForReports(requireActivity())

        val entries: ArrayList<PieEntry> = ArrayList()
        val colors = ArrayList<Int>()
        val textColors = ArrayList<Int>()

        if (item.doneCount.orDefault() > 0) {
            entries.add(PieEntry(item.doneCount.orDefault().toFloat()))
            colors.add(ContextCompat.getColor(requireActivity(), R.color.bg_success_primary))
            textColors.add(ContextCompat.getColor(requireActivity(), R.color.white))
        }
        if (item.todoCount.orDefault() > 0) {
            entries.add(PieEntry(item.todoCount.orDefault().toFloat()))
            colors.add(ContextCompat.getColor(requireActivity(), R.color.bg_warning_primary))
            textColors.add(ContextCompat.getColor(requireActivity(), R.color.black))
        }
        if (item.doingCount.orDefault() > 0) {
            entries.add(PieEntry(item.doingCount.orDefault().toFloat()))
            colors.add(ContextCompat.getColor(requireActivity(), R.color.bg_primary_primary))
            textColors.add(ContextCompat.getColor(requireActivity(), R.color.white))
        }

        val dataSet = PieDataSet(entries, "")

        dataSet.setDrawIcons(false)
        dataSet.sliceSpace = 4f
        dataSet.colors = colors

        val data = PieData(dataSet)
        data.setValueFormatter(NaturalNumberValueFormatter())
        data.setValueTextSize(11f)

        // Per-slice text colors replace the single white color used by the done-status chart, and
        // they follow the entries' order.
        data.setValueTextColors(textColors)
        data.setValueTypeface(chartTypeface)

        binding?.myTasksBasedOnStatusesPieChart?.apply {
            this.data = data
            centerText =
                (item.doneCount.orDefault().toFloat()
                        + item.todoCount.orDefault()
                        + item.doingCount.orDefault()
                        ).toInt().toString()
            highlightValues(null)
            invalidate()
        }
    }

    /**
     * Fetches the per-project status report; MyTasksInProjectsCollector draws it into the projects
     * chart.
     */
    fun setupMyTasksBasedOnStatusesInProjectsData() {

        if (isNetworkConnected(binding?.parent?.context, true, binding?.parent)) {
            statusesInProjectsJob?.cancel()
            statusesInProjectsJob = lifecycleScope.launch {
                viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    collectMyTasksInProjects()
                }
            }
        }
    }

    /**
     * Unlike the other sections, the loader's load call receives no scope argument.
     */
    fun setupTimeSpentOnProjectsData() {

        if (isNetworkConnected(binding?.parent?.context, true, binding?.parent)) {
            projectsTimeSpentJob?.cancel()
            projectsTimeSpentJob = lifecycleScope.launch {
                viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    ProjectsTimeSpentLoader(this@MyReportsFragment).load()
                }
            }
        }
    }

    /**
     * Same network gate and cancel-before-relaunch rule as the other section launchers.
     */
    fun setupTasksCostData() {

        if (isNetworkConnected(binding?.parent?.context, true, binding?.parent)) {
            tasksCostJob?.cancel()
            tasksCostJob = lifecycleScope.launch {
                viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    collectTasksCost()
                }
            }
        }
    }

    /**
     * Writes the month name and Jalali year of selectedMonthPersianDate into the picker button
     * title; it runs on every time-section reload, so the title follows each month change.
     */
    private fun loadDayData() {
        binding?.selectMonthButton?.setButtonTitle(
            selectedMonthPersianDate.monthName + " " + selectedMonthPersianDate.shYear
        )
    }
}
