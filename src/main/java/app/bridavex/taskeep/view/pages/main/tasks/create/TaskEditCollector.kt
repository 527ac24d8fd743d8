/*
 * Finishes a task edit once the follow-up task detail request settles, whether it succeeds or
 * fails; loading states are ignored.
 */
package app.bridavex.taskeep.view.pages.main.tasks.create

import app.bridavex.taskeep.R
import app.bridavex.taskeep.model.TaskModel
import ir.bridavex.rubinawebservice.constants.Status
import ir.bridavex.rubinawebservice.model.ResponseModel
import ir.bridavex.rubinawebservice.model.Result
import ir.bridavex.standardcomponent.utils.showToast
import kotlinx.coroutines.flow.FlowCollector

internal class TaskEditCollector(
    private val fragment: CreateTaskFragment
) : FlowCollector<Result<ResponseModel<TaskModel>>> {
    override suspend fun emit(value: Result<ResponseModel<TaskModel>>) {
        when (value.status) {
            Status.SUCCESS,Status.ERROR -> {
                // Both outcomes show the edited message, clear the project data (dashboard
                // projects kept) and the cached task detail, then go back through the activity.
                fragment.requireActivity().showToast(fragment.getString(R.string.str_task_was_edited))
                fragment.projectViewModel.resetAllDataWithoutDashboardProjects()
                fragment.taskViewModel.resetDetailTaskData()
                fragment.requireActivity().onBackPressed()
            }
            else -> {}
        }
    }
}
