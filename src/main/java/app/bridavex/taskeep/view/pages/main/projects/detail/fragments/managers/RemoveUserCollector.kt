/*
 * Reacts to each status of the request that removes a user from the managers list. It follows the
 * same steps as DeleteManagerCollector, and only the success toast text differs. Statuses other
 * than loading, success and error are ignored.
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

internal class RemoveUserCollector(
    private val mainAlertBottomSheet: Ref.ObjectRef<MainAlertBottomSheet?>,
    private val fragment: DetailProjectManagersFragment,
    private val manager: ProjectManagerModel,
) : FlowCollector<Result<ResponseModel<Void?>>> {
    override suspend fun emit(result: Result<ResponseModel<Void?>>) {
        when (result.status) {
            // Shows progress on the sheet's primary button while the request runs.
            Status.LOADING -> {
                mainAlertBottomSheet.element?.binding?.footerButtonsParent?.primaryButton?.showButtonLoading(
                    true
                )
            }

            Status.SUCCESS -> {
                fragment.requireActivity().showToast(
                    fragment.getString(R.string.str_manager_remove_from_managers_list)
                )
                // The confirmation sheet is closed only after the server reports success.
                if (mainAlertBottomSheet.element != null) mainAlertBottomSheet.element?.dismiss()
                // Drops the manager's row from the paged list by memberId, and orDefault gives a
                // non-null id for the event.
                fragment.projectViewModel
                    .projectManagerOnViewEvent(
                        PagingViewEvents.Remove(
                            manager.memberId.orDefault()
                        )
                    )
                // The flag is set before setupManagersData is called, so that reload runs with the
                // flag already on.
                fragment.projectViewModel.fetchAllProjectManagersWithoutPaging = true
                fragment.setupManagersData()
            }

            // On failure the button leaves its loading state so it can be pressed again, the sheet
            // stays open, and the server's error message is shown on the page's root view.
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
