/*
 * Rejects an organization invite after the user confirms in a bottom sheet whose primary button is
 * styled as dangerous. A primary tap is ignored while that button shows loading or the device is
 * offline; otherwise rejectInvite is called in the fragment's lifecycleScope. The result is
 * collected by InvitedDataResultCollector, which is given the same sheet reference.
 */
package app.bridavex.taskeep.view.pages.organization.pages.allorganizations

import androidx.lifecycle.lifecycleScope
import app.bridavex.taskeep.model.WorkGroupModel
import ir.bridavex.standardcomponent.bottomsheet.main.MainAlertBottomSheet
import ir.bridavex.standardcomponent.utils.isNetworkConnected
import ir.bridavex.standardcomponent.utils.orDefault
import ir.bridavex.standardcomponent.utils.orFalse
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch

class RejectInviteHandler(
    private val fragment: SelectOrganizationFragment,
) : (WorkGroupModel) -> Unit {

    override fun invoke(model: WorkGroupModel) {
        // A Ref is needed because the click lambda must reach the sheet that is still being
        // constructed when the lambda is created.
        val rejectBottomSheet = Ref.ObjectRef<MainAlertBottomSheet>()
        rejectBottomSheet.element = MainAlertBottomSheet(
            fragment.getString(app.bridavex.taskeep.R.string.str_reject),
            fragment.getString(app.bridavex.taskeep.R.string.str_reject_register_desc),
            dangerModeForPrimaryButton = true, primaryOnClickCallback = {
                // Ignore taps while the reject request is still in progress
                if (!rejectBottomSheet.element?.binding?.footerButtonsParent?.primaryButton?.showLoading.orFalse()) {
                    if (fragment.binding?.parent?.context.isNetworkConnected(true, fragment.binding?.parent)) {
                        fragment.lifecycleScope.launch {
                            // The collector gets the sheet reference, so it can act on the sheet
                            // that started the request.
                            fragment.workGroupViewModel.rejectInvite(model.id.orDefault())
                                .collect(
                                    InvitedDataResultCollector(
                                        rejectBottomSheet,
                                        fragment = fragment
                                    )
                                )
                        }
                    }
                }
            },
        )
        // The element was assigned just above, so it is set when shown.
        rejectBottomSheet.element.show(fragment.requireActivity().supportFragmentManager, null)
    }
}
