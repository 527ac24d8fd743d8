/*
 * Handles a chosen archived task. It publishes the task as the view model's selected task, clears
 * earlier detail data and navigates to the task detail screen. The bottom sheet held in the shared
 * Ref is dismissed 150 ms later on the main thread.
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
import ir.bridavex.standardcomponent.utils.orFalse

import kotlin.jvm.internal.Ref

internal class TaskDetailNavigator(
    private val fragment: AllArchivedTasksFragment,
    private val taskAndSubTasksBottomSheet: Ref.ObjectRef<TaskAndSubTasksBottomSheet>,
) : (TaskModel) -> Unit {

    override fun invoke(task: TaskModel) {
        // postValue hands the value to observers later on the main thread, so it may arrive after
        // navigation has started.
        fragment.taskViewModel.selectedTaskModelLiveData.postValue(task)
        fragment.taskViewModel.resetDetailTaskData()
        // A null isPersonal is sent as false, and IS_ARCHIVED is always true because these tasks
        // come from the archive list.
        fragment.findNavController().navigateWithAnimation(
            R.id.detailTaskFragment,
            bundleOf(
                "ITEM_ID" to task.id,
                "IS_PERSONAL" to task.isPersonal.orFalse(),
                "IS_ARCHIVED" to true,
            )
        )
        // Dismiss the bottom sheet shortly after navigation has started
        Handler(Looper.getMainLooper()).postDelayed({
            if (taskAndSubTasksBottomSheet.element != null)
                taskAndSubTasksBottomSheet.element?.dismiss()
        }, 150L)
    }
}
