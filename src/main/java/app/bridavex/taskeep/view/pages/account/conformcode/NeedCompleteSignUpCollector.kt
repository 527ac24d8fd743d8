/*
 * Completes the code-confirmation flow once the server reports whether the user's profile still
 * needs completing. On success it cancels the fragment's timer, marks the user as logged in,
 * records whether the user data is complete and navigates to the primitive-data form or to
 * organization selection. On error it still marks the user as logged in and opens the
 * primitive-data form. Loading and other states are ignored.
 */
package app.bridavex.taskeep.view.pages.account.conformcode

import android.os.Bundle
import app.bridavex.taskeep.R
import ir.bridavex.rubinawebservice.constants.Status
import ir.bridavex.rubinawebservice.model.ResponseModel
import ir.bridavex.rubinawebservice.model.Result
import ir.bridavex.standardcomponent.utils.hideKeyboard
import ir.bridavex.standardcomponent.utils.navigateWithAnimation
import ir.bridavex.standardcomponent.utils.orTrue
import kotlinx.coroutines.flow.FlowCollector
import androidx.navigation.fragment.findNavController

internal class NeedCompleteSignUpCollector(private val fragment: ConfirmCodeFragment) :
    FlowCollector<Result<ResponseModel<Boolean>>> {

    override suspend fun emit(value: Result<ResponseModel<Boolean>>) {
        when (value.status) {
            Status.SUCCESS -> {
                fragment.timer?.cancel()
                // A missing flag is treated as "user data still needs completing"
                if ((value.data?.data).orTrue())
                    // A true flag stores COMPLETE_USER_DATA as false and opens
                    // completePrimitiveDataFragment. A false flag stores it as true and opens
                    // selectOrganizationFragment with FINISH_ON_BACK_PRESSED set.
                    fragment.sharedPreferences.edit().let {
                        it.putBoolean("IS_LOGIN", true)
                        it.putBoolean("COMPLETE_USER_DATA", false)
                        it.apply()
                        // apply is called before navigating, so both flags are already in the
                        // in-memory preferences when the next page starts.
                        fragment.findNavController().navigateWithAnimation(
                            R.id.completePrimitiveDataFragment
                        )
                    }
                else
                    fragment.sharedPreferences.edit().let {
                        it.putBoolean("IS_LOGIN", true)
                        it.putBoolean("COMPLETE_USER_DATA", true)
                        it.apply()
                        fragment.findNavController().navigateWithAnimation(
                            R.id.selectOrganizationFragment,
                            Bundle().apply {
                                putBoolean("FINISH_ON_BACK_PRESSED", true)
                            }
                        )
                    }
                // This runs after either navigation, and the safe calls make it do nothing when
                // binding is null.
                fragment.binding?.codeEditText?.hideKeyboard()
            }

            // An error is still treated as logged in, and COMPLETE_USER_DATA is left unchanged.
            // Unlike success, the timer is not cancelled and the keyboard is not hidden.
            Status.ERROR -> {
                fragment.sharedPreferences.edit().let {
                    it.putBoolean("IS_LOGIN", true)
                    it.apply()
                }
                fragment.findNavController().navigateWithAnimation(
                    R.id.completePrimitiveDataFragment
                )
            }

            else -> {

            }
        }
    }

}
