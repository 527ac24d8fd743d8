/*
 * Drives repeated polling of an activities flag. On success it waits DELAY_ACTIVITIES_POLLING,
 * cancels the current polling job and calls pollingActivities for another round. An error cancels
 * the polling job and ends the cycle, and loading is ignored.
 */
package app.bridavex.taskeep.view.pages.main.dashboard

import ir.bridavex.rubinawebservice.constants.Status
import ir.bridavex.rubinawebservice.model.ResponseModel
import ir.bridavex.rubinawebservice.model.Result
import ir.bridavex.standardcomponent.utils.visible

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

internal class PollingActivitiesCollector(
    private val fragment: DashboardFragment
) : FlowCollector<Result<ResponseModel<Boolean>>> {
    override suspend fun emit(result: Result<ResponseModel<Boolean>>) {
        when (result.status) {
            Status.ERROR -> {
                fragment.pollingJob?.cancel()
            }

            Status.SUCCESS -> {
                // Only true shows the badge; false or null leaves it unchanged, and the badge is
                // never hidden here.
                if (result.data?.data == true) {
                    fragment.binding?.appbar?.thirdIcon?.badge?.visible()
                }
                // Wait before restarting the polling request
                delay(DashboardFragment.DELAY_ACTIVITIES_POLLING)
                fragment.pollingJob?.cancel()
                fragment.pollingActivities()
            }

            else -> {}
        }
    }
}
