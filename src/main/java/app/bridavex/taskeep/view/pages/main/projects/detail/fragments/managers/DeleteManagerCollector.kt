/*
 * Reacts to each status of the delete-member request on the confirmation sheet. On loading, it
 * puts the sheet's primary button into its loading state, which DeleteManagerAction reads to block
 * repeat taps. On success, it shows a toast, closes the sheet, removes the manager from the paged
 * list and reloads the managers. On error, it clears the loading state and shows the server
 * message, leaving the sheet open for another try.
 */
package app.bridavex.taskeep.view.pages.main.projects.detail.fragments.managers

import app.bridavex.taskeep.R
import app.bridavex.taskeep.model.ProjectManagerModel
import app.bridavex.taskeep.webservice.PagingViewEvents
import ir.bridavex.rubinawebservice.constants.Status
import ir.bridavex.rubinawebservice.model.ResponseModel
import ir.bridavex.rubinawebservice.model.Result
import ir.bridavex.standardcomponent.bottomsheet.main.MainAlertBottomSheet
import ir.bridavex.standardcomponent.utils.orDefault
import ir.bridavex.standardcomponent.utils.showResponseError
import ir.bridavex.standardcomponent.utils.showToast
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

internal class DeleteManagerCollector(
    private val mainAlertBottomSheet: Ref.ObjectRef<MainAlertBottomSheet?>,
    private val fragment: DetailProjectManagersFragment,
    private val manager: ProjectManagerModel,
) : FlowCollector<Result<ResponseModel<Void?>>> {
    override suspend fun emit(result: Result<ResponseModel<Void?>>) {
        when (result.status) {
            Status.LOADING -> {
                mainAlertBottomSheet.element?.binding?.footerButtonsParent?.primaryButton?.showButtonLoading(
                    true
                )
            }

            Status.SUCCESS -> {
                fragment.requireActivity().showToast(
                    fragment.getString(R.string.str_manager_remove_from_project)
                )
                if (mainAlertBottomSheet.element != null) mainAlertBottomSheet.element?.dismiss()
                // Removes the manager's row through the view model's paging events, keyed by
                // memberId.
                fragment.projectViewModel
                    .projectManagerOnViewEvent(
                        PagingViewEvents.Remove(
                            manager.memberId.orDefault()
                        )
                    )
                // The flag is already set when setupManagersData runs its reload.
                fragment.projectViewModel.fetchAllProjectManagersWithoutPaging = true
                fragment.setupManagersData()
            }

            // Clearing the loading state lets DeleteManagerAction accept the next tap.
            Status.ERROR -> {
                mainAlertBottomSheet.element?.binding?.footerButtonsParent?.primaryButton?.showButtonLoading(
                    false
                )
                fragment.binding?.parent?.showResponseError(result.errorData?.errorMessage, false)
            }

            else -> {}
        }
    }
}
