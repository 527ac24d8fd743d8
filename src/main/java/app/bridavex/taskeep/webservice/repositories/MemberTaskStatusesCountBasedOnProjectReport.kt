/*
 * Fetches a member's task status counts per project as a list of MemberTaskStatusReportModel.
 */
package app.bridavex.taskeep.webservice.repositories

import app.bridavex.taskeep.model.MemberTaskStatusReportModel
import ir.bridavex.rubinawebservice.model.ResponseModel
import retrofit2.Response

suspend fun ReportRepository.getMemberTaskStatusesCountBasedOnProjectReport(
    memberId: String,
    isContainArchived:Boolean?
): Response<ResponseModel<ArrayList<MemberTaskStatusReportModel>>> {
    // Uses the same model as getMemberTaskStatusesCountReport, which returns a single item instead
    // of a list.
    return apiService.getMemberTaskStatusesCountBasedOnProjectReport(
        memberId, isContainArchived
    )
}
