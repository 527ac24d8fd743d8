/*
 * Handles a tap on a subtask in the task-and-subtasks sheet. It resets the detail subtask data,
 * opens the subtask detail screen with the subtask and parent identifiers, and dismisses the sheet
 * afterwards.
 */
package app.bridavex.taskeep.view.pages.main.calendar

import android.os.Bundle
import android.os.Handler
import android.os.Looper

import androidx.navigation.fragment.findNavController

import app.bridavex.taskeep.R
import app.bridavex.taskeep.model.TaskModel
import app.bridavex.taskeep.view.bottomsheets.taskandsubtasks.TaskAndSubTasksBottomSheet

import ir.bridavex.standardcomponent.utils.navigateWithAnimation

import kotlin.jvm.internal.Ref

//! OnClick listener
class SubTaskClickListener(
    private val fragment: CalendarFragment,
    private val parentTaskModel: TaskModel,
    private val taskAndSubTasksBottomSheet: Ref.ObjectRef<TaskAndSubTasksBottomSheet?>
) : Function1<TaskModel,Unit> {

    override fun invoke(selectedSubTask: TaskModel) {
        fragment.taskViewModel.resetDetailSubTaskData()
        fragment.findNavController().navigateWithAnimation(
            resId = R.id.detailSubTaskFragment,
            bundle = Bundle().apply {
                putString("ITEM_ID", selectedSubTask.id)
                // Parent id and number plus the IS_SUB_TASK flag travel with the subtask id, so
                // the detail screen gets both the item and its parent.
                putString("PARENT_TASK_ID", parentTaskModel.id)
                putString("PARENT_TASK_NUMBER", parentTaskModel.number)
                putBoolean("IS_SUB_TASK", true)
            }
        )
        // The sheet closes 150 ms later, not at once; a null reference dismisses nothing.
        Handler(Looper.getMainLooper()).postDelayed({
            taskAndSubTasksBottomSheet.element?.dismiss()
        }, 150)
    }
}
