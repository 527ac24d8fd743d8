/*
 * Renders a member's report charts, built with MPAndroidChart from report data held in view models
 * shared with the host activity. onViewCreated loads the chart fonts, then setupData starts every
 * report load and setListeners wires the settings selector, a debounced search box and month
 * navigation. Every month change edits selectedMonthPersianDate, resets the view model's time-card
 * data and calls setupTimeCardsAndTaskExecutesData, which cancels the previous collecting job
 * before starting a new one. The chart builders either read reportViewModel's list or take a
 * report model, and they apply the fonts loaded in onViewCreated.
 */
package app.bridavex.taskeep.view.pages.main.members.detail.fragments.charts

import android.content.SharedPreferences
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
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
import app.bridavex.taskeep.databinding.FragmentDetailMemberChartsBinding
import app.bridavex.taskeep.model.MemberTaskStatusReportModel
import app.bridavex.taskeep.model.TaskDoneReportModel
import app.bridavex.taskeep.model.TaskExecuteInWeekDaysReportModel
import app.bridavex.taskeep.utils.DayNumberValueFormatter
import app.bridavex.taskeep.utils.DayWeekValueFormatter
import app.bridavex.taskeep.utils.MyBarDataSet
import app.bridavex.taskeep.utils.MyKotlinExtension.getCalendarType
import app.bridavex.taskeep.utils.MyKotlinExtension.setupUIForReports
import app.bridavex.taskeep.utils.NaturalNumberValueFormatter
import app.bridavex.taskeep.utils.ReadableTimeValueFormatter
import ir.bridavex.rubinawebservice.constants.Status
import app.bridavex.taskeep.webservice.viewmodel.MemberViewModel
import app.bridavex.taskeep.webservice.viewmodel.reports.MembersReportsViewModel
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
import ir.bridavex.standardcomponent.delayworker.DelayWorker
import ir.bridavex.standardcomponent.model.ChartDataModel
import ir.bridavex.standardcomponent.model.ItemSelectorModel
import ir.bridavex.standardcomponent.utils.convertToReadableTimeDuration
import ir.bridavex.standardcomponent.utils.isNetworkConnected
import ir.bridavex.standardcomponent.utils.orDefault
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import saman.zamani.persiandate.PersianDate
import timber.log.Timber

@AndroidEntryPoint
class DetailMemberChartsFragment : Hilt_DetailMemberChartsFragment() {
//region vars
    internal var binding: FragmentDetailMemberChartsBinding? = null
    /**
     * Last text seen by the search box's afterTextChanged. A blank value there triggers an
     * immediate search instead of a delayed one.
     */
    private var searchText: String? = null
    /**
     * Activity-scoped, so settings such as reportBasedOnAllTasks and the loaded report lists are
     * shared with the activity and outlive this fragment's view.
     */
    internal val reportViewModel: MembersReportsViewModel by activityViewModels()
    internal val memberViewModel: MemberViewModel by activityViewModels()
    /**
     * Null until onViewCreated loads them. The chart builders assign them to axis and value text,
     * so they run after that point.
     */
    private var chartTypeface: Typeface? = null
    private var chartBoldTypeface: Typeface? = null
    /**
     * Handle to the running time-card collection. It is kept so a month change can cancel the old
     * collection before starting a new one; otherwise two collectors could render data for
     * different months into the same chart.
     */
    private var timeCardsAndTaskExecutesJob: Job? = null
    /**
     * The month whose time-card chart is shown. The navigation buttons change it in place, and the
     * day is kept within the month's length.
     */
    internal var selectedMonthPersianDate: PersianDate = PersianDate()

    /**
     * Supplies the user's calendar type, which picks Jalali or Gregorian day numbers in the charts
     * and the date picker.
     */
    @Inject
    lateinit var sharedPreferences: SharedPreferences

    /**
     * Debounces the search box. A blank query cancels its timer instead of starting it.
     */
    @Inject
    lateinit var delayWorker: DelayWorker
//endregion

