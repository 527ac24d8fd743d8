/*
 * Loads reminders for the selected task, falling back to orDefault when no id exists, and routes
 * every emission to ReminderDataCollector.
 */
package app.bridavex.taskeep.view.pages.main.tasks.detail.fragments.dashboard

import ir.bridavex.standardcomponent.utils.orDefault

internal class ReminderLoader(
	private val fragment: DetailTaskDashboardFragment,
) {
	suspend fun load() {
		fragment.taskViewModel.allTaskReminders(fragment.taskViewModel.selectedTaskModelLiveData.value?.id.orDefault()).collect(
			ReminderDataCollector(fragment)
		)
	}
}
