/*
 * Creates a project from the name typed into the add-new-item bottom sheet and makes it the
 * fragment's selected project. An empty name stops with a toast, and a button already showing
 * loading or a missing network also stops the submit. Otherwise a coroutine in the fragment's
 * lifecycle scope collects the createProject flow. LOADING turns the button's loading on, and
 * ERROR shows the server message and turns it off. SUCCESS marks the fragment changed, reloads the
 * projects, selects the new project and resets the items that depend on it, then dismisses the
 * sheet.
 */
package app.bridavex.taskeep.view.pages.main.tasks.create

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

/**
 * Local class to replace capturing lambda in show function.
 */
internal class AddProjectSheetSubmitLambda(
    private val addNewItemBottomSheet: Ref.ObjectRef<AddNewItemBottomSheet?>,
    private val owner: CreateTaskFragment
) : Function0<Unit> {
    override fun invoke() {
        val primaryButton = addNewItemBottomSheet.element?.binding?.footerButtonsParent?.primaryButton
        // An empty name returns here, before the loading and network checks, so no request is
        // sent.
        if (addNewItemBottomSheet.element?.binding?.newItemEditText?.editText?.text.toString().orDefault().length == 0) {
            owner.requireActivity().showToast(
                owner.getString(R.string.str_project_name_is_empty))
            return
        }
        // The loading flag is set by the LOADING branch below, so repeated taps do nothing until
        // the ERROR branch clears it or the sheet is dismissed on success.
        if (!primaryButton?.showLoading.orFalse()) {
            if (owner.binding?.parent?.context.isNetworkConnected(true, owner.binding?.parent)) {

                // The color is resolved before the coroutine starts and is sent as a hex string
                // that includes alpha.
                val color = ContextCompat.getColor(
                    owner.requireActivity(),
                    R.color.blue_700
                )

                owner.lifecycleScope.launch {
                    val data = CreateProjectBodyModel(
                        name = addNewItemBottomSheet.element?.binding?.newItemEditText?.editText?.text.toString(),
                        colorHex = color.orDefault().toHexColor(withAlpha = true)
                    )

                    owner.projectViewModel.createProject(data).collect {
                        when (it.status) {
                            Status.LOADING -> {
                                addNewItemBottomSheet.element?.binding?.footerButtonsParent?.primaryButton?.showButtonLoading(
                                    true
                                )
                            }
                            Status.SUCCESS -> {
                                owner.hasChanged = true
                                owner.requireActivity().showToast(
                                    owner.getString(R.string.str_create_project_successfully)
                                )
                                // The flag is set before allProjects() is called, so that call
                                // already sees it.
                                owner.projectViewModel.fetchAllProjectData = true
                                owner.projectViewModel.allProjects()
                                // The new project's id comes from the response data, and its name
                                // is read again from the edit text rather than taken from the
                                // request body.
                                owner.selectedProjectModel = ProjectModel(
                                    id = it.data?.data,
                                    name = addNewItemBottomSheet.element?.binding?.newItemEditText?.editText?.text.toString()
                                )
                                // Items tied to the earlier project are reset only after the new
                                // selection has been stored.
                                owner.resetAllItemsDependedToProject()
                                addNewItemBottomSheet.element?.dismiss()
                            }
                            Status.ERROR -> {
                                owner.binding?.parent?.showResponseError(
                                    message = it.errorData?.errorMessage,
                                    showIcon = false
                                )
                                // Loading is turned off only in this branch, so the user can
                                // retry; on success the sheet is dismissed instead.
                                addNewItemBottomSheet.element?.binding?.footerButtonsParent?.primaryButton?.showButtonLoading(
                                    false
                                )
                            }
                            else -> {}
                        }
                    }
                }
            }
        }
    }
}
