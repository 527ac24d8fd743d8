/*
 * Handles the save action of the status edit bottom sheet by sending the edited name, color and
 * done type to the view model and reacting to each state the request flow emits. Loading turns on
 * the sheet's button spinner. On success it either chains a set-as-default request, whose states
 * go to EditStatusResultCollector, or shows a toast, resets both status lists, reloads the page
 * and closes the sheet. Errors stop the spinner and show the server message. The sheet is read
 * through a Ref each time, so the callback sees whatever sheet is stored there when it runs.
 */
package app.bridavex.taskeep.view.pages.main.projects.settings.statuses

import androidx.lifecycle.lifecycleScope

import app.bridavex.taskeep.R
import app.bridavex.taskeep.constant.DoneStatusType
import app.bridavex.taskeep.model.StatusModel
import app.bridavex.taskeep.model.body.UpdateStatusBodyModel
import app.bridavex.taskeep.view.bottomsheets.createstatus.CreateStatusBottomSheet

import ir.bridavex.rubinawebservice.constants.Status
import ir.bridavex.standardcomponent.utils.isNetworkConnected
import ir.bridavex.standardcomponent.utils.orDefault
import ir.bridavex.standardcomponent.utils.orFalse
import ir.bridavex.standardcomponent.utils.showResponseError
import ir.bridavex.standardcomponent.utils.showToast
import ir.bridavex.standardcomponent.utils.toHexColor

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.launch

class EditStatusCallback(
    val editBottomSheet: Ref.ObjectRef<CreateStatusBottomSheet?>,
    private val fragment: ProjectStatusesFragment, private val statusModel: StatusModel,
) :
    Function4<@ParameterName(name = "name") String?, @ParameterName(name = "color") Int?, @ParameterName(name = "isDefault") Boolean?, @ParameterName(name = "doneType") DoneStatusType?, Unit> {

    override fun invoke(
        name: String?,
        color: Int?,
        isDefault: Boolean?,
        doneType: DoneStatusType?
    ) {
        // While the primary button is already showing loading, the tap is ignored, so repeated
        // taps during a request don't send duplicate edits.
        if (editBottomSheet.element?.binding?.footerButtonsParent?.primaryButton?.showLoading.orFalse()) return
        // Without a network connection, nothing is sent.
        if (fragment.binding?.parent?.context.isNetworkConnected(
                true, fragment.binding?.parent
            )
        ) {
            // The request and its collection run in the fragment's lifecycle scope, so they are
            // cancelled when that lifecycle is destroyed.
            fragment.lifecycleScope.launch {
                fragment.statusViewModel.editStatus(
                    UpdateStatusBodyModel(
                        statusModel.id.orDefault(),
                        name,
                        color.orDefault().toHexColor(true),
                        when (doneType) {
                            DoneStatusType.TODO -> 100
                            DoneStatusType.DOING -> 200
                            DoneStatusType.DONE -> 300
                            else -> 100
                        }
                    )
                ).collect {
                    // Statuses other than loading, success and error are ignored.
                    when (it.status) {
                        Status.LOADING -> {
                            editBottomSheet.element?.binding?.footerButtonsParent?.primaryButton?.showButtonLoading(
                                true
                            )
                        }

                        Status.SUCCESS -> {

                            // A null isDefault counts as false. This branch itself shows no toast,
                            // reset, reload or dismissal. The collector receives the fragment and
                            // the sheet reference instead.
                            if (isDefault.orFalse()) {
                                fragment.statusViewModel.setAsDefaultStatus(statusModel.id.orDefault())
                                    .collect(
                                        EditStatusResultCollector(
                                            fragment,
                                            editBottomSheet
                                        )
                                    )
                            } else {
                                fragment.requireActivity().showToast(
                                    fragment.getString(R.string.str_status_updated_successfully)
                                )
                                // The order is to reset both status lists, reload the page data,
                                // and only then close the sheet.
                                fragment.statusViewModel.resetAllStatuses()
                                fragment.statusViewModel.resetAllWorkgroupStatuses()

                                fragment.setupData()
                                editBottomSheet.element?.dismiss()
                            }
                        }

                        // Loading is switched off, and the error message is shown on the
                        // fragment's parent view rather than inside the sheet.
                        Status.ERROR -> {
                            editBottomSheet.element?.binding?.footerButtonsParent?.primaryButton?.showButtonLoading(
                                false
                            )
                            fragment.binding?.parent?.showResponseError(
                                it.errorData?.errorMessage,
                                false
                            )
                        }

                        else -> Unit
                    }
                }
            }
        }
    }
}
