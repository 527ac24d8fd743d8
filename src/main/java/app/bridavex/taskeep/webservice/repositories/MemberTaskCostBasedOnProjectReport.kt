/*
 * Fetches one member's task cost report, grouped per project, by forwarding to the matching
 * apiService call on ReportRepository.
 */
package app.bridavex.taskeep.webservice.repositories

import app.bridavex.taskeep.model.TaskCostReportModel
import ir.bridavex.rubinawebservice.model.ResponseModel
import retrofit2.Response

suspend fun ReportRepository.getMemberTaskCostBasedOnProjectReport(
    memberId: String,
    isContainArchived:Boolean?
): Response<ResponseModel<ArrayList<TaskCostReportModel>>> {
    // Returns the Retrofit Response unchecked.
    return apiService.getMemberTaskCostBasedOnProjectReport(
        memberId,isContainArchived
    )
}
