/*
 * Exposes the work-group project task status report to ReportRepository users by forwarding to
 * apiService.
 */
package app.bridavex.taskeep.webservice.repositories

import app.bridavex.taskeep.model.WorkGroupProjectTaskStatusReportModel
import ir.bridavex.rubinawebservice.model.ResponseModel
import java.util.ArrayList
import retrofit2.Response

/**
 * The isContainArchived value, including null, passes through untouched, and the raw Response is
 * returned for the caller to inspect.
 */
suspend fun ReportRepository.workGroupProjectTaskStatusReport(isContainArchived: Boolean?): Response<ResponseModel<ArrayList<WorkGroupProjectTaskStatusReportModel>>> {
    return apiService.getWorkGroupProjectTaskStatusReport(isContainArchived)
}
