/*
 * Handles a tap on a task. It publishes the task as the selected one, resets the task detail data,
 * and opens the task detail page with the task id and its personal flag. The task-and-subtasks
 * bottom sheet is closed 150 ms later.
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
import ir.bridavex.standardcomponent.utils.orFalse
import kotlin.jvm.internal.Ref

internal class TaskClickHandler(
    private val fragment: AllTasksFragment,
    private val taskAndSubTasksBottomSheet: Ref.ObjectRef<TaskAndSubTasksBottomSheet>
) : (TaskModel) -> Unit {
    override fun invoke(task: TaskModel) {
        // postValue hands the task to observers later on the main thread, not within this call.
        fragment.taskViewModel.selectedTaskModelLiveData.postValue(task)
        fragment.taskViewModel.resetDetailTaskData()
        fragment.findNavController().navigateWithAnimation(
            R.id.detailTaskFragment,
            bundleOf(
                "ITEM_ID" to task.id,
                "IS_PERSONAL" to task.isPersonal.orFalse()
            )
        )
        // The ObjectRef is read only when the block runs, so a sheet assigned after this handler
        // was built is still dismissed.
        Handler(Looper.getMainLooper()).postDelayed(
            {
                taskAndSubTasksBottomSheet.element?.dismiss()
            }, 150
        )
    }
}
