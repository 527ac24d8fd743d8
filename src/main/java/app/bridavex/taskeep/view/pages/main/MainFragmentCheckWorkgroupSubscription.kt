/*
 * Collects the workgroup subscription status. When the server explicitly answers false, it opens
 * organization selection with FINISH_ON_BACK_PRESSED and shows a toast. An error shows its message
 * only when one is present.
 */
package app.bridavex.taskeep.view.pages.main

import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import app.bridavex.taskeep.R
import ir.bridavex.rubinawebservice.constants.Status
import ir.bridavex.standardcomponent.utils.isEmptyOrNull
import ir.bridavex.standardcomponent.utils.navigateWithAnimation
import ir.bridavex.standardcomponent.utils.orDefault
import ir.bridavex.standardcomponent.utils.showToast

suspend fun MainFragment.collectWorkgroupSubscription() {

    subscriptionViewModel.subscriptionIsActive().collect { res ->

        when (res.status) {

            Status.SUCCESS -> {
                // Only an explicit false redirects; null data leaves the user on this page.
                if (res.data?.data == false) {
                    findNavController().navigateWithAnimation(
                        R.id.selectOrganizationFragment,
                        bundleOf("FINISH_ON_BACK_PRESSED" to true)
                    )
                    requireActivity().showToast(
                        getString(R.string.str_workgroup_not_have_active_subscription)
                    )
                }
            }

            Status.ERROR -> {
                // An error with a null or empty message is silent.
                if (!res.errorData?.errorMessage.isEmptyOrNull()) {
                    requireActivity().showToast(res.errorData?.errorMessage.orDefault())
                }
            }

            else -> {}

        }

    }


}
