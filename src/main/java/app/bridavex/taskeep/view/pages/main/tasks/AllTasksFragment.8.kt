package app.bridavex.taskeep.view.pages.main.tasks

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import app.bridavex.taskeep.R
import app.bridavex.taskeep.databinding.FragmentAllTasksBinding
import app.bridavex.taskeep.model.StatusModel
import app.bridavex.taskeep.model.body.FilterTaskBodyModel
import app.bridavex.taskeep.utils.MyKotlinExtension
import app.bridavex.taskeep.view.bottomsheets.taskandsubtasks.TaskAndSubTasksBottomSheet
import app.bridavex.taskeep.view.pages.main.tasks.adapters.TaskAdapter
import dagger.hilt.android.AndroidEntryPoint
import ir.bridavex.standardcomponent.adapters.LoadingPaginationAdapter
import ir.bridavex.standardcomponent.utils.createGrgDateForService
import ir.bridavex.standardcomponent.utils.isNetworkConnected
import ir.bridavex.standardcomponent.utils.navigateWithAnimation
import ir.bridavex.standardcomponent.utils.orDefault
import ir.bridavex.standardcomponent.utils.showSnackBarComponent
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.launch
import saman.zamani.persiandate.PersianDate
import timber.log.Timber

@AndroidEntryPoint
class AllTasksFragment : Hilt_AllTasksFragment() {
    private var binding: FragmentAllTasksBinding? = null
    private var calendarTasksAdapter: TaskAdapter? = null
    val statusList: ArrayList<StatusModel> = ArrayList()
    private var selectedDayPersianDate: PersianDate = PersianDate()

    private fun setupCalendarData() {
        val calendarType = MyKotlinExtension.getCalendarType(sharedPreferences)
        //setup views
        val tasksAdapter = TaskAdapter(calendarType, onClickTask = { model ->
            var sheet: TaskAndSubTasksBottomSheet? = null
            sheet = TaskAndSubTasksBottomSheet(
                model,
                sheetDismissCallback = { sheet?.dismiss() },
                sheetSelectCallback = {
                    sheet?.dismiss()
                },
            )
            sheet.show(requireActivity().supportFragmentManager, null)
        }, onOpenTaskDetail = {
            taskViewModel.selectedTaskModelLiveData.postValue(it)
            taskViewModel.resetDetailTaskData()
            findNavController().navigateWithAnimation(
                R.id.detailTaskFragment,
                Bundle().apply { putString("ITEM_ID", it.id) })
        }, onSelectStatus = { position, taskModel ->
            if (binding?.parent?.context.isNetworkConnected(false, binding?.parent)) {
                lifecycleScope.launch {
                    taskViewModel.toggleTaskDone(
                        lifecycleOwner = this@AllTasksFragment,
                        taskModel = taskModel,
                        position = position
                    )
                }
            } else {
                // With no connection the toggle request is never made, so the item's loading flag
                // is reset here and the row redrawn. Otherwise the spinner would stay on.
                taskModel.showToggleDoneLoading = false
                // Passing Unit as a payload asks for a partial rebind of this row rather than a
                // full one.
                calendarTasksAdapter?.notifyItemChanged(position, Unit)
                binding?.parent?.showSnackBarComponent(getString(R.string.str_there_is_no_internet_connection))
            }
        })
        calendarTasksAdapter = tasksAdapter

        val footerAdapter = LoadingPaginationAdapter()
        val concatAdapter = tasksAdapter
            .withLoadStateHeaderAndFooter(
                LoadingPaginationAdapter(),
                footerAdapter
            )
        binding?.tasksRV?.apply {
            adapter = concatAdapter
            layoutManager = LinearLayoutManager(binding?.parent?.context)
        }
        if (binding?.parent?.context.isNetworkConnected(true, binding?.parent)) {
            lifecycleScope.launch {
                // The filter already chosen on this page is reused when one exists, and only the
                // search text, limit, order and sort are replaced. Without one, a new body is
                // built with just those four values.
                val createdFilterModel = filterViewModel.createdFilterModel?.copy(
                    searchWords = binding?.appbar?.searchEditText?.text.toString(),
                    limit = 30,
                    orderType = filterViewModel.orderType.ordinal,
                    sortType = filterViewModel.sortType.ordinal
                ) ?: FilterTaskBodyModel(
                    searchWords = binding?.appbar?.searchEditText?.text.toString(),
                    limit = 30,
                    orderType = filterViewModel.orderType.ordinal,
                    sortType = filterViewModel.sortType.ordinal
                )
                // Copies are built from the selected day's time so that setting the hour, minute
                // and second bounds never changes selectedDayPersianDate itself.
                val startOfDay = PersianDate(selectedDayPersianDate.time).apply {
                    setHour(0)
                    setMinute(0)
                    setSecond(0)
                }
                // Example: if the selected day is 1403/05/10, the range runs from 00:00:00 to
                // 23:59:59 on that day, so tasks whose end falls anywhere in the day match.
                val endOfDay =PersianDate(selectedDayPersianDate.time).apply {
                    setHour(23)
                    setMinute(59)
                    setSecond(59)
                }
                // the date range needs a filter body to be set on
                if (createdFilterModel.filter == null) {
                    createdFilterModel.filter = FilterTaskBodyModel.FilterBodyModel()
                }
                // Both bounds are sent as Gregorian dates because the service takes Gregorian
                // values while the page keeps its dates in the Persian calendar.
                createdFilterModel.filter?.minEndAt = startOfDay.createGrgDateForService()
                createdFilterModel.filter?.maxEndAt = endOfDay.createGrgDateForService()
                Timber.d("GetCalendarTasks:::1")
                // Each new PagingData emission is handed to the adapter inside a coroutine because
                // submitData suspends until that page source is replaced.
                taskViewModel.allCalendarTasks(createdFilterModel, true)
                    .observe(viewLifecycleOwner) { pagingData ->
                        launch {
                            calendarTasksAdapter?.submitData(pagingData)
                        }
                    }
            }
        }
    }

    private fun setupKanbanData() {
        statusList.clear()
        // The per-project status list is only fetched when exactly one project is in the filter.
        // For zero or several projects, the shared main statuses are shown instead.
        if (filterViewModel.tempProjectsDetailFilterModel?.size.orDefault() == 1) {
            if (binding?.parent?.context.isNetworkConnected(true, binding?.parent)) {
                // Collection is tied to the view's lifecycle, so it stops when the view is
                // destroyed while the fragment itself can live on.
                viewLifecycleOwner.lifecycleScope.launch {
                    Timber.d("setupKanbanData")
                    statusViewModel.allStatusesForKanban(
                        projectId = filterViewModel.tempProjectsDetailFilterModel?.get(0)?.projectModel?.id.orDefault()
                    )
                        .shareIn(
                            scope = viewLifecycleOwner.lifecycleScope,
                            started = SharingStarted.Eagerly,
                            replay = 1
                        )
                        .collect { result ->
                            result.data?.data?.let { statuses ->
                                statusList.clear()
                                // The list is cleared before each emission is added, so a repeated
                                // emission replaces the statuses rather than adding duplicates.
                                statusList.addAll(statuses)
                                setupKanbanRV()
                            }
                        }
                }
            }
        } else {
            // The loading state is shown before the status list is rebuilt from data already held
            // in memory.
            binding?.dataParent?.showLoadingParent(true)
            statusList.clear()
            statusViewModel.mainStatusData.forEach { model ->
                statusList.add(model)
            }
            setupKanbanRV()
        }
    }
}
