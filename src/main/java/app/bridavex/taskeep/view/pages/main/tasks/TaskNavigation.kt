/*
 * Opens a task's detail screen. It publishes the tapped task as the selected task, resets the
 * detail data, navigates with the task id and personal flag, and dismisses the sheet 150 ms later
 * on the main thread.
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
import ir.bridavex.standardcomponent.utils.orFalse

import kotlin.jvm.internal.Ref

class TaskNavigation(
    private val fragment: AllTasksFragment,
    private val sheet: Ref.ObjectRef<TaskAndSubTasksBottomSheet?>,
): (TaskModel) -> Unit {
    override fun invoke(subTask: TaskModel) {
        // postValue delivers on the main thread asynchronously, so observers receive the task
        // after this call returns.
        fragment.taskViewModel.selectedTaskModelLiveData.postValue(subTask)
        fragment.taskViewModel.resetDetailTaskData()
        fragment.findNavController().navigateWithAnimation(
            R.id.detailTaskFragment,
            Bundle().apply {
                putString("ITEM_ID", subTask.id)
                putBoolean("IS_PERSONAL", subTask.isPersonal.orFalse())
            })
        Handler(Looper.getMainLooper()).postDelayed({
            sheet.element?.dismiss()
        }, 150)
    }
}
