/*
 * Builds the collector that reacts to the result of creating a status. Only success and error
 * results are handled, and any other status, such as loading, is ignored. On either outcome it
 * reports the result, resets the view model's status caches, reloads the page data and closes the
 * create sheet through the shared reference.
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

@Suppress("NOTHING_TO_INLINE")
internal inline fun ProjectStatusesFragment.createStatusResultCollector(
        createBottomSheet: Ref.ObjectRef<CreateStatusBottomSheet?>): FlowCollector<Result<ResponseModel<Void>>> {
    return FlowCollector { value ->
        when (value.status) {
            Status.SUCCESS, Status.ERROR -> {
                // The status itself was already created, so a failure to make it the default is
                // shown as an error while the list still reloads and the sheet closes.
                if (value.status == Status.SUCCESS)
                    requireActivity().showToast(getString(R.string.str_status_created_successfully))
                else
                    binding?.parent?.showResponseError(value.errorData?.errorMessage, false)
                // The resets run before setupData, so the reload starts only after both cached
                // status sets are cleared.
                statusViewModel.resetAllStatuses()
                statusViewModel.resetAllWorkgroupStatuses()
                setupData()
                // The sheet stays open until a final result arrives. A reference that is still
                // null is skipped.
                createBottomSheet.element?.dismiss()
            }

            else -> {}
        }
    }
}
