/*
 * Handles a tap on a sub-task from the archived tasks screen. It clears the view model's sub-task
 * detail data, opens the sub-task detail destination with the sub-task and its parent's
 * identifiers, and then closes the bottom sheet shortly afterwards.
 */
package app.bridavex.taskeep.view.pages.main.tasks.archive

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.navigation.fragment.findNavController
import app.bridavex.taskeep.R
import app.bridavex.taskeep.model.TaskModel
import app.bridavex.taskeep.view.bottomsheets.taskandsubtasks.TaskAndSubTasksBottomSheet
import ir.bridavex.standardcomponent.utils.navigateWithAnimation
import kotlin.jvm.internal.Ref

//----------------------------------------------------------------------------------------------------------------------
class OpenSubTaskDetail(
    private val fragment: AllArchivedTasksFragment,
    private val parentTask: TaskModel,
    private val taskAndSubTasksBottomSheet: Ref.ObjectRef<TaskAndSubTasksBottomSheet>,
) : (TaskModel) -> Unit {
    override fun invoke(subTask: TaskModel) {
        //reset subTask livedata first
        fragment.taskViewModel.resetDetailSubTaskData()
        // The arguments carry the sub-task id, the parent's id and number, and IS_SUB_TASK set to
        // true.
        fragment.findNavController().navigateWithAnimation(
            R.id.detailSubTaskFragment, Bundle().apply {
                putString("ITEM_ID", subTask.id)
                putString("PARENT_TASK_ID", parentTask.id)
                putString("PARENT_TASK_NUMBER", parentTask.number)
                putBoolean("IS_SUB_TASK", true)
            }
        )
        // The sheet is read from the shared holder only when this block runs 150 ms later on the
        // main thread, so a sheet stored after construction is still found. If element is still
        // null at that point, nothing is dismissed.
        Handler(Looper.getMainLooper()).postDelayed({
            taskAndSubTasksBottomSheet.element?.dismiss()
        }, 150)
    }
}
//----------------------------------------------------------------------------------------------------------------------
