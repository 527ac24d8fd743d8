/*
 * Sets the fragment's held work-leave model to confirm and opens the status bottom sheet for it,
 * or does nothing when no model is held.
 */
package app.bridavex.taskeep.view.pages.main.traffic.fragments.workleaverequest

import app.bridavex.taskeep.constant.WorkLeaveStatusEnum

class ChangeStatusToConfirmAction(private val fragment: WorkLeaveRequestsFragment) : () -> Unit {
    override fun invoke() {
        if (fragment.tempWorkLeaveModel != null) {
            // Stores the enum's ordinal, so the enum's order decides the value.
            fragment.tempWorkLeaveModel?.statusType = WorkLeaveStatusEnum.CONFIRM.ordinal
            fragment.showChangeWorkLeaveStatusBottomSheet(fragment.tempWorkLeaveModel!!)
        }
    }
}
