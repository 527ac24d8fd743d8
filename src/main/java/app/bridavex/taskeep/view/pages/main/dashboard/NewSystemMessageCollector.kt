/*
 * Shows the app bar's second-icon badge when the new-system-message response carries true. The
 * badge is never hidden here, and results with any status other than SUCCESS are ignored.
 */
package app.bridavex.taskeep.view.pages.main.dashboard

import ir.bridavex.rubinawebservice.constants.Status
import ir.bridavex.rubinawebservice.model.ResponseModel
import ir.bridavex.rubinawebservice.model.Result
import ir.bridavex.standardcomponent.utils.visible
import kotlinx.coroutines.flow.FlowCollector

class NewSystemMessageCollector(private val fragment: DashboardFragment) :
    FlowCollector<Result<ResponseModel<Boolean>>> {
    override suspend fun emit(value: Result<ResponseModel<Boolean>>) {
        when (value.status) {
            Status.SUCCESS -> {
                // A null response or null payload counts as no new message.
                if (value.data?.data == true) fragment.binding?.appbar?.secondIcon?.badge?.visible()
            }

            else -> {}
        }
    }
}
