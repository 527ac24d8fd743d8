/*
 * Requests the work-group project task-done report through apiService, one list entry per report
 * row.
 */
package app.bridavex.taskeep.webservice.repositories

import app.bridavex.taskeep.model.WorkGroupProjectTaskDoneReportModel
import ir.bridavex.rubinawebservice.model.ResponseModel
import java.util.ArrayList
import retrofit2.Response

/**
 * The nullable archive flag is forwarded as given, and the Response reaches the caller without any
 * status check.
 */
suspend fun ReportRepository.workGroupProjectTaskDoneReport(isContainArchived: Boolean?): Response<ResponseModel<ArrayList<WorkGroupProjectTaskDoneReportModel>>> {
    return apiService.getWorkGroupProjectTaskDoneReport(isContainArchived)
}
