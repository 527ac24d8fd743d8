/*
 * Opens the create-task screen in edit mode for the task shown in DetailTaskFragment, after
 * seeding the view model's temporary task with that task's repetition settings. Archived tasks are
 * not opened. A task that has not loaded yet gets a wait toast instead. The popup is dismissed in
 * every case.
 */
package app.bridavex.taskeep.view.pages.main.tasks.detail

import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController

import app.bridavex.taskeep.R
import app.bridavex.taskeep.constant.RepetitiveDateType
import app.bridavex.taskeep.model.TaskModel
import app.bridavex.taskeep.utils.MyKotlinExtension.taskIsArchived

import ir.bridavex.standardcomponent.utils.navigateWithAnimation
import ir.bridavex.standardcomponent.utils.orFalse
import ir.bridavex.standardcomponent.utils.orTrue
import ir.bridavex.standardcomponent.utils.showToast

import kotlin.Unit

class EditTaskAccessAction(
    private val fragment: DetailTaskFragment
): (() -> Unit) {
    override fun invoke() {
        if (fragment.taskViewModel.selectedTaskModelLiveData.value != null) {
            // The non-null assertion makes this throw if the fragment's binding is gone.
            if (fragment.taskViewModel.selectedTaskModelLiveData.value?.taskIsArchived(fragment.binding?.parent!!).orFalse().not()) {
                // A null or empty repetition list counts as a one-time task, so the temporary
                // model is reset to ONCE with an empty list.
                if (fragment.taskViewModel.selectedTaskModelLiveData.value?.repetitives?.isEmpty().orTrue()) {
                    fragment.taskViewModel.tempTaskModel.repetitiveType = RepetitiveDateType.ONCE.ordinal
                    fragment.taskViewModel.tempTaskModel.repetitives = arrayListOf()
                } else {
                    fragment.taskViewModel.tempTaskModel.repetitiveType = fragment.taskViewModel.selectedTaskModelLiveData.value?.repetitiveType
                    // Otherwise the selected task's repetition type and list carry over unchanged.
                    fragment.taskViewModel.tempTaskModel.repetitives = (fragment.taskViewModel.selectedTaskModelLiveData.value?.repetitives ?: emptyList()) as ArrayList<TaskModel.RepetitiveModel>
                }

                // The ITEM_ID and IS_EDIT arguments tell the destination to edit this task rather
                // than create a new one.
                fragment.findNavController().navigateWithAnimation(
                    R.id.createTaskFragment,
                    bundleOf(Pair("ITEM_ID", fragment.taskId), Pair("IS_EDIT", true))
                )

            }
        } else {
            showToast(fragment.requireActivity(), fragment.getString(R.string.str_please_wait_until_load_completely))
        }

        fragment.popupComponent.dismissPopup()
    }
}
