/*
 * Runs when the delete confirmation is accepted. Unless a delete is already loading, it checks
 * connectivity and then starts the delete in the fragment's lifecycle scope, so the request is
 * cancelled if the fragment is destroyed.
 */
package app.bridavex.taskeep.view.pages.main.tasks.detail

import androidx.lifecycle.lifecycleScope
import ir.bridavex.standardcomponent.bottomsheet.main.MainAlertBottomSheet
import ir.bridavex.standardcomponent.utils.isNetworkConnected
import ir.bridavex.standardcomponent.utils.orFalse
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch

class DeleteSubTaskConfirmAction(
    private val mainAlertBottomSheet: Ref.ObjectRef<MainAlertBottomSheet>,
    private val fragment: DetailSubTaskFragment
) : () -> Unit {

    override fun invoke() {
        // Ignore repeated taps while a delete request is already running
        if (!orFalse(mainAlertBottomSheet.element?.binding?.footerButtonsParent?.primaryButton?.showLoading)) {
            // When isNetworkConnected returns false, no request is started.
            if (isNetworkConnected(fragment.binding?.parent?.context, true, fragment.binding?.parent)) {
                fragment.lifecycleScope.launch {
                    DeleteSubTaskCoroutine(fragment, mainAlertBottomSheet).invoke()
                }
            }
        }
    }
}
