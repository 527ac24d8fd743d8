/*
 * Runs when the primary button of the delete confirmation is pressed. It launches the delete
 * collection only if that button is not already loading and the network check passes. It reads the
 * sheet through the shared Ref, so it checks the button state of the same sheet that the menu
 * action created.
 */
package app.bridavex.taskeep.view.pages.organization.pages.settings.commontags

import androidx.lifecycle.lifecycleScope

import app.bridavex.taskeep.model.LabelTagModel

import ir.bridavex.standardcomponent.bottomsheet.main.MainAlertBottomSheet
import ir.bridavex.standardcomponent.utils.isNetworkConnected
import ir.bridavex.standardcomponent.utils.orFalse

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.launch

internal class DeleteTagConfirmAction(
    private val mainAlertBottomSheet: Ref.ObjectRef<MainAlertBottomSheet?>,
    private val fragment: OrganizationCommonTagsFragment,
    private val model: LabelTagModel
) : () -> Unit {
    override fun invoke() {
        // Ignore repeated taps while a delete request is still in progress
        if (!mainAlertBottomSheet.element?.binding?.footerButtonsParent?.primaryButton?.showLoading.orFalse()
            && isNetworkConnected(
                fragment.binding?.parent?.context,
                true,
                fragment.binding?.parent
            )
        )
            // lifecycleScope cancels this coroutine when the fragment's lifecycle is destroyed,
            // and that cancellation is what ends the non-returning collection.
            fragment.lifecycleScope.launch {
                collectDeleteTag(fragment, model, mainAlertBottomSheet)
            }
    }
}
