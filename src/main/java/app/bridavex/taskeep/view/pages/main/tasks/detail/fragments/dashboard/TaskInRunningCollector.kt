package app.bridavex.taskeep.view.pages.main.tasks.detail.fragments.dashboard

import app.bridavex.taskeep.model.response.TaskInRunningResponseModel
import app.bridavex.taskeep.utils.MyKotlinExtension

import ir.bridavex.rubinawebservice.constants.Status
import ir.bridavex.rubinawebservice.model.ResponseModel
import ir.bridavex.rubinawebservice.model.Result

import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects the running-task request and mirrors the result into shared preferences, choosing
 * between server data and local fallback values.
 */
internal class TaskInRunningCollector(
    private val fragment: DetailTaskDashboardFragment,
    private val startAtUnix: Long
) : FlowCollector<Result<ResponseModel<TaskInRunningResponseModel>>> {
    override suspend fun emit(value: Result<ResponseModel<TaskInRunningResponseModel>>) {
        // Loading and any other status are ignored so stored live-task data is not cleared while a
        // request is pending.
        when (value.status) {
            Status.SUCCESS -> {
                with(MyKotlinExtension) {
                    // The task counts as a sub-task only when the server reports a parent task, so a
                    // response without one stores isSubTask as false.
                    fragment.sharedPreferences.updateLiveTaskData(
                        taskId = value.data?.data?.taskId,
                        taskNumber = value.data?.data?.taskNumber,
                        taskTitle = value.data?.data?.taskTitle,
                        parentTaskId = value.data?.data?.parentTask?.id,
                        parentTaskNumber = value.data?.data?.parentTask?.number,
                        parentTaskTitle = value.data?.data?.parentTask?.title,
                        startAtUnix = value.data?.data?.startAtUnix,
                        isSubTask = value.data?.data?.parentTask != null
                    )
                }
            }

            Status.ERROR -> {
                // Fall back to the locally selected task when the request fails
                with(MyKotlinExtension) {
                    // Task number, parent title and the sub-task flag are not passed here, so the
                    // stored values for those fields come from the update function's defaults.
                    fragment.sharedPreferences.updateLiveTaskData(
                        taskId = fragment.taskViewModel.selectedTaskModelLiveData.value?.id,
                        taskTitle = fragment.taskViewModel.selectedTaskModelLiveData.value?.title,
                        parentTaskId = fragment.parentTaskId,
                        parentTaskNumber = fragment.parentTaskNumber,
                        startAtUnix = startAtUnix
                    )
                }
            }

            else -> {}
        }
    }
}
