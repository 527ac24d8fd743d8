/*
 * Opens the task detail screen with an animated navigation when a task is tapped. It passes the
 * task's id under ITEM_ID and its personal flag under IS_PERSONAL, with orDefault and orFalse
 * turning the nullable fields into values the Bundle stores.
 */
package app.bridavex.taskeep.view.pages.main.dashboard

import android.os.Bundle
import androidx.navigation.fragment.findNavController
import app.bridavex.taskeep.R
import app.bridavex.taskeep.model.TaskModel
import ir.bridavex.standardcomponent.utils.navigateWithAnimation
import ir.bridavex.standardcomponent.utils.orDefault
import ir.bridavex.standardcomponent.utils.orFalse

// ─── مدیریت کلیک روی TaskModel ───────────────────────────────────────────────
internal class TaskClickHandler(private val fragment: DashboardFragment) : (TaskModel) -> Unit {
    override fun invoke(task: TaskModel) {
        fragment.findNavController().navigateWithAnimation(R.id.detailTaskFragment, Bundle().apply {
            putString("ITEM_ID", task.id.orDefault())
            putBoolean("IS_PERSONAL", task.isPersonal.orFalse())
        })
    }
}
