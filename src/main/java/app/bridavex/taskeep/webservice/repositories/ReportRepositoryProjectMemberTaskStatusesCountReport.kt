/*
 * Forwards projectId and isContainArchived unchanged to apiService from a suspend ReportRepository
 * extension.
 */
package app.bridavex.taskeep.webservice.repositories

suspend fun ReportRepository.projectMemberTaskStatusesCountReport(
    projectId: String,
    isContainArchived: Boolean?
) =
    apiService.getProjectMemberTaskStatusesCountReport(projectId, isContainArchived)
