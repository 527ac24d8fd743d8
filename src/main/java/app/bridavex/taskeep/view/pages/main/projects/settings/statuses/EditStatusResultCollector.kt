/*
 * Reacts to the result of editing a status once the request finishes. Success and error both reset
 * the project and workgroup status lists, reload the fragment's data and dismiss the edit sheet.
 * The only difference is that success shows a toast while an error shows the server message.
 * Loading and any other states are ignored. The sheet sits in a Ref, so the collector sees a sheet
 * assigned after it was built.
 */
package app.bridavex.taskeep.view.pages.main.projects.settings.statuses

import app.bridavex.taskeep.R
import app.bridavex.taskeep.view.bottomsheets.createstatus.CreateStatusBottomSheet
import ir.bridavex.rubinawebservice.constants.Status
import ir.bridavex.rubinawebservice.model.ResponseModel
import ir.bridavex.rubinawebservice.model.Result
import ir.bridavex.standardcomponent.utils.showResponseError
import ir.bridavex.standardcomponent.utils.showToast
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

internal class EditStatusResultCollector(
    private val fragment: ProjectStatusesFragment,
    private val editBottomSheet: Ref.ObjectRef<CreateStatusBottomSheet?>
) : FlowCollector<Result<ResponseModel<Void>>> {
    /**
     * Runs once for each emitted result, on the coroutine that collects the edit flow.
     */
    override suspend fun emit(editResult: Result<ResponseModel<Void>>) {
        when (editResult.status) {
            Status.SUCCESS -> {
                fragment.requireActivity().showToast(
                    fragment.getString(
                        R.string.str_status_updated_successfully
                    )
                )
                fragment.statusViewModel.resetAllStatuses()
                fragment.statusViewModel.resetAllWorkgroupStatuses()
                fragment.setupData()
                if (editBottomSheet.element != null) {
                    editBottomSheet.element?.dismiss()
                }
            }
            Status.ERROR -> {
                // The status itself was already edited, so a failure to make it the default is
                // shown as an error.
                fragment.binding?.parent?.showResponseError(editResult.errorData?.errorMessage, false)
                // The reload still runs after an error, so the list reflects the edit that already
                // took effect.
                fragment.statusViewModel.resetAllStatuses()
                fragment.statusViewModel.resetAllWorkgroupStatuses()
                fragment.setupData()
                if (editBottomSheet.element != null) {
                    editBottomSheet.element?.dismiss()
                }
            }
            else -> {}
        }
    }
}
