/*
 * Submits the edited task through the view model and hands every emitted result to
 * EditTaskTagsCollector, which updates the tags section.
 */
package app.bridavex.taskeep.view.pages.main.tasks.detail.fragments.dashboard

import app.bridavex.taskeep.model.body.CreateTaskBodyModel

import ir.bridavex.standardcomponent.model.TagModel

suspend fun DetailTaskDashboardFragment.editTaskTags(
    body: CreateTaskBodyModel,
    tagsList: ArrayList<TagModel>
) {
    taskViewModel.editTask(body).collect(EditTaskTagsCollector(this, tagsList))
}
