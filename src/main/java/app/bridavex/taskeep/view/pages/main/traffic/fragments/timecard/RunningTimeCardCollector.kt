/*
 * Records which time card, if any, is currently running, then rebuilds the fragment's time cards.
 * Loading is ignored, so setupTimeCards runs only once a success or an error arrives.
 */
package app.bridavex.taskeep.view.pages.main.traffic.fragments.timecard

import app.bridavex.taskeep.model.TimeCardModel
import ir.bridavex.rubinawebservice.constants.Status
import ir.bridavex.rubinawebservice.model.ResponseModel
import ir.bridavex.rubinawebservice.model.Result
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

internal class RunningTimeCardCollector(
    private val fragment: TimeCardsFragment,
    private val job: Ref.ObjectRef<Job?>,
) : FlowCollector<Result<ResponseModel<TimeCardModel>>> {
    override suspend fun emit(value: Result<ResponseModel<TimeCardModel>>) {
        when (value.status) {
            Status.SUCCESS -> {
                Timber.d("getTimeCardInRunning::SUCCESS")
                // The id is null when the response carries no data, and setupTimeCards sees that
                // the same way as the error case below.
                fragment.liveTimeCardId = value.data?.data?.id
                fragment.setupTimeCards()
                job.element?.cancel()
            }

            Status.ERROR -> {
                Timber.d("getTimeCardInRunning::ERROR")
                fragment.liveTimeCardId = null
                fragment.setupTimeCards()
                job.element?.cancel()
            }

            else -> {}
        }
    }

}
