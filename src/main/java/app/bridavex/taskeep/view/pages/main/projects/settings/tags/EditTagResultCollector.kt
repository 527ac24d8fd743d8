/*
 * Collects the result stream of a tag edit and shows it in the edit bottom sheet and the tags
 * fragment, in the same way as the create flow but with a body-less response. LOADING puts the
 * sheet's primary button into its loading state. SUCCESS shows a toast, resets the tag view model,
 * reloads the list through setupData and dismisses the sheet. ERROR clears the loading state and
 * shows the error message on the fragment's parent view, and other statuses are ignored.
 */
package app.bridavex.taskeep.view.pages.main.projects.settings.tags

import app.bridavex.taskeep.R
import app.bridavex.taskeep.view.bottomsheets.createtag.CreateTagBottomSheet
import ir.bridavex.rubinawebservice.constants.Status
import ir.bridavex.rubinawebservice.model.ResponseModel
import ir.bridavex.rubinawebservice.model.Result
import ir.bridavex.standardcomponent.utils.showResponseError
import ir.bridavex.standardcomponent.utils.showToast
import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref

internal class EditTagResultCollector(
	private val editBottomSheet: Ref.ObjectRef<CreateTagBottomSheet?>,
	private val fragment: ProjectTagsFragment
) : FlowCollector<Result<ResponseModel<Void>>> {
	override suspend fun emit(value: Result<ResponseModel<Void>>) {
		when (value.status) {
			Status.LOADING -> {
				editBottomSheet.element?.binding?.footerButtonsParent?.primaryButton?.showButtonLoading(
					true
				)
			}
			Status.SUCCESS -> {
				showToast(
					fragment.requireActivity(),
					fragment.getString(R.string.str_tag_edited_successfully)
				)
				fragment.tagViewModel.resetAllData()
				fragment.setupData()
				if (editBottomSheet.element != null) {
					editBottomSheet.element?.dismiss()
				}
			}
			Status.ERROR -> {
				editBottomSheet.element?.binding?.footerButtonsParent?.primaryButton?.showButtonLoading(
					false
				)
				fragment.binding?.parent?.showResponseError(
					value.errorData?.errorMessage,
					false
				)
			}
			else -> {}
		}
	}
}
