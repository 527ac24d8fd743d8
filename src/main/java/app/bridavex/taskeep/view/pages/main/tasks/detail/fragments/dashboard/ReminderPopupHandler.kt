package app.bridavex.taskeep.view.pages.main.tasks.detail.fragments.dashboard

import android.view.View
import app.bridavex.taskeep.R
import app.bridavex.taskeep.model.TaskReminderModel
import ir.bridavex.standardcomponent.constants.LocationType
import ir.bridavex.standardcomponent.model.MainPopupModel

/**
 * Popup callback handed to the reminder adapter; each long-press or tap on a reminder opens a
 * one-item menu whose only entry deletes that reminder.
 */
internal class ReminderPopupHandler(
	private val fragment: DetailTaskDashboardFragment,
) : (View, TaskReminderModel) -> Unit {
	override fun invoke(v: View, item: TaskReminderModel) {
		fragment.popupComponent.showPopup(
			v = v,
			items = arrayListOf(
				MainPopupModel(
					text = fragment.getString(R.string.str_delete),
					drawable = R.drawable.trash_16,
					showAsDanger = true,
					action = DeleteReminderAction(fragment, item),
				)
			),
			gravity = LocationType.BOTTOM_LEFT
		)
	}
}
