/*
 * Handles a tap on a task: it posts the task as the selected task, resets detail task data, opens
 * the task detail screen with the task id, and dismisses the sheet 150 ms later.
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
class TaskClickListener(
    private val fragment: CalendarFragment,
    private val taskAndSubTasksBottomSheet: Ref.ObjectRef<TaskAndSubTasksBottomSheet?>
) : Function1<TaskModel,Unit> {

    override fun invoke(selectedTask: TaskModel) {
        // postValue hands the task to the main thread later, not during this call, so observers
        // may see it only after navigation starts.
        fragment.taskViewModel.selectedTaskModelLiveData.postValue(selectedTask)
        fragment.taskViewModel.resetDetailTaskData()
        fragment.findNavController().navigateWithAnimation(
            resId = R.id.detailTaskFragment,
            bundle = Bundle().apply {
                putString("ITEM_ID", selectedTask.id)
            }
        )
        Handler(Looper.getMainLooper()).postDelayed({
            taskAndSubTasksBottomSheet.element?.dismiss()
        }, 150)
    }
}
