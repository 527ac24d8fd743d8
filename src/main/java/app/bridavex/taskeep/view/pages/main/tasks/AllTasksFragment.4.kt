package app.bridavex.taskeep.view.pages.main.tasks

import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import app.bridavex.taskeep.databinding.FragmentAllTasksBinding
import app.bridavex.taskeep.model.DayModel
import app.bridavex.taskeep.model.TaskCountModel
import app.bridavex.taskeep.model.body.FilterTaskCountBodyModel
import app.bridavex.taskeep.utils.MyKotlinExtension
import app.bridavex.taskeep.view.pages.main.calendar.adapters.GroupedDayAdapter
import app.bridavex.taskeep.view.pages.main.calendar.adapters.HorizontalGroupedDayAdapter
import dagger.hilt.android.AndroidEntryPoint
import ir.bridavex.rubinawebservice.model.ResponseModel
import ir.bridavex.rubinawebservice.model.Result
import ir.bridavex.standardcomponent.utils.createGrgDateForService
import ir.bridavex.standardcomponent.utils.isNetworkConnected
import kotlinx.coroutines.launch
import saman.zamani.persiandate.PersianDate

@AndroidEntryPoint
class AllTasksFragment :
    BaseFragment() {

    private var binding: FragmentAllTasksBinding? = null
    private lateinit var selectedMonthPersianDate: PersianDate
    private var selectedDayPersianDate: PersianDate? = null

    private var groupedDayAdapter: GroupedDayAdapter? = null

    private var horizontalGroupedDayAdapter: HorizontalGroupedDayAdapter? = null

    fun loadDayData() {
        binding?.let {
            it.selectMonthButton.setButtonTitle(
                "${selectedMonthPersianDate.monthName} ${selectedMonthPersianDate.shYear}"
            )
        }
        var year = 0
        taskDaysViewModel.setupAllGroupedDayList(
            MyKotlinExtension.createDayListInMonth(
                selectedMonthPersianDate
            )
        )
        // If several days are marked selected, the last one wins. If none is,
        // selectedDayPersianDate keeps its earlier value.
        taskDaysViewModel.allGroupedDayList().forEach { monthModel ->
            monthModel.dayList.forEach { dayModel ->
                if (dayModel.selected == true) {
                    selectedDayPersianDate = PersianDate(
                        dayModel.dateUnix
                    )
                }
            }
        }

        groupedDayAdapter = GroupedDayAdapter {
            updateDaysAdaptersData(it)
        }
        binding?.daysRV?.apply {
            adapter = groupedDayAdapter
            layoutManager = LinearLayoutManager(
                binding?.parent?.context,
            )
        }
        groupedDayAdapter?.submitList(taskDaysViewModel.allGroupedDayList())

        horizontalGroupedDayAdapter = HorizontalGroupedDayAdapter {
            updateDaysAdaptersData(it)
        }
        binding?.horizontalDaysRV?.apply {
            adapter = horizontalGroupedDayAdapter
            layoutManager = LinearLayoutManager(
                binding?.parent?.context,
                RecyclerView.HORIZONTAL,
                false
            )
            layoutDirection = View.LAYOUT_DIRECTION_RTL
        }
        horizontalGroupedDayAdapter?.submitList(taskDaysViewModel.allGroupedDayList())
        // PagerSnapHelper.attachToRecyclerView throws if the RecyclerView already has an
        // OnFlingListener, so clear it first; loadDayData can run again on the same list.
        binding?.horizontalDaysRV?.onFlingListener = null

        val snapHelper: PagerSnapHelper = PagerSnapHelper()
        snapHelper.attachToRecyclerView(binding?.horizontalDaysRV!!)

        // Scroll the horizontal list to the group that holds the selected day
        taskDaysViewModel.allGroupedDayList().forEachIndexed { index, monthModel ->
            monthModel.dayList.forEach { dayModel ->
                if (dayModel.selected == true) {
                    year = index
                }
            }
        }
        // year holds a group index, not a calendar year. It stays 0 when no day is selected.
        binding?.horizontalDaysRV?.scrollToPosition(year)

        setupDayTaskCount()
        setupDaysRvAndHorizontalDaysRvVisibility()
    }

    private fun setupDayTaskCount() {
        // The task counts are only requested while a network connection is available.
        if (binding?.parent?.context.isNetworkConnected(
                true,
                binding?.parent
            )
        ) {
            lifecycleScope.launch {
                // The request covers the whole selected month, from day 1 at 00:00:00 to the last
                // day at 23:59:59. Both ends are built on copies, so selectedMonthPersianDate is
                // not changed.
                val tempDateForBody = PersianDate(selectedMonthPersianDate.time).apply {
                    setShDay(1)
                    setHour(0)
                    setMinute(0)
                    setSecond(0)
                }.createGrgDateForService()

                val tempDateForBody2 = PersianDate(selectedMonthPersianDate.time).apply {
                    setShDay(monthDays)
                    setHour(23)
                    setMinute(59)
                    setSecond(59)
                }.createGrgDateForService()

                val body = FilterTaskCountBodyModel(
                    filters = FilterTaskCountBodyModel.FilterBodyModel(
                        startDate = tempDateForBody,
                        endDate = tempDateForBody2,
                    )
                )

                taskViewModel.getTaskCount(body).collect { doThis(it) }
            }
        }
    }

    /**
     * Progress results are ignored. Failures only show a toast and leave the existing counts
     * untouched.
     */
    private fun doThis(response: Result<ResponseModel<ArrayList<TaskCountModel>>>) {
        when (response) {
            is Result.Failure -> {
                binding?.parent?.let {
                    it.context?.toastFailureMessage(
                        response.code
                    )
                }
            }
            is Result.Progress -> {

            }
            is Result.Success -> {
                taskDaysViewModel.allGroupedDayList().forEach { monthModel ->
                    monthModel.dayList.forEach { dayModel ->
                        response.data?.data?.firstOrNull {
                            // Server dates are put into the same format as DayModel.date so they
                            // can be compared as strings. A null date is parsed from an empty
                            // string rather than skipped.
                            MyKotlinExtension.lastFullDateFormatInCalendarPage(
                                PersianDate(
                                    it?.date ?: ""
                                )
                            ) == dayModel.date
                        }?.let {
                            // A null count is stored as 0. Days with no matching entry keep the
                            // count they already had.
                            dayModel.taskCount = it.count ?: 0
                        }
                    }
                }

                // Both lists are resubmitted because the counts were changed on the shared day
                // models.
                groupedDayAdapter?.submitList(taskDaysViewModel.allGroupedDayList())
                horizontalGroupedDayAdapter?.submitList(taskDaysViewModel.allGroupedDayList())
            }
        }
    }

    private fun updateDaysAdaptersData(dayModel: DayModel) {
        // Taps on days that are not enabled change nothing.
        if (dayModel.enable == true) {
            selectedDayPersianDate = PersianDate(dayModel.dateUnix)

            // Each group is notified twice, once for the day losing selection and once for the day
            // gaining it. The Unit payload asks for a partial rebind instead of a full one.
            taskDaysViewModel.allGroupedDayList().forEachIndexed { index, monthModel ->
                monthModel.dayList.forEach {
                    if (it.selected == true) {
                        it.selected = false
                        groupedDayAdapter?.notifyItemChanged(index, Unit)
                    }
                    if (it.id == dayModel.id) {
                        it.selected = true
                        groupedDayAdapter?.notifyItemChanged(index, Unit)
                    }
                }
            }

            taskDaysViewModel.allGroupedDayList().forEach { monthModel ->
                monthModel.dayList.forEach {
                    // Every day is reassigned here, so exactly the day with this id ends up
                    // selected in the horizontal list.
                    it.selected = (it.id == dayModel.id)
                    horizontalGroupedDayAdapter?.notifyDataSetChanged()
                }
            }

            // Hiding and then showing the button replays its appearance on each day change.
            binding?.createTaskButton?.hide()
            binding?.createTaskButton?.show()

            // The flag is set before setupTaskRV so that the rebuilt list fetches tasks for the
            // newly selected day.
            taskViewModel.fetchAllCalendarTasks = true
            setupTaskRV()
        }
    }

}
