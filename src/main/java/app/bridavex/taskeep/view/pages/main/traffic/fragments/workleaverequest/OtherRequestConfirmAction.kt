/*
 * Opens the status-change bottom sheet for the given model, then dismisses the fragment's popup.
 */
package app.bridavex.taskeep.view.pages.main.traffic.fragments.workleaverequest

import app.bridavex.taskeep.model.WorkLeaveModel

class OtherRequestConfirmAction(private val fragment: WorkLeaveRequestsFragment, private val model: WorkLeaveModel) : () -> Unit {
    override fun invoke() {
        fragment.showChangeWorkLeaveStatusBottomSheet(model)
        fragment.popupComponent.dismissPopup()
    }
}
