/*
 * Single-expression suspend extension that hands both parameters straight to apiService and adds
 * no logic.
 */
package app.bridavex.taskeep.webservice.repositories

suspend fun ReportRepository.projectTaskStatusesCountReport(projectId: String, isContainArchived: Boolean?) =
    apiService.getProjectTaskStatusesCountReport(projectId, isContainArchived)
