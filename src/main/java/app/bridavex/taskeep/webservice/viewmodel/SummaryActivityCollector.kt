/*
 * Passes every result of a summary-activity request straight into a caller-owned state flow, which
 * keeps only the newest one.
 */
package app.bridavex.taskeep.webservice.viewmodel

import app.bridavex.taskeep.model.SummaryActivityModel
import ir.bridavex.rubinawebservice.model.ResponseModel
import ir.bridavex.rubinawebservice.model.Result
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow

internal class SummaryActivityCollector(
    private val summaryActivityData: MutableStateFlow<Result<ResponseModel<SummaryActivityModel>>>
) : FlowCollector<Result<ResponseModel<SummaryActivityModel>>> {
    override suspend fun emit(value: Result<ResponseModel<SummaryActivityModel>>) {
        // Overwrites the previous result; an equal value wakes no collectors.
        summaryActivityData.value = value
    }
}
