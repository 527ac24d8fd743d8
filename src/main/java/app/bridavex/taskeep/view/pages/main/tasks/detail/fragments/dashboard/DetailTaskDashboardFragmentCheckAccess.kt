/*
 * Fetches project feature access for this task and sets isEditTasks only on a successful result;
 * loading and error emissions leave it unchanged.
 */
package app.bridavex.taskeep.view.pages.main.tasks.detail.fragments.dashboard

import ir.bridavex.rubinawebservice.constants.Status

internal suspend fun DetailTaskDashboardFragment.collectProjectFeatureAccess() {
    projectViewModel.projectFeatureAccess(null, taskId).collect {
        if (it.status == Status.SUCCESS)
            isEditTasks = it.data?.data?.isEditTasks == true
    }
}
