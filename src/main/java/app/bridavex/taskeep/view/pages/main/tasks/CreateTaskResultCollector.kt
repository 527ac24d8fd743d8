/*
 * Reacts to each state of the create-task request by updating the create-task bottom sheet and the
 * tasks fragment. Loading puts a spinner on the sheet's primary button. Success stops it, clears
 * the title field and the fragment's pending title, shows a toast and refreshes project and task
 * data. An error stops the spinner and shows the message on the fragment's root view. The sheet is
 * read through a Ref with safe calls, so an unset sheet just skips those updates.
 */
package app.bridavex.taskeep.view.pages.main.tasks

import app.bridavex.taskeep.R
import app.bridavex.taskeep.constant.ShowTypeEnum
import app.bridavex.taskeep.view.bottomsheets.createtask.CreateTaskBottomSheet

import ir.bridavex.rubinawebservice.constants.Status
import ir.bridavex.rubinawebservice.model.ResponseModel
import ir.bridavex.rubinawebservice.model.Result
import ir.bridavex.standardcomponent.utils.showResponseError
import ir.bridavex.standardcomponent.utils.showToast

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.flow.FlowCollector

class CreateTaskResultCollector(
    val createTaskBottomSheet: Ref.ObjectRef<CreateTaskBottomSheet>,
    val fragment: AllTasksFragment
) : FlowCollector<Result<ResponseModel<String>>> {
    override suspend fun emit(result: Result<ResponseModel<String>>) {
        // Statuses other than loading, success and error are ignored.
        when (result.status) {
            Status.LOADING ->
                createTaskBottomSheet.element?.binding?.footerButtonsParent?.primaryButton?.showButtonLoading(
                    true
                )

            Status.SUCCESS -> {
                createTaskBottomSheet.element?.binding?.footerButtonsParent?.primaryButton?.showButtonLoading(
                    false
                )

                createTaskBottomSheet.element?.binding?.titleEditText?.editText?.setText("")

                fragment.apply {
                    tempNewTaskTitle = null
                    requireActivity().showToast(getString(R.string.str_create_task_successfully))

                    projectViewModel.resetAllDataWithoutDashboardProjects()

                    // The refresh follows the current display mode. Kanban needs fetchAllTasks set
                    // before its list is rebuilt, while any other mode rebuilds the plain list and
                    // then adds the returned task.
                    when (taskViewModel.showTaskTypeEnum) {
                        ShowTypeEnum.KANBAN -> {
                            taskViewModel.fetchAllTasks = true
                            setupKanbanTasksRV()
                        }

                        else -> {
                            setupTaskRV()
                            // The new task is fetched and inserted at the top of the list.
                            result.data?.data?.let { getAddedTask(it) }
                        }
                    }
                }
            }

            // The bottom sheet stays open on failure, so the user can retry without retyping.
            Status.ERROR -> {
                createTaskBottomSheet.element?.binding?.footerButtonsParent?.primaryButton?.showButtonLoading(
                    false
                )

                fragment.binding?.parent?.showResponseError(result.errorData?.errorMessage, false)
            }

            else -> {}
        }
    }
}
