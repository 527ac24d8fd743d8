/*
 * Handles the confirm tap on the manager removal sheet. It starts deleteManager in the fragment's
 * lifecycle scope only when no removal is already loading and the network check passes.
 */
package app.bridavex.taskeep.view.pages.main.projects.detail.fragments.dashboard

import app.bridavex.taskeep.model.ProjectManagerModel

import ir.bridavex.standardcomponent.bottomsheet.main.MainAlertBottomSheet
import ir.bridavex.standardcomponent.utils.isNetworkConnected
import ir.bridavex.standardcomponent.utils.orFalse

import androidx.lifecycle.lifecycleScope

import kotlinx.coroutines.launch

import kotlin.jvm.internal.Ref

class ManagerDeleteClick(
    private val mainAlertBottomSheet: Ref.ObjectRef<MainAlertBottomSheet>,
    private val fragment: DetailProjectDashboardFragment,
    private val manager: ProjectManagerModel,
) : () -> Unit {

    /**
     * The pending check reads the primary button's loading flag. ManagerDeleteCollector turns that
     * flag on for LOADING and off for ERROR, so the click handler and the collector share this
     * state.
     */
    override fun invoke() {
        // Ignore the click while a delete request is already in progress
        if (mainAlertBottomSheet.element?.binding?.footerButtonsParent?.primaryButton?.showLoading
                .orFalse().not() &&
            fragment.binding?.parent?.context.isNetworkConnected(true, fragment.binding?.parent)
        ) {

            // Because the work runs in lifecycleScope, the flow collection is cancelled when the
            // fragment's lifecycle is destroyed.
            fragment.lifecycleScope.launch {
                fragment.deleteManager(manager, mainAlertBottomSheet)
            }
        }
    }
}
