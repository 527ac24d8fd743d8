/*
 * Maps each status of the delete request onto the UI. Loading turns on the spinner of the sheet's
 * primary button, and an error turns it off and shows the error message. Success shows a toast,
 * resets the view model, reloads through setupData and closes the sheet.
 */
package app.bridavex.taskeep.view.pages.organization.pages.settings.commontags

import app.bridavex.taskeep.R

import ir.bridavex.rubinawebservice.constants.Status
import ir.bridavex.rubinawebservice.model.ResponseModel
import ir.bridavex.rubinawebservice.model.Result
import ir.bridavex.standardcomponent.bottomsheet.main.MainAlertBottomSheet
import ir.bridavex.standardcomponent.utils.showResponseError
import ir.bridavex.standardcomponent.utils.showToast

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.flow.FlowCollector

internal class DeleteTagStatusCollector(
    private val mainAlertBottomSheet: Ref.ObjectRef<MainAlertBottomSheet?>,
    private val fragment: OrganizationCommonTagsFragment
) : FlowCollector<Result<ResponseModel<Void>>> {
    override suspend fun emit(value: Result<ResponseModel<Void>>) {
        // Any status other than SUCCESS, ERROR and LOADING reaches the empty else branch and
        // changes nothing.
        when (value.status) {
            Status.SUCCESS -> {
                fragment.requireActivity().showToast(fragment.getString(R.string.str_tag_was_deleted))
                fragment.tagViewModel.resetAllData()
                fragment.setupData()
                if (mainAlertBottomSheet.element != null)
                    mainAlertBottomSheet.element?.dismiss()
            }

            Status.ERROR -> {
                // Turning the spinner off lets the sheet accept another tap, because the confirm
                // action refuses to launch while the button's showLoading is true.
                mainAlertBottomSheet.element?.binding?.footerButtonsParent?.primaryButton?.showButtonLoading(false)
                fragment.binding?.parent?.showResponseError(value.errorData?.message, false)
            }

            Status.LOADING -> {
                mainAlertBottomSheet.element?.binding?.footerButtonsParent?.primaryButton?.showButtonLoading(true)
            }

            else -> {

            }
        }
    }
}
