/*
 * Shows the reports page for one member: until a member is chosen it shows a member list, and
 * after that it shows the report charts for that member. When a member is chosen, setupData starts
 * one background load per report. Each load runs in its own Job on lifecycleScope inside
 * repeatOnLifecycle(STARTED). Loader helpers collect the results and call back into the public
 * setup…ChartUI methods, which build MPAndroidChart data from the view model or from a passed
 * model. The month buttons change selectedMonthPersianDate, clear the view model's time-card data
 * and reload only that report. Search text is shared between the page search box and the member
 * selector sheet, and both view models are scoped to the activity.
 */
package app.bridavex.taskeep.view.pages.main.reports.fragments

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
import app.bridavex.taskeep.databinding.FragmentMembersReportsBinding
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
import app.bridavex.taskeep.view.pages.main.reports.adapters.ReportMemberSelectorAdapter
import app.bridavex.taskeep.webservice.viewmodel.MemberViewModel
import app.bridavex.taskeep.webservice.viewmodel.reports.MembersReportsViewModel
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.github.mikephil.charting.interfaces.datasets.IPieDataSet
import dagger.hilt.android.AndroidEntryPoint
import ir.bridavex.standardcomponent.R as StandardR
import ir.bridavex.standardcomponent.bottomsheet.datepicker.DatePickerBottomSheet
import ir.bridavex.standardcomponent.bottomsheet.itemselector.ItemSelectorBottomSheet
import ir.bridavex.standardcomponent.bottomsheet.seconditemselector.SecondItemSelectorBottomSheet
import ir.bridavex.standardcomponent.constants.CalendarType
import ir.bridavex.standardcomponent.constants.DatePickerLevelType
import ir.bridavex.standardcomponent.delayworker.DelayWorker
import ir.bridavex.standardcomponent.model.ChartDataModel
import ir.bridavex.standardcomponent.model.ItemSelectorModel
import ir.bridavex.standardcomponent.utils.convertToReadableTimeDuration
import ir.bridavex.standardcomponent.utils.gone
import ir.bridavex.standardcomponent.utils.isNetworkConnected
import ir.bridavex.standardcomponent.utils.orDefault
import ir.bridavex.standardcomponent.utils.showSnackBarComponent
import ir.bridavex.standardcomponent.utils.visible
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import saman.zamani.persiandate.PersianDate
import timber.log.Timber

@AndroidEntryPoint
class MembersReportsFragment : Hilt_MembersReportsFragment() {

    /**
     * Set in onCreateView. Most uses go through safe calls, but the chart setup methods read axes
     * with !!, so they must only run while a view exists.
     */
    internal var binding: FragmentMembersReportsBinding? = null
    /**
     * Activity-scoped, so selectedUser, reportBasedOnAllTasks and timeCardsAndTasksExecuteTimeList
     * outlive this fragment's view and are shared with anything else in the same activity.
     */
    internal val reportViewModel: MembersReportsViewModel by activityViewModels()
    /**
     * Every member query in this fragment first sets fetchAllMembersData to true on this shared
     * instance.
     */
    internal val memberViewModel: MemberViewModel by activityViewModels()
    /**
     * Debounces search input: each startTimer call here uses 500 ms, and cancelTimer drops a
     * pending search.
     */
    @Inject
    lateinit var delayWorker: DelayWorker
    /**
     * Month shown by the time-cards chart; starts at today. Previous-month changes it in place,
     * while month selection and the current-month button replace it with another instance.
     */
    internal var selectedMonthPersianDate = PersianDate()

