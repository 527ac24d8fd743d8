/*
 * Sends an add-member request built from the username typed in the bottom sheet and the selected
 * task's project id. Each result of the request is passed to AddMemberResultCollector, which gets
 * the same sheet reference and success callback.
 */
package app.bridavex.taskeep.view.pages.main.tasks.detail.fragments.dashboard

import app.bridavex.taskeep.model.UserModel
import app.bridavex.taskeep.model.body.AddMemberBodyModel
import app.bridavex.taskeep.view.bottomsheets.addmember.AddMemberBottomSheet
import ir.bridavex.standardcomponent.utils.convertPersianArabicDigitsToEnglishDigits
import ir.bridavex.standardcomponent.utils.orDefault
import kotlin.jvm.internal.Ref

internal class AddMemberLauncher(
	private val addMemberBottomSheet: Ref.ObjectRef<AddMemberBottomSheet>,
	private val fragment: DetailTaskDashboardFragment,
	private val successCallback: (UserModel) -> Unit
) {
	suspend fun launch() {
		// The username is passed through orDefault and has Persian or Arabic digits turned into
		// English ones. The project id is null when no task is selected.
		val body = AddMemberBodyModel(
			userName = addMemberBottomSheet.element?.binding?.userNameEditText?.editText?.text?.toString()
				?.orDefault()
				?.convertPersianArabicDigitsToEnglishDigits(),
			projectId = fragment.taskViewModel.selectedTaskModelLiveData.value?.project?.id
		)
		// collect suspends until the view model's flow completes. The sheet is shared through the
		// Ref, so the collector reads whatever sheet it holds at each emission.
		fragment.memberViewModel.addMember(body).collect(
			AddMemberResultCollector(
				addMemberBottomSheet,
				fragment,
				successCallback
			)
		)
	}
}
