/*
 * Handles a chosen subtask. It clears the view model's subtask detail data, then navigates to the
 * subtask detail screen with the subtask id, the parent task's id and number, and a flag marking
 * it as a subtask. It closes the bottom sheet 150 ms later on the main thread. The sheet is held
 * in a shared Ref, so the code that creates it can fill the reference after this navigator is
 * built.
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

internal class SubTaskDetailNavigator(
    private val fragment: AllArchivedTasksFragment,
    private val parentTask: TaskModel,
    private val taskAndSubTasksBottomSheet: Ref.ObjectRef<TaskAndSubTasksBottomSheet>,
) : (TaskModel) -> Unit {

    override fun invoke(subTask: TaskModel) {
        // The clearing happens before navigation, so the detail screen does not start with data
        // stored for an earlier subtask.
        fragment.taskViewModel.resetDetailSubTaskData()
        fragment.findNavController().navigateWithAnimation(
            R.id.detailSubTaskFragment,
            bundleOf(
                "ITEM_ID" to subTask.id,
                "PARENT_TASK_ID" to parentTask.id,
                "PARENT_TASK_NUMBER" to parentTask.number,
                "IS_SUB_TASK" to true,
            )
        )
        // Dismiss the bottom sheet shortly after navigation has started
        Handler(Looper.getMainLooper()).postDelayed({
            // The check reads the Ref when the delayed block runs, not when it was posted, so a
            // sheet stored after the tap is still dismissed.
            if (taskAndSubTasksBottomSheet.element != null)
                taskAndSubTasksBottomSheet.element?.dismiss()
        }, 150L)
    }
}