    /**
     * Read on every chart build to pick Gregorian or Jalali day numbers and the date picker's
     * calendar.
     */
    @Inject
    lateinit var sharedPreferences: SharedPreferences
    internal var memberAdapter: ReportMemberSelectorAdapter? = null
    /**
     * Latest search text from either the page search box or the member sheet. It is null until the
     * user first types, and orDefault turns it into a non-null string when used.
     */
    internal var searchText: String? = null
    /**
     * The most recently shown member sheet, kept so that its own primary button can dismiss it.
     */
    internal var memberItemSelectorBottomSheet: SecondItemSelectorBottomSheet? = null
    /**
     * Loaded in onViewCreated; chart methods read it when they build data, so it stays null if a
     * chart is set up before that.
     */
    private var chartTypeface: Typeface? = null
    private var chartBoldTypeface: Typeface? = null
    /**
     * One Job per report load. Each setup method cancels its own Job before launching again, so a
     * reload never leaves two collectors feeding the same chart.
     */
    private var membersJob: Job? = null
    private var timeCardsJob: Job? = null
    private var tasksDoneJob: Job? = null
    private var weekDaysJob: Job? = null
    private var tasksStatusesJob: Job? = null
    private var statusesInProjectsJob: Job? = null
    private var projectsTimeJob: Job? = null
    private var tasksCostJob: Job? = null
    private var memberSheetJob: Job? = null
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentMembersReportsBinding.inflate(inflater, container, false)
        return binding?.root
    }

    /**
     * Fonts are loaded before checkSelectUserState, so any chart that setupData fills later
     * already has its typefaces.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        chartTypeface = ResourcesCompat.getFont(
            requireActivity(), StandardR.font.yekan_bakh_fa_num_semi_bold
        )
        chartBoldTypeface = ResourcesCompat.getFont(
            requireActivity(), StandardR.font.yekan_bakh_fa_num_bold
        )
        // Picks the member-list mode or the reports mode depending on whether the view model
        // already holds a selected member.
        checkSelectUserState()

        setListeners()
    }

    private fun setListeners() {
        // The sheet always offers the same two options, and selected marks the one matching
        // reportBasedOnAllTasks. Picking either option stores the flag and reloads every report
        // through setupData, even when the value did not change.
        binding?.settingsItem?.setOnClickListener {
            ItemSelectorBottomSheet(
                titleText = getString(R.string.str_settings),
                itemList = arrayListOf(
                    ItemSelectorModel(
                        id = "1",
                        title = getString(R.string.str_report_based_on_all_tasks_without_archived_tasks),
                        selected = !reportViewModel.reportBasedOnAllTasks,
                        callback = {
                            reportViewModel.reportBasedOnAllTasks = false
                            setupData()
                        }
                    ),
                    ItemSelectorModel(
                        id = "2",
                        title = getString(R.string.str_report_based_on_all_tasks),
                        selected = reportViewModel.reportBasedOnAllTasks,
                        callback = {
                            reportViewModel.reportBasedOnAllTasks = true
                            setupData()
                        }
                    )
                )
            ).show(requireActivity().supportFragmentManager, null)
        }
        // Only afterTextChanged does any work; the other two TextWatcher callbacks are empty.
        binding?.searchEdit?.editText?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                memberViewModel.fetchAllMembersData = true
                // searchText keeps the untrimmed text; the trimmed copy below only decides how
                // soon to search.
                searchText = s.toString()
                // Clearing the box (or leaving only spaces) cancels any pending timer and searches
                // at once. Other text waits 500 ms, so typing "abc" quickly leads to one search
                // after the last key.
                searchText.orDefault().trim().also {
                    if (it.isEmpty()) {
                        delayWorker.cancelTimer()
                        searchItems()
                    } else {
                        delayWorker.startTimer(requireActivity(), duration = 500, task = { searchItems() })
                    }
                }
            }
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
        // Opens the member selector sheet and starts loading members for the current search text.
        binding?.filterItem?.setOnClickListener {
            showMemberSelectorBottomSheet()
        }
        binding?.selectMonthButton?.setOnClickListener {
            // Declared first and assigned afterwards so that the confirm lambda can refer to the
            // sheet and dismiss it.
            var datePickerBottomSheet: DatePickerBottomSheet? = null
            // MONTH_YEAR limits the picker to a month and a year. On confirm, the chosen date
            // replaces the stored one, the view model's time-card data is reset and only that
            // report is reloaded.
            datePickerBottomSheet = DatePickerBottomSheet(
                titleText = getString(R.string.str_choose_month_and_year),
                showDatePersianDate = selectedMonthPersianDate,
                calendarType = sharedPreferences.getCalendarType(),
                datePickerLevelType = DatePickerLevelType.MONTH_YEAR,
                primaryOnClickCallback = { selectedDate ->
                    selectedMonthPersianDate = selectedDate
                    reportViewModel.resetTimeCardsAndTaskExecutesAllData()
                    setupTimeCardsAndTaskExecutesData()
                    datePickerBottomSheet?.dismiss()
                }
            )
            datePickerBottomSheet.show(requireActivity().supportFragmentManager, null)
        }
        // Month 1 wraps to month 12 of the previous year, for example year 1403 month 1 becomes
        // year 1402 month 12. The day is set to 1 first, so the date keeps a day that exists in
        // the last month, which is shorter than the first. Other months only step the month back.
        binding?.previousMonthButton?.setOnClickListener {
            if (selectedMonthPersianDate.shMonth == 1){
                selectedMonthPersianDate.shDay = 1
                selectedMonthPersianDate.shYear -= 1
                selectedMonthPersianDate.shMonth = 12
            } else {
                selectedMonthPersianDate.shMonth -= 1
            }
            // The view model data is reset before reloading, so values from the old month are not
            // mixed into the new one.
            reportViewModel.resetTimeCardsAndTaskExecutesAllData()
            setupTimeCardsAndTaskExecutesData()
        }
        binding?.nextMonthButton?.setOnClickListener {
            // Moving forward is blocked once the shown month is the current Jalali month and year.
            // The user then sees a snackbar, and the data is left unchanged.
            if (selectedMonthPersianDate.shYear == PersianDate().shYear &&
                selectedMonthPersianDate.shMonth == PersianDate().shMonth){
                binding?.parent?.showSnackBarComponent(getString(R.string.str_month_is_after_current_month_error))
            } else {
                selectedMonthPersianDate.addMonth(1)
                reportViewModel.resetTimeCardsAndTaskExecutesAllData()
                setupTimeCardsAndTaskExecutesData()
            }
        }
        // Replaces the date with a fresh today instance instead of editing the old one, then
        // reloads like the other month buttons.
        binding?.goToCurrentMonthButton?.setOnClickListener {
            selectedMonthPersianDate = PersianDate()
            reportViewModel.resetTimeCardsAndTaskExecutesAllData()
            setupTimeCardsAndTaskExecutesData()
        }
    }

    /**
     * Refreshes the settings description and then starts all seven report loads. Each load has its
     * own Job, so their results may arrive in any order.
     */
    fun setupData() {
        if (reportViewModel.reportBasedOnAllTasks){
            binding?.settingsItem?.setItemDescText(getString(R.string.str_all_tasks), showDesc = true)
        } else {
            // An empty text with showDesc false hides the description when archived tasks are
            // excluded.
            binding?.settingsItem?.setItemDescText("", showDesc = false)
        }
        setupTimeCardsAndTaskExecutesData()
        setupTasksBasedOnDoneStatusesData()
        setupActivityInWeekDaysData()
        setupTasksBasedOnStatusesData()
        setupTasksBasedOnStatusesInProjectsData()
        setupTimeSpentOnProjectsData()
        setupTasksCostData()
    }

    private fun setupMembersData() {
        // When offline, isNetworkConnected shows its message on the parent view and no load is
        // started; the same guard appears before every load in this fragment.
        if (binding?.parent?.context.isNetworkConnected(showMessage = true, view = binding?.parent)){
            // Collection runs only while the view is at least STARTED, and is stopped and
            // restarted with the view lifecycle; each call replaces the previous collector.
            membersJob?.cancel()
            membersJob = lifecycleScope.launch {
                viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    // The helper is given this fragment and the repeatOnLifecycle scope, so its
                    // collecting stops when the view drops below STARTED.
                    MembersDataLoader(this@MembersReportsFragment).load(this)
                }
            }
        }
    }

    /**
     * Without a selected member, only the member selection area is shown and members are loaded.
     * With one, the main area shows that member's name on the filter item and all reports are
     * loaded.
     */
    fun checkSelectUserState() {
        if (reportViewModel.selectedUser == null) {
            binding?.selectMembersParent?.visible()
            binding?.mainParent?.gone()
            setupMembersData()
        } else {
            binding?.selectMembersParent?.gone()
            binding?.mainParent?.visible()
            binding?.filterItem?.setItemDescText(reportViewModel.selectedUser?.fullName.orDefault())
            setupData()
        }
    }

    /**
     * Forces a fresh member query with the current searchText; it is called directly or after the
     * debounce timer.
     */
    fun searchItems() {
        memberViewModel.fetchAllMembersData = true
        setupMembersData()
    }

    /**
     * The list is cleared before the guard, so even offline the old month's bars are not kept, and
     * loadDayData updates the month title either way.
     */
    fun setupTimeCardsAndTaskExecutesData() {
        reportViewModel.timeCardsAndTasksExecuteTimeList = arrayListOf()
        loadDayData()
        if (binding?.parent?.context.isNetworkConnected(showMessage = true, view = binding?.parent)){
            timeCardsJob?.cancel()
            timeCardsJob = lifecycleScope.launch {
                viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    TimeCardsLoader(this@MembersReportsFragment).load(this)
                }
            }
        }
    }

    /**
     * Builds two bar series from the same list, one entry per list item. The x value is the day of
     * the month in the chosen calendar, and the heights are the task time and the traffic
     * (time-card) time, with null read as zero.
     */
    fun setupTimeCardsAndTaskExecutesChartUI() {
        val timeCardsAndActivityEntries = ArrayList<BarEntry>()
        for (i in reportViewModel.timeCardsAndTasksExecuteTimeList){
            // The when covers both CalendarType values, so a date always yields a day number.
            val value = when (sharedPreferences.getCalendarType()) {
                CalendarType.GEORGIAN -> i.date.grgDay
                CalendarType.JALALI -> i.date.shDay
            }
            Timber.d("TimeCardsAndTaskExecutesData::: ${value.toFloat()} :: ${i.taskExecuteTimeSpent.orDefault().toFloat()}")
            timeCardsAndActivityEntries.add(BarEntry(value.toFloat(), i.taskExecuteTimeSpent.orDefault().toFloat()))
        }

        // The second series is built in the same order as the first, because groupBars pairs the
        // entries of the two sets by position.
        val timeCardsEntries = ArrayList<BarEntry>()
        for (i in reportViewModel.timeCardsAndTasksExecuteTimeList){
            val value = when (sharedPreferences.getCalendarType()) {
                CalendarType.GEORGIAN -> i.date.grgDay
                CalendarType.JALALI -> i.date.shDay
            }
            timeCardsEntries.add(BarEntry(value.toFloat(), i.timeCardTimeSpent.orDefault().toFloat()))
        }

        val timeCardsAndActivitiesTimeLabel = getString(R.string.str_time_spent_on_tasks)
        val activitiesTimeCardsSet1 = BarDataSet(timeCardsAndActivityEntries, timeCardsAndActivitiesTimeLabel).apply {
            color = ContextCompat.getColor(requireActivity(), R.color.bg_warning_primary)
        }
        val timeCardsAndActivitiesTimeCardsTimeLabel = getString(R.string.str_traffic_time_spent)
        val activitiesTimeCardsSet2 = BarDataSet(timeCardsEntries, timeCardsAndActivitiesTimeCardsTimeLabel).apply {
            color = ContextCompat.getColor(requireActivity(), R.color.bg_neutral_primary)
        }

        // Set order sets bar order inside each group: task time first, traffic time second.
        val dataSet = BarData(activitiesTimeCardsSet1, activitiesTimeCardsSet2)
        val barWidth = 0.3f
        dataSet.barWidth = barWidth
        dataSet.setDrawValues(false)

        binding?.timeCardsAndActivitiesTimeChartView?.apply {
            data = dataSet
            description?.isEnabled = false
            setPinchZoom(false)
            setDoubleTapToZoomEnabled(false)
            setDrawBarShadow(false)
            setDrawGridBackground(false)
            // Shows at most 7 day slots at once; dragging is enabled below so the rest of the
            // month can be scrolled to.
            setVisibleXRangeMaximum(7f)
            setScaleEnabled(false)
            isDragEnabled = true
            setHighlightPerTapEnabled(false)
        }
        // The axis range 0 to 31 gives room for one slot per day of the longest month; labels are
        // centred within each group.
        val xAxis: XAxis = binding?.timeCardsAndActivitiesTimeChartView?.xAxis!!
        xAxis.apply {
            setCenterAxisLabels(true)
            position = XAxis.XAxisPosition.BOTTOM
            granularity = 1f // minimum axis-step (interval) is 1
            setDrawAxisLine(false)
            isGranularityEnabled = true
            axisMinimum = 0f
            axisMaximum = 31f
            valueFormatter = DayNumberValueFormatter()
            typeface = chartTypeface
            textColor = ContextCompat.getColor(requireActivity(), StandardR.color.text_secondary)
        }
        binding?.timeCardsAndActivitiesTimeChartView?.axisLeft!!.apply {
            typeface = chartTypeface
            textColor = ContextCompat.getColor(requireActivity(), StandardR.color.text_primary)
            axisMinimum = 0f
            // The left axis starts at zero and formats values as readable durations, matching the
            // bar heights.
            valueFormatter = ReadableTimeValueFormatter(requireActivity())
        }
        binding?.timeCardsAndActivitiesTimeChartView?.axisRight?.apply {
            isEnabled = false
        }
        binding?.timeCardsAndActivitiesTimeChartView?.legend?.isEnabled = false
        // groupBars needs (barWidth + barSpace) × 2 + groupSpace to equal 1: (0.3 + 0.05) × 2 +
        // 0.3 = 1.0, so each pair of bars fills exactly one x unit. Starting from 0, the k-th pair
        // is placed in the slot from k to k + 1, following list order.
        val groupSpace = 0.3f
        val barSpace = 0.05f
        binding?.timeCardsAndActivitiesTimeChartView?.groupBars(0f, groupSpace, barSpace)

        // scroll near today in the current month, otherwise to the start of the month
        binding?.timeCardsAndActivitiesTimeChartView?.let {
            // In the current month, the window's left edge is moved to today minus 4; on day 10
            // that is 6, so the 7-slot window keeps today in view. Errors from moveViewToX are
            // ignored in both branches.
            if (selectedMonthPersianDate.shMonth == PersianDate().shMonth && selectedMonthPersianDate.shYear == PersianDate().shYear){
                try {
                    it.moveViewToX(PersianDate().shDay.toFloat() - 4)
                } catch (_: Exception) {}
            } else {
                try {
                    it.moveViewToX(0f)
                } catch (_: Exception) {}
            }
        }
        // Redraws the chart after its data, axes, grouping and scroll position have all been
        // changed.
        binding?.timeCardsAndActivitiesTimeChartView?.invalidate()
    }

    /**
     * Sums both times over every day in the view model list, with null read as zero. It then
     * builds two summary entries with one item each, colored with names like those of the bars.
     * toLong drops the fraction before formatting, so 90.7 is shown as 90.
     */
    fun setupTotalTimeCardsAndTaskExecutesChartUI(){
        val totalTimeCardsAndTasksExecuteTimeList = arrayListOf<ChartDataModel>().apply {
            var timeCardsTimeSpent = 0.0
            var tasksTimeSpent = 0.0
            reportViewModel.timeCardsAndTasksExecuteTimeList.forEach {
                timeCardsTimeSpent += it.timeCardTimeSpent.orDefault()
                tasksTimeSpent += it.taskExecuteTimeSpent.orDefault()
            }
            this.add(
                ChartDataModel(
                    id = "1",
                    title = getString(R.string.str_traffic_time_spent),
                    desc = timeCardsTimeSpent.toLong().convertToReadableTimeDuration(
                        context = requireActivity(),
                        false
                    ),
                    items = arrayListOf(
                        ChartDataModel.ChartItemDataModel(
                            id = "1",
                            value = timeCardsTimeSpent,
                            color = ContextCompat.getColor(requireActivity(), StandardR.color.bg_neutral_primary),
                            false,
                        )
                    )
                )
            )
            this.add(
                ChartDataModel(
                    id = "2",
                    title = getString(R.string.str_time_spent_on_tasks),
                    desc = tasksTimeSpent.toLong().convertToReadableTimeDuration(
                        context = requireActivity(),
                        false
                    ),
                    items = arrayListOf(
                        ChartDataModel.ChartItemDataModel(
                            id = "1",
                            value = tasksTimeSpent,
                            color = ContextCompat.getColor(requireActivity(), StandardR.color.bg_warning_primary),
                            false,
                        )
                    )
                )
            )
        }
        binding?.timeCardsAndActivitiesTimeTotalStatusChart?.loadData(totalTimeCardsAndTasksExecuteTimeList)
    }

    /**
     * Same guarded, cancel-then-launch pattern as the other reports; TasksDoneStatusesLoader does
     * the collecting.
     */
    private fun setupTasksBasedOnDoneStatusesData() {
        Timber.d("getMemberTaskDoneReport:::BASE")

        if (binding?.parent?.context.isNetworkConnected(showMessage = true, view = binding?.parent)){
            tasksDoneJob?.cancel()
            tasksDoneJob = lifecycleScope.launch {
                viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    TasksDoneStatusesLoader(this@MembersReportsFragment).load(this)
                }
            }
        }
    }

    /**
     * Only counts above zero get a slice, and each color is added right after its entry, so slice
     * i always gets color i. For example, done 3, remaining 0 and expired 2 give two slices, green
     * then red.
     */
    fun setupTasksBasedOnDoneStatusesChartUI(item: TaskDoneReportModel){
        binding?.tasksPieChart?.setupUIForReports(requireActivity())

        val tasksPieEntries = ArrayList<PieEntry>()
        val colors = java.util.ArrayList<Int>()
        if (item.taskDoneCount.orDefault() > 0) {
            tasksPieEntries.add(PieEntry(item.taskDoneCount.orDefault().toFloat()))
            colors.add(ContextCompat.getColor(requireActivity(), StandardR.color.bg_success_primary))
        }
        if (item.taskDueDateRemainingCount.orDefault() > 0) {
            tasksPieEntries.add(PieEntry(item.taskDueDateRemainingCount.orDefault().toFloat()))
            colors.add(ContextCompat.getColor(requireActivity(), StandardR.color.bg_neutral_primary))
        }
        if (item.taskDueDateExpiredCount.orDefault() > 0) {
            tasksPieEntries.add(PieEntry(item.taskDueDateExpiredCount.orDefault().toFloat()))
            colors.add(ContextCompat.getColor(requireActivity(), StandardR.color.bg_danger_primary))
        }

        val dataSet = PieDataSet(tasksPieEntries, "").apply {
            setDrawIcons(false)
            sliceSpace = 4f
            this.colors = colors
        }

        // The cast selects the PieData constructor that takes a single IPieDataSet.
        val data = PieData(dataSet as IPieDataSet).apply {
            valueFormatter = NaturalNumberValueFormatter()
            setValueTextSize(11f)
            setValueTextColor(Color.WHITE)
            setValueTypeface(chartTypeface)
            setDrawValues(true)
        }
        binding?.tasksPieChart?.data = data
        // The centre shows the total of all three counts, zeros included, for example 3 + 0 + 2 =
        // "5"; with no slices at all it shows "0".
        binding?.tasksPieChart?.centerText = (item.taskDoneCount.orDefault().toFloat() +
                item.taskDueDateRemainingCount.orDefault().toFloat() +
                item.taskDueDateExpiredCount.orDefault().toFloat()).toInt().toString()

        // undo all highlights
        binding?.tasksPieChart?.highlightValues(null)
        // Redraws after data and highlights change.
        binding?.tasksPieChart?.invalidate()
    }

    private fun setupActivityInWeekDaysData() {
        if (binding?.parent?.context.isNetworkConnected(showMessage = true, view = binding?.parent)){
            weekDaysJob?.cancel()
            weekDaysJob = lifecycleScope.launch {
                viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    // WeekDaysLoadAction is created and then invoked as a function inside the
                    // repeating block.
                    WeekDaysLoadAction(this@MembersReportsFragment)()
                }
            }
        }
    }

    /**
     * Each item becomes one bar at x = (dayOfWeek + 1) % 7, for example dayOfWeek 6 → 0 and
     * dayOfWeek 0 → 1, with height totalMins. DayWeekValueFormatter labels these positions.
     */
    fun setupActivityInWeekDaysChartUI(items: ArrayList<TaskExecuteInWeekDaysReportModel>) {
        Timber.d("items::::: $items")
        // maxMinutes holds the largest totalMins value; MyBarDataSet
        // gets it as maxValue.
        var maxMinutes = 0.0
        val categories = ArrayList<BarEntry>().apply {
            items.forEach {
                // The maximum grows only on a strictly larger value, so it stays 0 when the list
                // is empty or all values are zero.
                if (it.totalMins.orDefault() > maxMinutes) maxMinutes = it.totalMins.orDefault()
                this.add(
                    BarEntry(
                        ((it.dayOfWeek.orDefault().toFloat() + 1) % 7),
                        it.totalMins.orDefault().toFloat(),
                    ),
                )
            }
        }
        val myActivitiesInPastWeekLabel = getString(R.string.str_activity_in_week_days_in_past_month)
        // MyBarDataSet receives the largest value and two colors; values are formatted as readable
        // durations.
        val set1 = MyBarDataSet(categories, myActivitiesInPastWeekLabel, maxValue = maxMinutes.toFloat()).apply {
            valueFormatter = ReadableTimeValueFormatter(requireActivity())
            setValueTextColor(ContextCompat.getColor(requireActivity(), StandardR.color.text_primary))
            setValueTypeface(chartTypeface)
            valueTextSize = 10f
            // set colors
            colors = listOf(
                ContextCompat.getColor(requireActivity(), R.color.bg_neutral_primary),
                ContextCompat.getColor(requireActivity(), R.color.bg_success_secondary),
            )
        }
        val dataSet = BarData(set1)
        // Bar width 0.5 leaves half of each x unit empty between neighbouring days.
        val barWidth = 0.5f
        dataSet.barWidth = barWidth

        binding?.myActivitiesInWeekChart?.apply {
            description?.isEnabled = false
            setPinchZoom(false)
            setDoubleTapToZoomEnabled(false)
            setDrawBarShadow(false)
            setDrawGridBackground(false)
            setScaleEnabled(false)
            // The extra bottom offset of 8 leaves room under the small x-axis labels.
            setExtraOffsets(0f, 0f, 0f, 8f)
            setHighlightPerTapEnabled(false)
        }
        val xAxis: XAxis = binding?.myActivitiesInWeekChart?.xAxis!!
        xAxis.apply {
            position = XAxis.XAxisPosition.BOTTOM
            setDrawAxisLine(false)
            setDrawGridLines(false)
            valueFormatter = DayWeekValueFormatter(requireActivity())
            typeface = chartTypeface
            textColor = ContextCompat.getColor(requireActivity(), StandardR.color.text_secondary)
            textSize = 8f
        }
        // Both value axes and the legend are hidden; the bars carry their own value labels.
        binding?.myActivitiesInWeekChart?.axisLeft?.isEnabled = false
        binding?.myActivitiesInWeekChart?.axisRight?.isEnabled = false
        binding?.myActivitiesInWeekChart?.legend?.isEnabled = false
        // Data is assigned after all chart and axis settings, and invalidate then redraws once.
        binding?.myActivitiesInWeekChart?.data = dataSet
        binding?.myActivitiesInWeekChart?.invalidate()
        Timber.d("myActivitiesInWeekChart?.invalidate")
    }

    /**
     * Same load pattern; TasksStatusesLoader collects and calls setupTasksBasedOnStatusesChartUI.
     */
    private fun setupTasksBasedOnStatusesData() {
        if (binding?.parent?.context.isNetworkConnected(showMessage = true, view = binding?.parent)){
            tasksStatusesJob?.cancel()
            tasksStatusesJob = lifecycleScope.launch {
                viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    TasksStatusesLoader(this@MembersReportsFragment).load(this)
                }
            }
        }
    }

    fun setupTasksBasedOnStatusesChartUI(item: MemberTaskStatusReportModel){
        binding?.myTasksBasedOnStatusesPieChart?.setupUIForReports(requireActivity())
        val tasksPieEntries = ArrayList<PieEntry>()
        val colors = ArrayList<Int>()
        val textColors = ArrayList<Int>()
        if (item.doneCount.orDefault() > 0) {
            tasksPieEntries.add(PieEntry(item.doneCount.orDefault().toFloat()))
            colors.add(ContextCompat.getColor(requireActivity(), StandardR.color.bg_success_primary))
            textColors.add(ContextCompat.getColor(requireActivity(), StandardR.color.white))
        }
        if (item.todoCount.orDefault() > 0) {
            tasksPieEntries.add(PieEntry(item.todoCount.orDefault().toFloat()))
            colors.add(ContextCompat.getColor(requireActivity(), StandardR.color.bg_warning_primary))
            textColors.add(ContextCompat.getColor(requireActivity(), StandardR.color.black))
        }
        if (item.doingCount.orDefault() > 0) {
            tasksPieEntries.add(PieEntry(item.doingCount.orDefault().toFloat()))
            colors.add(ContextCompat.getColor(requireActivity(), StandardR.color.bg_primary_primary))
            textColors.add(ContextCompat.getColor(requireActivity(), StandardR.color.white))
        }

        val dataSet = PieDataSet(tasksPieEntries, "").apply {
            setDrawIcons(false)
            sliceSpace = 4f
            this.colors = colors
        }

        val data = PieData(dataSet).apply {
            valueFormatter = NaturalNumberValueFormatter()
            setValueTextSize(11f)
            setValueTextColors(textColors)
            setValueTypeface(chartTypeface)
        }

        binding?.myTasksBasedOnStatusesPieChart?.data = data
        binding?.myTasksBasedOnStatusesPieChart?.centerText = (item.doneCount.orDefault().toFloat() +
                item.todoCount.orDefault().toFloat() +
                item.doingCount.orDefault().toFloat()).toInt().toString()
        // undo all highlights
        binding?.myTasksBasedOnStatusesPieChart?.highlightValues(null)
        binding?.myTasksBasedOnStatusesPieChart?.invalidate()
    }

    /**
     * The collector runs inside the repeating block, so it is started again each time the view
     * returns to STARTED.
     */
    private fun setupTasksBasedOnStatusesInProjectsData() {
        if (binding?.parent?.context.isNetworkConnected(showMessage = true, view = binding?.parent)){
            statusesInProjectsJob?.cancel()
            statusesInProjectsJob = lifecycleScope.launch {
                viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    collectTasksBasedOnStatusesInProjects()
                }
            }
        }
    }

    /**
     * ProjectsTimeLoader is created and loaded inside the repeating block, once per STARTED cycle.
     */
    private fun setupTimeSpentOnProjectsData() {
        if (binding?.parent?.context.isNetworkConnected(showMessage = true, view = binding?.parent)){
            projectsTimeJob?.cancel()
            projectsTimeJob = lifecycleScope.launch {
                viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    ProjectsTimeLoader(this@MembersReportsFragment).load()
                }
            }
        }
    }

    /**
     * collectTasksCostData runs inside the repeating block, under its own cancellable Job.
     */
    private fun setupTasksCostData() {
        if (binding?.parent?.context.isNetworkConnected(showMessage = true, view = binding?.parent)){
            tasksCostJob?.cancel()
            tasksCostJob = lifecycleScope.launch {
                viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    collectTasksCostData()
                }
            }
        }
    }

    /**
     * The title is the month name plus the year, for example the month name followed by a space
     * and 1403.
     */
    private fun loadDayData(){
        binding?.selectMonthButton?.setButtonTitle(selectedMonthPersianDate.monthName + " " + selectedMonthPersianDate.shYear)
    }

    /* Optionally shows the member selector bottomSheet, then loads the members matching the current search text */
    fun showMemberSelectorBottomSheet(showBottomSheet : Boolean = true) {
        // The sheet's search callback waits 500 ms, stores the typed text, and then calls this
        // method again with false, so the existing sheet's list is refreshed and no new sheet is
        // opened.
        if (showBottomSheet) {
            SecondItemSelectorBottomSheet(
                titleText = getString(R.string.str_members),
                showSearchBox = true,
                hasPagingList = true,
                searchTextChangedCallback = { searchText, _ ->
                    delayWorker.startTimer(requireActivity(), duration = 500, task = {
                        this@MembersReportsFragment.searchText = searchText
                        showMemberSelectorBottomSheet(showBottomSheet = false)
                    })
                },
                primaryOnClickCallback = {
                    memberItemSelectorBottomSheet?.dismiss()
                }
            ).also {
                // Kept so that the sheet's primary callback, which runs later, can dismiss this
                // instance.
                memberItemSelectorBottomSheet = it
            }.show(requireActivity().supportFragmentManager, null)
        }

        // Runs whether the sheet is newly shown or only refreshed, fetching up to 30 members that
        // match the saved search text; each call replaces the previous collector.
        if (binding?.parent?.context.isNetworkConnected(showMessage = true, view = binding?.parent)){
            memberSheetJob?.cancel()
            memberSheetJob = lifecycleScope.launch {
                // Unlike the report loads, this collection is not wrapped in repeatOnLifecycle; it
                // runs until the flow ends, this Job is cancelled or lifecycleScope ends.
                // MemberSelectorPagingCollector receives this coroutine scope and the fragment.
                memberViewModel.fetchAllMembersData = true
                memberViewModel.allMembers(searchText = searchText.orDefault(), pageSize = 30)
                    .collect(MemberSelectorPagingCollector<Unit>(this, this@MembersReportsFragment))
            }
        }
    }
}
