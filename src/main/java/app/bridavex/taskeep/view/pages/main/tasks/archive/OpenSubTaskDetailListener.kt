/*
 * Opens the sub-task detail screen when a sub-task is chosen from the task and sub-tasks sheet. It
 * clears the view model's sub-task detail data, then navigates with the sub-task id, the parent's
 * id and number, and a sub-task flag. Last, it closes the sheet after a short delay.
 */
package app.bridavex.taskeep.view.pages.main.tasks.archive

import android.os.Handler
import android.os.Looper
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import app.bridavex.taskeep.R
import app.bridavex.taskeep.model.TaskModel
import app.bridavex.taskeep.view.bottomsheets.taskandsubtasks.TaskAndSubTasksBottomSheet
import ir.bridavex.standardcomponent.utils.navigateWithAnimation
import kotlin.jvm.internal.Ref

internal class OpenSubTaskDetailListener(
    private val fragment: AllArchivedTasksFragment,
    private val parentTask: TaskModel,
    private val taskAndSubTasksBottomSheet: Ref.ObjectRef<TaskAndSubTasksBottomSheet?>,
) : Function1<TaskModel, Unit> {
    override fun invoke(subTask: TaskModel) {
        fragment.taskViewModel.resetDetailSubTaskData()
        fragment.findNavController().navigateWithAnimation(
            resId = R.id.detailSubTaskFragment,
            bundle = bundleOf(
                "ITEM_ID" to subTask.id,
                "PARENT_TASK_ID" to parentTask.id,
                "PARENT_TASK_NUMBER" to parentTask.number,
                "IS_SUB_TASK" to true
            )
        )
        // The dismiss is posted 150 ms later on the main looper, so navigation starts before the
        // sheet closes. The holder is read at that moment, and a null sheet is skipped.
        Handler(Looper.getMainLooper()).postDelayed({
            taskAndSubTasksBottomSheet.element?.dismiss()
        }, 150)
    }
}
