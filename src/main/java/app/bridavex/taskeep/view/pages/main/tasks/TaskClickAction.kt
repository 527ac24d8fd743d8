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

/**
 * Open Detail Task with Bundle When Click On Task From Task List
 */
class TaskClickAction(private val fragment: AllTasksFragment, private val taskAndSubTasksBottomSheet: Ref.ObjectRef<TaskAndSubTasksBottomSheet>): (TaskModel) -> Unit {

    override fun invoke(task: TaskModel) {

        /**
         * Set Selected Task For View
         */
        fragment.taskViewModel.selectedTaskModelLiveData.postValue(task)

        // Detail data left over from a previously opened task is cleared, so the detail screen
        // doesn't briefly show it.
        fragment.taskViewModel.resetDetailTaskData()

        // The detail screen reads the id and personal flag from these keys. A null isPersonal is
        // passed as false.
        fragment.findNavController().navigateWithAnimation(R.id.detailTaskFragment, Bundle().apply {
            putString("ITEM_ID", task.id)
            putBoolean("IS_PERSONAL", task.isPersonal.orFalse())
        })

        // Dismiss the bottom sheet after a short delay
        Handler(Looper.getMainLooper()).postDelayed({
            taskAndSubTasksBottomSheet.element?.dismiss()
        }, 150)
    }
}
