/*
 * Opens the task filter screen in quick-access-creation mode, then closes the filter bottom sheet
 * that offered the option.
 */
package app.bridavex.taskeep.view.pages.main.tasks.archive

import android.os.Bundle
import androidx.navigation.fragment.findNavController
import app.bridavex.taskeep.R
import app.bridavex.taskeep.view.bottomsheets.filter.FilterBottomSheet
import ir.bridavex.standardcomponent.utils.navigateWithAnimation
import kotlin.jvm.internal.Ref

internal class CreateQuickAccessFilterAction(
    private val receiver: AllArchivedTasksFragment,
    private val filterBottomSheet: Ref.ObjectRef<FilterBottomSheet?>,
) : Function0<Unit> {
    override fun invoke() {
        // The bundle carries one boolean argument, CREATE_QUICK_ACCESS_FILTER set to true, for the
        // destination screen.
        receiver.findNavController().navigateWithAnimation(R.id.filterTaskFragment,
            Bundle().apply { putBoolean("CREATE_QUICK_ACCESS_FILTER", true) }
        )
        // The sheet comes from a shared reference that may hold nothing, so dismissal is skipped
        // in that case.
        filterBottomSheet.element?.dismiss()
    }
}
