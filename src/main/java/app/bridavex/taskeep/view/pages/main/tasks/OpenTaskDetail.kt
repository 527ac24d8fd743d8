/*
 * Handles a click on a top-level task. It publishes the task as the selected one, clears the
 * detail state, opens the task detail page with the task's id and personal flag, and closes the
 * hosting bottom sheet 150 ms later.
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

class OpenTaskDetail(
    private val fragment: AllTasksFragment,
    private val taskAndSubTasksBottomSheet: Ref.ObjectRef<TaskAndSubTasksBottomSheet?>
) :
    (TaskModel) -> Unit {

    override fun invoke(item: TaskModel) {
        // postValue delivers on the main thread at a later point rather than at once, so observers
        // may receive the selection after navigation has already begun.
        fragment.taskViewModel.selectedTaskModelLiveData.postValue(item)
        fragment.taskViewModel.resetDetailTaskData()
        fragment.findNavController()
            .navigateWithAnimation(
                R.id.detailTaskFragment,
                Bundle().apply {
                    putString("ITEM_ID", item.id)
                    // A null isPersonal is sent as false.
                    putBoolean("IS_PERSONAL", item.isPersonal.orFalse())
                }
            )
        // Dismiss the bottom sheet once navigation has started
        Handler(Looper.getMainLooper()).postDelayed(
            { taskAndSubTasksBottomSheet.element?.dismiss() },
            150
        )

    }

}
