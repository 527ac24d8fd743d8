/*
 * Requests feature access for the selected task and passes each result to CheckAccessCollector. A
 * missing task id goes through orDefault.
 */
package app.bridavex.taskeep.view.pages.main.tasks.detail.fragments.comments

import ir.bridavex.standardcomponent.utils.orDefault

suspend fun DetailTaskCommentsFragment.collectAccess() {
    projectViewModel
        .projectFeatureAccess(null, taskViewModel.selectedTaskModelLiveData.value?.id.orDefault())
        .collect(CheckAccessCollector(this))
}
