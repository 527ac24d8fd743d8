/*
 * Forwards the work-group task status report request to apiService.
 */
package app.bridavex.taskeep.webservice.repositories

import app.bridavex.taskeep.model.WorkGroupTaskStatusReportModel
import ir.bridavex.rubinawebservice.model.ResponseModel
import retrofit2.Response

/**
 * The body holds a single summary model, not a list, returned as the raw Response.
 */
suspend fun ReportRepository.workGroupTaskStatusReport(isContainArchived: Boolean?): Response<ResponseModel<WorkGroupTaskStatusReportModel>> {
    return apiService.getWorkGroupTaskStatusReport(isContainArchived)
}
