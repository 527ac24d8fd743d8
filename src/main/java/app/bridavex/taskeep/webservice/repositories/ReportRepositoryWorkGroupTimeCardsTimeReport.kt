/*
 * Fetches time-card time spent for the work group between two dates via apiService.
 */
package app.bridavex.taskeep.webservice.repositories

import app.bridavex.taskeep.model.TimeSpentReportModel
import ir.bridavex.rubinawebservice.model.ResponseModel
import java.util.ArrayList
import retrofit2.Response

/**
 * Takes no archive flag, unlike its sibling reports, and passes both nullable date strings through
 * unchanged.
 */
suspend fun ReportRepository.workGroupTimeCardsTimeReport(
    fromDateAt: String?, toDateAt: String?
): Response<ResponseModel<ArrayList<TimeSpentReportModel>>> {
    return apiService.getWorkGroupTimeCardsTimeReport(
        fromDateAt, toDateAt
    )
}
