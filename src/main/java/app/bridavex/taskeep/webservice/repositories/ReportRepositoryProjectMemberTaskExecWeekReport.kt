/*
 * Suspend ReportRepository extension that relays projectId and the nullable archive flag as they
 * are to apiService.
 */
package app.bridavex.taskeep.webservice.repositories

suspend fun ReportRepository.projectMemberTaskExecWeekReport(
    projectId: String,
    isContainArchived: Boolean?
) =
    apiService.getProjectMemberTaskExecWeekReport(projectId, isContainArchived)
