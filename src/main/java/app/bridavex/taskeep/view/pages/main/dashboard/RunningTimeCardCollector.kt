/*
 * Records which time card is running, using the running-time-card result, and rebuilds the
 * dashboard's time cards. An error is treated like having no running card, so the id is cleared.
 * Either outcome cancels the job held in the shared reference, and other statuses are ignored.
 */
package app.bridavex.taskeep.view.pages.main.dashboard

import app.bridavex.taskeep.model.TimeCardModel
import ir.bridavex.rubinawebservice.constants.Status
import ir.bridavex.rubinawebservice.model.ResponseModel
import ir.bridavex.rubinawebservice.model.Result
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector

class RunningTimeCardCollector(
    private val fragment: DashboardFragment,
    private val job: Ref.ObjectRef<Job?>
) : FlowCollector<Result<ResponseModel<TimeCardModel>>> {
    override suspend fun emit(value: Result<ResponseModel<TimeCardModel>>) {
        when (value.status) {
            Status.SUCCESS -> {
                fragment.liveTimeCardId = value.data?.data?.id
                fragment.setupTimeCards()
                job.element?.cancel()
            }
            Status.ERROR -> {
                fragment.liveTimeCardId = null
                fragment.setupTimeCards()
                job.element?.cancel()
            }
            else -> {}
        }
    }
}
