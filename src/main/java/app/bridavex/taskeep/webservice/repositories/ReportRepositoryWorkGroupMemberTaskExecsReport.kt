/*
 * Suspend ReportRepository call that takes no project and forwards the archive flag and date
 * strings to apiService.
 */
package app.bridavex.taskeep.webservice.repositories

suspend fun ReportRepository.workGroupMemberTaskExecsReport(
    isContainArchived: Boolean?,
    fromDateAt: String,
    toDateAt: String
) = apiService.getWorkGroupMemberTaskExecsReport(
    isContainArchived, fromDateAt, toDateAt
)
