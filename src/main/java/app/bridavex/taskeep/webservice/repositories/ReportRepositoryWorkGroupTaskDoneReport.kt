/*
 * Delegates the work-group task-done report request to apiService.
 */
package app.bridavex.taskeep.webservice.repositories

import app.bridavex.taskeep.model.WorkGroupTaskDoneReportModel
import ir.bridavex.rubinawebservice.model.ResponseModel
import retrofit2.Response

/**
 * Unlike the project reports, the body wraps one model rather than a list.
 */
suspend fun ReportRepository.workGroupTaskDoneReport(isContainArchived: Boolean?): Response<ResponseModel<WorkGroupTaskDoneReportModel>> {
    return apiService.getWorkGroupTaskDoneReport(isContainArchived)
}
