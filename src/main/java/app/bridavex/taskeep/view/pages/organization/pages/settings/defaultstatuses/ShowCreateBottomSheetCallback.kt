/*
 * Creates a status when the create-status bottom sheet submits its title, color, set-as-default
 * flag and done type, and drives that sheet's primary-button loading state while the request runs.
 * The sheet is read through a shared Ref.ObjectRef holder at each step rather than captured once,
 * so whichever sheet the holder points to at that moment is updated or dismissed. Control passes
 * from a loading guard to a network check, then to a coroutine that collects the createStatus
 * flow. A successful create either chains a set-as-default request, handled by
 * CreateStatusResultCollector, or shows a toast, reloads the fragment and closes the sheet.
 */
package app.bridavex.taskeep.view.pages.organization.pages.settings.defaultstatuses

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

class ShowCreateBottomSheetCallback(
    private val createBottomSheet: Ref.ObjectRef<CreateStatusBottomSheet?>,
    private val fragment: OrganizationDefaultStatusesFragment
) : (
    String?,
    Int?,
    Boolean?,
    DoneStatusType?
) -> Unit {
    override fun invoke(
        title: String?,
        color: Int?,
        setAsDefault: Boolean?,
        status: DoneStatusType?
    ) {
        // A button that is already loading means a create is pending, so repeated taps send
        // nothing; a null sheet, binding or button counts as not loading via orFalse.
        if (!createBottomSheet.element?.binding?.footerButtonsParent?.primaryButton?.showLoading.orFalse()) {
            if (isNetworkConnected(fragment.binding?.parent?.context, true, fragment.binding?.parent)) {
                // Runs in the fragment's lifecycleScope, so collection is cancelled with the
                // fragment's lifecycle.
                fragment.lifecycleScope.launch {
                    fragment.statusViewModel.createStatus(
                        body = CreateStatusBodyModel(
                            title = title,
                            colorHex = orDefault(color).toHexColor(true),
                            // Status type codes: 100 todo, 200 doing, 300 done
                            type = when (status) {
                                DoneStatusType.TODO -> 1 * 100
                                DoneStatusType.DOING -> 2 * 100
                                DoneStatusType.DONE -> 3 * 100
                                else -> 1 * 100
                            }
                        )
                    ).collect {
                        // Each emission of the create flow is handled in arrival order.
                        when (it.status) {
                            Status.LOADING -> {
                                // Turning loading on here also arms the guard at the top, which
                                // blocks duplicate submits until SUCCESS or ERROR.
                                createBottomSheet.element?.binding?.footerButtonsParent?.primaryButton?.showButtonLoading(
                                    true
                                )
                            }

                            Status.SUCCESS -> {
                                // A null setAsDefault is treated as false.
                                if (setAsDefault.orFalse()) {
                                    // The new status's id comes from the success payload, with
                                    // orDefault standing in when it is null. It is passed to a
                                    // second request whose results go to
                                    // CreateStatusResultCollector, which receives the same
                                    // fragment and sheet holder.
                                    fragment.statusViewModel
                                        .setAsDefaultStatus(it.data?.data.orDefault())
                                        .collect(
                                            CreateStatusResultCollector(
                                                fragment = fragment,
                                                createBottomSheet = createBottomSheet
                                            )
                                        )
                                } else {
                                    showToast(fragment.requireActivity(),fragment.getString(R.string.str_status_created_successfully))
                                    // The view model's workgroup statuses are reset, then
                                    // setupData rebuilds the page.
                                    fragment.statusViewModel.resetAllWorkgroupStatuses()
                                    fragment.setupData()
                                    // The holder may still be empty, so dismiss runs only once a
                                    // sheet is assigned.
                                    if (createBottomSheet.element != null) {
                                        createBottomSheet.element?.dismiss()
                                    }
                                }

                            }

                            Status.ERROR -> {
                                // Clearing loading lets the guard accept a retry.
                                createBottomSheet.element?.binding?.footerButtonsParent?.primaryButton?.showButtonLoading(
                                    false
                                )
                                fragment.binding?.parent?.showResponseError(
                                    it.errorData?.errorMessage,
                                    false
                                )
                            }

                            else -> {}
                        }
                    }
                }

            }
        }
    }
}
