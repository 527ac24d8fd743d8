/*
 * Picks where to go after an organization is chosen, based on app configs and subscription state.
 * Subscription status is only requested after a successful configs response. An active
 * subscription goes to the main screen, with the dashboard as a fallback. An inactive one goes to
 * the subscriptions screen when configs allow viewing subscriptions, and otherwise shows a toast.
 * It is typed as a suspend lambda with a CoroutineScope receiver, so it can be passed where such a
 * block is expected; the scope argument is not used.
 */
package app.bridavex.taskeep.view.pages.organization.pages.allorganizations

import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController

import app.bridavex.taskeep.R

import ir.bridavex.rubinawebservice.constants.Status
import ir.bridavex.standardcomponent.utils.isEmptyOrNull
import ir.bridavex.standardcomponent.utils.navigateWithAnimation
import ir.bridavex.standardcomponent.utils.orDefault
import ir.bridavex.standardcomponent.utils.showToast

import kotlinx.coroutines.CoroutineScope

internal class WorkgroupSubscriptionCheck(val fragment: SelectOrganizationFragment): suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Collect suspends until the configs flow completes. Loading and error statuses from
        // configs are ignored, and each success emission starts its own subscription check.
        fragment.baseViewModel.configs().collect { configsRes ->
            when (configsRes.status) {
                Status.SUCCESS -> {
                    val configs = configsRes.data?.data
                    // Missing configs or a null flag count as false, so subscriptions are not
                    // offered.
                    val subscriptionsCanBePurchased = configs?.viewSubscriptionsIsActive == true
                    fragment.subscriptionViewModel.subscriptionIsActive().collect {
                        when (it.status) {
                            Status.SUCCESS -> {
                                // A null result counts as no active subscription.
                                if (it.data?.data == true) {
                                    try {
                                        fragment.findNavController().navigateWithAnimation(R.id.mainFragment)
                                    } catch (t: Exception) {
                                        // Fall back to the dashboard when the main destination can't be navigated to
                                        fragment.findNavController().navigateWithAnimation(R.id.dashboardFragment)
                                    }
                                } else {
                                    if(subscriptionsCanBePurchased) {
                                        // Passes FROM_SELECT_ORGANIZATION = true as a navigation
                                        // argument.
                                        fragment.findNavController().navigateWithAnimation(
                                            R.id.subscriptionsFragment,
                                            bundleOf("FROM_SELECT_ORGANIZATION" to true)
                                        )
                                    } else {
                                        fragment.requireActivity().showToast(fragment.getString(
                                            R.string.str_workgroup_not_have_active_subscription
                                        ))
                                    }
                                }
                            }
                            Status.ERROR -> {
                                // A toast is shown only when the error message is neither empty
                                // nor null; otherwise the error is silently ignored.
                                if (!it.errorData?.errorMessage.isEmptyOrNull()) fragment.requireActivity().showToast(it.errorData?.errorMessage.orDefault());
                            }
                            else -> {}
                        }
                    }
                }
                else -> {}
            }
        }
    }
}
