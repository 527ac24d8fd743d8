/*
 * Shows reports for one project at a time: while ProjectsReportsViewModel has no selectedProject
 * it shows a searchable project list, and once a project is chosen it shows the report panels
 * instead. checkSelectProjectState switches between these two states and runs again whenever the
 * selection changes, either from the list adapter or from the bottom-sheet selector. setupData
 * reloads every panel by starting one lifecycle-bound coroutine per panel, and each coroutine
 * cancels the one stored in its own Job field before it starts. The chart-drawing methods are
 * public and take model lists, while loading is left to load functions and loader objects that
 * receive this fragment.
 */
package app.bridavex.taskeep.view.pages.main.reports.fragments

import android.content.SharedPreferences
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.os.Handler
import android.os.Looper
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
import androidx.recyclerview.widget.LinearLayoutManager

import app.bridavex.taskeep.R
import app.bridavex.taskeep.databinding.FragmentProjectsReportsBinding
import app.bridavex.taskeep.model.ProjectMemberTaskExecWeekReportModel
import app.bridavex.taskeep.model.ProjectModel
import app.bridavex.taskeep.model.ProjectTaskDoneStatusModel
import app.bridavex.taskeep.model.ProjectTaskStatusReportModel
import app.bridavex.taskeep.utils.DayWeekValueFormatter
import app.bridavex.taskeep.utils.MyBarDataSet
import app.bridavex.taskeep.utils.MyKotlinExtension
import app.bridavex.taskeep.utils.NaturalNumberValueFormatter
import app.bridavex.taskeep.utils.ReadableTimeValueFormatter
import app.bridavex.taskeep.view.pages.main.reports.adapters.ReportProjectSelectorAdapter
import app.bridavex.taskeep.view.pages.main.reports.adapters.ReportTasksBasedOnStatusesAdapter
import app.bridavex.taskeep.webservice.viewmodel.ProjectViewModel
import app.bridavex.taskeep.webservice.viewmodel.reports.ProjectsReportsViewModel

import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry

import dagger.hilt.android.AndroidEntryPoint

import ir.bridavex.standardcomponent.bottomsheet.itemselector.ItemSelectorBottomSheet
import ir.bridavex.standardcomponent.bottomsheet.seconditemselector.SecondItemSelectorBottomSheet
import ir.bridavex.standardcomponent.delayworker.DelayWorker
import ir.bridavex.standardcomponent.model.ItemSelectorModel
import ir.bridavex.standardcomponent.utils.gone
import ir.bridavex.standardcomponent.utils.isNetworkConnected
import ir.bridavex.standardcomponent.utils.orDefault
import ir.bridavex.standardcomponent.utils.orDefaultColor
import ir.bridavex.standardcomponent.utils.textColorBasedOnBackgroundColor
import ir.bridavex.standardcomponent.utils.visible

import java.util.Locale

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

import timber.log.Timber

@AndroidEntryPoint
class ProjectsReportsFragment : Hilt_ProjectsReportsFragment() {

    /**
     * Set in onCreateView; the code reaches it through safe calls, so with no view most UI updates
     * here do nothing.
     */
    var binding: FragmentProjectsReportsBinding? = null
    /**
     * Scoped to the activity, so selectedProject and reportBasedOnAllTasks outlive this fragment's
     * view; coming back to the fragment with a project already chosen opens the reports directly.
     */
    val reportViewModel by activityViewModels<ProjectsReportsViewModel>()
    internal val projectViewModel by activityViewModels<ProjectViewModel>()

    @Inject lateinit var sharedPreferences: SharedPreferences
    @Inject lateinit var delayWorker: DelayWorker

    var projectsAdapter: ReportProjectSelectorAdapter? = null
    var projectsBottomSheet: SecondItemSelectorBottomSheet? = null
    var reportStatusesAdapter: ReportTasksBasedOnStatusesAdapter? = null
    /**
     * Query for the bottom-sheet filter; picking a project from the list adapter resets it to
     * null.
     */
    var searchText: String? = null

