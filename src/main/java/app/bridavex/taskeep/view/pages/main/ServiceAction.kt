/*
 * Click action for a live-service entry. A live task only dismisses the item selector sheet, and a
 * file upload dismisses it and navigates to the upload screen; any other service type does
 * nothing. The sheet is read through a Ref.ObjectRef when the action runs, so it can be assigned
 * after this action is built, and a null element simply skips the dismiss.
 */
package app.bridavex.taskeep.view.pages.main

import androidx.navigation.fragment.findNavController
import app.bridavex.taskeep.R
import app.bridavex.taskeep.constant.ServiceType
import app.bridavex.taskeep.model.LiveServiceModel
import ir.bridavex.standardcomponent.bottomsheet.seconditemselector.SecondItemSelectorBottomSheet
import kotlin.jvm.internal.Ref

private class ServiceAction(
    private val liveService: LiveServiceModel,
    private val itemSelectorBottomSheet: Ref.ObjectRef<SecondItemSelectorBottomSheet?>,
    private val fragment: MainFragment
) : (() -> Unit) {
    override fun invoke() {
        when (liveService.serviceType) {
            ServiceType.LIVE_TASK -> {
                itemSelectorBottomSheet.element?.dismiss()
            }
            ServiceType.UPLOAD_FILE -> {
                itemSelectorBottomSheet.element?.dismiss()
                fragment.findNavController().navigate(R.id.uploadFileFragment)
            }
            else -> Unit
        }
    }
}
