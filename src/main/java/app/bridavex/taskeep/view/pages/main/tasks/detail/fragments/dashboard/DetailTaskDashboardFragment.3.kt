package app.bridavex.taskeep.view.pages.main.tasks.detail.fragments.dashboard

import android.view.MotionEvent
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import app.bridavex.taskeep.R
import app.bridavex.taskeep.databinding.FragmentDetailTaskDashboardBinding
import app.bridavex.taskeep.utils.MyKotlinExtension.taskIsArchived
import dagger.hilt.android.AndroidEntryPoint
import ir.bridavex.standardcomponent.utils.gone
import ir.bridavex.standardcomponent.utils.navigateWithAnimation
import ir.bridavex.standardcomponent.utils.orDefault
import ir.bridavex.standardcomponent.utils.orFalse
import ir.bridavex.standardcomponent.utils.showSnackBarComponent

@AndroidEntryPoint
class DetailTaskDashboardFragment : Hilt_DetailTaskDashboardFragment() {
    private var binding: FragmentDetailTaskDashboardBinding? = null
    private var taskId: String? = null
    private var isEditTasks = true

    private fun setListeners() {
        binding?.startTaskButton?.setOnClickListener {
            // Archived tasks block every action; the check takes detailParent, which it can use to
            // show feedback there, and the !! requires the binding to be present.
            if (taskViewModel.selectedTaskModelLiveData.value?.taskIsArchived(binding?.detailParent!!).orFalse()) return@setOnClickListener
            // Three cases: this task is running, so stop it; nothing is running (null or empty
            // id), so start it; another task is running, so it is stopped before this one starts.
            if (startTaskService.taskId?.isNotEmpty() == true &&
                startTaskService.taskId == taskViewModel.selectedTaskModelLiveData.value?.id.orDefault()
            )
                stopTask()
            else if (startTaskService.taskId == null || startTaskService.taskId?.isEmpty() == true) {
                startTask()
            } else {
                stopOtherTaskAndStartThisTask()
            }
        }
        binding?.endTaskButton?.setOnClickListener {
            if (taskViewModel.selectedTaskModelLiveData.value?.taskIsArchived(binding?.detailParent!!).orFalse()) return@setOnClickListener
            stopTask()
        }
        binding?.periodOfDoingParent?.setOnClickListener {
            // Edit rows also need isEditTasks; start, stop and reminders only check for an
            // archived task.
            if (!isEditTasks || taskViewModel.selectedTaskModelLiveData.value?.taskIsArchived(binding?.detailParent!!).orFalse()) return@setOnClickListener
            showPeriodOfDoingDateSelectorBottomSheet()
        }
        binding?.projectParent?.setOnClickListener {
            if (!isEditTasks || taskViewModel.selectedTaskModelLiveData.value?.taskIsArchived(binding?.detailParent!!).orFalse()) return@setOnClickListener
            // The row reacts but only explains that the project cannot be changed.
            binding?.detailParent?.showSnackBarComponent(getString(R.string.str_project_cannot_change))
        }
        binding?.managersParent?.setOnClickListener {
            if (!isEditTasks || taskViewModel.selectedTaskModelLiveData.value?.taskIsArchived(binding?.detailParent!!).orFalse()) return@setOnClickListener
            showTaskManagerSelectorBottomSheet()
        }
        // Taps on a list open the same selector as its parent row
        binding?.managersRV?.setOnClickListener {
            binding?.managersParent?.performClick()
            // isPressed is set so the parent row shows its pressed state, which it would not get
            // from a click fired on the list.
            binding?.managersParent?.isPressed = true
        }
        // Only ACTION_UP is turned into a click, so a tap on the list opens the selector; other
        // events return false and pass through, which keeps scrolling and item touches working.
        binding?.managersRV?.setOnTouchListener { _, motionEvent ->
            if (motionEvent.action == MotionEvent.ACTION_UP) {
                // performClick() returns a Boolean, so the touch is consumed on ACTION_UP; the !!
                // throws if the binding was cleared while the listener is still attached.
                binding?.managersRV?.performClick()!!
            } else {
                false
            }
        }
        binding?.contributorsParent?.setOnClickListener {
            if (!isEditTasks || taskViewModel.selectedTaskModelLiveData.value?.taskIsArchived(binding?.detailParent!!).orFalse()) return@setOnClickListener
            showContributorsSelectorBottomSheet()
        }
        binding?.contributorsRV?.setOnClickListener {
            binding?.contributorsParent?.performClick()
            binding?.contributorsParent?.isPressed = true
        }
        binding?.contributorsRV?.setOnTouchListener { _, motionEvent ->
            if (motionEvent.action == MotionEvent.ACTION_UP) {
                binding?.contributorsRV?.performClick()!!
            } else {
                false
            }
        }
        binding?.priorityParent?.setOnClickListener {
            if (!isEditTasks || taskViewModel.selectedTaskModelLiveData.value?.taskIsArchived(binding?.detailParent!!).orFalse()) return@setOnClickListener
            showPrioritySelectorBottomSheet()
        }
        binding?.tagsParent?.setOnClickListener {
            if (!isEditTasks || taskViewModel.selectedTaskModelLiveData.value?.taskIsArchived(binding?.detailParent!!).orFalse()) return@setOnClickListener
            showTagSelectorBottomSheet()
        }
        binding?.tagsRV?.setOnClickListener {
            binding?.tagsParent?.performClick()
            binding?.tagsParent?.isPressed = true
        }
        binding?.tagsRV?.setOnTouchListener { _, motionEvent ->
            if (motionEvent.action == MotionEvent.ACTION_UP) {
                binding?.tagsRV?.performClick()!!
            } else {
                false
            }
        }
        binding?.repeatsParent?.setOnClickListener {
            if (!isEditTasks || taskViewModel.selectedTaskModelLiveData.value?.taskIsArchived(binding?.detailParent!!).orFalse()) return@setOnClickListener
            // IS_EDIT opens the repeat screen in edit mode for the selected task.
            findNavController().navigateWithAnimation(R.id.repeatTaskFragment, bundleOf("IS_EDIT" to true))
        }
        binding?.remindersTitleParent?.leftButton?.setOnClickListener {
            if (taskViewModel.selectedTaskModelLiveData.value?.taskIsArchived(binding?.detailParent!!).orFalse()) return@setOnClickListener
            // With no end time there is nothing to set a reminder against, so a date is asked for
            // first.
            if (taskViewModel.selectedTaskModelLiveData.value?.endAtUnix == null) {
                showSelectDateForReminderBottomSheet()
            } else {
                showCreateReminderBottomSheet()
            }
        }
        binding?.seeMoreDescriptionButton?.setOnClickListener {
            // Int.MAX_VALUE removes the line limit, so the whole description shows; the button
            // then hides because there is nothing more to reveal.
            binding?.mainDescriptionText?.maxLines = Int.MAX_VALUE
            it.gone()
        }
    }
}
