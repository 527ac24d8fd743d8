/*
 * Handles the save action of the status-editing bottom sheet by sending the edited name, colour
 * and done type to the status view model, then reacting to each emitted result. The sheet is
 * reached through a mutable reference, so the callback can be built before the sheet is assigned
 * and still find it later. Requests run in the fragment's lifecycle scope, so collection is
 * cancelled when that lifecycle is destroyed. After a successful edit, either a set-as-default
 * request follows, with its results handed to EditStatusResultCollector, or the fragment refreshes
 * its data and closes the sheet.
 */
package app.bridavex.taskeep.view.pages.organization.pages.settings.defaultstatuses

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

class EditStatusBottomSheetCallback(
    private val editBottomSheet: Ref.ObjectRef<CreateStatusBottomSheet>,
    private val fragment: OrganizationDefaultStatusesFragment,
    private val statusModel: StatusModel
) : (String?, Int?, Boolean?, DoneStatusType?) -> Unit {
    override fun invoke(
        name: String?,
        color: Int?,
        isDefault: Boolean?,
        doneStatusType: DoneStatusType?
    ) {
        // A save already in progress shows loading on the primary button, and further taps in that
        // state are dropped so the same edit is not sent twice.
        editBottomSheet.element?.binding?.footerButtonsParent?.primaryButton?.showLoading.orFalse().let { isLoading ->
            if (!isLoading) {

                // With no network connection, nothing is sent.
                if (fragment.binding?.parent?.context.isNetworkConnected(true, fragment.binding?.parent)) {
                    fragment.lifecycleScope.launch {
                        fragment.statusViewModel.editStatus(
                            UpdateStatusBodyModel(
                                statusModel.id.orDefault(),
                                name,
                                color.orDefault().toHexColor(true),
                                // Done status type is sent as its numeric code
                                when (doneStatusType) {
                                    DoneStatusType.TODO -> 100
                                    DoneStatusType.DOING -> 200
                                    DoneStatusType.DONE -> 300
                                    else -> 100
                                }

                            )
                        ).collect {
                            // Only LOADING, SUCCESS and ERROR change anything here, and any other
                            // status is ignored.
                            when (it.status) {
                                Status.LOADING -> {
                                    editBottomSheet.element?.binding?.footerButtonsParent?.primaryButton?.showButtonLoading(true)
                                }
                                Status.SUCCESS -> {
                                    // When default was also requested, a second request starts
                                    // inside this collector, and this branch shows no toast and
                                    // does not dismiss the sheet. That request's results go to
                                    // EditStatusResultCollector together with the sheet reference.
                                    if (isDefault.orFalse()) {
                                        fragment.statusViewModel.setAsDefaultStatus(
                                            statusModel.id.orDefault()
                                        ).collect(EditStatusResultCollector(fragment, editBottomSheet))
                                    } else {
                                        showToast(
                                            fragment.requireActivity(),
                                            fragment.getString(R.string.str_status_updated_successfully)
                                        )
                                        // The workgroup statuses are reset before setupData runs,
                                        // and the sheet closes only after both have been called.
                                        fragment.statusViewModel.resetAllWorkgroupStatuses()
                                        fragment.setupData()
                                        editBottomSheet.element?.dismiss()
                                    }
                                }
                                Status.ERROR -> {
                                    // On failure, button loading is switched off and the returned
                                    // error message is shown on the fragment's parent view. If the
                                    // binding is gone, no message appears.
                                    editBottomSheet.element?.binding?.footerButtonsParent?.primaryButton?.showButtonLoading(false)
                                    fragment.binding?.parent?.let { view ->
                                        view.showResponseError(it.errorData?.errorMessage, false)
                                    }
                                }
                                else -> {
                                }
                            }
                        }

                    }
                }

            }
        }
    }

}
