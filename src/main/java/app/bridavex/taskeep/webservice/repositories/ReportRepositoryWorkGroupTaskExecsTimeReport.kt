/*
 * Requests time spent on work-group task executions over a date range, delegating to apiService.
 */
package app.bridavex.taskeep.webservice.repositories

import app.bridavex.taskeep.model.TimeSpentReportModel
import ir.bridavex.rubinawebservice.model.ResponseModel
import java.util.ArrayList
import retrofit2.Response

/**
 * Both date strings pass through unparsed and unvalidated, in the same order as apiService's
 * parameters.
 */
suspend fun ReportRepository.workGroupTaskExecsTimeReport(
    isContainArchived: Boolean?, fromDateAt: String?, toDateAt: String?
): Response<ResponseModel<ArrayList<TimeSpentReportModel>>> {
    return apiService.getWorkGroupTaskExecsTimeReport(
        isContainArchived, fromDateAt, toDateAt
    )
}
