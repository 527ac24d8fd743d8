/*
 * Handles a task's done toggle. When a network connection is reported, it starts
 * ToggleDoneLauncher in the fragment's lifecycleScope, so the request is cancelled along with the
 * fragment's lifecycle. Otherwise it resets the row and shows a no-connection snackbar.
 */
package app.bridavex.taskeep.view.pages.main.dashboard

import androidx.lifecycle.lifecycleScope
import app.bridavex.taskeep.R
import app.bridavex.taskeep.model.TaskModel
import ir.bridavex.standardcomponent.utils.isNetworkConnected
import ir.bridavex.standardcomponent.utils.showSnackBarComponent
import kotlinx.coroutines.launch

// ─── مدیریت toggle انجام‌شدن تسک ─────────────────────────────────────────────
internal class ToggleDoneClickHandler(private val fragment: DashboardFragment) : (Int, TaskModel) -> Unit {
    override fun invoke(position: Int, model: TaskModel) {
        if (fragment.binding?.parent?.context.isNetworkConnected(
                false,
                fragment.binding?.parent
            )
        ) {
            fragment.lifecycleScope.launch {
                ToggleDoneLauncher(fragment, model, position).run()
            }
        } else {
            // Clears the row's loading flag, then notifies only that position with a non-null
            // payload so the adapter can rebind the row partially rather than fully.
            model.showToggleDoneLoading = false
            fragment.taskAdapter?.notifyItemChanged(position, Unit)
            fragment.binding?.parent?.showSnackBarComponent(fragment.getString(R.string.str_there_is_no_internet_connection))
        }
    }
}
