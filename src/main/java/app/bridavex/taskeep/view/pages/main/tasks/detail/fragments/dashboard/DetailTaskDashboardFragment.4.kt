package app.bridavex.taskeep.view.pages.main.tasks.detail.fragments.dashboard

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.bridavex.taskeep.R
import app.bridavex.taskeep.databinding.FragmentDetailTaskDashboardBinding
import app.bridavex.taskeep.model.body.StartTaskBodyModel
import dagger.hilt.android.AndroidEntryPoint
import ir.bridavex.standardcomponent.bottomsheet.main.MainAlertBottomSheet
import ir.bridavex.standardcomponent.utils.gone
import ir.bridavex.standardcomponent.utils.isNetworkConnected
import ir.bridavex.standardcomponent.utils.orDefault
import ir.bridavex.standardcomponent.utils.orFalse
import ir.bridavex.standardcomponent.utils.visible
import kotlinx.coroutines.launch

@AndroidEntryPoint
class DetailTaskDashboardFragment : Hilt_DetailTaskDashboardFragment() {

    private var binding: FragmentDetailTaskDashboardBinding? = null

    private fun setupData() {
        binding?.detailParent?.showLoadingParent(true)
        // Observed with viewLifecycleOwner so updates stop when the view is destroyed; a null task
        // keeps the loading state shown.
        taskViewModel.selectedTaskModelLiveData.observe(viewLifecycleOwner) { taskModel ->
            taskModel?.let {
                setupReminderData()
                setupViews()
                binding?.detailParent?.showLoadingParent(false)
            }
        }
    }

    internal fun setupReminderData() {
        if (isNetworkConnected(binding?.detailParent?.context, true, binding?.detailParent)) {
            lifecycleScope.launch {
                // Collection restarts each time the view returns to STARTED and stops below it, so
                // reminder data is not gathered while the view is stopped.
                viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED, setupReminderDataBlock())
            }
        }
    }

    private fun setupViews() {
        // The running task id decides which of the start or end buttons is shown.
        setupStartTaskViews(taskInRunningId = startTaskService.getTaskId())
        setupTimeSpentViews()
        setupPeriodOfDoingViews()
        setupProjectViews()
        setupManagementsViews()
        setupContributorsViews()
        setupPriorityOfDoingViews()
        setupTagsViews()
        setupRepeatItemView()
        setupDescriptionViews()
    }

    private fun startTask() {
        // A loading button means a start request is still in flight, so a repeated tap is dropped
        // rather than starting a second timer request.
        if (orFalse(binding?.startTaskButton?.getShowLoading())) {
            return
        }
        if (isNetworkConnected(binding?.detailParent?.context, true, binding?.detailParent)) {
            lifecycleScope.launch {
                val taskId = StartTaskBodyModel(
                    taskId = taskViewModel.selectedTaskModelLiveData.value?.id.orDefault()
                )
                val startTaskFlow = executeTimeViewModel.startTaskTimer(taskId = taskId)
                startTaskFlow.collect(startTaskCollector())
            }
        }
    }

    private fun stopTask() {
        // Same guard for stopping: while the end button shows loading, a further tap does nothing.
        if (orFalse(binding?.endTaskButton?.getShowLoading())) {
            return
        }
        if (isNetworkConnected(binding?.detailParent?.context, true, binding?.detailParent)) {
            lifecycleScope.launch {
                val stopTaskFlow = executeTimeViewModel.stopTaskTimer()
                stopTaskFlow.collect(stopTaskCollector())
            }
        }
    }

    private fun stopOtherTaskAndStartThisTask() {
        // Declared before construction so the onButtonOk lambda can capture the sheet and pass it
        // on; the lambda runs only after the sheet is assigned.
        lateinit var mainAlertBottomSheet: MainAlertBottomSheet
        mainAlertBottomSheet = MainAlertBottomSheet(
            title = getString(R.string.str_other_task_is_in_running),
            description = getString(R.string.str_other_task_is_in_running_desc),
            onButtonOk = {
                stopOtherTaskAndStartThisTaskAction(mainAlertBottomSheet)
            }
        )
        mainAlertBottomSheet.show(requireActivity().supportFragmentManager, null)
    }

    internal fun getTaskInRunning() {
        // Taken before the network check and request, so the collector gets the moment the lookup
        // began, not when the result arrived.
        val startTaskStartTime = System.currentTimeMillis()
        if (isNetworkConnected(binding?.detailParent?.context, true, binding?.detailParent)) {
            lifecycleScope.launch {
                val getTaskInRunningFlow =
                    executeTimeViewModel.getTaskInRunning(noShowLoading = true)
                getTaskInRunningFlow.collect(getTaskInRunningCollector(startTaskStartTime))
            }
        }
    }

    // The end button is shown only while this task is the one currently running
    private fun setupStartTaskViews(taskInRunningId: String? = null) {
        // A task that cannot be started hides both buttons, whatever is running.
        if (orFalse(taskViewModel.selectedTaskModelLiveData.value?.canStartTask)) {
            if (taskInRunningId.isNullOrEmpty()) {
                binding?.startTaskParent?.visible()
                binding?.endTaskParent?.gone()
            } else {
                // A different running task still shows the start button for this one.
                if (taskInRunningId == taskViewModel.selectedTaskModelLiveData.value?.id.orDefault()) {
                    binding?.startTaskParent?.gone()
                    binding?.endTaskParent?.visible()
                } else {
                    binding?.startTaskParent?.visible()
                    binding?.endTaskParent?.gone()
                }
            }
        } else {
            binding?.startTaskParent?.gone()
            binding?.endTaskParent?.gone()
        }
    }

}
