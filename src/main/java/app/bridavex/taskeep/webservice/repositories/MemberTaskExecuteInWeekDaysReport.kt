/*
 * Fetches one member's task execution report split by weekday, as a list, through the matching
 * apiService call.
 */
package app.bridavex.taskeep.webservice.repositories

import app.bridavex.taskeep.model.TaskExecuteInWeekDaysReportModel
import ir.bridavex.rubinawebservice.model.ResponseModel
import retrofit2.Response

suspend fun ReportRepository.getMemberTaskExecuteInWeekDaysReport(
    memberId: String,
    isContainArchived: Boolean?
): Response<ResponseModel<ArrayList<TaskExecuteInWeekDaysReportModel>>> {
    // HTTP error statuses arrive inside the Response rather than as exceptions.
    return apiService.getMemberTaskExecuteInWeekDaysReport(
        memberId, isContainArchived
    )
}
