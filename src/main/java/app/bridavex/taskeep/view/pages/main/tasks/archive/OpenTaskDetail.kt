/*
 * Opens the detail page for an archived task picked on the archived tasks screen. It publishes the
 * task as the selected one, clears old detail data, navigates with IS_ARCHIVED set to true, and
 * then closes the bottom sheet after a short delay.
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
class OpenTaskDetail(
    private val fragment: AllArchivedTasksFragment,
    private val taskAndSubTasksBottomSheet: Ref.ObjectRef<TaskAndSubTasksBottomSheet>,
) : (TaskModel) -> Unit {
    override fun invoke(task: TaskModel) {
        // postValue hands the task to observers later on the main thread, so it may not be visible
        // yet when navigation starts.
        fragment.taskViewModel.selectedTaskModelLiveData.postValue(task)

        //reset task livedata first
        fragment.taskViewModel.resetDetailTaskData()
        fragment.findNavController().navigateWithAnimation(
            R.id.detailTaskFragment, Bundle().apply {
                putString("ITEM_ID", task.id)
                putBoolean("IS_ARCHIVED", true)
            }
        )
        // The holder is read after 150 ms, so a null element at that moment skips the dismissal.
        Handler(Looper.getMainLooper()).postDelayed({
            taskAndSubTasksBottomSheet.element?.dismiss()
        }, 150)
    }
}
//----------------------------------------------------------------------------------------------------------------------
