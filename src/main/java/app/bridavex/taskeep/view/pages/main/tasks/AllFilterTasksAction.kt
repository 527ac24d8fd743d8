/*
 * Opens the filter screen with FILTER_TASKS_TYPE set to FILTER_ALL_TASKS, then closes the filter
 * bottom sheet.
 */
package app.bridavex.taskeep.view.pages.main.tasks

import android.os.Bundle
import androidx.navigation.fragment.findNavController
import app.bridavex.taskeep.R
import app.bridavex.taskeep.view.bottomsheets.filter.FilterBottomSheet
import ir.bridavex.standardcomponent.utils.navigateWithAnimation
import kotlin.jvm.internal.Ref

class AllFilterTasksAction(
    private val fragment: AllTasksFragment,
    private val filterBottomSheet: Ref.ObjectRef<FilterBottomSheet?>
): () -> Unit {
    override fun invoke() {
        fragment.findNavController().navigateWithAnimation(
            R.id.filterTaskFragment, Bundle().apply {
                putString("FILTER_TASKS_TYPE", "FILTER_ALL_TASKS")
            }
        )
        filterBottomSheet.element?.dismiss()
    }
}
