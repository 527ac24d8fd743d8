/*
 * Fetches one member's task done report as a single TaskDoneReportModel rather than a list.
 */
package app.bridavex.taskeep.webservice.repositories

import app.bridavex.taskeep.model.TaskDoneReportModel
import ir.bridavex.rubinawebservice.model.ResponseModel
import retrofit2.Response

suspend fun ReportRepository.getMemberTaskDoneReport(
    memberId: String,
    isContainArchived:Boolean?
): Response<ResponseModel<TaskDoneReportModel>> {
    // isContainArchived, including null, is forwarded as given.
    return apiService.getMemberTaskDoneReport(
        memberId,isContainArchived
    )
}
