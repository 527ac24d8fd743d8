package app.bridavex.taskeep.view.pages.main.tasks.detail.fragments.dashboard

import android.os.Bundle
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.bridavex.taskeep.databinding.FragmentDetailTaskDashboardBinding
import dagger.hilt.android.AndroidEntryPoint
import ir.bridavex.standardcomponent.utils.gone
import kotlinx.coroutines.launch

@AndroidEntryPoint
class DetailTaskDashboardFragment : Hilt_DetailTaskDashboardFragment() {

    var binding: FragmentDetailTaskDashboardBinding? = null
    var taskId = ""
    var parentTaskId = ""
    var parentTaskNumber = ""
    private var isSubTask = false
    private var isPersonal = false
    private var isPersonalWorkGroup = false

    private val viewModel: DetailTaskDashboardViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each argument read is wrapped because requireArguments() throws IllegalStateException
        // when the fragment was created without a Bundle; a missing bundle then means "" or false.
        taskId = try {
            requireArguments().getString("ITEM_ID", "")
        } catch (e: Exception) {
            ""
        }
        parentTaskId = try {
            requireArguments().getString("PARENT_TASK_ID", "")
        } catch (e: Exception) {
            ""
        }
        parentTaskNumber = try {
            requireArguments().getString("PARENT_TASK_NUMBER", "")
        } catch (e: Exception) {
            ""
        }

        // A missing flag means false, so a task opened without these flags shows every row.
        isSubTask = try {
            requireArguments().getBoolean("IS_SUB_TASK", false)
        } catch (e: Exception) {
            false
        }
        isPersonal = try {
            requireArguments().getBoolean("IS_PERSONAL", false)
        } catch (e: Exception) {
            false
        }
        // Read from shared preferences rather than the fragment arguments, so it follows the
        // organization currently selected in the app, not anything passed in by the caller.
        isPersonalWorkGroup = sharedPreferences.getBoolean("SELECTED_ORGANIZATION_IS_PERSONAL", false)


        // All six tags get the same 11sp single-line text with a trailing ellipsis, so long dates,
        // names or repeat rules stay inside the tag.
        binding?.periodOfDoingFromDateTag?.titleText?.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11f)
        binding?.periodOfDoingFromDateTag?.titleText?.maxLines = 1
        binding?.periodOfDoingFromDateTag?.titleText?.ellipsize = TextUtils.TruncateAt.END

        binding?.periodOfDoingToDateTag?.titleText?.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11f)
        binding?.periodOfDoingToDateTag?.titleText?.maxLines = 1
        binding?.periodOfDoingToDateTag?.titleText?.ellipsize = TextUtils.TruncateAt.END

        binding?.projectTag?.titleText?.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11f)
        binding?.projectTag?.titleText?.maxLines = 1
        binding?.projectTag?.titleText?.ellipsize = TextUtils.TruncateAt.END

        binding?.priorityTag?.titleText?.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11f)
        binding?.priorityTag?.titleText?.maxLines = 1
        binding?.priorityTag?.titleText?.ellipsize = TextUtils.TruncateAt.END

        binding?.repeatsTag?.titleText?.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11f)
        binding?.repeatsTag?.titleText?.maxLines = 1
        binding?.repeatsTag?.titleText?.ellipsize = TextUtils.TruncateAt.END

        binding?.repeatsUntil?.titleText?.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11f)
        binding?.repeatsUntil?.titleText?.maxLines = 1
        binding?.repeatsUntil?.titleText?.ellipsize = TextUtils.TruncateAt.END

        // Hide rows that do not apply to sub-tasks, personal tasks or personal work groups
        if (isSubTask) {
            binding?.contributorsParent?.gone()
            binding?.repeatsParent?.gone()
        }
        // The three checks are independent and may overlap; contributorsParent is hidden if any
        // flag is set.
        if (isPersonal) {
            binding?.managersParent?.gone()
            binding?.contributorsParent?.gone()
            binding?.tagsParent?.gone()
        }
        if (isPersonalWorkGroup) {
            binding?.managersParent?.gone()
            binding?.contributorsParent?.gone()
        }

        // Runs after the rows are hidden, so anything checkAccess changes is applied on top of
        // those defaults.
        checkAccess()

        setListeners()

        setupData()
    }

    private fun checkAccess() {
        lifecycleScope.launch {
            // Restarts the access check on each return to STARTED and cancels it on STOP.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.checkAccessBlock(this@DetailTaskDashboardFragment)
            }
        }
    }
}
