package app.bridavex.taskeep.view.pages.main.dashboard

import app.bridavex.taskeep.model.ConfigModel
import ir.bridavex.rubinawebservice.constants.Status
import ir.bridavex.rubinawebservice.model.ResponseModel
import ir.bridavex.rubinawebservice.model.Result
import ir.bridavex.standardcomponent.utils.gone
import ir.bridavex.standardcomponent.utils.visible
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps each config result onto the dashboard's subscription area. Loading and other statuses leave
 * the views untouched.
 */
class MemberSubscriptionCollector(private val fragment: DashboardFragment) :
    FlowCollector<Result<ResponseModel<ConfigModel>>> {
    override suspend fun emit(value: Result<ResponseModel<ConfigModel>>) {
        when (value.status) {
            Status.SUCCESS -> {
                // Only an explicit true counts. A null response, null data or null flag all take
                // the other-organization branch.
                if (value.data?.data?.viewSubscriptionsIsActive == true) {
                    // Suspends here until the member-status flow completes, so this emit does not
                    // return before then.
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

            // On failure only the action flag is set. The subscription and organization views keep
            // their current visibility.
            Status.ERROR -> {
                fragment.showOtherOrganizationAction = true
            }

            else -> {}
        }
    }
}
