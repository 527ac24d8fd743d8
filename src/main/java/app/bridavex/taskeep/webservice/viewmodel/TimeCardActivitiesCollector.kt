/*
 * Forwards each web-service result that carries a list of time-card activities into the view
 * model's holder.
 */
package app.bridavex.taskeep.webservice.viewmodel

import app.bridavex.taskeep.model.TimeCardActivityModel
import ir.bridavex.rubinawebservice.model.ResponseModel
import ir.bridavex.rubinawebservice.model.Result
import java.util.ArrayList
import kotlinx.coroutines.flow.FlowCollector

internal class TimeCardActivitiesCollector(
    private val model: TimeCardViewModel,
) : FlowCollector<Result<ResponseModel<ArrayList<TimeCardActivityModel>>>> {
    override suspend fun emit(value: Result<ResponseModel<ArrayList<TimeCardActivityModel>>>) {
        // The whole wrapped result is stored as it is, including failures, so readers must check
        // which outcome it holds.
        model._timeCardActivitiesData.value = value
    }
}
