/*
 * Reacts to each state of the subtask creation flow by toggling the bottom sheet's button loader;
 * on success it resets the sheet, shows a toast, refreshes project data and fetches the new task,
 * and on error it shows the message.
 */
package app.bridavex.taskeep.view.pages.main.tasks.detail.fragments.subtasks

import app.bridavex.taskeep.R
import app.bridavex.taskeep.view.bottomsheets.createtask.CreateTaskBottomSheet

import ir.bridavex.rubinawebservice.constants.Status
import ir.bridavex.rubinawebservice.model.ResponseModel
import ir.bridavex.rubinawebservice.model.Result
import ir.bridavex.standardcomponent.utils.showResponseError
import ir.bridavex.standardcomponent.utils.showToast

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.flow.FlowCollector

/**
 * The sheet is held through a mutable reference, so each emit sees whichever sheet is current
 * then, or none.
 */
class CreateTaskResultCollector(
    private val createTaskBottomSheet: Ref.ObjectRef<CreateTaskBottomSheet?>,
    private val detailFragment: DetailTaskSubTasksFragment,
) : FlowCollector<Result<ResponseModel<String>>> {

    override suspend fun emit(result: Result<ResponseModel<String>>) {
        when (result.status) {
            Status.LOADING -> {
                // Every sheet access is null-safe, so states arriving after the sheet is gone
                // leave it untouched.
                createTaskBottomSheet.element?.binding?.footerButtonsParent?.primaryButton?.showButtonLoading(
                    true
                )
            }

            Status.SUCCESS -> {
                createTaskBottomSheet.element?.binding?.footerButtonsParent?.primaryButton?.showButtonLoading(
                    false
                )
                createTaskBottomSheet.element?.binding?.titleEditText?.editText?.setText("")
                // The stored draft title is dropped once the subtask has been created.
                detailFragment.tempNewTaskTitle = null
                detailFragment.requireActivity()
                    .showToast(detailFragment.getString(R.string.str_create_subtask_successfully))
                detailFragment.projectViewModel.resetAllDataWithoutDashboardProjects()
                // The new task is fetched only if the response carries its value.
                result.data?.data?.let { detailFragment.getAddedTask(it) }
            }

            Status.ERROR -> {
                createTaskBottomSheet.element?.binding?.footerButtonsParent?.primaryButton?.showButtonLoading(
                    false
                )
                // The error text goes to the fragment's parent view, and nothing is shown if the
                // binding is gone; other statuses are ignored.
                detailFragment.binding?.parent?.showResponseError(result.errorData?.errorMessage, false)
            }

            else -> {}
        }
    }
}
