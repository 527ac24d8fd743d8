/*
 * Shows a logout confirmation bottom sheet and closes the screen's popup. Confirming while online
 * starts a server sign-out with the stored refresh token and puts the primary button into loading
 * state. When that request ends in success or error, it clears local credentials, navigates to the
 * login screen and closes the sheet. Confirming while offline skips the server call and does the
 * local logout straight away.
 */
package app.bridavex.taskeep.view.pages.organization.pages.allorganizations

import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController

import app.bridavex.taskeep.R
import app.bridavex.taskeep.utils.MyKotlinExtension

import ir.bridavex.rubinawebservice.constants.Status
import ir.bridavex.standardcomponent.bottomsheet.main.MainAlertBottomSheet
import ir.bridavex.standardcomponent.utils.isNetworkConnected
import ir.bridavex.standardcomponent.utils.navigateWithAnimation
import ir.bridavex.standardcomponent.utils.orDefault
import ir.bridavex.standardcomponent.utils.orFalse

import kotlinx.coroutines.launch

internal class LogoutOptionAction(val fragment: SelectOrganizationFragment): () -> Unit {
    override fun invoke() {
        // The sheet is declared first as a nullable var so the click callback passed to its
        // constructor can refer to the sheet itself.
        var alert: MainAlertBottomSheet? = null
        alert = MainAlertBottomSheet(
            titleText = fragment.getString(R.string.str_logout_from_account),
            descText = fragment.getString(R.string.str_logout_from_account_desc),
            showCancelButton = true,
            primaryOnClickCallback = {
                if (fragment.binding?.parent?.context.isNetworkConnected()) {
                    // Repeated taps are ignored while the button shows its loading spinner, so
                    // only one sign-out request runs at a time.
                    if (!alert?.binding?.footerButtonsParent?.primaryButton?.showLoading.orFalse()) {
                        fragment.lifecycleScope.launch {
                            // The refresh token is read from shared preferences under
                            // "REFRESH_TOKEN", and orDefault is applied to the result.
                            fragment.authorizeViewModel.signOut(
                                fragment.sharedPreferences.getString(
                                    "REFRESH_TOKEN",
                                    ""
                                ).orDefault()
                            ).collect {
                                when (it.status) {
                                    Status.LOADING -> {
                                        alert?.binding?.footerButtonsParent?.primaryButton?.showButtonLoading(
                                            true)
                                    }
                                    // Success and error are handled the same way, so a failed
                                    // server sign-out still signs the user out on this device.
                                    Status.SUCCESS, Status.ERROR -> {
                                        with(MyKotlinExtension) { fragment.sharedPreferences.logout() }
                                        fragment.findNavController().navigateWithAnimation(R.id.loginFragment)
                                        alert?.dismiss()
                                        // The loading state is reset after the dismiss call.
                                        alert?.binding?.footerButtonsParent?.primaryButton?.showButtonLoading(
                                            false)
                                    }
                                    else -> {}
                                }
                            }
                        }
                    }
                } else {
                    // When there is no network, only the local logout is done and no server
                    // request is made.
                    with(MyKotlinExtension) { fragment.sharedPreferences.logout() }
                    fragment.findNavController().navigateWithAnimation(R.id.loginFragment)
                    alert?.dismiss()
                }
            }
        )
        // The sheet is shown on the activity's fragment manager without a tag, and then the popup
        // is dismissed.
        alert.show(fragment.requireActivity().supportFragmentManager, null)
        fragment.popupComponent.dismissPopup()
    }
}
