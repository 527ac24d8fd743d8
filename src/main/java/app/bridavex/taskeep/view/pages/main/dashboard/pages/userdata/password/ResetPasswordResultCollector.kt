/*
 * Turns each state of the password reset request into UI changes: the confirm button's loading
 * look, and on the outcome either a confirmation and leaving the screen or the server's error. It
 * reads the fragment's binding and view models directly. Every binding access is null-safe, so
 * with no binding those UI updates are skipped without error.
 */
package app.bridavex.taskeep.view.pages.main.dashboard.pages.userdata.password

import androidx.navigation.fragment.findNavController
import app.bridavex.taskeep.R
import ir.bridavex.rubinawebservice.constants.Status
import ir.bridavex.rubinawebservice.model.ResponseModel
import ir.bridavex.rubinawebservice.model.Result
import ir.bridavex.standardcomponent.utils.navigateWithAnimation
import ir.bridavex.standardcomponent.utils.showResponseError
import ir.bridavex.standardcomponent.utils.showToast
import kotlinx.coroutines.flow.FlowCollector

class ResetPasswordResultCollector(private val fragment: ResetPasswordFragment) :
    FlowCollector<Result<ResponseModel<Void>>> {
    override suspend fun emit(value: Result<ResponseModel<Void>>) {
        when (value.status) {
            // Loading passes true, so the button is switched into its loading look here.
            Status.LOADING -> {
                fragment.binding?.confirmButton?.showButtonLoading(true)
            }

            // On success, the toast, the account data reset and the navigation all run before the
            // button's loading look is cleared.
            Status.SUCCESS -> {
                fragment.requireActivity().showToast(
                    fragment.getString(R.string.str_password_change_successfully)
                )
                fragment.accountViewModel.resetAllData()
                fragment.findNavController().navigateWithAnimation(R.id.action_resetPasswordFragment_to_userDataFragment)
                fragment.binding?.confirmButton?.showButtonLoading(false)
            }

            // The message passed on is null when errorData is absent, and the button's loading
            // look is cleared either way.
            Status.ERROR -> {
                fragment.binding?.parent?.let {
                    it.showResponseError(
                        value.errorData?.message
                    )
                }
                fragment.binding?.confirmButton?.showButtonLoading(false)
            }

            else -> {}
        }
    }

}
