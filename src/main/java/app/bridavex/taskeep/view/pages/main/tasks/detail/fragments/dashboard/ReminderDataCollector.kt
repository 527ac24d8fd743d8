/*
 * Handles results of the reminder request and ignores every status except SUCCESS. On success it
 * shows or hides the list, creates the fragment's adapter if it is missing, attaches it to the
 * RecyclerView and submits the received reminders.
 */
package app.bridavex.taskeep.view.pages.main.tasks.detail.fragments.dashboard

import androidx.recyclerview.widget.LinearLayoutManager
import app.bridavex.taskeep.model.TaskReminderModel
import ir.bridavex.rubinawebservice.constants.Status
import ir.bridavex.rubinawebservice.model.ResponseModel
import ir.bridavex.rubinawebservice.model.Result
import ir.bridavex.standardcomponent.utils.gone
import ir.bridavex.standardcomponent.utils.visible
import kotlinx.coroutines.flow.FlowCollector

internal class ReminderDataCollector(
	private val fragment: DetailTaskDashboardFragment,
) : FlowCollector<Result<ResponseModel<ArrayList<TaskReminderModel>>>> {
	override suspend fun emit(value: Result<ResponseModel<ArrayList<TaskReminderModel>>>) {
		when (value.status) {
			Status.SUCCESS -> {
				// A null payload counts as empty, so the list is hidden in that case too.
				if (value.data?.data.isNullOrEmpty())
					with(fragment){
						binding?.remindersRV?.gone()
					}
				else
					with(fragment){
						binding?.remindersRV?.visible()
					}

				// The adapter lives on the fragment and is created only once, so later emissions
				// reuse it. Each reminder row's popup is handled by a ReminderPopupHandler bound
				// to this fragment.
				if (fragment.reminderAdapter == null)
					fragment.reminderAdapter = TaskReminderAdapter(
						fragment.sharedPreferences,
						ReminderPopupHandler(fragment),
					)

				// The adapter and a new LinearLayoutManager are set again on every success. Nested
				// scrolling is off, so the list moves with its scrolling parent.
				fragment.binding?.remindersRV?.apply {
					this.adapter = fragment.reminderAdapter
					this.layoutManager = LinearLayoutManager(fragment.binding?.detailParent?.context)
					this.isNestedScrollingEnabled = false
				}
				fragment.reminderAdapter?.submitList(value.data?.data)
			}
			else -> {}
		}
	}
}
