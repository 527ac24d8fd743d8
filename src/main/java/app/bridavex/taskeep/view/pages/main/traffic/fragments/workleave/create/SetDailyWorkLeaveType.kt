/*
 * Selects the daily leave type and sets hasChanged, marking the form as edited.
 */
package app.bridavex.taskeep.view.pages.main.traffic.fragments.workleave.create

import app.bridavex.taskeep.constant.WorkLeaveTypeEnum

class SetDailyWorkLeaveType(private val fragment: SubmitWorkLeaveFragment) : () -> Unit {
    override fun invoke() {
        fragment.workLeaveTypeEnum = WorkLeaveTypeEnum.DAILY
        fragment.hasChanged = true
    }
}
