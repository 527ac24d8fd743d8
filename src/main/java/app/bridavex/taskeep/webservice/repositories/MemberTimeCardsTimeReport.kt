/*
 * Fetches a member's time-card time between two dates as TimeSpentReportModel entries.
 */
package app.bridavex.taskeep.webservice.repositories

import app.bridavex.taskeep.model.TimeSpentReportModel
import ir.bridavex.rubinawebservice.model.ResponseModel
import retrofit2.Response

suspend fun ReportRepository.getMemberTimeCardsTimeReport(
    memberId: String,
    fromDateAt: String,
    toDateAt: String
): Response<ResponseModel<ArrayList<TimeSpentReportModel>>> {
    // Unlike the task execution time report, this call takes no isContainArchived flag.
    return apiService.getMemberTimeCardsTimeReport(
        memberId,
        fromDateAt,
        toDateAt
    )
}
