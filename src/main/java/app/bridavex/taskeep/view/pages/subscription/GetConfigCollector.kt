/*
 * Collects configuration results for SubscriptionsStatusSummaryFragment and updates its upgrade
 * button on every emission, so the newest result always wins.
 */
package app.bridavex.taskeep.view.pages.subscription

import app.bridavex.taskeep.model.ConfigModel
import ir.bridavex.rubinawebservice.constants.Status
import ir.bridavex.rubinawebservice.model.Result
import ir.bridavex.rubinawebservice.model.ResponseModel
import ir.bridavex.standardcomponent.utils.gone
import ir.bridavex.standardcomponent.utils.visible
import kotlinx.coroutines.flow.FlowCollector

/**
 * Shows the upgrade button only when the configs say ordering a subscription is active; loading,
 * errors and a null flag hide it.
 */
class GetConfigCollector(private val fragment: SubscriptionsStatusSummaryFragment) :
    FlowCollector<Result<ResponseModel<ConfigModel>?>> {
    override suspend fun emit(value: Result<ResponseModel<ConfigModel>?>) {
        when (value.status) {
            Status.SUCCESS -> {
                // Comparing with == true treats a null response, a null payload or a null flag as
                // false. Each safe call on binding makes emissions do nothing while the fragment
                // has no binding.
                if (value.data?.data?.orderSubscriptionIsActive == true)
                    fragment.binding?.upgradeButton?.visible()
                else
                    fragment.binding?.upgradeButton?.gone()
            }
            else -> fragment.binding?.upgradeButton?.gone()
        }
    }
}
