/*
 * Opens the sub-task detail screen for a tapped sub-task, passing its id along with the parent
 * task's id and number, and then closes the bottom sheet shortly after. The sheet is held in a
 * Ref, so the callback reads whichever sheet is stored there when the delayed dismissal runs.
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

class ParentSubTaskNavigation(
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
        // Dismissal runs 150 ms later on the main thread, and a null sheet is skipped.
        Handler(Looper.getMainLooper()).postDelayed({
            sheet.element?.dismiss()
        }, 150)
    }
}
