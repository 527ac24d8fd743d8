/*
 * Runs when the user confirms the new-project bottom sheet from the calendar page. It checks that
 * a name was typed, that no request is already running and that the network is up. It then asks
 * the project view model to create the project and reacts to each status the flow emits. On
 * success it refreshes the project list, stores the new project as the task's project, opens the
 * create-task sheet and dismisses this one. The sheet is read through a shared reference, so it
 * may be null at any point.
 */
package app.bridavex.taskeep.view.pages.main.calendar

import android.view.View

import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope

import app.bridavex.taskeep.R
import app.bridavex.taskeep.model.body.CreateProjectBodyModel
import app.bridavex.taskeep.model.ProjectModel
import app.bridavex.taskeep.view.bottomsheets.addnewitem.AddNewItemBottomSheet

import ir.bridavex.rubinawebservice.constants.Status
import ir.bridavex.rubinawebservice.model.ResponseModel
import ir.bridavex.rubinawebservice.model.Result
import ir.bridavex.standardcomponent.utils.isNetworkConnected
import ir.bridavex.standardcomponent.utils.orDefault
import ir.bridavex.standardcomponent.utils.orFalse
import ir.bridavex.standardcomponent.utils.showResponseError
import ir.bridavex.standardcomponent.utils.showToast
import ir.bridavex.standardcomponent.utils.toHexColor

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

/**
 * The sheet is held in a Ref.ObjectRef rather than directly, so the caller can assign or replace
 * it after this action is built, and every read sees the current sheet.
 */
class AddProjectClickAction(
    private val addNewItemBottomSheet: Ref.ObjectRef<AddNewItemBottomSheet?>,
    private val calendarFragment: CalendarFragment
) : () -> Unit {
    override fun invoke() {
        // The flow stops here with a toast when the edit field holds an empty name.
        if (orDefault(
                addNewItemBottomSheet.element?.binding?.newItemEditText?.editText?.text.toString()
            ).isEmpty()
        ) {
            showToast(
                calendarFragment.requireActivity(),
                calendarFragment.getString(R.string.str_project_name_is_empty)
            )
        } else if (!orFalse(addNewItemBottomSheet.element?.binding?.footerButtonsParent?.primaryButton?.showLoading)
            && isNetworkConnected(
                calendarFragment.binding?.parent?.context,
                true,
                calendarFragment.binding?.parent
            )
        ) {
            // The new project always gets this fixed color, turned into a hex string for the
            // request body.
            val projectColor =
                ContextCompat.getColor(calendarFragment.requireActivity(), R.color.blue_700)
            // The request is collected in the fragment's lifecycleScope, so collection is
            // cancelled along with that scope.
            calendarFragment.lifecycleScope.launch {
                calendarFragment.projectViewModel.createProject(
                    CreateProjectBodyModel(
                        name = addNewItemBottomSheet.element?.binding?.newItemEditText?.editText?.text.toString(),
                        colorHex = projectColor.orDefault().toHexColor(true)
                    )
                )
                    .collect(object : FlowCollector<Result<ResponseModel<String>>> {
                        override suspend fun emit(value: Result<ResponseModel<String>>) {
                            // The `!!` throws if an emitted result has no status.
                            when (value.status!!) {
                                Status.LOADING -> {
                                    // Turning the loader on here is what makes the check before
                                    // the request block further taps.
                                    addNewItemBottomSheet.element?.binding?.footerButtonsParent?.primaryButton?.showButtonLoading(
                                        true
                                    )
                                }

                                Status.SUCCESS -> {
                                    showToast(
                                        calendarFragment.requireActivity(),
                                        calendarFragment.getString(R.string.str_create_project_successfully)
                                    )
                                    // The flag is set before allProjects() is called, so that call
                                    // runs with the flag already on.
                                    calendarFragment.projectViewModel.fetchAllProjectData = true
                                    calendarFragment.projectViewModel.allProjects()
                                    // The new id comes from the response's nested data, and the
                                    // name is read from the edit field again. Both are read before
                                    // the sheet is dismissed at the end of this branch.
                                    calendarFragment.tempNewTaskProject =
                                        ProjectModel(
                                            id = value.data?.data,
                                            name = addNewItemBottomSheet.element?.binding?.newItemEditText?.editText?.text.toString()
                                        )

                                    // The create-task sheet opens first and the name sheet is
                                    // dismissed after it.
                                    calendarFragment.showCreateTaskBottomSheet()
                                    if (addNewItemBottomSheet.element != null) addNewItemBottomSheet.element?.dismiss()
                                }

                                Status.ERROR -> {
                                    if (calendarFragment.binding?.parent != null)
                                        showResponseError(
                                            calendarFragment.binding?.parent as View,
                                            value.errorData?.errorMessage
                                        )
                                    // Clearing the loader lets the guard accept another tap, so
                                    // the user can retry.
                                    addNewItemBottomSheet.element?.binding?.footerButtonsParent?.primaryButton?.showButtonLoading(
                                        false
                                    )
                                }

                                else -> {}
                            }
                        }
                    })
            }
        }

    }
}
