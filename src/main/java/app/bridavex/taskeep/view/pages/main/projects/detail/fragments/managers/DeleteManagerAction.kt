/*
 * Runs when the user confirms deleting a manager. It ignores the tap while the sheet's button
 * shows loading, checks the network and shows a message when offline, then launches the delete
 * request in the fragment's lifecycleScope.
 */
package app.bridavex.taskeep.view.pages.main.projects.detail.fragments.managers

import androidx.lifecycle.lifecycleScope
import app.bridavex.taskeep.model.ProjectManagerModel
import ir.bridavex.standardcomponent.bottomsheet.main.MainAlertBottomSheet
import ir.bridavex.standardcomponent.utils.isNetworkConnected
import ir.bridavex.standardcomponent.utils.orFalse
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch

/**
 * The sheet comes inside a Ref holder, so whatever sheet the holder has when invoke runs is the
 * one checked.
 */
internal class DeleteManagerAction(
    private val mainAlertBottomSheet: Ref.ObjectRef<MainAlertBottomSheet?>,
    private val fragment: DetailProjectManagersFragment,
    private val manager: ProjectManagerModel,
) : () -> Unit {
    override fun invoke() {
        // A loading primary button means a delete is already running, so another tap is dropped.
        if (!mainAlertBottomSheet.element?.binding?.footerButtonsParent?.primaryButton?.showLoading.orFalse()) {
            if (fragment.binding?.parent?.context.isNetworkConnected(
                    showMessage = true,
                    view = fragment.binding?.parent
                )
            ) fragment.lifecycleScope.launch {
                fragment.deleteManagerRequest(
                    manager,
                    mainAlertBottomSheet
                )
            }
        }
    }
}
