/*
 * Runs when the add-member sheet submits a name: it starts a fresh AddMemberLauncher in the
 * fragment's lifecycle scope, but only if no request is already loading and the network check
 * passes.
 */
package app.bridavex.taskeep.view.pages.main.tasks.detail.fragments.dashboard

import androidx.lifecycle.lifecycleScope
import app.bridavex.taskeep.model.UserModel
import app.bridavex.taskeep.view.bottomsheets.addmember.AddMemberBottomSheet
import ir.bridavex.standardcomponent.utils.isNetworkConnected
import ir.bridavex.standardcomponent.utils.orFalse
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref

internal class AddMemberBottomSheetAction(
    private val addMemberBottomSheet: Ref.ObjectRef<AddMemberBottomSheet>,
    private val fragment: DetailTaskDashboardFragment,
    private val successCallback: (UserModel) -> Unit
) : (String) -> Unit {
    override fun invoke(userName: String) {
        // A missing sheet, binding or button counts as not loading through orFalse, and the
        // network check runs only after that guard passes, because && short-circuits.
        if (!addMemberBottomSheet.element?.binding?.footerButtonsParent?.primaryButton?.showLoading.orFalse() && isNetworkConnected(
                fragment.requireActivity(), true,
                fragment.binding?.nestedParent
            )
        ) {
            fragment.lifecycleScope.launch {
                // The launcher gets the shared Ref, so it sees whatever sheet the ref holds when
                // the coroutine runs.
                AddMemberLauncher(addMemberBottomSheet, fragment, successCallback).launch()
            }
        }
    }
}
