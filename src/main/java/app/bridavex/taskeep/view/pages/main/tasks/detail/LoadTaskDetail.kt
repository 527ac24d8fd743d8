/*
 * Fetches the current task's detail from the view model and passes each emitted result to
 * TaskDetailCollector.
 */
package app.bridavex.taskeep.view.pages.main.tasks.detail

import ir.bridavex.standardcomponent.utils.orDefault

suspend fun DetailTaskFragment.loadTaskDetail() {
    val response = taskViewModel.detailTask(taskId.orDefault(), true)
    response.collect(TaskDetailCollector(this))
}
