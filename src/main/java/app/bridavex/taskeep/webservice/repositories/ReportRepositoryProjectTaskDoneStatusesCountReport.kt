/*
 * Suspend extension on ReportRepository whose result is whatever apiService's matching call
 * returns.
 */
package app.bridavex.taskeep.webservice.repositories

suspend fun ReportRepository.projectTaskDoneStatusesCountReport(
    projectId: String,
    isContainArchived: Boolean?
) = apiService.getProjectTaskDoneStatusesCountReport(projectId, isContainArchived)
