/*
 * Acts as the click handler for a reminder row. It opens a popup anchored at the clicked view's
 * bottom-left with one danger-styled delete entry.
 */
package app.bridavex.taskeep.view.pages.main.tasks.detail.fragments.dashboard

import android.view.View
import app.bridavex.taskeep.R
import app.bridavex.taskeep.model.TaskReminderModel
import ir.bridavex.standardcomponent.constants.LocationType
import ir.bridavex.standardcomponent.model.MainPopupModel

internal class ReminderPopupHandler(
	private val fragment: DetailTaskDashboardFragment,
) : (View, TaskReminderModel) -> Unit {
	/**
	 * The delete entry's callback is a DeleteReminderAction bound to this reminder and the
	 * fragment.
	 */
	override fun invoke(v: View, item: TaskReminderModel) {
		fragment.popupComponent.showPopup(
			anchorView = v,
			itemList = arrayListOf(
				MainPopupModel(
					title = fragment.getString(R.string.str_delete),
					icon = R.drawable.trash_16,
					dangerMode = true,
					callback = DeleteReminderAction(fragment, item),
				)
			),
			anchorLocationType = LocationType.BOTTOM_LEFT
		)
	}
}
