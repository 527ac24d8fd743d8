/*
 * Handles the result of removing a quick access filter from its confirmation alert. Loading puts a
 * spinner on the alert's primary button. Success shows a toast, drops the active quick filter if
 * it was the removed one, and closes the alert. Error stops the spinner and shows the server
 * message on the fragment's parent view, while the alert stays open.
 */
package app.bridavex.taskeep.view.pages.main.tasks

import app.bridavex.taskeep.R
import app.bridavex.taskeep.model.QuickAccessModel
import ir.bridavex.rubinawebservice.constants.Status
import ir.bridavex.rubinawebservice.model.ResponseModel
import ir.bridavex.rubinawebservice.model.Result
import ir.bridavex.standardcomponent.bottomsheet.main.MainAlertBottomSheet
import ir.bridavex.standardcomponent.utils.orDefault
import ir.bridavex.standardcomponent.utils.showResponseError
import ir.bridavex.standardcomponent.utils.showToast
import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref

class QuickAccessRemoveCollector(
    private val mainAlertBottomSheet: Ref.ObjectRef<MainAlertBottomSheet?>,
    private val fragment: AllTasksFragment,
    private val model: QuickAccessModel
) : FlowCollector<Result<ResponseModel<Void>>> {
    override suspend fun emit(value: Result<ResponseModel<Void>>) {
        when (value.status) {
            Status.LOADING -> {
                mainAlertBottomSheet.element
                    ?.binding?.footerButtonsParent
                    ?.primaryButton
                    ?.showButtonLoading(true)
            }
            Status.SUCCESS -> {
                fragment.requireActivity()
                    .showToast(fragment.getString(R.string.str_quick_access_removed))
                // The list is refiltered only when tempFilterId equals the removed model's id,
                // using a new QuickAccessModel with id "-1". Removing any other entry keeps the
                // current filter.
                if (fragment.filterViewModel.tempFilterId==
                    model.id.orDefault()) {
                    fragment.filterBasedOnQuickFilter(QuickAccessModel("-1"))
                }
                mainAlertBottomSheet.element?.dismiss()
            }
            Status.ERROR -> {
                mainAlertBottomSheet.element
                    ?.binding?.footerButtonsParent
                    ?.primaryButton  ?.showButtonLoading(false)
                fragment.binding?.apply {
                    parent.showResponseError(
                        value.errorData?.message, false
                    )
                }
            }

            else -> {}
        }
    }
}
