/*
 * Gives one user the full-access role in the currently selected project. While that happens, the
 * request state is shown on the primary button of the project manager selector sheet. A network
 * check runs first, then the change-role flow is collected in the fragment's lifecycleScope.
 */
package app.bridavex.taskeep.view.pages.main.projects.detail.fragments.managers

import androidx.lifecycle.lifecycleScope
import app.bridavex.taskeep.constant.ValueConstants
import app.bridavex.taskeep.model.UserModel
import app.bridavex.taskeep.model.body.ChangeRoleBodyModel
import ir.bridavex.rubinawebservice.constants.Status
import ir.bridavex.standardcomponent.utils.isNetworkConnected
import ir.bridavex.standardcomponent.utils.orDefault
import ir.bridavex.standardcomponent.utils.showResponseError
import kotlinx.coroutines.launch

internal class RoleChangeAction(
    private val fragment: DetailProjectManagersFragment,
    private val user: UserModel,
) : () -> Unit {
    override fun invoke() {
        // When there is no network connection, the action ends here and no request is sent.
        if (!isNetworkConnected(fragment.binding?.parent?.context, true, fragment.binding?.parent)) return

        fragment.lifecycleScope.launch {
            val body = ChangeRoleBodyModel(
                memberId = user.id,
                projectId = fragment.projectViewModel.selectedProjectModelLiveData.value?.id.orDefault(),
                roles = arrayListOf(ValueConstants.FULL_ACCESS)
            )
            fragment.projectViewModel.changeRole(body).collect { state ->
                when (state.status) {
                    Status.LOADING -> {
                        fragment.projectManagerItemSelectorBottomSheet?.footerBinding?.footerButtonsParent?.primaryButton?.showButtonLoading(
                            true
                        )
                    }

                    // On success the sheet is dismissed and managers are reloaded without paging,
                    // in the same way as ProjectManagerAddedAction.
                    Status.SUCCESS -> {
                        fragment.projectManagerItemSelectorBottomSheet?.dismiss()
                        fragment.projectViewModel.fetchAllProjectManagersWithoutPaging = true
                        fragment.setupManagersData()
                    }

                    // On error the button's loading state is turned off so the user can try again.
                    // The server's error message is shown on the parent view, and nothing is shown
                    // if the binding is null.
                    Status.ERROR -> {
                        fragment.projectManagerItemSelectorBottomSheet?.footerBinding?.footerButtonsParent?.primaryButton?.showButtonLoading(
                            false
                        )
                        fragment.binding?.parent?.let {
                            showResponseError(
                                it,
                                state.errorData?.errorMessage,
                                false
                            )
                        }
                    }

                    else -> {}
                }
            }
        }
    }
}
