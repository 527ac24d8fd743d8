/*
 * Suspends while collecting the workgroup status flow, handing each emission to
 * AllStatusesCollector.
 */
package app.bridavex.taskeep.view.pages.organization.pages.settings.defaultstatuses

suspend fun OrganizationDefaultStatusesFragment.collectAllStatuses() {
    statusViewModel.allWorkgroupStatuses().collect(AllStatusesCollector(this))
}
