/*
 * Opens the create-task screen in sub task edit mode for the current task, or asks the user to
 * wait while the task is still loading. The popup is closed in both cases.
 */
package app.bridavex.taskeep.view.pages.main.tasks.detail

import android.os.Bundle
import androidx.navigation.fragment.findNavController
import app.bridavex.taskeep.R
import ir.bridavex.standardcomponent.utils.showToast

class EditSubTaskAction(
    private val fragment: DetailSubTaskFragment
) : () -> Unit {

    override fun invoke() {
        // A non-null selected task is taken as the sign that loading has finished.
        if (fragment.taskViewModel.selectedTaskModelLiveData.value != null) {
            fragment.findNavController().navigate(
                R.id.createTaskFragment,
                Bundle().apply {
                    putString("ITEM_ID", fragment.taskId)
                    putString("CREATE_TASK_TYPE", "CREATE_SUB_TASK")
                    putBoolean("IS_EDIT", true)
                }
            )
        } else showToast(
            fragment.requireActivity(),
            fragment.getString(R.string.str_please_wait_until_load_completely)
        )
        fragment.popupComponent.dismissPopup()
    }
}
