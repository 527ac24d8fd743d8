/*
 * Reacts to each add-member result. Loading starts the spinner on the sheet's primary button.
 * Success shows a toast, dismisses the sheet, stops the spinner and hands a new UserModel to the
 * callback. Error stops the spinner and shows the server message on the fragment's own layout.
 */
package app.bridavex.taskeep.view.pages.main.tasks.detail.fragments.dashboard

import app.bridavex.taskeep.R
import app.bridavex.taskeep.model.UserModel
import app.bridavex.taskeep.view.bottomsheets.addmember.AddMemberBottomSheet
import ir.bridavex.rubinawebservice.constants.Status
import ir.bridavex.rubinawebservice.model.ResponseModel
import ir.bridavex.rubinawebservice.model.Result
import ir.bridavex.standardcomponent.utils.convertPersianArabicDigitsToEnglishDigits
import ir.bridavex.standardcomponent.utils.orDefault
import ir.bridavex.standardcomponent.utils.showResponseError
import ir.bridavex.standardcomponent.utils.showToast
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

internal class AddMemberResultCollector(
	private val addMemberBottomSheet: Ref.ObjectRef<AddMemberBottomSheet>,
	private val fragment: DetailTaskDashboardFragment,
	private val successCallback: (UserModel) -> Unit
) : FlowCollector<Result<ResponseModel<String?>>> {
	override suspend fun emit(value: Result<ResponseModel<String?>>) {
		when (value.status) {
			Status.LOADING -> {
				addMemberBottomSheet.element?.binding?.footerButtonsParent?.primaryButton?.showButtonLoading(
					true
				)
			}
			Status.SUCCESS -> {
				fragment.requireActivity().showToast(
					fragment.getString(R.string.str_new_member_added_successfully)
				)
				if (addMemberBottomSheet.element != null) {
					addMemberBottomSheet.element?.dismiss()
				}
				// This runs after dismiss, yet it still reaches the button, because the Ref keeps
				// pointing at the dismissed sheet object.
				addMemberBottomSheet.element?.binding?.footerButtonsParent?.primaryButton?.showButtonLoading(
					false
				)
				// The member id is the string payload of the response. The name is reread from the
				// sheet's username field with the same conversion the launcher applied, so it
				// reflects the field's text at the moment of success.
				successCallback.invoke(
					UserModel(
						id = value.data?.data,
						fullName = addMemberBottomSheet.element?.binding?.userNameEditText?.editText?.text?.toString()
							?.orDefault()
							?.convertPersianArabicDigitsToEnglishDigits()
					)
				)
			}
			Status.ERROR -> {
				addMemberBottomSheet.element?.binding?.footerButtonsParent?.primaryButton?.showButtonLoading(
					false
				)
				// The error appears on the fragment's nestedParent rather than inside the sheet.
				// The sheet stays open, so the user can retry.
				fragment.binding?.nestedParent?.showResponseError(
					value.errorData?.errorMessage,
					false
				)
			}
		}
	}
}
