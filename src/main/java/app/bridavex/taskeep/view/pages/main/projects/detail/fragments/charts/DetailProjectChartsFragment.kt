/*
 * Shows a selected project's report charts: a done-status pie, a weekday activity bar chart, a
 * per-status pie with a matching list, and member reports handed to separate collector classes.
 * After the view is created, fonts are loaded and setupData starts one coroutine per report. Each
 * coroutine collects a flow from the activity-scoped reports view model, clears the shared loading
 * state and redraws its view. The settings sheet flips the view model's reportBasedOnAllTasks flag
 * and calls setupData again, which cancels the jobs in dataJobs before starting new ones, so only
 * collectors for the current flag update the views.
 */
package app.bridavex.taskeep.view.pages.main.projects.detail.fragments.charts

import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager

import app.bridavex.taskeep.R
import app.bridavex.taskeep.databinding.FragmentDetailProjectChartsBinding
import app.bridavex.taskeep.model.ProjectMemberTaskExecWeekReportModel
import app.bridavex.taskeep.model.ProjectTaskDoneStatusModel
import app.bridavex.taskeep.model.ProjectTaskStatusReportModel
import app.bridavex.taskeep.utils.DayWeekValueFormatter
import app.bridavex.taskeep.utils.MyBarDataSet
import app.bridavex.taskeep.utils.MyKotlinExtension
import app.bridavex.taskeep.utils.NaturalNumberValueFormatter
import app.bridavex.taskeep.utils.ReadableTimeValueFormatter
import app.bridavex.taskeep.view.pages.main.reports.adapters.ReportTasksBasedOnStatusesAdapter
import app.bridavex.taskeep.webservice.viewmodel.ProjectViewModel
import app.bridavex.taskeep.webservice.viewmodel.reports.ProjectsReportsViewModel

import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet

import dagger.hilt.android.AndroidEntryPoint

import ir.bridavex.standardcomponent.R as StandardR
import ir.bridavex.standardcomponent.bottomsheet.itemselector.ItemSelectorBottomSheet
import ir.bridavex.standardcomponent.model.ItemSelectorModel
import ir.bridavex.standardcomponent.utils.isNetworkConnected
import ir.bridavex.standardcomponent.utils.orDefault
import ir.bridavex.standardcomponent.utils.orDefaultColor
import ir.bridavex.standardcomponent.utils.textColorBasedOnBackgroundColor

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import timber.log.Timber

@AndroidEntryPoint
class DetailProjectChartsFragment : Hilt_DetailProjectChartsFragment() {

