/*
 * Opens the task detail screen for a task chosen in the task and sub-tasks sheet of the archive.
 * It publishes the task as selected, clears the previous detail data and navigates with archive
 * flags. It then closes the sheet 150 ms later on the main looper.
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

internal class OpenTaskDetailListener(
    private val fragment: AllArchivedTasksFragment,
    private val taskAndSubTasksBottomSheet: Ref.ObjectRef<TaskAndSubTasksBottomSheet?>,
) : Function1<TaskModel, Unit> {
    override fun invoke(task: TaskModel) {
        // postValue hands the value to the main thread later, so observers may receive the task
        // after the navigation call below has already run.
        fragment.taskViewModel.selectedTaskModelLiveData.postValue(task)

        fragment.taskViewModel.resetDetailTaskData()
        // IS_ARCHIVED is always true here. A null isPersonal is sent as false through orFalse.
        fragment.findNavController().navigateWithAnimation(
            resId = R.id.detailTaskFragment,
            bundle = bundleOf(
                "ITEM_ID" to task.id,
                "IS_PERSONAL" to task.isPersonal.orFalse(),
                "IS_ARCHIVED" to true
            )
        )

        Handler(Looper.getMainLooper()).postDelayed({
            taskAndSubTasksBottomSheet.element?.dismiss()
        }, 150)
    }
}
