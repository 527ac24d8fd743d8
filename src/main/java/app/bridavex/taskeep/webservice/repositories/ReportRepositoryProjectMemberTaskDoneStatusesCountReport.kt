/*
 * Extends ReportRepository with a suspend call that passes both arguments unchanged to apiService
 * and returns its result.
 */
package app.bridavex.taskeep.webservice.repositories

suspend fun ReportRepository.projectMemberTaskDoneStatusesCountReport(
    projectId: String,
    isContainArchived: Boolean?
) = apiService.getProjectMemberTaskDoneStatusesCountReport(
    projectId,
    isContainArchived
)