    /**
     * Nullable, so every view access uses safe calls; it is set in onCreateView, whose return
     * value is its root.
     */
    var binding: FragmentDetailProjectChartsBinding? = null
    /**
     * Loaded in onViewCreated before setupData runs, because the chart methods apply this font to
     * values and axis labels.
     */
    private var chartTypeface: Typeface? = null
    private var chartBoldTypeface: Typeface? = null
    /**
     * Created on the first setupTasksBasedOnStatusesData call and kept, so later calls reattach
     * the same adapter instead of building a new one.
     */
    var reportStatusesAdapter: ReportTasksBasedOnStatusesAdapter? = null
    /**
     * Holds the collector jobs started by the latest setupData call, so the next call can cancel
     * them before launching replacements.
     */
    private val dataJobs = ArrayList<Job>()
    /**
     * Both view models are scoped to the host activity, so the reportBasedOnAllTasks flag and the
     * selected project are shared with that activity's other fragments and outlive this fragment's
     * view.
     */
    internal val reportViewModel: ProjectsReportsViewModel by activityViewModels()
    internal val projectViewModel: ProjectViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentDetailProjectChartsBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        chartTypeface = ResourcesCompat.getFont(requireActivity(), StandardR.font.yekan_bakh_fa_num_semi_bold)
        chartBoldTypeface = ResourcesCompat.getFont(requireActivity(), StandardR.font.yekan_bakh_fa_num_bold)
        // setupData must run after the fonts are loaded; setListeners can follow it because the
        // settings sheet only calls setupData again.
        setupData()
        setListeners()
    }

    private fun setListeners() {
        binding?.settingsItem?.setOnClickListener {
            // Each item's selected state mirrors the current flag, so the sheet marks the active
            // mode; choosing either item writes the flag and reloads every report, even when that
            // choice is already active.
            ItemSelectorBottomSheet(
                getString(R.string.str_settings), itemList = arrayListOf(
                    ItemSelectorModel("1", getString(R.string.str_report_based_on_all_tasks_without_archived_tasks),
                        selected = !reportViewModel.reportBasedOnAllTasks, callback = {
                            reportViewModel.reportBasedOnAllTasks = false
                            setupData()
                        }),
                    ItemSelectorModel("2", getString(R.string.str_report_based_on_all_tasks),
                        selected = reportViewModel.reportBasedOnAllTasks, callback = {
                            reportViewModel.reportBasedOnAllTasks = true
                            setupData()
                        }))
            ).show(requireActivity().supportFragmentManager, null)
        }
    }

    /**
     * Shows the loading state and starts every report collector again. It runs from onViewCreated
     * and again after each settings choice, so each call cancels the collectors it started before
     * and launches new ones.
     */
    fun setupData() {
        // Cancelling before clearing stops the old collectors, so an emission for the old flag
        // cannot redraw a chart after the new requests start; clearing keeps the list from growing
        // on each call.
        dataJobs.forEach { it.cancel() }
        dataJobs.clear()
        // Every reload turns the shared loading state back on; the first emission from any
        // collector below turns it off, even while other reports are still pending.
        binding?.parent?.showLoadingParent(true)
        if (reportViewModel.reportBasedOnAllTasks) {
            // When reporting on all tasks, the settings row shows that label; otherwise its
            // description is cleared with an empty text and false.
            binding?.settingsItem?.setItemDescText(getString(R.string.str_all_tasks), true)
        } else {
            binding?.settingsItem?.setItemDescText("", false)
        }

        // Each setup call below checks the network itself and launches its own job, so reports
        // arrive and draw independently and in any order.
        setupMembersTaskExecs()
        // stats
        setupTasksBasedOnDoneStatusesData()
        setupActivityInWeekDaysData()
        setupTasksBasedOnStatusesData()
        setupTasksBasedOnStatusesInProjectsData()
    }

    private fun setupMembersTaskExecs() {
        // When this check returns false, no job is launched for this report and its view keeps
        // whatever it showed before.
        if (binding?.parent?.context.isNetworkConnected(true, binding?.parent)) {
            dataJobs += lifecycleScope.launch {
                // The whole block, including the report call and the project id read, runs again
                // each time the view returns to STARTED and is cancelled when it drops below, so
                // every return makes a fresh request.
                viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    reportViewModel.getProjectMemberTaskExecReport(projectViewModel.selectedProjectModelLiveData.value?.id?.orDefault(), reportViewModel.reportBasedOnAllTasks).collect {
                        // Any emission from this flow ends the loading state; the collector draws
                        // the chart.
                        binding?.parent?.showLoadingParent(false)
                        // A new collector is built for each emission and given this fragment; the
                        // emission is passed on unfiltered, including one without data.
                        MembersTaskExecsCollector(this@DetailProjectChartsFragment).emit(it)
                    }
                }
            }
        }
    }

    private fun setupTasksBasedOnDoneStatusesData() {
        if (binding?.parent?.context.isNetworkConnected(true, binding?.parent)) {
            dataJobs += lifecycleScope.launch {
                viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    reportViewModel.getProjectTaskDoneStatusesCountReport(projectViewModel.selectedProjectModelLiveData.value?.id?.orDefault(), reportViewModel.reportBasedOnAllTasks).collect { item ->
                        binding?.parent?.showLoadingParent(false)
                        // An emission without data still clears the loading state but leaves the
                        // pie chart as it was.
                        if (item.data?.data != null) TasksDoneStatusCollector(this@DetailProjectChartsFragment).emit(item)
                    }
                }
            }
        }
    }

    /**
     * Builds the pie from the done, due-date-remaining and due-date-expired counts. A slice and
     * its color are added together, and only for counts above zero, so both lists stay
     * index-aligned. Example: counts 3, 0 and 2 give two slices, colored success then danger.
     */
    fun setupTasksBasedOnDoneStatusesChartUI(item: ProjectTaskDoneStatusModel) {
        // Applies the shared report styling from MyKotlinExtension before any data is set.
        binding?.tasksPieChart?.let { with(MyKotlinExtension) { it.setupUIForReports(requireActivity()) } }

        val entries = ArrayList<PieEntry>()
        val colors = ArrayList<Int>()
        if (orDefault(item.taskDoneCount) > 0) {
            entries.add(PieEntry(orDefault(item.taskDoneCount).toFloat()))
            colors.add(ContextCompat.getColor(requireActivity(), StandardR.color.bg_success_primary))
        }
        if (orDefault(item.taskDueDateRemainingCount) > 0) {
            entries.add(PieEntry(orDefault(item.taskDueDateRemainingCount).toFloat()))
            colors.add(ContextCompat.getColor(requireActivity(), StandardR.color.bg_neutral_primary))
        }
        if (orDefault(item.taskDueDateExpiredCount) > 0) {
            entries.add(PieEntry(orDefault(item.taskDueDateExpiredCount).toFloat()))
            colors.add(ContextCompat.getColor(requireActivity(), StandardR.color.bg_danger_primary))
        }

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
        // The center text set next adds up all three counts, zero ones included, and .toInt()
        // drops any fractional part, so counts 3, 0 and 2 show 5.
        binding?.tasksPieChart?.data = data

        // center text
        binding?.tasksPieChart
            ?.setCenterText((orDefault(item.taskDoneCount)
                    + orDefault(item.taskDueDateRemainingCount)
                    + orDefault(item.taskDueDateExpiredCount)).toInt().toString())

        // undo all highlights
        binding?.tasksPieChart?.highlightValues(null)

        // Highlights are cleared before this redraw because an old highlight could point at a
        // slice index that has shifted with the new data.
        binding?.tasksPieChart?.invalidate()
    }

    private fun setupActivityInWeekDaysData() {
        if (binding?.parent?.context.isNetworkConnected(true, binding?.parent)) {
            dataJobs += lifecycleScope.launch {
                viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    reportViewModel.getProjectMemberTaskExecWeekReport(projectViewModel.selectedProjectModelLiveData.value?.id?.orDefault(), reportViewModel.reportBasedOnAllTasks).collect { items ->
                        binding?.parent?.showLoadingParent(false)
                        // A missing payload becomes an empty list, so the bar chart is redrawn
                        // with no bars rather than left unchanged.
                        setupActivityInWeekDaysChartUI(items.data?.data ?: arrayListOf())
                    }
                }
            }
        }
    }

    /**
     * Turns each weekday record into one bar and styles the chart; maxValue ends as the largest
     * totalMins, or 0 for an empty list, and is handed to MyBarDataSet.
     */
    fun setupActivityInWeekDaysChartUI(items: ArrayList<ProjectMemberTaskExecWeekReportModel>) {
        Timber.d("items::::: $items")
        val values = ArrayList<BarEntry>()
        var maxValue = 0.0
        for (item in items) {
            if (orDefault(item.totalMins) > maxValue) {
                maxValue = orDefault(item.totalMins)
            }
            // The x position shifts dayOfWeek by one and wraps at 7, so 0 becomes 1 and 6 becomes
            // 0; DayWeekValueFormatter turns these positions into axis labels. Bar height is
            // totalMins, which ReadableTimeValueFormatter shows as time text.
            values.add(BarEntry((orDefault(item.dayOfWeek).toFloat() + 1) % 7, orDefault(item.totalMins).toFloat()))

        }
        val set1 = MyBarDataSet(values,
            getString(R.string.str_activity_in_week_days_in_past_month), orDefault(maxValue).toFloat()
        )
        set1.setValueFormatter(ReadableTimeValueFormatter(requireActivity()))
        set1.setValueTextColor(ContextCompat.getColor(requireActivity(), StandardR.color.text_primary))
        set1.setValueTypeface(chartTypeface)
        set1.valueTextSize = 10f
        set1.colors = listOf(
            ContextCompat.getColor(requireActivity(), R.color.bg_neutral_primary),
            ContextCompat.getColor(requireActivity(), R.color.bg_success_secondary))

        val dataSets: ArrayList<IBarDataSet?> = ArrayList()
        dataSets.add(set1)
        val data = BarData(dataSets)
        // Bars fill half of each one-unit step between x positions.
        data.barWidth = .5f

        // Zoom, scaling, tap highlighting, the grid background and the description are off, and 8
        // units of extra offset are added at the bottom.
        binding?.myActivitiesInWeekChart?.run {
            description.isEnabled = false
            setPinchZoom(false)
            isDoubleTapToZoomEnabled = false
            setDrawBarShadow(false)
            setDrawGridBackground(false)
            setScaleEnabled(false)
            setExtraOffsets(0f, 0f, 0f, 8f)
            isHighlightPerTapEnabled = false
        }

        val xAxis: XAxis = binding?.myActivitiesInWeekChart?.xAxis!!
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        xAxis.setDrawAxisLine(false)
        xAxis.setDrawGridLines(false)
        xAxis.valueFormatter = DayWeekValueFormatter(requireActivity())
        xAxis.typeface = chartTypeface
        xAxis.textColor = ContextCompat.getColor(requireActivity(), StandardR.color.text_secondary)
        xAxis.textSize = 8f
        // Only the x axis is drawn; both y axes and the legend are hidden, so the value labels on
        // the bars carry the numbers.
        binding?.myActivitiesInWeekChart?.axisLeft?.isEnabled = false
        binding?.myActivitiesInWeekChart?.axisRight?.isEnabled = false
        binding?.myActivitiesInWeekChart?.legend?.isEnabled = false
        binding?.myActivitiesInWeekChart?.data = data
        binding?.myActivitiesInWeekChart?.invalidate()
        Timber.d("myActivitiesInWeekChart?.invalidate")
    }

    /**
     * The adapter is reattached with a fresh LinearLayoutManager on every call, before the network
     * check, so the list is wired even when no request is made.
     */
    private fun setupTasksBasedOnStatusesData() {
        if (reportStatusesAdapter == null) {
            reportStatusesAdapter = ReportTasksBasedOnStatusesAdapter()
        }
        binding?.tasksBasedOnStatusesRV?.run {
            adapter = reportStatusesAdapter
            layoutManager = LinearLayoutManager(binding?.parent?.context)
        }

        if (binding?.parent?.context.isNetworkConnected(true, binding?.parent)) {
            dataJobs += lifecycleScope.launch {
                viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    reportViewModel.getProjectTaskStatusesCountReport(projectViewModel.selectedProjectModelLiveData.value?.id?.orDefault(), reportViewModel.reportBasedOnAllTasks).collect { items ->
                        binding?.parent?.showLoadingParent(false)
                        // The list receives the raw payload, which may be null, while the pie gets
                        // an empty list in that case.
                        reportStatusesAdapter?.submitList(items.data?.data)
                        setupTasksBasedOnStatusesChartUI(items.data?.data ?: arrayListOf())
                    }
                }
            }
        }
    }

    /**
     * Builds the per-status pie from each status's count and color. A status with a count of 0
     * gets no slice but still adds to totalCount, so counts 4, 0 and 1 give two slices and center
     * text 5.
     */
    fun setupTasksBasedOnStatusesChartUI(items: ArrayList<ProjectTaskStatusReportModel>) {
        binding?.myTasksBasedOnStatusesPieChart?.let { with(MyKotlinExtension) { it.setupUIForReports(requireActivity()) } }

        val entries = ArrayList<PieEntry>()
        val colors = ArrayList<Int>()
        val valueTextColors = ArrayList<Int>()
        var totalCount = 0
        for (item in items) {
            totalCount += orDefault(item.statusTaskCount)
            if (orDefault(item.statusTaskCount) > 0) {
                entries.add(PieEntry(orDefault(item.statusTaskCount).toFloat()))
                // The slice color is parsed from statusColorHex through orDefaultColor, and the
                // value text color is derived from that same parsed color, so entries, colors and
                // valueTextColors stay aligned by index.
                colors.add(Color.parseColor(orDefaultColor(item.statusColorHex, requireActivity())))
                valueTextColors.add(textColorBasedOnBackgroundColor(
                    Color.parseColor(orDefaultColor(item.statusColorHex, requireActivity())), requireActivity()))
            }
        }
        val dataSet = PieDataSet(entries, "")
        dataSet.setDrawIcons(false)
        dataSet.sliceSpace = 4f
        dataSet.colors = colors
        val data = PieData(dataSet)
        data.setValueFormatter(NaturalNumberValueFormatter())
        data.setValueTextSize(11f)
        // Text colors are applied to the slices in order, one per slice.
        data.setValueTextColors(valueTextColors)
        data.setValueTypeface(chartTypeface)
        binding?.myTasksBasedOnStatusesPieChart?.data = data

        // center text
        binding?.myTasksBasedOnStatusesPieChart?.setCenterText(totalCount.toString())

        // undo all highlights
        binding?.myTasksBasedOnStatusesPieChart?.highlightValues(null)

        binding?.myTasksBasedOnStatusesPieChart?.invalidate()
    }

    private fun setupTasksBasedOnStatusesInProjectsData() {
        if (binding?.parent?.context.isNetworkConnected(true, binding?.parent)) {
            dataJobs += lifecycleScope.launch {
                viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    reportViewModel.getProjectMemberTaskStatusesCountReport(projectViewModel.selectedProjectModelLiveData.value?.id?.orDefault(), reportViewModel.reportBasedOnAllTasks).collect {
                        binding?.parent?.showLoadingParent(false)
                        // Unlike the done-status collector, this one passes on every emission,
                        // including one without data.
                        MemberTasksBasedOnStatusesCollector(this@DetailProjectChartsFragment).emit(it)
                    }
                }
            }
        }
    }

}
