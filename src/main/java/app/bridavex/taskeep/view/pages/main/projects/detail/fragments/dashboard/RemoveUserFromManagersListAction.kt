/*
 * Takes a member out of the project's managers by sending a role change with no roles. It then
 * updates the dashboard from the flow's status. The confirmation sheet is reached through a
 * mutable reference, so every access is null-safe, and UI updates on the sheet are skipped while
 * it is unset. The button's loading state is both what this flow sets and what the guard below
 * reads.
 */
package app.bridavex.taskeep.view.pages.main.projects.detail.fragments.dashboard

import androidx.lifecycle.lifecycleScope
import app.bridavex.taskeep.R
import app.bridavex.taskeep.model.ProjectManagerModel
import app.bridavex.taskeep.model.body.ChangeRoleBodyModel
import app.bridavex.taskeep.webservice.PagingViewEvents
import ir.bridavex.rubinawebservice.constants.Status
import ir.bridavex.standardcomponent.bottomsheet.main.MainAlertBottomSheet
import ir.bridavex.standardcomponent.utils.isNetworkConnected
import ir.bridavex.standardcomponent.utils.orDefault
import ir.bridavex.standardcomponent.utils.orFalse
import ir.bridavex.standardcomponent.utils.showResponseError
import ir.bridavex.standardcomponent.utils.showToast
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref

class RemoveUserFromManagersListAction(
    private val mainAlertBottomSheet: Ref.ObjectRef<MainAlertBottomSheet?> ,
    private val fragment: DetailProjectDashboardFragment ,
    private val model: ProjectManagerModel
) : () -> Unit {
    override fun invoke() {
        // Ignore taps while the request is still running
        if (mainAlertBottomSheet.element?.binding?.footerButtonsParent?.primaryButton?.showLoading?.orFalse() == true) return
        // Without a connection, the fragment's parent view is passed along and the request is
        // never made.
        if (!fragment.binding?.parent?.context.isNetworkConnected(true, fragment.binding?.parent)) return
        fragment.lifecycleScope.launch {
            // Sends the member id, the selected project id (or its orDefault fallback) and an
            // empty role list.
            fragment.projectViewModel.changeRole(
                ChangeRoleBodyModel(
                    model.memberId ,
                    fragment.projectViewModel.selectedProjectModelLiveData.value?.id.orDefault() ,
                    arrayListOf<Int>()
                )
            ).collect {
                when (it.status) {
                    // Turning the spinner on is what makes the guard above ignore further taps
                    // until a result arrives.
                    Status.LOADING   -> {
                        mainAlertBottomSheet.element?.binding?.footerButtonsParent?.primaryButton?.showButtonLoading(
                            true
                        )
                    }
                    // On success: show a toast and close the sheet. Then drop the member from the
                    // paged manager list by member id, and reload the managers and members
                    // sections.
                    Status.SUCCESS   -> {
                        fragment.requireActivity().showToast(fragment.getString(R.string.str_manager_remove_from_managers_list))
                        mainAlertBottomSheet.element?.dismiss()
                        fragment.projectViewModel.projectManagerOnViewEvent(PagingViewEvents.Remove(model.memberId.orDefault()))
                        fragment.setupManagementsData()
                        fragment.setupMembersData()
                    }
                    // Clearing the spinner re-enables taps, so the user can retry after the
                    // server's error message appears.
                    Status.ERROR     -> {
                        mainAlertBottomSheet.element?.binding?.footerButtonsParent?.primaryButton?.showButtonLoading(
                            false
                        )
                        fragment.binding?.parent
                            ?.showResponseError(
                                it.errorData?.errorMessage ,
                                false
                            )
                    }
                    else -> {}
                }
            }
        }
    }
}
