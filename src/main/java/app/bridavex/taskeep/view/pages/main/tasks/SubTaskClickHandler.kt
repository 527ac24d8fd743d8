/*
 * Handles a tap on a subtask. It resets the subtask detail data, then opens the subtask detail
 * page with the subtask id and its parent's id and number. The task-and-subtasks bottom sheet is
 * closed after a short delay.
 */
package app.bridavex.taskeep.view.pages.main.tasks

import android.os.Handler
import android.os.Looper
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import app.bridavex.taskeep.R
import app.bridavex.taskeep.model.TaskModel
import app.bridavex.taskeep.view.bottomsheets.taskandsubtasks.TaskAndSubTasksBottomSheet
import ir.bridavex.standardcomponent.utils.navigateWithAnimation
import kotlin.jvm.internal.Ref

internal class SubTaskClickHandler(
    private val fragment: AllTasksFragment,
    private val parentTask: TaskModel,
    private val taskAndSubTasksBottomSheet: Ref.ObjectRef<TaskAndSubTasksBottomSheet>
) : (TaskModel) -> Unit {
    override fun invoke(task: TaskModel) {
        fragment.taskViewModel.resetDetailSubTaskData()
        fragment.findNavController().navigateWithAnimation(
            R.id.detailSubTaskFragment,
            bundleOf(
                "ITEM_ID" to task.id,
                "PARENT_TASK_ID" to parentTask.id,
                "PARENT_TASK_NUMBER" to parentTask.number,
                "IS_SUB_TASK" to true
            )
        )
        // The sheet is read through the ObjectRef only when the block runs 150 ms later on the
        // main thread. It therefore picks up whatever sheet is set by then, and a null element is
        // skipped.
        Handler(Looper.getMainLooper()).postDelayed(
            {
                taskAndSubTasksBottomSheet.element?.dismiss()
            }, 150
        )
    }
}
