/*
 * Accepts an organization invite when its callback receives a WorkGroupModel, provided the device
 * is online. It asks the fragment's view model to confirm the invite and collects the result
 * inside the fragment's lifecycleScope. On success it shows a toast, resets both workgroup lists
 * and sets up both sections of the fragment again. On error it shows a snackbar and rebinds the
 * invited list through the shared adapter reference. Any other status is ignored.
 */
package app.bridavex.taskeep.view.pages.organization.pages.allorganizations

import androidx.lifecycle.lifecycleScope
import app.bridavex.taskeep.R
import app.bridavex.taskeep.model.WorkGroupModel
import app.bridavex.taskeep.view.pages.organization.adapters.InvitedOrganizationAdapter
import ir.bridavex.rubinawebservice.constants.Status
import ir.bridavex.rubinawebservice.model.ResponseModel
import ir.bridavex.rubinawebservice.model.Result
import ir.bridavex.standardcomponent.utils.isNetworkConnected
import ir.bridavex.standardcomponent.utils.orDefault
import ir.bridavex.standardcomponent.utils.showSnackBarComponent
import ir.bridavex.standardcomponent.utils.showToast
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref

/**
 * Implements the function type, so an instance can be passed wherever a (WorkGroupModel) -> Unit
 * callback is expected; adapterRef is only read on error, so its element may be assigned after
 * construction.
 */
class AcceptInviteHandler(
    private val fragment: SelectOrganizationFragment,
    private val adapterRef: Ref.ObjectRef<InvitedOrganizationAdapter?>
) : (WorkGroupModel) -> Unit {

    override fun invoke(model: WorkGroupModel) {
        // Nothing is sent unless this connectivity check passes.
        if (fragment.binding?.parent?.context.isNetworkConnected(true, fragment.binding?.parent)) {
            // Collection runs in the fragment's lifecycleScope, so it stops when that lifecycle
            // ends.
            fragment.lifecycleScope.launch {
                // A null id is replaced by orDefault() before the request is made.
                fragment.workGroupViewModel.confirmInvite(model.id.orDefault())
                    .collect(object : FlowCollector<Result<ResponseModel<Void>>> {
                        override suspend fun emit(value: Result<ResponseModel<Void>>) {
                            when (value.status) {
                                Status.SUCCESS -> {
                                    fragment.requireActivity().showToast(
                                        fragment.getString(R.string.str_done_successfully)
                                    )
                                    // Both lists are reset before setupData and setupInvitedData
                                    // run, so both sections are built again after the accepted
                                    // invite.
                                    fragment.workGroupViewModel.resetAllWorkgroups()
                                    fragment.workGroupViewModel.resetAllInvitedWorkgroups()
                                    fragment.setupData()
                                    fragment.setupInvitedData()
                                }
                                Status.ERROR -> {
                                    fragment.binding?.parent?.showSnackBarComponent(fragment.getString(R.string.str_there_is_a_problem))
                                    // If the reference still holds null, no redraw happens.
                                    adapterRef.element?.notifyDataSetChanged()
                                }
                                else -> {}
                            }
                        }
                    })
            }
        }
    }
}
