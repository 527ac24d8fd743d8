/*
 * Sends a role change for one project manager and shows its progress in the fragment's item
 * selector bottom sheet. run must be called from a coroutine: it builds the request body, then
 * collects the view model's changeRole flow to its end, reacting to each status.
 */
package app.bridavex.taskeep.view.pages.main.projects.detail.fragments.managers

import app.bridavex.taskeep.model.ProjectManagerModel
import app.bridavex.taskeep.model.RoleModel
import app.bridavex.taskeep.model.body.ChangeRoleBodyModel

import ir.bridavex.rubinawebservice.constants.Status
import ir.bridavex.standardcomponent.utils.orDefault
import ir.bridavex.standardcomponent.utils.showResponseError

class ChangeRoleAction(
    private val fragment: DetailProjectManagersFragment,
    private val projectManager: ProjectManagerModel,
    private val selectedRoleList: ArrayList<RoleModel>
) {

    suspend fun run() {
        // Each selected role contributes its type, and the mapped list is copied into a new
        // ArrayList for the body.
        val changeRoleBody = ChangeRoleBodyModel(
            projectId = fragment.projectViewModel.selectedProjectModelLiveData.value?.id.orDefault(),
            memberId = projectManager.memberId,
            roles = ArrayList(selectedRoleList.map { it.type.orDefault() })
        )
        fragment.projectViewModel.changeRole(changeRoleBody).collect { result ->
            when (result.status) {
                Status.LOADING -> {
                    fragment.itemSelectorBottomSheet?.footerBinding?.footerButtonsParent?.primaryButton?.showButtonLoading(
                        true
                    )
                }

                Status.SUCCESS -> {
                    // Sets the flag before reloading managers through setupManagersData, then
                    // closes the sheet if one is open.
                    fragment.projectViewModel.fetchAllProjectManagersWithoutPaging = true
                    fragment.setupManagersData()
                    if (fragment.itemSelectorBottomSheet != null) {
                        fragment.itemSelectorBottomSheet?.let { it.dismiss() }
                    }
                }

                Status.ERROR -> {
                    // On error the button loading is turned off so the sheet can be used again,
                    // and the message is shown on the fragment's parent view.
                    fragment.itemSelectorBottomSheet?.footerBinding?.footerButtonsParent?.primaryButton?.showButtonLoading(
                        false
                    )
                    fragment.binding?.parent?.showResponseError(result.errorData?.errorMessage, false)
                }

                else -> {}
            }
        }
    }
}
