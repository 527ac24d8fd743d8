/*
 * Reacts to each state emitted by the phone-number assignment request. Loading starts the confirm
 * button's spinner. Success shows a toast, resets the account view model's data and navigates to
 * the user data page. Error shows the server message on the parent view. Both success and error
 * stop the spinner, and any other status is ignored.
 */
package app.bridavex.taskeep.view.pages.main.dashboard.pages.userdata.phonenumber

import androidx.navigation.fragment.findNavController

import app.bridavex.taskeep.R

import ir.bridavex.rubinawebservice.constants.Status
import ir.bridavex.rubinawebservice.model.ResponseModel
import ir.bridavex.rubinawebservice.model.Result
import ir.bridavex.standardcomponent.utils.navigateWithAnimation
import ir.bridavex.standardcomponent.utils.showResponseError
import ir.bridavex.standardcomponent.utils.showToast

import kotlinx.coroutines.flow.FlowCollector

class PhoneNumberAssignCollector(
    private val fragment: PhoneNumberConfirmCodeFragment
) : FlowCollector<Result<ResponseModel<Void?>>> {

    /**
     * It is called once per emitted value, in order, by the flow it collects.
     */
    override suspend fun emit(value: Result<ResponseModel<Void?>>) {
        when (value.status) {
            // Loading passes true, so the button shows a spinner while the request runs.
            Status.LOADING -> fragment.binding?.confirmButton?.showButtonLoading(true)

            Status.SUCCESS -> {
                fragment.requireActivity().showToast(
                    fragment.getString(R.string.str_phone_number_submit_successfully)
                )
                // The reset runs before navigation, so the account view model's data is cleared
                // before the user data page is reached.
                fragment.accountViewModel.resetAllData()
                fragment.findNavController().navigateWithAnimation(R.id.action_phoneNumberConfirmCodeFragment_to_userDataFragment)
                // The spinner is turned off after navigating; a null binding skips this.
                fragment.binding?.confirmButton?.showButtonLoading(false)
            }

            Status.ERROR -> {
                // The message may be null when errorData is missing; it is passed on as it is.
                fragment.binding?.parent?.showResponseError(
                    value.errorData?.message
                )
                fragment.binding?.confirmButton?.showButtonLoading(false)
            }
            else -> {}
        }

    }
}
