/*
 * Fetches one member's task execution time per project as a list, delegating straight to
 * apiService.
 */
package app.bridavex.taskeep.webservice.repositories

import app.bridavex.taskeep.model.TaskExecuteBasedProjectReportModel
import ir.bridavex.rubinawebservice.model.ResponseModel
import retrofit2.Response

suspend fun ReportRepository.getMemberTaskExecuteTimeBasedOnProjectReport(
    memberId: String,
    isContainArchived:Boolean?
): Response<ResponseModel<ArrayList<TaskExecuteBasedProjectReportModel>>> {
    // No caching or mapping happens here; each call reaches apiService.
    return apiService.getMemberTaskExecuteTimeBasedOnProjectReport(
        memberId,isContainArchived
    )
}
