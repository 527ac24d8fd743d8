/*
 * Sends the toggle-done request for the page's task id and passes every state to
 * ToggleDoneCollector until the flow ends.
 */
package app.bridavex.taskeep.view.pages.main.tasks.detail

import ir.bridavex.standardcomponent.utils.orDefault

class ToggleDoneCoroutine(
    private val fragment: DetailSubTaskFragment
) {

    suspend operator fun invoke() {
        fragment.taskViewModel.toggleDone(fragment.taskId.orDefault())
            .collect(ToggleDoneCollector(fragment))
    }
}
