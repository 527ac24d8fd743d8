/*
 * Turns each result of submitting the confirmed email into UI changes on EmailConfirmCodeFragment:
 * the button's loading state, a success toast and navigation, or an error message.
 */
package app.bridavex.taskeep.view.pages.main.dashboard.pages.userdata.email

import androidx.navigation.fragment.findNavController
import app.bridavex.taskeep.R
import ir.bridavex.rubinawebservice.constants.Status
import ir.bridavex.rubinawebservice.model.ResponseModel
import ir.bridavex.rubinawebservice.model.Result
import ir.bridavex.standardcomponent.utils.navigateWithAnimation
import ir.bridavex.standardcomponent.utils.showResponseError
import ir.bridavex.standardcomponent.utils.showToast
import kotlinx.coroutines.flow.FlowCollector

/**
 * Every handled status clears the confirm button's loading state, so the button never stays
 * spinning after SUCCESS or ERROR.
 */
internal class EmailAssignCollector(private val fragment: EmailConfirmCodeFragment) : FlowCollector<Result<ResponseModel<Void?>>> {
    override suspend fun emit(value: Result<ResponseModel<Void?>>) {
        // Statuses other than SUCCESS, ERROR and LOADING reach the empty branch and leave the
        // button unchanged.
        when (value.status) {
            Status.SUCCESS -> {
                // requireActivity throws if the fragment is no longer attached when SUCCESS
                // arrives.
                showToast(fragment.requireActivity(), fragment.getString(R.string.str_email_submit_successfully))
                // Account data is reset before navigating, so the user data screen sees the new
                // email state.
                fragment.accountViewModel.resetAllData()
                fragment.findNavController().navigateWithAnimation(R.id.action_emailConfirmCodeFragment_to_userDataFragment)
                // Runs after navigation has been requested; the safe calls make it a no-op if the
                // binding is already gone.
                fragment.binding?.confirmButton?.showButtonLoading(false)
            }
            Status.ERROR -> {
                // This reads errorData.message, not errorMessage as the send-code collector does.
                fragment.binding?.parent?.let { showResponseError(it, value.errorData?.message) }
                fragment.binding?.confirmButton?.showButtonLoading(false)
            }
            // LOADING passes true, so the loading indicator is turned on here.
            Status.LOADING -> {
                fragment.binding?.confirmButton?.showButtonLoading(true)
            }
            else -> {}
        }
    }
}
