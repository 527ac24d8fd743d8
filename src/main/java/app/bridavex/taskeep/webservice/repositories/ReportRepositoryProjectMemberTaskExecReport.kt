/*
 * Suspend ReportRepository call that forwards the project, archive flag and both date strings, in
 * order and unchecked, to apiService.
 */
package app.bridavex.taskeep.webservice.repositories

suspend fun ReportRepository.projectMemberTaskExecReport(
    projectId: String,
    isContainArchived: Boolean?,
    fromDateAt: String,
    toDateAt: String
) =
    apiService.getProjectMemberTaskExecReport(projectId,
        isContainArchived, fromDateAt, toDateAt)
