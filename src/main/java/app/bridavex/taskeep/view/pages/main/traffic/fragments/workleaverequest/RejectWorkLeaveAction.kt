/*
 * Click action that rejects a work leave request. It ignores taps while the bottom sheet's primary
 * button shows loading. Otherwise, when a network connection is present, it starts
 * RejectWorkLeaveCoroutine in the fragment's lifecycle scope.
 */
package app.bridavex.taskeep.view.pages.main.traffic.fragments.workleaverequest

import androidx.lifecycle.lifecycleScope
import app.bridavex.taskeep.model.WorkLeaveModel
import app.bridavex.taskeep.view.bottomsheets.timeoffchangestatus.TimeOffChangeStatusBottomSheet
import ir.bridavex.standardcomponent.utils.isNetworkConnected
import ir.bridavex.standardcomponent.utils.orFalse
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref

/**
 * Holds the sheet through a Ref, so each tap reads whichever sheet the Ref points to at that
 * moment.
 */
internal class RejectWorkLeaveAction(
    private val timeOffChangeStatusBottomSheet: Ref.ObjectRef<TimeOffChangeStatusBottomSheet?>,
    private val fragment: WorkLeaveRequestsFragment,
    private val workLeave: WorkLeaveModel,
) : () -> Unit {
    override fun invoke() {
        // Ignore the tap while a request is already in progress
        if (timeOffChangeStatusBottomSheet.element?.binding?.footerButtonsParent?.primaryButton?.showLoading.orFalse()) return
        // Without a connection nothing is launched, so the rejection does not start.
        if (isNetworkConnected(fragment.binding?.parent?.context, true,fragment.binding?.parent))
            fragment.lifecycleScope.launch { RejectWorkLeaveCoroutine(workLeave, timeOffChangeStatusBottomSheet, fragment).run() }
    }
}
