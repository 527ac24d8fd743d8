/*
 * Forwards every running time-card result, whatever its status, to MainFragment's shared
 * timeCardRunningLiveData. postValue lets emissions come from any thread, and observers receive
 * them on the main thread.
 */
package app.bridavex.taskeep.view.pages.main

import app.bridavex.taskeep.model.TimeCardModel
import ir.bridavex.rubinawebservice.model.ResponseModel
import ir.bridavex.rubinawebservice.model.Result
import kotlinx.coroutines.flow.FlowCollector

object TimeCardInRunningCollector :
    FlowCollector<Result<ResponseModel<TimeCardModel>>> {
    override suspend fun emit(value: Result<ResponseModel<TimeCardModel>>) {
        MainFragment.timeCardRunningLiveData.postValue(value)
    }
}
