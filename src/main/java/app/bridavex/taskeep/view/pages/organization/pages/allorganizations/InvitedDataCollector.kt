/*
 * Collects the invited-work-groups stream from the fragment's view model and renders each state: a
 * loading indicator, the invited list with reject and accept handlers, or an error banner. The
 * fragment's binding is read on every emission and each view access is null-safe, so emissions
 * arriving after the view is gone change nothing. Because collect suspends while the stream emits,
 * the caller must run it inside a coroutine.
 */
package app.bridavex.taskeep.view.pages.organization.pages.allorganizations

import androidx.recyclerview.widget.LinearLayoutManager
import app.bridavex.taskeep.model.WorkGroupModel
import app.bridavex.taskeep.view.pages.organization.adapters.InvitedOrganizationAdapter
import ir.bridavex.rubinawebservice.constants.Status
import ir.bridavex.rubinawebservice.model.ResponseModel
import ir.bridavex.rubinawebservice.model.Result
import ir.bridavex.standardcomponent.utils.gone
import ir.bridavex.standardcomponent.utils.orFalse
import ir.bridavex.standardcomponent.utils.visible
import kotlin.jvm.internal.Ref

internal class InvitedDataCollector(private val fragment: SelectOrganizationFragment) {

    suspend fun collect() {
        fragment.workGroupViewModel.allInvitedWorkGroups().collect { it: Result<ResponseModel<ArrayList<WorkGroupModel>>> ->
            when (it.status) {
                Status.LOADING -> {
                    fragment.binding?.loadingParent?.showLoadingParent(true)
                }
                Status.SUCCESS -> {
                    // orFalse turns a null response or a null list into false, so a missing list
                    // is treated like an empty one and the section is hidden.
                    if (it.data?.data?.isNotEmpty().orFalse()) {
                        // The action callback reaches the adapter through this reference once it is created
                        val adapterRef = Ref.ObjectRef<InvitedOrganizationAdapter?>()
                        // A new adapter is built on every success emission and replaces any
                        // earlier one on the RecyclerView.
                        adapterRef.element = InvitedOrganizationAdapter(
                            RejectInviteHandler(fragment), AcceptInviteHandler(fragment, adapterRef)
                        )
                        val adapter = adapterRef.element

                        fragment.binding?.invitedOrganizationRV?.let { view ->
                            view.adapter = adapter
                            view.layoutManager = LinearLayoutManager(fragment.binding?.parent?.context)
                        }

                        adapter?.submitList(it.data?.data)

                        fragment.binding?.invitedOrganizationParent?.visible()
                    } else {
                        fragment.binding?.invitedOrganizationParent?.gone()
                    }

                    // The loading indicator is cleared after success whether or not the list had
                    // items.
                    fragment.binding?.loadingParent?.showLoadingParent(false)
                }
                Status.ERROR -> {
                    fragment.binding?.loadingParent?.showBannerParent(true, it.errorData?.errorMessage)
                }
                else -> {}
            }
        }
    }
}
