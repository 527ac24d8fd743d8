/*
 * Sends the toggleDone request for one task through the task view model and collects every emitted
 * state into a ToggleDoneCollector bound to the same model and position.
 */
package app.bridavex.taskeep.view.pages.main.dashboard

import app.bridavex.taskeep.model.TaskModel
import ir.bridavex.standardcomponent.utils.orDefault

// ─── اجرای toggleDone از سمت UI ──────────────────────────────────────────────
internal class ToggleDoneLauncher(
    private val fragment: DashboardFragment,
    private val model: TaskModel,
    private val position: Int
) {
    suspend fun run() {
        fragment.taskViewModel
            .toggleDone(model.id.orDefault())
            .collect(ToggleDoneCollector(model, fragment, position))
    }
}