    //region life cycle
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Stored so that every other method reaches the views through this nullable reference.
        binding = FragmentDetailMemberChartsBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Fonts are loaded before setupData because the chart builders it leads to use them.
        chartTypeface = ResourcesCompat.getFont(
            requireActivity(),
            ir.bridavex.standardcomponent.R.font.yekan_bakh_fa_num_semi_bold
        )
        chartBoldTypeface = ResourcesCompat.getFont(
            requireActivity(),
            ir.bridavex.standardcomponent.R.font.yekan_bakh_fa_num_bold
        )

        // Data loading starts before the listeners are set, so the first charts never depend on
        // any user action.
        setupData()
        setListeners()
    }
    //endregion

    //region setup
    private fun setListeners() {

        // Offers two options, and exactly one is marked selected, chosen by the negation of
        // reportBasedOnAllTasks and by its plain value. Each callback object receives this
        // fragment.
        binding?.settingsItem?.setOnClickListener {
            ItemSelectorBottomSheet(
                titleText = getString(R.string.str_settings),
                itemList = arrayListOf(
                    ItemSelectorModel(
                        "1",
                        title = getString(R.string.str_report_based_on_all_tasks_without_archived_tasks),
                        selected = !reportViewModel.reportBasedOnAllTasks,
                        callback = ShowOwnTasksAction(this)
                    ),
                    ItemSelectorModel(
                        "2",
                        title = getString(R.string.str_report_based_on_all_tasks),
                        selected = reportViewModel.reportBasedOnAllTasks,
                        callback = ShowAllTasksAction(this)
                    ),
                )
            ).show(requireActivity().supportFragmentManager, null)
        }
        // Only afterTextChanged does any work. The other two callbacks are required by TextWatcher
        // and return Unit.
        binding?.searchEdit?.editText?.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) =
                Unit

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) =
                Unit

            override fun afterTextChanged(s: Editable?) {
                // Set on every keystroke, before either branch runs. searchItems sets it again.
                memberViewModel.fetchAllMembersData = true
                searchText = s.toString()
                // A blank query, such as "   ", cancels any pending timer and searches at once, so
                // clearing the box restores results without waiting. Any other text runs the
                // search through delayWorker after 500 ms.
                if (searchText.orDefault().trim().isEmpty()) {
                    delayWorker.cancelTimer()
                    searchItems()
                } else {
                    delayWorker.startTimer(requireActivity(), 500) {
                        searchItems()
                    }
                }
            }

        })
        binding?.selectMonthButton?.setOnClickListener {
            // Declared before it is assigned so the confirm callback can dismiss the dialog that
            // owns it.
            var dialog: DatePickerBottomSheet? = null
            dialog = DatePickerBottomSheet(
                titleText = getString(R.string.str_choose_month_and_year),
                showDatePersianDate = selectedMonthPersianDate,
                calendarType = sharedPreferences.getCalendarType(),
                datePickerLevelType = DatePickerLevelType.MONTH_YEAR,
                primaryOnClickCallback = { selectedDate ->
                    dialog?.dismiss()
                    if (selectedDate != null) {
                        // Only the year and month are copied, and the day stays as it was, capped
                        // at the new month's length. A null selection leaves the month unchanged.
                        selectedMonthPersianDate.shYear = selectedDate.shYear
                        selectedMonthPersianDate.shMonth = selectedDate.shMonth
                        selectedMonthPersianDate.shDay =
                            minOf(selectedMonthPersianDate.shDay, selectedMonthPersianDate.monthDays)
                        // The old month's data is cleared before the reload so it is not shown
                        // under the new month.
                        reportViewModel.resetTimeCardsAndTaskExecutesAllData()
                        setupTimeCardsAndTaskExecutesData()
                    }
                }
            )

            dialog.show(requireActivity().supportFragmentManager, null)
        }
        // Month 1 rolls back to month 12 of the previous year. Its day is capped because month 12
        // has 29 or 30 days, so day 31 becomes the month's last day. Between months 2 and 12 the
        // earlier month is never shorter in the Solar Hijri calendar, so a plain decrement keeps
        // the day valid.
        binding?.previousMonthButton?.setOnClickListener {
            if (selectedMonthPersianDate.shMonth == 1) {
                selectedMonthPersianDate.shYear--
                selectedMonthPersianDate.shMonth = 12
                selectedMonthPersianDate.shDay =
                    minOf(selectedMonthPersianDate.shDay, selectedMonthPersianDate.monthDays)
            } else
                selectedMonthPersianDate.shMonth--
            reportViewModel.resetTimeCardsAndTaskExecutesAllData()
            setupTimeCardsAndTaskExecutesData()
        }
        binding?.nextMonthButton?.setOnClickListener {
            // Moving forward leaves the year rollover and the day adjustment to
            // PersianDate.addMonth.
            selectedMonthPersianDate.addMonth(1)
            reportViewModel.resetTimeCardsAndTaskExecutesAllData()
            setupTimeCardsAndTaskExecutesData()
        }
        binding?.goToCurrentMonthButton?.setOnClickListener {
            // Replaces the object rather than editing it, which resets year, month and day to
            // today.
            selectedMonthPersianDate = PersianDate()
            reportViewModel.resetTimeCardsAndTaskExecutesAllData()
            setupTimeCardsAndTaskExecutesData()
        }

    }

    /**
     * The settings row shows the "all tasks" label only when reportBasedOnAllTasks is on, and is
     * cleared otherwise. The last four loaders are suspend calls, so each gets its own coroutine
     * and one slow report does not hold up the others. The first three start their own coroutines.
     */
    internal fun setupData() {
        if (reportViewModel.reportBasedOnAllTasks) {
            binding?.settingsItem?.setItemDescText(getString(R.string.str_all_tasks), true)
        } else {
            binding?.settingsItem?.setItemDescText("", false)
        }
        setupTimeCardsAndTaskExecutesData()
        setupTasksBasedOnDoneStatusesData()
        setupActivityInWeekDaysData()
        lifecycleScope.launch { setupTasksBasedOnStatusesData() }
        lifecycleScope.launch { setupTasksBasedOnStatusesInProjectsData() }
        lifecycleScope.launch { setupTimeSpentOnProjectsData() }
        lifecycleScope.launch { setupTasksCostData() }
    }

    /**
     * Reloads every report, not only the member list, so the search filter applies to all charts.
     */
    internal fun searchItems() {
        memberViewModel.fetchAllMembersData = true
        setupData()
    }

    /**
     * Clears the list and updates the month title even when offline, so the title always matches
     * selectedMonthPersianDate. Without a connection no collection starts and the list stays
     * empty.
     */
    internal fun setupTimeCardsAndTaskExecutesData() {
        reportViewModel.timeCardsAndTasksExecuteTimeList = arrayListOf()
        loadDayData()
        if (binding?.parent?.context.isNetworkConnected(true, binding?.parent)) {
            timeCardsAndTaskExecutesJob?.cancel()
            // repeatOnLifecycle runs the collection each time the view reaches STARTED and cancels
            // it when the view drops below. The cancelled job from 218 ends the previous month's
            // collection.
            timeCardsAndTaskExecutesJob = lifecycleScope.launch {
                viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    setupTimeCardsAndTaskExecutesData(this)
                }
            }
        }
    }

    /**
     * Builds a grouped bar chart with one task-time bar and one time-card bar per day. The x value
     * is the day of month for the chosen calendar, and a null time spent falls back to orDefault.
     */
    internal fun setupTimeCardsAndTaskExecutesChartUI() {
        val taskValues = reportViewModel.timeCardsAndTasksExecuteTimeList.map {
            val day = when (sharedPreferences.getCalendarType()) {
                CalendarType.JALALI -> it.date.shDay
                CalendarType.GEORGIAN -> it.date.grgDay
            }.toFloat()
            Timber.d("TimeCardsAndTaskExecutesData::: $day :: ${it.taskExecuteTimeSpent.orDefault().toFloat()}")
            BarEntry(day, it.taskExecuteTimeSpent.orDefault().toFloat())
        }

        val trafficValues = reportViewModel.timeCardsAndTasksExecuteTimeList.map {
            BarEntry(
                when (sharedPreferences.getCalendarType()) {
                    CalendarType.JALALI -> it.date.shDay
                    CalendarType.GEORGIAN -> it.date.grgDay
                }.toFloat(),
                it.timeCardTimeSpent.orDefault().toFloat()
            )
        }

        val taskSet = BarDataSet(taskValues, getString(R.string.str_time_spent_on_tasks)).apply {
            setColor(ContextCompat.getColor(requireActivity(), R.color.bg_warning_primary))
        }

        val trafficSet = BarDataSet(trafficValues, getString(R.string.str_traffic_time_spent)).apply {
            setColor(ContextCompat.getColor(requireActivity(), R.color.bg_neutral_primary))
        }

        val data = BarData(taskSet, trafficSet).also {
            // Each bar is 0.3 units wide. With groupBars(0, 0.3, 0.05) each group is 2 × (0.3 +
            // 0.05) + 0.3 = 1.0 units wide, which matches granularity 1 so each day's pair fills
            // one label slot.
            it.barWidth = 0.3f
            it.setDrawValues(false)
        }

        binding?.timeCardsAndActivitiesTimeChartView?.apply {
            this.data = data
            description?.isEnabled = false
            setPinchZoom(false)
            isDoubleTapToZoomEnabled = false
            setDrawBarShadow(false)
            setDrawGridBackground(false)

            // Called after data is assigned so the chart can limit the view to 7 days, about one
            // week. Scaling is off and dragging is on, so the user scrolls through the month.
            setVisibleXRangeMaximum(7f)

            setScaleEnabled(false)
            isDragEnabled = true

            isHighlightPerTapEnabled = false
        }

        binding?.timeCardsAndActivitiesTimeChartView?.xAxis!!.apply {
            setCenterAxisLabels(true)
            position = XAxis.XAxisPosition.BOTTOM
            granularity = 1f
            setDrawAxisLine(false) // Removes the axis line
            isGranularityEnabled = true
            axisMinimum = 0f
            // Fixed 0 to 31 range so the widest month fits whatever the data holds.
            axisMaximum = 31f

            valueFormatter = DayNumberValueFormatter()
            typeface = chartTypeface
            textColor = ContextCompat.getColor(requireActivity(), ir.bridavex.standardcomponent.R.color.text_secondary)
        }

        // Left Y-Axis configuration
        binding?.timeCardsAndActivitiesTimeChartView?.axisLeft!!.apply {
            typeface = chartTypeface
            textColor = ContextCompat.getColor(requireActivity(), ir.bridavex.standardcomponent.R.color.text_primary)
            axisMinimum = 0f
            valueFormatter = ReadableTimeValueFormatter(requireActivity())
        }

        // Disable right Y-Axis
        binding?.timeCardsAndActivitiesTimeChartView?.axisRight?.isEnabled = false

        // Disable default legend
        binding?.timeCardsAndActivitiesTimeChartView?.legend?.isEnabled = false

        binding?.timeCardsAndActivitiesTimeChartView?.groupBars(0.0f,0.3f,0.05f)
        // In the current month (compared by Persian month and year), the view scrolls so today is
        // near the middle of the 7-day window: day 20 puts the left edge at 16. Other months start
        // at the left edge. Exceptions from moveViewToX are ignored.
        if (selectedMonthPersianDate.shMonth == PersianDate().shMonth && selectedMonthPersianDate.shYear == PersianDate().shYear) {
            try {
                binding?.timeCardsAndActivitiesTimeChartView?.moveViewToX(PersianDate().shDay.toFloat() - 4)
            } catch (_: Exception) {

            }
        } else {
            try {
                binding?.timeCardsAndActivitiesTimeChartView?.moveViewToX(0f)
            } catch (_: Exception) {

            }
        }
        binding?.timeCardsAndActivitiesTimeChartView?.invalidate()
    }

    /**
     * Feeds the summary widget two rows, time-card total first and task total second. Each row has
     * one item whose value is the sum of that field over the month's list, with null entries
     * passed through orDefault.
     */
    internal fun setupTotalTimeCardsAndTaskExecutesChartUI() {
        val items = arrayListOf<ChartDataModel>()
        val timeCardTimeSpent =
            reportViewModel.timeCardsAndTasksExecuteTimeList.sumOf { it.timeCardTimeSpent.orDefault() }
        val tasksExecutesTimeSpent =
            reportViewModel.timeCardsAndTasksExecuteTimeList.sumOf { it.taskExecuteTimeSpent.orDefault() }
        items.add(
            ChartDataModel(
                "1",
                title = getString(R.string.str_traffic_time_spent),
                desc = timeCardTimeSpent.toLong().convertToReadableTimeDuration(
                    requireActivity(),
                    false
                ),
                items = arrayListOf(
                    ChartDataModel.ChartItemDataModel(
                        "1",
                        value = timeCardTimeSpent,
                        color = ContextCompat.getColor(
                            requireActivity(),
                            ir.bridavex.standardcomponent.R.color.bg_neutral_primary
                        ),
                        showValue = false
                    )
                )
            )
        )
        items.add(
            ChartDataModel(
                "2",
                title =
                getString(R.string.str_time_spent_on_tasks),
                desc = tasksExecutesTimeSpent.toLong()
                    .convertToReadableTimeDuration(requireActivity(), false),
                items = arrayListOf(
                    ChartDataModel.ChartItemDataModel(
                        "1",
                        value = tasksExecutesTimeSpent,
                        color = ContextCompat.getColor(requireActivity(), ir.bridavex.standardcomponent.R.color.bg_warning_primary),
                        showValue = false
                    )
                )
            )
        )
        binding?.timeCardsAndActivitiesTimeTotalStatusChart?.loadData(items)
    }

    /**
     * Loads the task-done report only when connected. TasksDoneLoader gets this fragment to work
     * with.
     */
    private fun setupTasksBasedOnDoneStatusesData() {
        Timber.d("getMemberTaskDoneReport:::BASE")
        if (binding?.parent?.context.isNetworkConnected(true, binding?.parent)) {
            lifecycleScope.launch {
                TasksDoneLoader(this@DetailMemberChartsFragment).load()
            }
        }
    }

    /**
     * Adds a slice only for counts above zero. Each slice's color is added in the same branch, so
     * colors stay aligned with entries: counts 0, 4, 2 give two slices, neutral and danger.
     */
    internal fun setupTasksBasedOnDoneStatusesChartUI(item: TaskDoneReportModel) {

        binding?.tasksPieChart?.setupUIForReports(requireActivity())

        val entries = ArrayList<PieEntry>()
        val colors = ArrayList<Int>()
        if (item.taskDoneCount.orDefault() > 0) {
            entries.add(PieEntry(item.taskDoneCount.orDefault().toFloat()))
            colors.add(
                ContextCompat.getColor(
                    requireActivity(),
                    ir.bridavex.standardcomponent.R.color.bg_success_primary
                )
            )
        }
        if (item.taskDueDateRemainingCount.orDefault() > 0) {
            entries.add(PieEntry(item.taskDueDateRemainingCount.orDefault().toFloat()))
            colors.add(
                ContextCompat.getColor(
                    requireActivity(),
                    ir.bridavex.standardcomponent.R.color.bg_neutral_primary
                )
            )
        }
        if (item.taskDueDateExpiredCount.orDefault() > 0) {
            entries.add(PieEntry(item.taskDueDateExpiredCount.orDefault().toFloat()))
            colors.add(
                ContextCompat.getColor(
                    requireActivity(),
                    ir.bridavex.standardcomponent.R.color.bg_danger_primary
                )
            )
        }
        val dataSet = PieDataSet(entries, "")

        dataSet.apply {
            setDrawIcons(false)
            sliceSpace = 4f
            setColors(colors)
        }

        val data = PieData(dataSet)
        with(data) {
            setValueFormatter(NaturalNumberValueFormatter())
            setValueTextSize(11f)
            setValueTextColor(Color.WHITE)
            setValueTypeface(chartTypeface)
            setDrawValues(true)
        }
        binding?.tasksPieChart?.data = data

        // The center shows the total of all three counts, including those with no slice. For
        // example, 3 + 2 + 0 gives "5", summed as Float and then truncated by toInt.
        binding?.tasksPieChart?.setCenterText(
            (item.taskDoneCount.orDefault()
                .toFloat() + item.taskDueDateRemainingCount.orDefault() + item.taskDueDateExpiredCount.orDefault()).toInt()
                .toString()
        )

        // Clears any highlight left from the previous data.
        binding?.tasksPieChart?.highlightValues(null)

        binding?.tasksPieChart?.invalidate()
    }

    /**
     * Loads the weekday activity report only when connected.
     */
    private fun setupActivityInWeekDaysData() {
        if (binding?.parent?.context.isNetworkConnected(true, binding?.parent)) {
            lifecycleScope.launch {
                ActivityInWeekDaysLoader(this@DetailMemberChartsFragment).load()
            }
        }
    }

    /**
     * Each bar's x is (dayOfWeek + 1) % 7, so 0 maps to 1 and 6 wraps to 0. The third argument is
     * the largest totalMins, and an empty list gives null, which goes through orDefault.
     * coerceAtLeast keeps that value at or above zero.
     */
    internal fun setupActivityInWeekDaysChartUI(items: ArrayList<TaskExecuteInWeekDaysReportModel>) {
        Timber.d("items::::: $items")
        val set = MyBarDataSet(
            items.mapIndexed { index: Int, item ->
                BarEntry(
                    ((item.dayOfWeek.orDefault()
                        .toFloat() + 1) % 7),// shifted by one day, wrapping within the week
                    item.totalMins.orDefault()
                        .toFloat()
                )
            },
            getString(R.string.str_activity_in_week_days_in_past_month),
            items.maxOfOrNull {
                it.totalMins.orDefault()
            }.orDefault()
                .toFloat().coerceAtLeast(0f)
        ).also {
            it.valueFormatter = ReadableTimeValueFormatter(requireActivity())
            it.valueTextColor = ContextCompat.getColor(requireActivity(), ir.bridavex.standardcomponent.R.color.text_primary)
            it.valueTypeface = chartTypeface
            it.valueTextSize = 10.0f
            // Two colors are passed, and MyBarDataSet decides how they apply to the bars.
            it.colors = listOf(
                ContextCompat.getColor(requireActivity(), R.color.bg_neutral_primary),
                ContextCompat.getColor(requireActivity(), R.color.bg_success_secondary)
            )
        }

        val data = BarData(set).also {
            it.barWidth = 0.5f
        }

        binding?.myActivitiesInWeekChart?.apply {
            description?.isEnabled = false
            setPinchZoom(false)
            isDoubleTapToZoomEnabled = false
            setDrawBarShadow(false)
            setDrawGridBackground(false)

            setScaleEnabled(false)
            // The extra 8 at the bottom leaves room for the small weekday labels under the bars.
            setExtraOffsets(
                0f,
                0f,
                0f,
                8f
            )
            isHighlightPerTapEnabled = false
        }

        // Setup X-Axis
        binding?.myActivitiesInWeekChart?.xAxis!!.apply {
            position = XAxis.XAxisPosition.BOTTOM
            setDrawAxisLine(false) // Removes the axis line
            setDrawGridLines(false)
            valueFormatter = DayWeekValueFormatter(
                requireActivity()
            )
            typeface = chartTypeface
            textColor = ContextCompat.getColor(requireActivity(), ir.bridavex.standardcomponent.R.color.text_secondary)
            textSize = 8f
        }

        // Disable Y-Axis
        binding?.myActivitiesInWeekChart?.axisLeft?.isEnabled = false
        binding?.myActivitiesInWeekChart?.axisRight?.isEnabled = false

        // Disable default legend
        binding?.myActivitiesInWeekChart?.legend?.isEnabled = false

        // Data is assigned after the axes and formatters are set, and invalidate forces the
        // redraw.
        binding?.myActivitiesInWeekChart?.data = data
        binding?.myActivitiesInWeekChart?.invalidate()
        Timber.d("myActivitiesInWeekChart?.invalidate")

    }

    internal fun setupTasksBasedOnStatusesChartUI(item: MemberTaskStatusReportModel) {

        binding?.myTasksBasedOnStatusesPieChart?.setupUIForReports(requireActivity())
        val entries = ArrayList<PieEntry>()
        val colors = ArrayList<Int>()
        val textColors = ArrayList<Int>()
        if (item.doneCount.orDefault() > 0) {
            entries.add(PieEntry(item.doneCount.orDefault().toFloat()))
            colors.add(
                ContextCompat.getColor(
                    requireActivity(),
                    ir.bridavex.standardcomponent.R.color.bg_success_primary
                )
            )
            textColors.add(ContextCompat.getColor(requireActivity(), ir.bridavex.standardcomponent.R.color.white))
        }
        if (item.todoCount.orDefault() > 0) {
            entries.add(PieEntry(item.todoCount.orDefault().toFloat()))
            colors.add(
                ContextCompat.getColor(
                    requireActivity(),
                    ir.bridavex.standardcomponent.R.color.bg_warning_primary
                )
            )
            textColors.add(ContextCompat.getColor(requireActivity(), ir.bridavex.standardcomponent.R.color.black))
        }
        if (item.doingCount.orDefault() > 0) {
            entries.add(PieEntry(item.doingCount.orDefault().toFloat()))
            colors.add(
                ContextCompat.getColor(
                    requireActivity(),
                    ir.bridavex.standardcomponent.R.color.bg_primary_primary
                )
            )
            textColors.add(ContextCompat.getColor(requireActivity(), ir.bridavex.standardcomponent.R.color.white))
        }
        val dataSet = PieDataSet(entries, "")

        dataSet.apply {
            setDrawIcons(false)
            sliceSpace = 4f
            setColors(colors)
        }

        val data = PieData(dataSet)
        data.apply {
            setValueFormatter(NaturalNumberValueFormatter())
            setValueTextSize(11f)
            setValueTextColors(textColors)
            setValueTypeface(chartTypeface)
        }
        binding?.myTasksBasedOnStatusesPieChart?.data = data

        binding?.myTasksBasedOnStatusesPieChart?.setCenterText(
            (item.doneCount.orDefault()
                .toFloat() + item.todoCount.orDefault() + item.doingCount.orDefault()).toInt()
                .toString()
        )

        binding?.myTasksBasedOnStatusesPieChart?.highlightValues(null)

        binding?.myTasksBasedOnStatusesPieChart?.invalidate()
    }

    //endregion

    //region UI logic
    private fun loadDayData() {
        // The title always uses the Persian month name and shYear, whatever calendar type is set.
        binding?.selectMonthButton?.setButtonTitle(
            selectedMonthPersianDate.monthName + " " + selectedMonthPersianDate.shYear
        )
    }

    //endregion
}
