/*
 * Handles a sub-task tap by resetting the sub-task detail data and navigating to that sub-task's
 * detail screen, with the parent's id and number and with IS_SUB_TASK set. It then closes the
 * sheet.
 */
package app.bridavex.taskeep.view.pages.main.tasks

import android.os.Bundle
import android.os.Handler
import android.os.Looper

import androidx.navigation.fragment.findNavController

import app.bridavex.taskeep.R
import app.bridavex.taskeep.model.TaskModel
import app.bridavex.taskeep.view.bottomsheets.taskandsubtasks.TaskAndSubTasksBottomSheet

import ir.bridavex.standardcomponent.utils.navigateWithAnimation

import kotlin.jvm.internal.Ref

class SubTaskNavigation(
    private val fragment: AllTasksFragment,
    private val parentTask: TaskModel,
    private val sheet: Ref.ObjectRef<TaskAndSubTasksBottomSheet?>,
): (TaskModel) -> Unit {
    override fun invoke(subTask: TaskModel) {
        fragment.taskViewModel.resetDetailSubTaskData()
        fragment.findNavController().navigateWithAnimation(
            R.id.detailSubTaskFragment,
            Bundle().apply {
                putString("ITEM_ID", subTask.id)
                putString("PARENT_TASK_ID", parentTask.id)
                putString("PARENT_TASK_NUMBER", parentTask.number)
                putBoolean("IS_SUB_TASK", true)
            })
        // The Ref is read only after the 150 ms delay, so a sheet stored after construction is
        // still dismissed, and a null one is skipped.
        Handler(Looper.getMainLooper()).postDelayed({
            sheet.element?.dismiss()
        }, 150)
    }
}
