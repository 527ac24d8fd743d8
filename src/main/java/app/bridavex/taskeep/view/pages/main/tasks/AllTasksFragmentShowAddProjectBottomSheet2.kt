/*
 * Handles confirmation in the add-project sheet. It checks the entered name, a busy button and the
 * network state, then sends a create request with a fixed color and follows its result flow.
 * Loading and error states drive the sheet's button spinner. Success refreshes the projects,
 * records the new project for the next task, calls checkAccess and closes the sheet. The sheet is
 * reached through a shared Ref, so every access allows for null.
 */
package app.bridavex.taskeep.view.pages.main.tasks

import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import app.bridavex.taskeep.R
import app.bridavex.taskeep.model.ProjectModel
import app.bridavex.taskeep.model.body.CreateProjectBodyModel
import app.bridavex.taskeep.view.bottomsheets.addnewitem.AddNewItemBottomSheet
import ir.bridavex.rubinawebservice.constants.Status
import ir.bridavex.standardcomponent.utils.isNetworkConnected
import ir.bridavex.standardcomponent.utils.orDefault
import ir.bridavex.standardcomponent.utils.orFalse
import ir.bridavex.standardcomponent.utils.showResponseError
import ir.bridavex.standardcomponent.utils.showToast
import ir.bridavex.standardcomponent.utils.toHexColor
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch

internal class AllTasksFragmentShowAddProjectBottomSheet2(
    private val addNewItemBottomSheet: Ref.ObjectRef<AddNewItemBottomSheet>,
    private val fragment: AllTasksFragment
) : () -> Unit {
    override fun invoke() {
        // The guards are checked in order, and any match returns before a request starts. Only an
        // empty name shows a toast here.
        when {
            addNewItemBottomSheet.element?.binding?.newItemEditText?.editText?.text.toString()
                .orDefault().isEmpty() -> {
                fragment.requireActivity().showToast(
                    fragment.getString(R.string.str_project_name_is_empty)
                )
                return
            }
            // While the button reports loading, further taps do nothing, so a second create
            // request is not sent.
            addNewItemBottomSheet.element?.binding?.footerButtonsParent?.primaryButton?.showLoading.orFalse() -> {
                return
            }
            !fragment.binding?.parent?.context.isNetworkConnected(true, fragment.binding?.parent)
                .orFalse() -> {
                return
            }
        }
        // Every project created here gets this same color. It is turned into hex for the request
        // body.
        val projectColor = ContextCompat.getColor(
            fragment.requireActivity(),
            R.color.blue_700
        )

        // Collection runs in the fragment's lifecycleScope, so it ends when that lifecycle is
        // destroyed.
        fragment.lifecycleScope.launch {
            fragment.projectViewModel.createProject(
                body = CreateProjectBodyModel(
                    name = addNewItemBottomSheet.element?.binding?.newItemEditText?.editText?.text.toString(),
                    colorHex = projectColor.orDefault().toHexColor(true)
                )
            ).collect {
                // Statuses other than these three are ignored.
                when (it.status) {
                    Status.LOADING -> {
                        addNewItemBottomSheet.element?.binding?.footerButtonsParent?.primaryButton?.showButtonLoading(
                            true
                        )
                    }
                    Status.ERROR -> {
                        fragment.binding?.parent?.showResponseError(it.errorData?.errorMessage)
                        // The spinner is reset on error so the sheet does not stay in a loading
                        // state.
                        addNewItemBottomSheet.element?.binding?.footerButtonsParent?.primaryButton?.showButtonLoading(
                            false
                        )
                    }
                    Status.SUCCESS -> {
                        fragment.requireActivity().showToast(
                            fragment.getString(
                                R.string.str_create_project_successfully
                            )
                        )

                        // The flag is set just before allProjects() is called.
                        fragment.projectViewModel.fetchAllProjectData = true
                        fragment.projectViewModel.allProjects()
                        // The id comes from the response's nested data. The name is read again
                        // from the sheet's field, which is why the sheet is dismissed only after
                        // this step.
                        fragment.tempNewTaskProject = ProjectModel(
                            id = it.data?.data,
                            name = addNewItemBottomSheet.element?.binding?.newItemEditText?.editText?.text.toString()
                        )
                        fragment.checkAccess(true)
                        if (addNewItemBottomSheet.element != null)
                            addNewItemBottomSheet.element?.dismiss()
                    }
                    else -> {}
                }
            }
        }

    }
}
