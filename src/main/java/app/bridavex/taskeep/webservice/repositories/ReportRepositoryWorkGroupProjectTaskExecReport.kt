/*
 * Wraps apiService's work-group project task-exec report call as a ReportRepository extension.
 */
package app.bridavex.taskeep.webservice.repositories

import app.bridavex.taskeep.model.WorkGroupProjectTaskExecReportModel
import ir.bridavex.rubinawebservice.model.ResponseModel
import java.util.ArrayList
import retrofit2.Response

/**
 * No error handling happens here, so a failed call surfaces to the caller as a non-successful
 * Response.
 */
suspend fun ReportRepository.workGroupProjectTaskExecReport(isContainArchived: Boolean?): Response<ResponseModel<ArrayList<WorkGroupProjectTaskExecReportModel>>> {
    return apiService.getWorkGroupProjectTaskExecReport(isContainArchived)
}
