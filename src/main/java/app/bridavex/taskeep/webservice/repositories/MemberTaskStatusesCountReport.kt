/*
 * Fetches a member's task status counts as a single MemberTaskStatusReportModel through
 * apiService.
 */
package app.bridavex.taskeep.webservice.repositories

import app.bridavex.taskeep.model.MemberTaskStatusReportModel
import ir.bridavex.rubinawebservice.model.ResponseModel
import retrofit2.Response

suspend fun ReportRepository.getMemberTaskStatusesCountReport(
    memberId: String,
    isContainArchived:Boolean?
): Response<ResponseModel<MemberTaskStatusReportModel>> {
    // The Response is passed back unchecked, so callers read isSuccessful and body.
    return apiService.getMemberTaskStatusesCountReport(
        memberId, isContainArchived
    )
}
