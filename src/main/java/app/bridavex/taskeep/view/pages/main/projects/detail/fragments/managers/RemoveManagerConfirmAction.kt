/*
 * Runs the confirmation step for removing a manager: it guards against repeated taps and a missing
 * connection, then sends the role change from the fragment's lifecycle scope.
 */
package app.bridavex.taskeep.view.pages.main.projects.detail.fragments.managers

import androidx.lifecycle.lifecycleScope
import app.bridavex.taskeep.model.ProjectManagerModel
import app.bridavex.taskeep.model.body.ChangeRoleBodyModel
import ir.bridavex.standardcomponent.bottomsheet.main.MainAlertBottomSheet
import ir.bridavex.standardcomponent.utils.isNetworkConnected
import ir.bridavex.standardcomponent.utils.orDefault
import ir.bridavex.standardcomponent.utils.orFalse
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch

/**
 * Confirm handler for removing a manager; it sends a role change with an empty role list and hands
 * the results to RemoveUserCollector.
 */
class RemoveManagerConfirmAction(
    private val mainAlertBottomSheet: Ref.ObjectRef<MainAlertBottomSheet?>,
    private val fragment: DetailProjectManagersFragment,
    private val model: ProjectManagerModel
) : () -> Unit {

    override fun invoke() {
        // A tap while the primary button already shows loading is ignored, so the request is not
        // sent twice; a missing sheet counts as not loading.
        if (!mainAlertBottomSheet.element?.binding?.footerButtonsParent?.primaryButton?.showLoading.orFalse()) {
            // Without a network connection nothing is sent.
            if (isNetworkConnected(fragment.binding?.parent?.context, true, fragment.binding?.parent)) {
                // Because it runs in lifecycleScope, collection stops when the fragment's
                // lifecycle is destroyed.
                fragment.lifecycleScope.launch {
                    // The member id and the selected project id, with orDefault when none is
                    // selected, identify whose roles are cleared.
                    fragment.projectViewModel.changeRole(
                        ChangeRoleBodyModel(
                            model.memberId,
                            fragment.projectViewModel.selectedProjectModelLiveData.value?.id.orDefault(),
                            arrayListOf()
                        )
                    ).collect(
                        RemoveUserCollector(
                            mainAlertBottomSheet,
                            fragment,
                            model
                        )
                    )
                }
            }
        }
    }
}
