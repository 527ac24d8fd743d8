/*
 * Handles a click on a subtask row. It clears the view model's subtask detail state, opens the
 * subtask detail page with the subtask and parent identifiers, and then closes the hosting bottom
 * sheet 150 ms later.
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

/**
 * The sheet is held through a mutable reference and read only when the delayed dismiss runs, so
 * the dismiss reaches whichever sheet is set at that moment; a null element dismisses nothing.
 */
class OpenSubTaskDetail(
    private val fragment: AllTasksFragment,
    private val parentTask: TaskModel,
    private val taskAndSubTasksBottomSheet: Ref.ObjectRef<TaskAndSubTasksBottomSheet?>
) :
    (TaskModel) -> Unit {

    override fun invoke(itemSub: TaskModel) {
        fragment.taskViewModel.resetDetailSubTaskData()
        fragment.findNavController()
            .navigateWithAnimation(
                R.id.detailSubTaskFragment,
                Bundle().apply {
                    putString("ITEM_ID", itemSub.id)
                    putString("PARENT_TASK_ID", parentTask.id)
                    putString("PARENT_TASK_NUMBER", parentTask.number)
                    putBoolean("IS_SUB_TASK", true)
                }
            )
        // Dismiss the bottom sheet once navigation has started
        Handler(Looper.getMainLooper()).postDelayed(
            { taskAndSubTasksBottomSheet.element?.dismiss() },
            150
        )
    }

}