    /**
     * Source list for searchItems and for the bottom-sheet selector; both build new lists from it
     * and never change it.
     */
    var projectList = arrayListOf<ProjectModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentProjectsReportsBinding.inflate(inflater, container, false)
        // The view is created from the binding inflated just above, without attaching it to the
        // container.
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both typefaces are loaded before checkSelectProjectState, because the chart methods read
        // chartTypeface and chartBoldTypeface once data arrives.
        chartTypeface = ResourcesCompat.getFont(
            requireActivity(),
            ir.bridavex.standardcomponent.R.font.yekan_bakh_fa_num_semi_bold
        )
        chartBoldTypeface = ResourcesCompat.getFont(
            requireActivity(),
            ir.bridavex.standardcomponent.R.font.yekan_bakh_fa_num_bold
        )
        // Picks the first state to show from the selection held in the shared view model.
        checkSelectProjectState()
        setListeners()
    }

    private fun setListeners() {
        binding?.settingsItem?.setOnClickListener {
            // The settings sheet has two options, and exactly one is marked selected to match
            // reportBasedOnAllTasks. Choosing either one, even the current one, clears the view
            // model data and reloads every panel.
            ItemSelectorBottomSheet(
                titleText = getString(R.string.str_settings),
                itemList = arrayListOf(
                    ItemSelectorModel(
                        id = "1",
                        title = getString(R.string.str_report_based_on_all_tasks_without_archived_tasks),
                        selected = !reportViewModel.reportBasedOnAllTasks,
                        callback = {
                            reportViewModel.reportBasedOnAllTasks = false
                            reportViewModel.resetAllData()
                            setupData()
                        }
                    ),
                    ItemSelectorModel(
                        id = "2",
                        title = getString(R.string.str_report_based_on_all_tasks),
                        selected = reportViewModel.reportBasedOnAllTasks,
                        callback = {
                            reportViewModel.reportBasedOnAllTasks = true
                            reportViewModel.resetAllData()
                            setupData()
                        }
                    )
                )
            ).show(requireActivity().supportFragmentManager, null)
        }
        // Every edit filters the project list again from the full projectList.
        binding?.searchEdit?.editText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun afterTextChanged(s: Editable?) {
                searchItems(s.toString())
            }

        })
        binding?.filterItem?.setOnClickListener {
            showProjectSelectorBottomSheet()
        }
    }

    /**
     * Updates the settings description, then restarts all five panel loads. Each setup call
     * cancels its own earlier job first, so calling this again leaves no duplicate collectors
     * behind.
     */
    fun setupData() {
        if (reportViewModel.reportBasedOnAllTasks)
            binding?.settingsItem?.setItemDescText(getString(R.string.str_all_tasks), true)
        else
            binding?.settingsItem?.setItemDescText("", false)
        setupMembersTaskExecs()
        setupTasksBasedOnDoneStatusesData()
        setupActivityInWeekDaysData()
        setupTasksBasedOnStatusesData()
        setupTasksBasedOnStatusesInProjectsData()
    }

    /**
     * Each Job field like this one holds the running collector for one panel, so the next setup
     * call can cancel it before it launches another.
     */
    private var projectsJob: Job? = null

    private fun setupProjectsData() {
        // The adapter is rebuilt on every call. Tapping a project stores it, clears the report
        // data and the search query, then runs the state check again, which now goes to the report
        // state.
        projectsAdapter = ReportProjectSelectorAdapter {
            reportViewModel.selectedProject = it
            reportViewModel.resetAllData()
            searchText = null
            checkSelectProjectState()
        }
        binding?.selectProjectsRV?.let {
            it.adapter = projectsAdapter
            it.layoutManager = LinearLayoutManager(binding?.parent?.context)
        }
        // The old job is cancelled even when offline; in that case no new job starts, so the list
        // is not loaded.
        projectsJob?.cancel()
        if (isNetworkConnected(context = binding?.parent?.context, true, binding?.parent))
            projectsJob = lifecycleScope.launch {
                // Collection restarts each time the view reaches STARTED and stops below it. Each
                // call cancels the collector of the previous call first.
                viewLifecycleOwner.repeatOnLifecycle(state = Lifecycle.State.STARTED) {
                    loadProjects()
                }
            }
    }

    fun checkSelectProjectState() {
        if (reportViewModel.selectedProject == null) {
            /// **************************** Select Project State ***************************** ///
            binding?.selectProjectsParent?.visible()
            binding?.mainParent?.gone()
            setupProjectsData()
        } else {
            /// **************************** Reports Show State ***************************** ///
            binding?.selectProjectsParent?.gone()
            binding?.mainParent?.visible()
            // Shows the chosen project's name on the filter item.
            binding?.filterItem?.setItemDescText(reportViewModel.selectedProject?.name.orDefault())
            setupData()
        }
    }

    private fun searchItems(searchText: String) {
        // A blank or whitespace-only query shows the whole list, passed as a new ArrayList rather
        // than projectList itself.
        if (searchText.trim() == "") {
            projectsAdapter?.submitList(ArrayList(projectList))
        } else {
            val list = arrayListOf<ProjectModel>()
            projectList.forEach {
                // Matches substrings without regard to case, using the default locale. For
                // example, the query "Web" matches a project named "New website".
                if (it.name.orDefault().lowercase(Locale.getDefault()).orDefault()
                        .contains(searchText.lowercase(Locale.getDefault()))
                )
                    list.add(it)
            }
            projectsAdapter?.submitList(list)
        }
    }

    private var membersTaskExecsJob: Job? = null

    /**
     * Uses the same cancel-then-relaunch pattern as the other panels, and launches only when
     * isNetworkConnected returns true.
     */
    private fun setupMembersTaskExecs() {
        membersTaskExecsJob?.cancel()
        if (isNetworkConnected(context = binding?.parent?.context, true, binding?.parent))
            membersTaskExecsJob = lifecycleScope.launch {
                viewLifecycleOwner.repeatOnLifecycle(state = Lifecycle.State.STARTED) {
                    loadMembersTaskExecs()
                }
            }
    }

    private var doneStatusesJob: Job? = null

    private fun setupTasksBasedOnDoneStatusesData() {
        doneStatusesJob?.cancel()
        if (isNetworkConnected(context = binding?.parent?.context, true, binding?.parent))
            doneStatusesJob = lifecycleScope.launch {
                viewLifecycleOwner.repeatOnLifecycle(state = Lifecycle.State.STARTED) {
                    DoneStatusesLoader(this@ProjectsReportsFragment).load()
                }
            }
    }

    /**
     * Builds up to three slices (done, due date remaining, due date expired) and skips any zero
     * count. Each color is added in the same branch as its entry, so the two lists stay aligned.
     * Example: done 3, remaining 0, expired 2 gives two slices, success and danger colored, with
     * center text "5".
     */
    fun setupTasksBasedOnDoneStatusesChartUI(item: ProjectTaskDoneStatusModel) {
        with(MyKotlinExtension) {
            binding?.tasksPieChart?.setupUIForReports(requireActivity())
        }
        val entries = arrayListOf<PieEntry>()
        val colors = arrayListOf<Int>()
        if (item.taskDoneCount.orDefault() > 0) {
            entries.add(PieEntry(item.taskDoneCount.orDefault().toFloat()))
            colors.add(ContextCompat.getColor(requireActivity(), ir.bridavex.standardcomponent.R.color.bg_success_primary))
        }
        if (item.taskDueDateRemainingCount.orDefault() > 0) {
            entries.add(PieEntry(item.taskDueDateRemainingCount.orDefault().toFloat()))
            colors.add(ContextCompat.getColor(requireActivity(), ir.bridavex.standardcomponent.R.color.bg_neutral_primary))
        }
        if (item.taskDueDateExpiredCount.orDefault() > 0) {
            entries.add(PieEntry(item.taskDueDateExpiredCount.orDefault().toFloat()))
            colors.add(ContextCompat.getColor(requireActivity(), ir.bridavex.standardcomponent.R.color.bg_danger_primary))
        }
        // The data set label is empty.
        val dataSet = PieDataSet(entries, "")
        dataSet.setDrawIcons(false)
        dataSet.sliceSpace = 4f
        dataSet.setColors(colors)
        val data = PieData(dataSet)
        data.setValueFormatter(NaturalNumberValueFormatter())
        data.setValueTextSize(11f)
        data.setValueTextColor(Color.WHITE)
        data.setValueTypeface(chartTypeface)
        data.setDrawValues(true)
        binding?.tasksPieChart?.setData(data)
        // The center text is the sum of the three counts, with zero slices included, added as
        // floats and turned back into an Int.
        binding?.tasksPieChart?.setCenterText(
            (item.taskDoneCount.orDefault()
                .toFloat() + item.taskDueDateRemainingCount.orDefault()
                .toFloat() + item.taskDueDateExpiredCount.orDefault().toFloat()).toInt().toString()
        )
        // Clears any slice highlighted from the earlier data before the redraw.
        binding?.tasksPieChart?.highlightValues(null)
        binding?.tasksPieChart?.invalidate()
    }

    private var weekDaysJob: Job? = null

    private fun setupActivityInWeekDaysData() {
        weekDaysJob?.cancel()
        if (isNetworkConnected(context = binding?.parent?.context, true, binding?.parent))
            weekDaysJob = lifecycleScope.launch {
                viewLifecycleOwner.repeatOnLifecycle(state = Lifecycle.State.STARTED) {
                    loadActivityInWeekDaysData()
                }
            }
    }

    /**
     * These stay null until onViewCreated, and ResourcesCompat.getFont can itself return null.
     */
    private var chartTypeface: Typeface? = null
    private var chartBoldTypeface: Typeface? = null

    /**
     * Draws one bar per report item, with the bar height equal to totalMins. The day labels come
     * from DayWeekValueFormatter and the value labels from ReadableTimeValueFormatter.
     */
    fun setupActivityInWeekDaysChartUI(items: ArrayList<ProjectMemberTaskExecWeekReportModel>) {
        Timber.d("items::::: $items")
        val myEntries = ArrayList<BarEntry>()
        // Tracks the largest totalMins and passes it to MyBarDataSet as maxValue. With no items
        // it stays 0.
        var highestValue = 0.0
        items.forEach {
            if (it.totalMins.orDefault() > highestValue) highestValue = it.totalMins.orDefault()
            // Shift the day index by one, wrapping within the seven days of the week
            val x = (it.dayOfWeek.orDefault().toFloat() + 1) % 7
            // Example of the shift: dayOfWeek 6 puts the bar at x 0, and dayOfWeek 0 puts it at x
            // 1.
            myEntries.add(BarEntry(x, it.totalMins.orDefault().toFloat()))
        }
        // maxValue is the highestValue found in the loop above, so it covers every item.
        val barDataSet = MyBarDataSet(
            yVals = myEntries,
            label = getString(R.string.str_activity_in_week_days_in_past_month),
            maxValue = highestValue.orDefault().toFloat()
        )
        barDataSet.setValueFormatter(ReadableTimeValueFormatter(requireActivity()))
        barDataSet.valueTextColor = ContextCompat.getColor(
            requireActivity(),
            ir.bridavex.standardcomponent.R.color.text_primary
        )
        barDataSet.valueTypeface = chartTypeface
        barDataSet.valueTextSize = 10f
        barDataSet.setColors(
            listOf(
                ContextCompat.getColor(requireActivity(), R.color.bg_neutral_primary),
                ContextCompat.getColor(requireActivity(), R.color.bg_success_secondary)
            )
        )
        // A bar width of 0.5 leaves a gap between neighbouring day bars.
        val data = BarData(barDataSet).apply {
            barWidth = 0.5f
        }
        // Zoom, scaling, tap highlighting and the description are all turned off, and an extra
        // bottom offset of 8 is added.
        binding?.myActivitiesInWeekChart?.apply {
            description?.isEnabled = false
            setPinchZoom(false)
            setDoubleTapToZoomEnabled(false)
            setDrawBarShadow(false)
            setDrawGridBackground(false)
            setScaleEnabled(false)
            setExtraOffsets(0f, 0f, 0f, 8f)
            setHighlightPerTapEnabled(false)
        }
        // The x axis sits at the bottom with no line or grid, and only day labels show.
        binding?.myActivitiesInWeekChart?.xAxis!!.apply {
            position = XAxis.XAxisPosition.BOTTOM
            setDrawAxisLine(false)
            setDrawGridLines(false)
            valueFormatter = DayWeekValueFormatter(requireActivity())
            setTypeface(chartTypeface)
            setTextColor(
                ContextCompat.getColor(
                    requireActivity(),
                    ir.bridavex.standardcomponent.R.color.text_secondary
                )
            )
            textSize = 8f
        }
        // Both y axes and the legend are hidden, so only the bars, their values and the day labels
        // are drawn.
        binding?.myActivitiesInWeekChart?.axisLeft?.isEnabled = false
        binding?.myActivitiesInWeekChart?.axisRight?.isEnabled = false
        binding?.myActivitiesInWeekChart?.legend?.isEnabled = false
        binding?.myActivitiesInWeekChart?.setData(data)
        binding?.myActivitiesInWeekChart?.invalidate()
        Timber.d("myActivitiesInWeekChart?.invalidate")
    }

    private var statusesJob: Job? = null

    private fun setupTasksBasedOnStatusesData() {
        // This adapter is created once and reused across reloads, unlike projectsAdapter, which
        // setupProjectsData rebuilds every time.
        if (reportStatusesAdapter == null)
            reportStatusesAdapter = ReportTasksBasedOnStatusesAdapter()
        binding?.tasksBasedOnStatusesRV?.let {
            it.adapter = reportStatusesAdapter
            it.layoutManager = LinearLayoutManager(binding?.parent?.context)
        }
        statusesJob?.cancel()
        if (isNetworkConnected(context = binding?.parent?.context, true, binding?.parent))
            statusesJob = lifecycleScope.launch {
                viewLifecycleOwner.repeatOnLifecycle(state = Lifecycle.State.STARTED) {
                    TasksBasedOnStatusesLoader(this@ProjectsReportsFragment).load()
                }
            }
    }

    /**
     * Draws a pie of task counts per status, with each slice in its status color. Example: counts
     * 4, 0 and 1 give two slices and center text "5".
     */
    fun setupTasksBasedOnStatusesChartUI(items: ArrayList<ProjectTaskStatusReportModel>) {
        with(MyKotlinExtension) {
            binding?.myTasksBasedOnStatusesPieChart?.setupUIForReports(requireActivity())
        }
        val entries = arrayListOf<PieEntry>()
        val colors = arrayListOf<Int>()
        val valueTextColors = arrayListOf<Int>()
        var totalItems: Int = 0
        items.forEach {
            // The total counts every status, but only statuses with tasks get a slice. Entries,
            // colors and valueTextColors are filled together so their indexes stay aligned.
            totalItems += it.statusTaskCount.orDefault()
            if (it.statusTaskCount.orDefault() > 0) {
                entries.add(
                    PieEntry(
                        it.statusTaskCount.orDefault().toFloat()
                    )
                )
                // Color.parseColor throws IllegalArgumentException for a string it cannot parse,
                // and the exception leaves this method.
                colors.add(
                    android.graphics.Color.parseColor(
                        it.statusColorHex.orDefaultColor(
                            requireActivity()
                        )
                    )
                )
                // The same hex is parsed again to pick a value text color that contrasts with the
                // slice.
                val color = android.graphics.Color.parseColor(
                    it.statusColorHex.orDefaultColor(
                        requireActivity()
                    )
                )
                valueTextColors.add(textColorBasedOnBackgroundColor(color, requireActivity()))
            }
        }
        val dataSet = PieDataSet(entries, "")
        dataSet.setDrawIcons(false)
        dataSet.sliceSpace = 4f
        dataSet.setColors(colors)
        val data = PieData(dataSet)
        data.setValueFormatter(NaturalNumberValueFormatter())
        data.setValueTextSize(11f)
        // Per-slice text colors, kept at the same indexes as the entries.
        data.setValueTextColors(valueTextColors)
        data.setValueTypeface(chartTypeface)

        binding?.myTasksBasedOnStatusesPieChart?.setData(data)
        // The center shows totalItems, so statuses with no tasks still add to it, even though they
        // have no slice.
        binding?.myTasksBasedOnStatusesPieChart?.setCenterText(totalItems.toString())
        binding?.myTasksBasedOnStatusesPieChart?.highlightValues(null)
        binding?.myTasksBasedOnStatusesPieChart?.invalidate()
    }

    private var statusesInProjectsJob: Job? = null

    private fun setupTasksBasedOnStatusesInProjectsData() {
        statusesInProjectsJob?.cancel()
        if (isNetworkConnected(context = binding?.parent?.context, true, binding?.parent))
            statusesInProjectsJob = lifecycleScope.launch {
                viewLifecycleOwner.repeatOnLifecycle(state = Lifecycle.State.STARTED) {
                    ProjectMemberStatusesLoader(this@ProjectsReportsFragment).load()
                }
            }
    }

    /**
     * With show set to true, this creates and shows a new sheet that starts with an empty
     * itemList. With show set to false (from the sheet's search callback), it only rebuilds the
     * filtered items into the sheet already stored in projectsBottomSheet.
     */
    private fun showProjectSelectorBottomSheet(show: Boolean = true) {
        val itemList = arrayListOf<ItemSelectorModel>()
        if (show)
            projectsBottomSheet = SecondItemSelectorBottomSheet(
                titleText = getString(R.string.str_project),
                itemList = itemList,
                showSearchBox = true,
                searchTextChangedCallback = { value, _ ->
                    searchText = value
                    showProjectSelectorBottomSheet(false)
                },
                cancelOnClickCallback = {
                    projectsBottomSheet?.dismiss()
                }
            ).also {
                it.show(requireActivity().supportFragmentManager, null)
            }
        // The items are built in a later main-thread message, after show has been called, and are
        // rebuilt from projectList on every call.
        Handler(Looper.getMainLooper()).post {
            itemList.clear()
            projectList.forEach { model ->
                itemList.add(
                    ItemSelectorModel(
                        id = model.id,
                        title = model.name,
                        desc = model.aboutDesc,
                        imageUrl = model.profileImgUrl,
                        avatarPlaceHolder = R.drawable.layout_16,
                        selected = model.id == reportViewModel.selectedProject?.id.orDefault(),
                        callback = {
                            reportViewModel.selectedProject = model
                            reportViewModel.resetAllData()
                            projectsBottomSheet?.dismiss()
                            checkSelectProjectState()
                        }
                    )
                )
            }
            val filteredItems = arrayListOf<ItemSelectorModel>()
            itemList.forEach {
                // Both the title and searchText are lowercased here. A null title becomes the
                // default value before the check, and a null searchText becomes the default value too.
                if (it.title?.lowercase(Locale.getDefault()).orDefault().contains(searchText.orDefault().lowercase(Locale.getDefault())))
                    filteredItems.add(it)
            }
            // The sheet gets only filteredItems. If projectsBottomSheet is null, nothing is
            // updated.
            projectsBottomSheet?.setupItemList(
                itemList = filteredItems
            )
        }
    }

}
