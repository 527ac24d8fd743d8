/*
 * Shows an organization's report charts: a per-day bar chart and a totals chart comparing
 * task-execution time with time-card (traffic) time for one selected month, pie charts of done,
 * remaining and overdue tasks and of done, to-do and doing statuses, plus loads for statuses in
 * projects, time spent on projects and task cost. After the view is created, listeners are wired
 * and each report is started by its own setup method. Each setup method checks the network,
 * cancels that report's previous job and runs a loader given this fragment while the view is at
 * least STARTED. The public chart methods draw either from the data passed in or from the
 * activity-scoped reportViewModel, so the binding and typefaces set in onCreateView and
 * onViewCreated must exist first.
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
import app.bridavex.taskeep.databinding.FragmentOrganizationReportsBinding
import app.bridavex.taskeep.model.WorkGroupTaskDoneReportModel
import app.bridavex.taskeep.model.WorkGroupTaskStatusReportModel
import app.bridavex.taskeep.utils.DayNumberValueFormatter
import app.bridavex.taskeep.utils.NaturalNumberValueFormatter
import app.bridavex.taskeep.utils.ReadableTimeValueFormatter
import app.bridavex.taskeep.webservice.viewmodel.reports.OrganizationReportsViewModel

import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet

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
import app.bridavex.taskeep.utils.MyKotlinExtension.setupUIForReports

@AndroidEntryPoint
class OrganizationReportsFragment : Hilt_OrganizationReportsFragment() {
    /**
     * Set in onCreateView and read with ?. almost everywhere, so a call that arrives while no view
     * exists skips the UI work.
     */
    var binding: FragmentOrganizationReportsBinding? = null

    @Inject
    lateinit var sharedPreferences: SharedPreferences
    /**
     * Scoped to the activity, so reportBasedOnAllTasks and the loaded time list outlive this
     * fragment's view and are shared with other fragments of the same activity that request this
     * view model.
     */
    internal val reportViewModel: OrganizationReportsViewModel by activityViewModels()

    /**
     * Both typefaces stay null until onViewCreated loads them, so chart drawing is expected after
     * that point.
     */
    private var chartBoldTypeface: Typeface? = null
    private var chartTypeface: Typeface? = null
    /**
     * The month the daily chart shows, starting at today; the previous and next buttons change
     * this object in place, while the month picker and the current-month button replace it.
     */
    var selectedMonthPersianDate: PersianDate = PersianDate()

    /**
     * One handle per report: each setup method cancels the stored job before launching a new one,
     * so repeated taps or setting changes leave only the latest loader running for that report.
     */
    private var timeCardsAndTaskExecutesJob: Job? = null
    private var membersTimeCardsJob: Job? = null
    private var membersTaskExecsJob: Job? = null
    private var doneStatusesJob: Job? = null
    private var statusesJob: Job? = null
    private var statusesInProjectsJob: Job? = null
    private var timeSpentOnProjectsJob: Job? = null
    private var tasksCostJob: Job? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentOrganizationReportsBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The semi-bold face is applied to axis labels and pie values in the chart methods.
        chartTypeface =
            ResourcesCompat.getFont(requireActivity(), R.font.yekan_bakh_fa_num_semi_bold)
        chartBoldTypeface =
            ResourcesCompat.getFont(requireActivity(), R.font.yekan_bakh_fa_num_bold)

        // Listeners are set before setupData starts the loads, and both need the binding created
        // in onCreateView.
        setListeners()
        setupData()
    }

    private fun setListeners() {
        // Opens a two-choice selector; either choice stores the flag on the view model, updates
        // the settings row description and restarts all six report loads, so every chart reflects
        // the new scope. Each item's selected state mirrors the current flag, so exactly one
        // choice shows as selected.
        binding?.settingsItem?.setOnClickListener {
            ItemSelectorBottomSheet(
                titleText = getString(R.string.str_settings),
                itemList = arrayListOf(
                    ItemSelectorModel(
                        "1",
                        getString(R.string.str_report_based_on_all_tasks_without_archived_tasks),
                        selected = !reportViewModel.reportBasedOnAllTasks,
                        callback = {
                            reportViewModel.reportBasedOnAllTasks = false
                            binding?.settingsItem?.setItemDescText("", false)
                            setupTimeCardsAndTaskExecutesData()
                            setupTasksBasedOnStatusesData()
                            setupTasksBasedOnStatusesInProjectsData()
                            setupTimeSpentOnProjectsData()
                            setupTasksCostData()
                            setupTasksBasedOnDoneStatusesData()
                        }
                    ),
                    ItemSelectorModel(
                        "2",
                        getString(R.string.str_report_based_on_all_tasks),
                        selected = reportViewModel.reportBasedOnAllTasks,
                        callback = {
                            reportViewModel.reportBasedOnAllTasks = true
                            binding?.settingsItem?.setItemDescText(
                                getString(R.string.str_all_tasks), true
                            )
                            setupTimeCardsAndTaskExecutesData()
                            setupTasksBasedOnStatusesData()
                            setupTasksBasedOnStatusesInProjectsData()
                            setupTimeSpentOnProjectsData()
                            setupTasksCostData()
                            setupTasksBasedOnDoneStatusesData()
                        }
                    )
                ),
            ).show(requireActivity().supportFragmentManager, null)
        }
        binding?.selectMonthButton?.setOnClickListener {
            // The picker opens on the current selection, in the user's calendar type, limited to
            // month and year. On confirm the picked date replaces the selection and only the daily
            // time report is reloaded; the other reports are not restarted.
            val selectMonthPickerBottomSheet = DatePickerBottomSheet(
                titleText = getString(R.string.str_choose_month_and_year),
                showDatePersianDate = selectedMonthPersianDate,
                calendarType = sharedPreferences.getCalendarType(),
                datePickerLevelType = DatePickerLevelType.MONTH_YEAR,
                primaryOnClickCallback = { selectedDate ->
                    selectedMonthPersianDate = selectedDate
                    setupTimeCardsAndTaskExecutesData()
                }
            )
            selectMonthPickerBottomSheet.show(requireActivity().supportFragmentManager, null)
        }
        // Steps one month back. In month 1 the year is decremented and the month set to 12, so
        // month 1 of 1403 becomes month 12 of 1402, and the day is then clamped with minOf against
        // monthDays. In any other month only shMonth is decremented.
        binding?.previousMonthButton?.setOnClickListener {
            if (selectedMonthPersianDate.shMonth == 1) {
                selectedMonthPersianDate.shYear = selectedMonthPersianDate.shYear - 1
                selectedMonthPersianDate.shMonth = 12
                selectedMonthPersianDate.shDay =
                    minOf(selectedMonthPersianDate.shDay, selectedMonthPersianDate.monthDays)
            } else {
                selectedMonthPersianDate.shMonth = selectedMonthPersianDate.shMonth - 1
            }
            reportViewModel.resetTimeCardsAndTaskExecutesAllData()
            setupTimeCardsAndTaskExecutesData()
        }
        // Moving forward is refused for the current month: if the selection has today's year and
        // month, a snack bar error is shown on the parent view; otherwise addMonth(1) advances it
        // and the daily report reloads. If the binding is gone, the click returns before showing
        // anything.
        binding?.nextMonthButton?.setOnClickListener {
            // Two fresh PersianDate instances read today. With today in month 7 of 1403 and the
            // selection also 7/1403, the branch blocks, while a selection of 6/1403 moves to
            // 7/1403.
            if (selectedMonthPersianDate.shYear == PersianDate().shYear && selectedMonthPersianDate.shMonth == PersianDate().shMonth) {
                showSnackBarComponent(
                    binding?.parent ?: return@setOnClickListener,
                    getString(R.string.str_month_is_after_current_month_error)
                )
            } else {
                selectedMonthPersianDate.addMonth(1)
                reportViewModel.resetTimeCardsAndTaskExecutesAllData()
                setupTimeCardsAndTaskExecutesData()
            }
        }
        binding?.goToCurrentMonthButton?.setOnClickListener {
            // Creates a fresh date for today instead of editing the current one in place.
            selectedMonthPersianDate = PersianDate()
            reportViewModel.resetTimeCardsAndTaskExecutesAllData()
            setupTimeCardsAndTaskExecutesData()
        }
    }

    /**
     * Public entry point that syncs the settings row with the stored flag and starts every report;
     * onViewCreated calls it, and it can be called again to refresh all charts.
     */
    fun setupData() {
        if (reportViewModel.reportBasedOnAllTasks) {
            binding?.settingsItem?.setItemDescText(getString(R.string.str_all_tasks), true)
        } else {
            binding?.settingsItem?.setItemDescText("", false)
        }
        // Each call starts an independent job, so the six reports load concurrently and may finish
        // in any order.
        setupTimeCardsAndTaskExecutesData()
        setupTasksBasedOnDoneStatusesData()
        setupTasksBasedOnStatusesData()
        setupTasksBasedOnStatusesInProjectsData()
        setupTimeSpentOnProjectsData()
        setupTasksCostData()
    }

    /**
     * Sets the month button title to the month name, a space and the year of
     * selectedMonthPersianDate.
     */
    private fun loadDayData() {
        binding?.selectMonthButton?.setButtonTitle(
            selectedMonthPersianDate.monthName + " " + selectedMonthPersianDate.shYear
        )
    }

    /**
     * Clears the shared time list and refreshes the month title before the network check, so while
     * offline the list is empty but the title still shows the new month. When online, the previous
     * job is cancelled and the loader receives the fragment and the repeatOnLifecycle coroutine
     * scope.
     */
    fun setupTimeCardsAndTaskExecutesData() {
        reportViewModel.timeCardsAndTasksExecuteTimeList =
            arrayListOf()
        loadDayData()
        // isNetworkConnected gets the parent view as well as its context. When it returns false,
        // no job is started and any earlier job for this report is left as it was, since the
        // cancel sits inside the branch.
        if (isNetworkConnected(binding?.parent?.context, true, binding?.parent)) {
            timeCardsAndTaskExecutesJob?.cancel()
            timeCardsAndTaskExecutesJob = lifecycleScope.launch {
                // repeatOnLifecycle runs the block each time the view lifecycle reaches STARTED
                // and cancels it when the view drops below STARTED, so the loader runs again when
                // the screen returns to the foreground.
                viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    OrganizationTimeCardsAndTaskExecutesDataLoader(this@OrganizationReportsFragment).load(this)
                }
            }
        }
    }

    /**
     * Same cancel-then-launch pattern for MembersTimeCardsLoader; it is public, and setupData does
     * not call it.
     */
    fun setupMembersTimeCards() {
        if (isNetworkConnected(binding?.parent?.context, true, binding?.parent)) {
            membersTimeCardsJob?.cancel()
            membersTimeCardsJob = lifecycleScope.launch {
                viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    MembersTimeCardsLoader(this@OrganizationReportsFragment).load()
                }
            }
        }
    }

    /**
     * Same as setupMembersTimeCards, but for MembersTaskExecsLoader, tracked by its own job.
     */
    fun setupMembersTaskExecs() {
        if (isNetworkConnected(binding?.parent?.context, true, binding?.parent)) {
            membersTaskExecsJob?.cancel()
            membersTaskExecsJob = lifecycleScope.launch {
                viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    MembersTaskExecsLoader(this@OrganizationReportsFragment).load()
                }
            }
        }
    }

    /**
     * Builds two bar series from the shared time list, one for task-execution time and one for
     * time-card time, keyed by day of month in the user's calendar. It then groups them side by
     * side over a 0 to 31 axis and scrolls so that seven days are visible.
     */
    fun setupTimeCardsAndTaskExecutesChartUI() {
        // The day comes from shDay for JALALI and grgDay for GEORGIAN; null durations become their
        // orDefault value. For example, an entry for day 5 with 7200 card time yields the bar (5,
        // 7200) in the second series.
        val barEntriesTimeSpent: List<BarEntry> = reportViewModel.timeCardsAndTasksExecuteTimeList.map {
            val day = when (sharedPreferences.getCalendarType()) {
                CalendarType.JALALI -> it.date.shDay
                CalendarType.GEORGIAN -> it.date.grgDay
            }.toFloat()
            Timber.d("TimeCardsAndTaskExecutesData::: " + day + " :: " + it.taskExecuteTimeSpent.orDefault().toFloat())
            BarEntry(day, it.taskExecuteTimeSpent.orDefault().toFloat())
        }
        val barEntriesDailyTrafficTimeSpent: List<BarEntry> =
            reportViewModel.timeCardsAndTasksExecuteTimeList.map {
                BarEntry(
                    when (sharedPreferences.getCalendarType()) {
                        CalendarType.JALALI -> it.date.shDay
                        CalendarType.GEORGIAN -> it.date.grgDay
                    }.toFloat(),
                    it.timeCardTimeSpent.orDefault().toFloat()
                )
            }
        // set1 is added first, so inside each day group the task-execution bar comes before the
        // time-card bar.
        val set1 =
            BarDataSet(barEntriesTimeSpent, getString(R.string.str_time_spent_on_tasks)).apply {
                setColor(
                    ContextCompat.getColor(
                        requireActivity(),
                        R.color.bg_warning_primary
                    )
                )
            }
        val set2 =
            BarDataSet(
                barEntriesDailyTrafficTimeSpent,
                getString(R.string.str_traffic_time_spent)
            ).apply {
                setColor(
                    ContextCompat.getColor(
                        requireActivity(),
                        R.color.bg_neutral_primary
                    )
                )
            }


        val dataSets = ArrayList<IBarDataSet>()
        dataSets.add(set1)
        dataSets.add(set2)

        val data = BarData(dataSets)
        // Bar width 0.3, bar space 0.05 and group space 0.3 give a group width of 2 × (0.3 + 0.05)
        // + 0.3 = 1.0, so each pair fills exactly one x unit. Changing any of the three without
        // the others breaks alignment with the granularity of 1.
        data.barWidth = 0.3f
        data.setDrawValues(false)

        binding?.timeCardsAndActivitiesTimeChartView?.let {
            it.data = data

            it.description.isEnabled = false
            it.setPinchZoom(false)
            it.isDoubleTapToZoomEnabled = false
            it.setDrawBarShadow(false)
            it.setDrawGridBackground(false)

            // At most seven x units are visible and scaling is off, so the user drags horizontally
            // through the month, one group per unit.
            it.setVisibleXRangeMaximum(7f)
            it.setScaleEnabled(false)
            it.isDragEnabled = true
            it.isHighlightPerTapEnabled = false
        }

        // An axis from 0 to 31 with centred labels at step 1 leaves room for 31 one-unit groups;
        // DayNumberValueFormatter produces the label for each position.
        val xAxis: XAxis = binding?.timeCardsAndActivitiesTimeChartView?.xAxis!!
        xAxis.setCenterAxisLabels(true)
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        xAxis.granularity = 1f
        xAxis.setDrawAxisLine(false)
        xAxis.setGranularityEnabled(true)
        xAxis.axisMinimum = 0f
        xAxis.axisMaximum = 31f
        xAxis.valueFormatter = DayNumberValueFormatter()
        xAxis.typeface = chartTypeface
        xAxis.textColor = ContextCompat.getColor(requireActivity(), R.color.text_secondary)

        val leftAxis: YAxis = binding?.timeCardsAndActivitiesTimeChartView?.axisLeft!!
        leftAxis.typeface = chartTypeface
        leftAxis.textColor = ContextCompat.getColor(requireActivity(), R.color.text_primary)
        leftAxis.axisMinimum =
            0f
        // Durations start at zero and are labelled through ReadableTimeValueFormatter. The right
        // axis and the legend are hidden, so bar colours are the only key.
        leftAxis.valueFormatter = ReadableTimeValueFormatter(requireActivity())
        val rightAxis: YAxis? = binding?.timeCardsAndActivitiesTimeChartView?.axisRight
        rightAxis?.isEnabled = false
        binding?.timeCardsAndActivitiesTimeChartView?.legend?.isEnabled = false

        // place the two data sets side by side for each day
        binding?.timeCardsAndActivitiesTimeChartView?.groupBars(0f, 0.3f, 0.05f)

        // for the current month scroll so that today is inside the visible range
        if (selectedMonthPersianDate.shMonth == PersianDate().shMonth && selectedMonthPersianDate.shYear == PersianDate().shYear) {
            // The left edge is set to today minus 4, so with seven visible units, day 20 shows
            // roughly 16 to 23. Exceptions from moveViewToX are caught and ignored, and other
            // months start at 0.
            try {
                binding?.timeCardsAndActivitiesTimeChartView?.moveViewToX(PersianDate().shDay.toFloat() - 4)
            } catch (e: Exception) {
            }
        } else {
            try {
                binding?.timeCardsAndActivitiesTimeChartView?.moveViewToX(0f)
            } catch (e: Exception) {
            }
        }
        // invalidate runs after grouping and moving, so the chart redraws with the final layout.
        binding?.timeCardsAndActivitiesTimeChartView?.invalidate()
    }

    /**
     * Sums both durations over the shared time list and feeds two single-item entries to the
     * totals chart. It uses the same colours as the bar series, so the two charts read alike.
     */
    fun setupTotalTimeCardsAndTaskExecutesChartUI() {
        val chartItemModels: ArrayList<ChartDataModel> = arrayListOf()
        var totalTrafficTimeSpent = 0.0
        var totalTaskExecutesTimeSpent = 0.0
        // map is used only for its side effect of accumulating. Totals are doubles, and toLong
        // below drops any fraction: 5400.9 becomes 5400 in the readable text, while the chart item
        // keeps 5400.9.
        reportViewModel.timeCardsAndTasksExecuteTimeList.map {
            totalTrafficTimeSpent = totalTrafficTimeSpent.plus(it.timeCardTimeSpent.orDefault())
            totalTaskExecutesTimeSpent =
                totalTaskExecutesTimeSpent.plus(it.taskExecuteTimeSpent.orDefault())
        }
        // The time-card total is added first with id "1", then the task total with id "2"; each
        // carries its readable duration text and one item holding the raw total.
        chartItemModels.add(
            ChartDataModel(
                "1",
                getString(R.string.str_traffic_time_spent),
                convertToReadableTimeDuration(
                    totalTrafficTimeSpent.toLong(),
                    requireActivity(),
                    false
                ),
                null,
                false,
                items = arrayListOf(
                    ChartDataModel.ChartItemDataModel(
                        "1",
                        totalTrafficTimeSpent,
                        ContextCompat.getColor(requireActivity(), R.color.bg_neutral_primary),
                        false
                    )
                )
            )
        )
        chartItemModels.add(
            ChartDataModel(
                "2",
                getString(R.string.str_time_spent_on_tasks),
                convertToReadableTimeDuration(
                    totalTaskExecutesTimeSpent.toLong(),
                    requireActivity(),
                    false
                ),
                null,
                false,
                items = arrayListOf(
                    ChartDataModel.ChartItemDataModel(
                        "1",
                        totalTaskExecutesTimeSpent,
                        ContextCompat.getColor(requireActivity(), R.color.bg_warning_primary),
                        false
                    )
                )
            )
        )
        binding?.timeCardsAndActivitiesTimeTotalStatusChart?.loadData(chartItemModels)
    }

    /**
     * Starts the done-status report with the same cancel-then-launch pattern; the debug log marks
     * each start.
     */
    private fun setupTasksBasedOnDoneStatusesData() {
        Timber.d("getMemberTaskDoneReport:::BASE")
        if (isNetworkConnected(binding?.parent?.context, true, binding?.parent)) {
            doneStatusesJob?.cancel()
            doneStatusesJob = lifecycleScope.launch {
                viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    DoneStatusesReportLoader(this@OrganizationReportsFragment).load()
                }
            }
        }
    }

    /**
     * Only positive counts add a slice, and each slice's colour is appended in the same branch, so
     * values and colors stay index-aligned. Done 5, remaining 0 and expired 2 give two slices, in
     * the success colour and then the danger colour.
     */
    fun setupTasksBasedOnDoneStatusesChartUI(item: WorkGroupTaskDoneReportModel) {
        binding?.tasksPieChart?.let { it.setupUIForReports(requireActivity()) }
        val values: MutableList<PieEntry> = ArrayList()
        val colors: MutableList<Int> = ArrayList()
        if (item.taskDoneCount.orDefault() > 0) {
            values.add(PieEntry(item.taskDoneCount.orDefault().toFloat()))
            colors.add(
                ContextCompat.getColor(
                    requireActivity(),
                    R.color.bg_success_primary
                )
            )
        }
        if (item.taskDueDateRemainingCount.orDefault() > 0) {
            values.add(PieEntry(item.taskDueDateRemainingCount.orDefault().toFloat()))
            colors.add(
                ContextCompat.getColor(
                    requireActivity(),
                    R.color.bg_neutral_primary
                )
            )
        }
        if (item.taskDueDateExpiredCount.orDefault() > 0) {
            values.add(PieEntry(item.taskDueDateExpiredCount.orDefault().toFloat()))
            colors.add(
                ContextCompat.getColor(
                    requireActivity(),
                    R.color.bg_danger_primary
                )
            )
        }
        val dataSet = PieDataSet(values, "")
        dataSet.setDrawIcons(false)

        // Slices are spaced by 4, values are drawn in white, and NaturalNumberValueFormatter
        // formats the counts.
        dataSet.sliceSpace = 4f

        dataSet.colors = colors

        val data = PieData(dataSet)
        data.setValueFormatter(NaturalNumberValueFormatter())
        data.setValueTextSize(11f)
        data.setValueTextColor(Color.WHITE)
        data.setValueTypeface(chartTypeface)
        data.setDrawValues(true)

        binding?.tasksPieChart?.data = data
        // The centre shows the sum of all three counts, with the float sum cast back to Int, so 5
        // + 0 + 2 shows 7. With all counts at zero the data set is empty and the centre shows 0.
        binding?.tasksPieChart?.centerText =
            (item.taskDoneCount.orDefault().toFloat() + item.taskDueDateRemainingCount.orDefault() + item.taskDueDateExpiredCount.orDefault()).toInt().toString()

        // Clears highlights so no slice stays selected from an earlier draw.
        binding?.tasksPieChart?.highlightValues(null)

        binding?.tasksPieChart?.invalidate()
    }

    /**
     * Starts the status report under statusesJob with the same cancel-then-launch pattern.
     */
    private fun setupTasksBasedOnStatusesData() {
        if (isNetworkConnected(binding?.parent?.context, true, binding?.parent)) {
            statusesJob?.cancel()
            statusesJob = lifecycleScope.launch {
                viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    StatusesReportLoader(this@OrganizationReportsFragment).load()
                }
            }
        }
    }

    /**
     * Uses the same slice rule as the done chart, with a third parallel list of label colours:
     * done and doing slices get white values and to-do gets black. setValueTextColors applies them
     * by slice index, so all three lists must be appended together.
     */
    fun setupTasksBasedOnStatusesChartUI(item: WorkGroupTaskStatusReportModel) {
        binding?.myTasksBasedOnStatusesPieChart?.let { it.setupUIForReports(requireActivity()) }
        val values: MutableList<PieEntry> = ArrayList()
        val colors: MutableList<Int> = ArrayList()
        val labelColors: MutableList<Int> = ArrayList()
        if (item.doneCount.orDefault() > 0) {
            values.add(PieEntry(item.doneCount.orDefault().toFloat()))
            colors.add(
                ContextCompat.getColor(
                    requireActivity(),
                    R.color.bg_success_primary
                )
            )
            labelColors.add(ContextCompat.getColor(requireActivity(), R.color.white))
        }
        if (item.todoCount.orDefault() > 0) {
            values.add(PieEntry(item.todoCount.orDefault().toFloat()))
            colors.add(
                ContextCompat.getColor(
                    requireActivity(),
                    R.color.bg_warning_primary
                )
            )
            labelColors.add(ContextCompat.getColor(requireActivity(), R.color.black))
        }
        if (item.doingCount.orDefault() > 0) {
            values.add(PieEntry(item.doingCount.orDefault().toFloat()))
            colors.add(
                ContextCompat.getColor(
                    requireActivity(),
                    R.color.bg_primary_primary
                )
            )
            labelColors.add(ContextCompat.getColor(requireActivity(), R.color.white))
        }
        val dataSet = PieDataSet(values, "")
        dataSet.setDrawIcons(false)

        dataSet.sliceSpace = 4f

        dataSet.colors = colors

        val data = PieData(dataSet)
        data.setValueFormatter(NaturalNumberValueFormatter())
        data.setValueTextSize(11f)
        data.setValueTextColors(labelColors)
        data.setValueTypeface(chartTypeface)

        binding?.myTasksBasedOnStatusesPieChart?.data = data
        binding?.myTasksBasedOnStatusesPieChart?.centerText =
            (item.doneCount.orDefault().toFloat() + item.todoCount.orDefault() + item.doingCount.orDefault()).toInt().toString()

        binding?.myTasksBasedOnStatusesPieChart?.highlightValues(null)

        binding?.myTasksBasedOnStatusesPieChart?.invalidate()
    }

    /**
     * Runs TasksBasedOnStatusesInProjectsDataLambda by invoking the instance, which is given the
     * fragment, under its own job.
     */
    private fun setupTasksBasedOnStatusesInProjectsData() {
        if (isNetworkConnected(binding?.parent?.context, true, binding?.parent)) {
            statusesInProjectsJob?.cancel()
            statusesInProjectsJob = lifecycleScope.launch {
                viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    TasksBasedOnStatusesInProjectsDataLambda(this@OrganizationReportsFragment)()
                }
            }
        }
    }

    /**
     * Starts TimeSpentOnProjectsDataLoader with the same network check and cancel-then-launch
     * pattern.
     */
    private fun setupTimeSpentOnProjectsData() {
        if (isNetworkConnected(binding?.parent?.context, true, binding?.parent)) {
            timeSpentOnProjectsJob?.cancel()
            timeSpentOnProjectsJob = lifecycleScope.launch {
                viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    TimeSpentOnProjectsDataLoader(this@OrganizationReportsFragment).load()
                }
            }
        }
    }

    /**
     * Invokes TasksCostDataLambda with the fragment under tasksCostJob, in the same pattern as the
     * other reports.
     */
    private fun setupTasksCostData() {
        if (isNetworkConnected(binding?.parent?.context, true, binding?.parent)) {
            tasksCostJob?.cancel()
            tasksCostJob = lifecycleScope.launch {
                viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    TasksCostDataLambda(this@OrganizationReportsFragment)()
                }
            }
        }
    }


}
