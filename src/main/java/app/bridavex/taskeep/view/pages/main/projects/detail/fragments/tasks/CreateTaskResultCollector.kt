/*
 * Reacts to each state of a create-task request by turning the bottom sheet's submit-button
 * spinner on or off. On success it clears the typed title, shows a toast, resets project data and
 * refreshes the task list. On error it shows the server message on the fragment's parent view. The
 * sheet is read through a Ref, so a null element or binding skips only the sheet updates, and the
 * fragment-side work still runs.
 */
package app.bridavex.taskeep.view.pages.main.projects.detail.fragments.tasks

import app.bridavex.taskeep.R
import app.bridavex.taskeep.constant.ShowTypeEnum
import app.bridavex.taskeep.view.bottomsheets.createtask.CreateTaskBottomSheet

import ir.bridavex.rubinawebservice.constants.Status
import ir.bridavex.rubinawebservice.model.ResponseModel
import ir.bridavex.rubinawebservice.model.Result
import ir.bridavex.standardcomponent.utils.orDefault
import ir.bridavex.standardcomponent.utils.showResponseError
import ir.bridavex.standardcomponent.utils.showToast

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.flow.FlowCollector

/**
 * The sheet is read from the Ref on every emission, so a later reassignment of its element takes
 * effect here.
 */
internal class CreateTaskResultCollector(
    private val createTaskBottomSheet: Ref.ObjectRef<CreateTaskBottomSheet?>,
    private val owner: DetailProjectTasksFragment
) : FlowCollector<Result<ResponseModel<String>>> {
    override suspend fun emit(value: Result<ResponseModel<String>>) {
        when (value.status) {
            Status.LOADING -> {
                createTaskBottomSheet.element?.binding?.footerButtonsParent?.primaryButton?.showButtonLoading(
                    true
                )
            }

            Status.SUCCESS -> {
                createTaskBottomSheet.element?.binding?.footerButtonsParent?.primaryButton?.showButtonLoading(
                    false
                )
                createTaskBottomSheet.element?.binding?.titleEditText?.editText?.setText(
                    ""
                )
                // The pending title is dropped together with the text field once the task exists.
                owner.tempNewTaskTitle = null

                owner.requireActivity().showToast(
                    owner.getString(R.string.str_create_task_successfully)
                )
                owner.projectViewModel.resetAllDataWithoutDashboardProjects()
                // Kanban mode reloads the whole board with fetchAllProjectTasks set to true. Other
                // modes add only the new task, using the string the server returned in data.
                if (owner.taskViewModel.projectShowTaskTypeEnum == ShowTypeEnum.KANBAN) {
                    owner.taskViewModel.fetchAllProjectTasks = true
                    owner.setupKanbanTasksRV()
                } else {
                    owner.getAddedTask(value.data?.data.orDefault())
                }
            }

            Status.ERROR -> {
                createTaskBottomSheet.element?.binding?.footerButtonsParent?.primaryButton?.showButtonLoading(
                    false
                )
                // A null fragment binding skips the error display.
                owner.binding?.parent?.showResponseError(value.errorData?.errorMessage, false)
            }

            else -> {}
        }
    }
}
