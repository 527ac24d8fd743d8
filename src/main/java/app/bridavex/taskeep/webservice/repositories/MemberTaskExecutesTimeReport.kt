/*
 * Fetches a member's task execution time spent between two dates, returned as TimeSpentReportModel
 * entries.
 */
package app.bridavex.taskeep.webservice.repositories

import app.bridavex.taskeep.model.TimeSpentReportModel
import ir.bridavex.rubinawebservice.model.ResponseModel
import retrofit2.Response

suspend fun ReportRepository.getMemberTaskExecutesTimeReport(
    memberId: String,
    fromDateAt: String,
    toDateAt: String,
    isContainArchived:Boolean?
): Response<ResponseModel<ArrayList<TimeSpentReportModel>>> {
    // Dates go through as unparsed strings, unchecked for order or format.
    return apiService.getMemberTaskExecutesTimeReport(
        memberId, fromDateAt, toDateAt,isContainArchived
    )
}
