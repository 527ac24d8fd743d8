/*
 * Collects each state of the edit-tag request. The response is typed on Void, so only the status
 * and error data are read. Loading puts the sheet's primary button into its loading state. Success
 * shows a toast, refreshes the list and closes the sheet. An error clears the loading state and
 * shows the message on the page.
 */
package app.bridavex.taskeep.view.pages.organization.pages.settings.commontags

import app.bridavex.taskeep.R
import app.bridavex.taskeep.view.bottomsheets.createtag.CreateTagBottomSheet

import ir.bridavex.rubinawebservice.constants.Status
import ir.bridavex.rubinawebservice.model.ResponseModel
import ir.bridavex.rubinawebservice.model.Result
import ir.bridavex.standardcomponent.utils.showResponseError
import ir.bridavex.standardcomponent.utils.showToast

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.flow.FlowCollector

// Reflects the edit-tag request state in the sheet and the fragment.
class EditTagResultCollector(val editBottomSheet: Ref.ObjectRef<CreateTagBottomSheet?>, private val fragment: OrganizationCommonTagsFragment) : FlowCollector<Result<ResponseModel<Void>>> {
    override suspend fun emit(value: Result<ResponseModel<Void>>) {
        when (value.status) {
            Status.LOADING -> {
                editBottomSheet.element?.binding?.footerButtonsParent?.primaryButton?.showButtonLoading(true)
            }

            Status.SUCCESS -> {
                fragment.requireActivity().showToast(fragment.getString(R.string.str_tag_edited_successfully))
                // Data is reset before setupData, in the same order as the create flow.
                fragment.tagViewModel.resetAllData()
                fragment.setupData()
                // The sheet is read from the shared Ref at emission time, so a null element skips
                // dismissal.
                if (editBottomSheet.element != null) {
                    editBottomSheet.element?.dismiss()
                }
            }

            Status.ERROR -> {
                editBottomSheet.element?.binding?.footerButtonsParent?.primaryButton?.showButtonLoading(false)
                // The message is null when the error result has no errorData.
                fragment.binding?.parent?.showResponseError(value.errorData?.errorMessage, false)
            }

            else -> {}
        }
    }
}
