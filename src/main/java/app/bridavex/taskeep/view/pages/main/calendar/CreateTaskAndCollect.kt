package app.bridavex.taskeep.view.pages.main.calendar

import android.os.Handler
import android.os.Looper

import androidx.core.content.ContextCompat

import app.bridavex.taskeep.R
import app.bridavex.taskeep.model.ProjectModel
import app.bridavex.taskeep.model.body.CreateTaskBodyModel
import app.bridavex.taskeep.view.bottomsheets.createtask.CreateTaskBottomSheet

import ir.bridavex.rubinawebservice.constants.Status
import ir.bridavex.standardcomponent.utils.createGrgDateForService
import ir.bridavex.standardcomponent.utils.orDefault
import ir.bridavex.standardcomponent.utils.orFalse
import ir.bridavex.standardcomponent.utils.showResponseError
import ir.bridavex.standardcomponent.utils.showToast
import ir.bridavex.standardcomponent.utils.toHexColor

import kotlin.jvm.internal.Ref

import saman.zamani.persiandate.PersianDate

/**
 * Creates a task for the selected calendar day in the chosen project and drives the create task
 * bottomSheet from the response states. The sheet is reached through a Ref, so every access is
 * null-safe and is skipped if the sheet is gone.
 */
internal suspend fun CalendarFragment.createTaskAndCollect(
    title: String?,
    project: ProjectModel,
    isChecked: Boolean?,
    createTaskBottomSheet: Ref.ObjectRef<CreateTaskBottomSheet?>
) {
    // task is due at the end of the selected day
    val gregorianDate = PersianDate(selectedDayPersianDate.time)
    // Setting the time to 23:59:59 keeps the due moment inside the selected day, so a task made at
    // any hour is not already overdue that day.
    gregorianDate.hour = 23
    gregorianDate.minute = 59
    gregorianDate.second = 59
    // A null title becomes the text "null" through toString before orDefault is applied.
    taskViewModel.createTask(
        CreateTaskBodyModel(
            title = title.toString().orDefault(),
            colorHex = ContextCompat.getColor(requireActivity(), R.color.blue_700).toHexColor(true),
            endAt = gregorianDate.createGrgDateForService(),
            projectId = project.id.orDefault(),
            isPersonal = isChecked.orFalse(),
        )
    )
        .collect { response ->
            when (response.status) {
                // LOADING turns on the button spinner, and both SUCCESS and ERROR turn it off.
                Status.LOADING -> {
                    // show loading of data of create task button of dialog
                    createTaskBottomSheet.element?.binding?.footerButtonsParent?.primaryButton?.showButtonLoading(
                        true
                    )
                }
                Status.SUCCESS -> {
                    // hide loading of data from create task button of dialog
                    createTaskBottomSheet.element?.binding?.footerButtonsParent?.primaryButton?.showButtonLoading(
                        false
                    )
                    // Clearing the title and tempNewTaskTitle lets the next opening of the sheet
                    // start empty rather than refill the last title.
                    createTaskBottomSheet.element?.binding?.titleEditText?.editText?.setText("")
                    // The leftover title is dropped only on success, so an error keeps the typed
                    // text.
                    tempNewTaskTitle = null
                    // show message for create task successfully
                    requireActivity().showToast(getString(R.string.str_create_task_successfully))
                    // reset loaded data except dashboard projects
                    projectViewModel.resetAllDataWithoutDashboardProjects()
                    // fetch the created task after a short delay; skipped if no id came back
                    Handler(
                        Looper.getMainLooper()
                    ).postDelayed({ response.data?.data?.let { getAddedTask(it) } }, 1000)
                }
                // On error the sheet stays open with its input, so the user can retry.
                Status.ERROR -> {
                    // hide loading of data from create task button of dialog
                    createTaskBottomSheet.element?.binding?.footerButtonsParent?.primaryButton?.showButtonLoading(
                        false
                    )
                    // show error message
                    binding?.parent?.showResponseError(
                        response.errorData?.errorMessage,
                        false
                    )
                }
            }
        }
}
