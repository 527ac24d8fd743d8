/*
 * Handles the submit from a create-status bottom sheet. It first blocks repeat taps and offline
 * sends, then builds a request body and collects the view model's create flow on the fragment's
 * lifecycle scope. The sheet is reached through a mutable reference read at call time, so it may
 * be set after this callback is built. On success it either chains a set-as-default request
 * handled by the fragment's collector, or refreshes the statuses and closes the sheet. On error it
 * stops the button spinner and shows the server message.
 */
package app.bridavex.taskeep.view.pages.main.projects.settings.statuses

import androidx.lifecycle.lifecycleScope

import app.bridavex.taskeep.R
import app.bridavex.taskeep.constant.DoneStatusType
import app.bridavex.taskeep.model.body.CreateStatusBodyModel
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

class CreateStatusCallback(
    private val createBottomSheet: Ref.ObjectRef<CreateStatusBottomSheet?>,
    private val fragment: ProjectStatusesFragment,
): (String, Int?, Boolean?, DoneStatusType?) -> Unit {

    override fun invoke(
        name: String,
        selectedColor: Int?,
        setAsDefault: Boolean?,
        doneStatusType: DoneStatusType?
    ) {
        // A spinning primary button means a request is already running, so this returns early and
        // no second create is sent; a missing sheet or binding counts as not loading.
        if (createBottomSheet.element?.binding?.footerButtonsParent?.primaryButton?.showLoading.orFalse()) return
        if (!fragment.binding?.parent?.context.isNetworkConnected(true, fragment.binding?.parent)) return
        fragment.lifecycleScope.launch {
            // A null colour goes through orDefault before the hex conversion, so a request is
            // still built without a picked colour.
            val colorHexCode = selectedColor.orDefault().toHexColor(true)
            // With no selected project, the id also falls back through orDefault and is sent as
            // is.
            val selectedProjectId = fragment.projectViewModel.selectedProjectModelLiveData.value?.id.orDefault()
            val createStatusModel = CreateStatusBodyModel(
                title = name,
                colorHex = colorHexCode,
                // Server-side status type codes; TODO and unknown types map to 100
                type = when (doneStatusType) {
                    DoneStatusType.DOING -> 200
                    DoneStatusType.DONE -> 300
                    else -> 100
                },
                projectId = selectedProjectId
            )
            // Each emitted resource drives the sheet's button state, so LOADING, SUCCESS and ERROR
            // may arrive in turn on one collection.
            fragment.statusViewModel.createStatus(createStatusModel).collect {
                when (it.status) {
                    Status.LOADING -> createBottomSheet.element?.binding?.footerButtonsParent?.primaryButton?.showButtonLoading(true)
                    Status.SUCCESS -> {
                        if (setAsDefault.orFalse()) {
                            // The new status id from the response body is passed on. The
                            // fragment's collector is given the same sheet reference, so it can
                            // finish or close the sheet itself.
                            fragment.statusViewModel.setAsDefaultStatus(it.data?.data.orDefault()).collect(fragment.createStatusResultCollector(createBottomSheet))
                        } else {
                            fragment.requireActivity().showToast(message = fragment.getString(R.string.str_status_created_successfully))
                            // Both status caches are reset before setupData runs again, and the
                            // sheet is dismissed last.
                            fragment.statusViewModel.resetAllStatuses()
                            fragment.statusViewModel.resetAllWorkgroupStatuses()
                            fragment.setupData()
                            createBottomSheet.element?.dismiss()
                        }
                    }
                    Status.ERROR -> {
                        // The loading state is cleared first, so the user can edit and submit
                        // again after the error message.
                        createBottomSheet.element?.binding?.footerButtonsParent?.primaryButton?.showButtonLoading(false)
                        fragment.binding?.parent?.showResponseError(
                            message = it.errorData?.errorMessage,
                            showIcon = false,
                        )
                    }
                    else -> {}
                }
            }
        }
    }
}
