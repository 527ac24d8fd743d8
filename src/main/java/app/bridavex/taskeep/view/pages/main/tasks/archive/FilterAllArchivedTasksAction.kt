/*
 * Opens the task filter screen set up to filter all archived tasks, then closes the filter bottom
 * sheet that offered the option.
 */
package app.bridavex.taskeep.view.pages.main.tasks.archive

import android.os.Bundle
import androidx.navigation.fragment.findNavController
import app.bridavex.taskeep.R
import app.bridavex.taskeep.view.bottomsheets.filter.FilterBottomSheet
import ir.bridavex.standardcomponent.utils.navigateWithAnimation
import kotlin.jvm.internal.Ref

internal class FilterAllArchivedTasksAction(
    private val receiver: AllArchivedTasksFragment,
    private val filterBottomSheet: Ref.ObjectRef<FilterBottomSheet?>,
) : Function0<Unit> {
    override fun invoke() {
        // The bundle carries a single string pair, FILTER_TASKS_TYPE set to
        // FILTER_ALL_ARCHIVED_TASKS.
        receiver.findNavController().navigateWithAnimation(R.id.filterTaskFragment,
            Bundle().apply { putString("FILTER_TASKS_TYPE", "FILTER_ALL_ARCHIVED_TASKS") }
        )
        // Dismissal comes after navigation and is skipped when the shared reference holds no
        // sheet.
        filterBottomSheet.element?.dismiss()
    }
}
