/*
 * Fetches the work-group project cost report by delegating straight to the repository's
 * apiService.
 */
package app.bridavex.taskeep.webservice.repositories

import app.bridavex.taskeep.model.WorkGroupProjectCostReportModel
import ir.bridavex.rubinawebservice.model.ResponseModel
import java.util.ArrayList
import retrofit2.Response

/**
 * Returns the Retrofit Response unchecked, so callers must test its success and unwrap
 * ResponseModel themselves.
 */
suspend fun ReportRepository.workGroupProjectCostReport(isContainArchived: Boolean?): Response<ResponseModel<ArrayList<WorkGroupProjectCostReportModel>>> {
    return apiService.getWorkGroupProjectCostReport(isContainArchived)
}
