/*
 * Turns each status emitted by a reminder-creation request into UI changes on the shared bottom
 * sheet and the detail fragment. The sheet sits in a Ref.ObjectRef shared with the caller, so it
 * can be assigned after this collector is built. Every sheet access is null-safe, so status
 * changes that arrive while the sheet is unset make no sheet update.
 */
package app.bridavex.taskeep.view.pages.main.events.detail

import app.bridavex.taskeep.R
import app.bridavex.taskeep.view.bottomsheets.createreminder.CreateReminderBottomSheet
import ir.bridavex.rubinawebservice.constants.Status
import ir.bridavex.rubinawebservice.model.ResponseModel
import ir.bridavex.rubinawebservice.model.Result
import ir.bridavex.standardcomponent.utils.isEmptyOrNull
import ir.bridavex.standardcomponent.utils.orDefault
import ir.bridavex.standardcomponent.utils.showToast
import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref

internal class CreateReminderResultCollector(
    val createReminderBottomSheet: Ref.ObjectRef<CreateReminderBottomSheet?>,
    private val fragment: DetailEventFragment
) : FlowCollector<Result<ResponseModel<String?>>> {
    /**
     * Only LOADING, SUCCESS and ERROR cause any action; any other status is ignored.
     */
    override suspend fun emit(result: Result<ResponseModel<String?>>) {
        when (result.status) {
            Status.LOADING -> {
                createReminderBottomSheet.element?.binding?.footerButtonsParent?.primaryButton?.showButtonLoading(
                    true
                )
            }

            Status.SUCCESS -> {
                // The fragment's pending reminder time is reset to null once the server reports
                // success.
                fragment.tempReminderTimeMins = null
                fragment.requireActivity()
                    .showToast(fragment.getString(R.string.str_reminder_create_successfully))
                /* set change status */
                fragment.eventViewModel.fetchEventDetail = true
                // The change flag is raised before setupData runs, and the sheet is closed only
                // after the reload has been started.
                fragment.setupData()
                if (createReminderBottomSheet.element != null) {
                    createReminderBottomSheet.element?.dismiss()
                }
            }

            Status.ERROR -> {
                createReminderBottomSheet.element?.binding?.footerButtonsParent?.primaryButton?.showButtonLoading(
                    false
                )
                // A toast appears only when the error carries a non-empty message; otherwise the
                // failure just stops the button spinner.
                if (!result.errorData?.errorMessage.isEmptyOrNull()) {
                    fragment.requireActivity()
                        .showToast(result.errorData?.errorMessage.orDefault())
                }
            }

            else -> Unit
        }
    }
}
