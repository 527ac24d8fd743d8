/*
 * Maps each status of the submit result onto the page. Loading shows spinners on the confirm
 * button and the app-bar icon, success confirms and leaves the page, and error clears the spinners
 * and shows the message.
 */
package app.bridavex.taskeep.view.pages.main.traffic.fragments.workleave.create

import app.bridavex.taskeep.R

import ir.bridavex.rubinawebservice.constants.Status
import ir.bridavex.rubinawebservice.model.ResponseModel
import ir.bridavex.rubinawebservice.model.Result
import ir.bridavex.standardcomponent.utils.showResponseError
import ir.bridavex.standardcomponent.utils.showToast

import kotlinx.coroutines.flow.FlowCollector

class SubmitWorkLeaveResultCollector(private val fragment: SubmitWorkLeaveFragment) :
    FlowCollector<Result<ResponseModel<Void>>> {
    override suspend fun emit(value: Result<ResponseModel<Void>>) {
        when (value.status) {

            Status.LOADING -> {
                fragment.binding?.confirmButton?.showButtonLoading(true)
                fragment.binding?.appbar?.firstIcon?.showItemLoading(true)
            }

            Status.SUCCESS -> {

                fragment.requireActivity().showToast(fragment.getString(R.string.str_work_leave_request_submitted))


                // Resets the view model's data and clears hasChanged before going back, so the
                // form no longer counts as edited when it is left.
                fragment.workLeaveViewModel.resetAllData()

                fragment.hasChanged = false

                fragment.requireActivity().onBackPressed()
            }

            Status.ERROR -> {
                // Only this branch turns the spinners off, because success leaves the page
                // instead.
                fragment.binding?.confirmButton?.showButtonLoading(false)
                fragment.binding?.appbar?.firstIcon?.showItemLoading(false)
                fragment.binding?.appbar?.showResponseError(value.errorData?.errorMessage)
            }

            else -> {}
        }
    }
}
