/*
 * Reacts to each state of a quick access deletion request by updating the confirmation sheet's
 * primary button and the fragment. Loading shows a spinner on the button. Success shows a toast,
 * resets the active filter if it was the deleted one, and closes the sheet. An error stops the
 * spinner and shows the message on the fragment's parent view. Any other status is ignored.
 */
package app.bridavex.taskeep.view.pages.main.tasks.archive

import app.bridavex.taskeep.R
import app.bridavex.taskeep.model.QuickAccessModel
import ir.bridavex.rubinawebservice.constants.Status
import ir.bridavex.rubinawebservice.model.ResponseModel
import ir.bridavex.rubinawebservice.model.Result
import ir.bridavex.standardcomponent.bottomsheet.main.MainAlertBottomSheet
import ir.bridavex.standardcomponent.utils.orDefault
import ir.bridavex.standardcomponent.utils.showResponseError
import ir.bridavex.standardcomponent.utils.showToast
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

internal class QuickAccessRemovalCollector(
    private val mainAlertBottomSheet: Ref.ObjectRef<MainAlertBottomSheet?>,
    private val receiver: AllArchivedTasksFragment,
    private val quickAccess: QuickAccessModel,
) : FlowCollector<Result<ResponseModel<Void>>> {
    override suspend fun emit(value: Result<ResponseModel<Void>>) {
        when (value.status) {
            Status.LOADING -> {
                mainAlertBottomSheet.element?.binding?.footerButtonsParent?.primaryButton?.showButtonLoading(true)
            }
            Status.SUCCESS -> {
                receiver.requireActivity().showToast(receiver.getString(R.string.str_quick_access_removed))
                // Refiltering happens only when the removed entry is the filter currently applied,
                // that is, when tempFilterId equals its id. The fragment is then refiltered with a
                // model whose id is "-1". If any other filter is active, it is left as it is.
                if (receiver.filterViewModel.tempFilterId == quickAccess.id.orDefault()) {
                    receiver.filterBasedOnQuickFilter(QuickAccessModel(id = "-1"))
                }
                mainAlertBottomSheet.element?.dismiss()
            }
            Status.ERROR -> {
                // The spinner stops but the sheet stays open, so the error is shown while the user
                // is still on the prompt.
                mainAlertBottomSheet.element?.binding?.footerButtonsParent?.primaryButton?.showButtonLoading(false)
                receiver.binding?.parent?.let { it.showResponseError(value.errorData?.message, false) }
            }
            else -> {
            }
        }
    }
}
