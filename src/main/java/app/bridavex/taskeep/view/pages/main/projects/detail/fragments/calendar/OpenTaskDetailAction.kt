/*
 * Opens the detail screen for a tapped task: it marks the task as selected in taskViewModel,
 * clears earlier detail data, then navigates with the task id and the personal flag.
 */
package app.bridavex.taskeep.view.pages.main.projects.detail.fragments.calendar

import android.os.Bundle
import androidx.navigation.fragment.findNavController
import app.bridavex.taskeep.R
import app.bridavex.taskeep.model.TaskModel
import ir.bridavex.standardcomponent.utils.navigateWithAnimation
import ir.bridavex.standardcomponent.utils.orFalse

internal class OpenTaskDetailAction(private val fragment: DetailProjectCalendarFragment) : Function1<TaskModel, Unit> {
    override fun invoke(task: TaskModel) {
        // postValue delivers the task later on the main thread, not during this call.
        fragment.taskViewModel.selectedTaskModelLiveData.postValue(task)
        fragment.taskViewModel.resetDetailTaskData()
        fragment.findNavController().navigateWithAnimation(R.id.detailTaskFragment, Bundle().apply {
            putString("ITEM_ID", task.id)
            // A null isPersonal is passed as false.
            putBoolean("IS_PERSONAL", task.isPersonal.orFalse())
        })
    }
}
