/*
 * Drives the dashboard's subscription badge in two stages. MemberSubscriptionCollector reads the
 * config result, and only when subscription viewing is enabled does it collect the member-status
 * flow into MemberSubscriptionStatusCollector; otherwise it hides the subscription views and shows
 * the other-organization views. The fragment's showOtherOrganizationAction flag becomes true when
 * the config hides subscriptions or fails, and false once a member status arrives. The status
 * collector then picks active or expired text, icon and tint from the expiry date, and may add a
 * chevron when the current work group can manage subscriptions.
 */
package app.bridavex.taskeep.view.pages.main.dashboard

import android.content.res.ColorStateList
import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import app.bridavex.taskeep.R
import app.bridavex.taskeep.model.ConfigModel
import app.bridavex.taskeep.model.SubscriptionCurrentMemberStatusModel
import ir.bridavex.rubinawebservice.constants.Status
import ir.bridavex.rubinawebservice.model.ResponseModel
import ir.bridavex.rubinawebservice.model.Result
import ir.bridavex.standardcomponent.utils.gone
import ir.bridavex.standardcomponent.utils.orDefault
import ir.bridavex.standardcomponent.utils.visible
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.math.roundToInt
import kotlinx.coroutines.flow.FlowCollector

class MemberSubscriptionCollector(private val fragment: DashboardFragment) :
    FlowCollector<Result<ResponseModel<ConfigModel>?>> {
    override suspend fun emit(value: Result<ResponseModel<ConfigModel>?>) {
        when (value.status) {
            Status.SUCCESS -> {
                if (value.data?.data?.viewSubscriptionsIsActive == true) {
                    // Collecting inside emit suspends this collector until the status flow
                    // completes, so any later config result waits for it.
                    fragment.subscriptionViewModel.subscriptionMemberStatus()
                        .collect(MemberSubscriptionStatusCollector(fragment))
                } else {
                    fragment.showOtherOrganizationAction = true
                    fragment.binding?.subscriptionStatusIcon?.gone()
                    fragment.binding?.subscriptionStatusText?.gone()
                    fragment.binding?.otherOrganizationText?.visible()
                    fragment.binding?.otherOrganizationIcon?.visible()
                }
            }

            // A failed config only sets the flag and leaves the subscription and
            // other-organization views as they were.
            Status.ERROR -> {
                fragment.showOtherOrganizationAction = true
            }

            else -> {}
        }
    }
}

class MemberSubscriptionStatusCollector(
    private val fragment: DashboardFragment
) : FlowCollector<Result<ResponseModel<SubscriptionCurrentMemberStatusModel>>> {

    override suspend fun emit(value: Result<ResponseModel<SubscriptionCurrentMemberStatusModel>>) {
        when (value.status) {
            // Loading and error change nothing, so the flag and the views keep their earlier
            // state.
            Status.LOADING -> {}
            Status.ERROR -> {}
            Status.SUCCESS -> {
                fragment.showOtherOrganizationAction = false
                // Plain let runs even when the payload is null; the null check below then sends
                // that case to the active branch.
                value.data?.data.let { subscriptionStatus ->

                    // A missing status or expiry date counts as an active subscription
                    if (subscriptionStatus?.expireAt == null) {
                        fragment.binding?.subscriptionStatusText?.visibility = View.VISIBLE
                        fragment.binding?.subscriptionStatusText?.text =
                            fragment.getString(R.string.str_subscription_is_active)
                        fragment.binding?.subscriptionStatusIcon?.visibility = View.VISIBLE
                        fragment.binding?.subscriptionStatusIcon?.setImageResource(R.drawable.rosette_discount_check_filled)
                        fragment.binding?.subscriptionStatusIcon?.imageTintList = ColorStateList.valueOf(
                            ContextCompat.getColor(fragment.requireContext(), R.color.icon_success)
                        )
                    } else {
                        // The pattern has milliseconds and no time zone, so the expiry is read in
                        // the device's default time zone.
                        val format = SimpleDateFormat(
                            "yyyy-MM-dd'T'HH:mm:ss.SSS",
                            Locale.US
                        )
                        val date: Date? =
                            format.parse(subscriptionStatus.expireAt)

                        // An expiry equal to or later than now counts as active. A null date
                        // becomes 0 and so counts as expired.
                        if ((date?.time ?: 0) >= System.currentTimeMillis()) {
                            fragment.binding?.subscriptionStatusText?.visibility = View.VISIBLE
                            fragment.binding?.subscriptionStatusText?.text =
                                fragment.getString(R.string.str_subscription_is_active)
                            fragment.binding?.subscriptionStatusIcon?.visibility = View.VISIBLE
                            fragment.binding?.subscriptionStatusIcon?.setImageResource(R.drawable.rosette_discount_check_filled)
                            fragment.binding?.subscriptionStatusIcon?.imageTintList = ColorStateList.valueOf(
                                ContextCompat.getColor(fragment.requireContext(), R.color.icon_success)
                            )
                        } else {
                            fragment.binding?.subscriptionStatusText?.visibility = View.VISIBLE
                            fragment.binding?.subscriptionStatusText?.text =
                                fragment.getString(R.string.str_subscription_is_expired)
                            fragment.binding?.subscriptionStatusIcon?.visibility = View.VISIBLE
                            fragment.binding?.subscriptionStatusIcon?.setImageResource(R.drawable.rosette_discount_check_off)
                            fragment.binding?.subscriptionStatusIcon?.imageTintList = ColorStateList.valueOf(
                                ContextCompat.getColor(fragment.requireContext(), R.color.icon_danger)
                            )
                        }
                    }
                }
                // This reads the work-group access state's current value once instead of observing
                // it. If that data is not loaded yet, no chevron is added.
                fragment.workGroupViewModel.workGroupFeatureAccessData.value.data?.data?.let { fetureAccessData ->
                    if (fetureAccessData.isManageSubscriptions) {
                        fragment.binding?.subscriptionStatusText?.text =
                            "${fragment.binding?.subscriptionStatusText?.text} "
                        // The chevron is sized from the text's line height. For example, a 40 px
                        // line gives 40 × 0.7 = 28 px. A missing binding falls back to orDefault's
                        // value.
                        val drawableHeight =
                            (fragment.binding?.subscriptionStatusText?.lineHeight.orDefault() * 0.7).roundToInt()
                        AppCompatResources.getDrawable(
                            fragment.requireContext(),
                            R.drawable.chevronleft_16
                        )
                            ?.also { drawable ->
                                drawable.setTint(
                                    ContextCompat.getColor(
                                        fragment.requireContext(),
                                        R.color.icon_primary
                                    )
                                )
                                // setCompoundDrawables draws the drawable at its own bounds, so
                                // the bounds must be set first or the icon does not get this size.
                                drawable.setBounds(
                                    0,
                                    0,
                                    drawableHeight,
                                    drawableHeight
                                )
                            }.also {
                                // This second also runs even when getDrawable returned null; it
                                // then passes null and clears the left drawable.
                                fragment.binding?.subscriptionStatusText?.setCompoundDrawables(
                                    it,
                                    null,
                                    null,
                                    null
                                )
                            }

                    }
                }
            }
        }
    }
}
