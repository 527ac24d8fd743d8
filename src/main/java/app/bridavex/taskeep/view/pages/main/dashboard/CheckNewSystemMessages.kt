/*
 * Sends each result of the new-system-message check to a NewSystemMessageCollector.
 */
package app.bridavex.taskeep.view.pages.main.dashboard

suspend fun checkNewSystemMessages(fragment: DashboardFragment) {
    fragment.systemMessageViewModel.isNewSystemMessage()
        .collect(NewSystemMessageCollector(fragment))
}
