/*
 * Submits a new project tag from the create-tag bottom sheet and shows the request's progress in
 * that sheet and in the tags fragment. It is used as a (title, color) callback. The sheet is read
 * through a Ref.ObjectRef, so each call sees whichever sheet is stored there at that moment, even
 * one assigned after this object was built.
 */
package app.bridavex.taskeep.view.pages.main.projects.settings.tags

import androidx.annotation.ColorInt
import androidx.lifecycle.lifecycleScope
import app.bridavex.taskeep.R
import app.bridavex.taskeep.model.body.CreateTagBodyModel
import app.bridavex.taskeep.view.bottomsheets.createtag.CreateTagBottomSheet
import ir.bridavex.rubinawebservice.constants.Status
import ir.bridavex.rubinawebservice.model.ResponseModel
import ir.bridavex.rubinawebservice.model.Result
import ir.bridavex.standardcomponent.utils.isNetworkConnected
import ir.bridavex.standardcomponent.utils.orDefault
import ir.bridavex.standardcomponent.utils.orFalse
import ir.bridavex.standardcomponent.utils.showResponseError
import ir.bridavex.standardcomponent.utils.showToast
import ir.bridavex.standardcomponent.utils.toHexColor
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref

internal class CreateTagSubmitAction(
	private val createBottomSheet: Ref.ObjectRef<CreateTagBottomSheet?>,
	private val fragment: ProjectTagsFragment
) : (String, Int?) -> Unit {
	override fun invoke(tag: String, @ColorInt color: Int?) {
		// Nothing is sent while the sheet's primary button reports that it is loading, so a second
		// tap during a request is ignored. Nothing is sent either when isNetworkConnected reports
		// no connection; the call passes showMessage = true and the fragment's parent view for
		// that check.
		if (!createBottomSheet.element?.binding?.footerButtonsParent?.primaryButton?.showLoading.orFalse() && isNetworkConnected(
				context = fragment.binding?.parent?.context,
				showMessage = true,
				view = fragment.binding?.parent
			)
		) fragment.lifecycleScope.launch {
			// The body is built from the title, the color passed through orDefault and toHexColor,
			// and the id of the project currently selected in projectViewModel. The resulting flow
			// is collected in the fragment's lifecycleScope.
			fragment.tagViewModel.createTag(
				body = CreateTagBodyModel(
					title = tag,
					colorHex = color.orDefault().toHexColor(),
					projectId = fragment.projectViewModel.selectedProjectModelLiveData.value?.id.orDefault()
				)
			).collect(object : FlowCollector<Result<ResponseModel<String>>> {

				override suspend fun emit(value: Result<ResponseModel<String>>) {
					when (value.status) {
						Status.LOADING -> {
							createBottomSheet.element?.binding?.footerButtonsParent?.primaryButton?.showButtonLoading(
								true
							)
						}
						// On success the tag view model's data is reset before setupData reloads
						// the list. The sheet is then dismissed if one is stored.
						Status.SUCCESS -> {
							showToast(fragment.requireActivity(), fragment.getString(R.string.str_tag_created))
							fragment.tagViewModel.resetAllData()
							fragment.setupData()
							if (createBottomSheet.element != null) {
								createBottomSheet.element?.dismiss()
							}
						}
						// On error the button's loading state is switched off and the server's
						// error message is shown on the fragment's parent view. Any other status
						// is ignored.
						Status.ERROR -> {
							createBottomSheet.element?.binding?.footerButtonsParent?.primaryButton?.showButtonLoading(
								false
							)
							fragment.binding?.parent?.showResponseError(
								value.errorData?.errorMessage,
								false)
						}
						else -> {}
					}
				}
			})
		}
	}
}
