package app.bridavex.taskeep.view.pages.main.projects.detail.fragments.calendar

import app.bridavex.taskeep.R
import app.bridavex.taskeep.view.bottomsheets.createtask.CreateTaskBottomSheet
import ir.bridavex.rubinawebservice.constants.Status
import ir.bridavex.rubinawebservice.model.ResponseModel
import ir.bridavex.rubinawebservice.model.Result
import ir.bridavex.standardcomponent.utils.showResponseError
import ir.bridavex.standardcomponent.utils.showToast
import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref

/**
 * Shows the create-task result in the bottom sheet held by reference. The sheet may be null, so
 * every access is null-safe.
 */
class CreateTaskCollector(
    private val createTaskBottomSheet: Ref.ObjectRef<CreateTaskBottomSheet?>,
    private val fragment: DetailProjectCalendarFragment
) : FlowCollector<Result<ResponseModel<String>>> {
    override suspend fun emit(value: Result<ResponseModel<String>>) {
        when (value.status) {
            Status.LOADING -> {
                // Loading disables nothing else, it only spins the primary button.
                createTaskBottomSheet.element?.binding?.footerButtonsParent?.primaryButton?.showButtonLoading(
                    true
                )
            }

            Status.SUCCESS -> {
                createTaskBottomSheet.element?.binding?.footerButtonsParent?.primaryButton?.showButtonLoading(
                    false
                )
                // The title is cleared and the pending title dropped so a reopened sheet starts
                // empty.
                createTaskBottomSheet.element?.binding?.titleEditText?.editText?.setText(
                    ""
                )
                fragment.tempNewTaskTitle = null
                fragment.requireActivity().showToast(fragment.getString(R.string.str_create_task_successfully))
                // Shared project data is reset so other screens reload and show the new task.
                fragment.projectViewModel.resetAllDataWithoutDashboardProjects()
                if (createTaskBottomSheet.element != null) {
                    createTaskBottomSheet.element?.dismiss()
                }
            }

            Status.ERROR -> {
                createTaskBottomSheet.element?.binding?.footerButtonsParent?.primaryButton?.showButtonLoading(
                    false
                )
                // The error is shown on the fragment's root view, not on the sheet, and the sheet
                // stays open so the input is kept.
                fragment.binding?.parent?.showResponseError(
                    value.errorData?.errorMessage,
                    false
                )
            }

            else -> {}
        }
    }
}
