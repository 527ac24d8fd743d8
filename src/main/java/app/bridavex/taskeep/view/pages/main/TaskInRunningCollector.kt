/*
 * Handles results of a running-task request. On success it makes sure StartTaskService is running
 * and then stores the task's details in the fragment's shared preferences. Any other status is
 * ignored. Each emitted value is handled on its own, and no state is kept between emissions.
 */
package app.bridavex.taskeep.view.pages.main

import android.content.Intent
import app.bridavex.taskeep.utils.MyKotlinExtension.updateLiveTaskData
import app.bridavex.taskeep.model.response.TaskInRunningResponseModel
import app.bridavex.taskeep.services.starttask.StartTaskService
import app.bridavex.taskeep.utils.MyKotlinExtension
import ir.bridavex.rubinawebservice.constants.Status
import ir.bridavex.rubinawebservice.model.ResponseModel
import ir.bridavex.rubinawebservice.model.Result
import ir.bridavex.standardcomponent.utils.isServiceRunning
import kotlinx.coroutines.flow.FlowCollector

class TaskInRunningCollector(private val fragment: MainFragment) :
    FlowCollector<Result<ResponseModel<TaskInRunningResponseModel>>> {
    override suspend fun emit(value: Result<ResponseModel<TaskInRunningResponseModel>>) {
        when (value.status) {
            Status.SUCCESS -> {
                // The start intent is sent only when isServiceRunning reports the service as not
                // running, so repeated successes do not start it again.
                if (!fragment.requireActivity().isServiceRunning(
                        StartTaskService::class.java
                    )
                ) {
                    val startTaskServiceIntent = Intent(
                        fragment.requireActivity(),
                        StartTaskService::class.java
                    )
                    fragment.requireActivity().startService(startTaskServiceIntent)
                }
                // Each field is read through safe calls, so a success with a null body passes
                // nulls through. The last argument is true only when parentTask is present and
                // false for a task without a parent.
                fragment.sharedPreferences.updateLiveTaskData(value.data?.data?.taskId,
                    value.data?.data?.taskNumber,
                    value.data?.data?.taskTitle,
                    value.data?.data?.parentTask?.id,
                    value.data?.data?.parentTask?.number,
                    value.data?.data?.parentTask?.title,
                    value.data?.data?.startAtUnix,
                    value.data?.data?.parentTask != null)
            }
            else -> {}
        }
    }
}
