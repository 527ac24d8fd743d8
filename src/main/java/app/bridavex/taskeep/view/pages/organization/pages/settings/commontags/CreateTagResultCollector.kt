/*
 * Collects each state of the create-tag request. Loading puts the sheet's primary button into its
 * loading state. Success shows a toast, refreshes the tag list and closes the sheet. An error
 * clears the button's loading state and shows the message on the fragment's page. The sheet is
 * read from the Ref cell at each emission, so a null sheet only skips the sheet steps.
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

// Reflects the create-tag request state in the sheet and the fragment.
class CreateTagResultCollector(val createBottomSheet: Ref.ObjectRef<CreateTagBottomSheet?>, private val fragment: OrganizationCommonTagsFragment) : FlowCollector<Result<ResponseModel<String>>> {
    override suspend fun emit(value: Result<ResponseModel<String>>) {
        when (value.status) {
            Status.LOADING -> {
                createBottomSheet.element?.binding?.footerButtonsParent?.primaryButton?.showButtonLoading(true)
            }

            Status.SUCCESS -> {
                fragment.requireActivity().showToast(fragment.getString(R.string.str_tag_created))
                // Reset runs before setupData, so the list setup starts from cleared view-model
                // data.
                fragment.tagViewModel.resetAllData()
                fragment.setupData()
                if (createBottomSheet.element != null) {
                    createBottomSheet.element?.dismiss()
                }
            }

            Status.ERROR -> {
                createBottomSheet.element?.binding?.footerButtonsParent?.primaryButton?.showButtonLoading(false)
                // The message is null when the error result carries no errorData.
                fragment.binding?.parent?.showResponseError(value.errorData?.errorMessage, false)
            }

            else -> {}
        }
    }
}
