/*
 * Suspend ReportRepository call that passes only the two date strings, unparsed, to apiService.
 */
package app.bridavex.taskeep.webservice.repositories

suspend fun ReportRepository.workGroupMemberTimeCardsReport(
    fromDateAt: String,
    toDateAt: String
) =
    apiService.getWorkGroupMemberTimeCardsReport(fromDateAt, toDateAt)
