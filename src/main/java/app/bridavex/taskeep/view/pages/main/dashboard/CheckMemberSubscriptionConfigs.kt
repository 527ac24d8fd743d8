/*
 * Passes each config emission from the base view model to a MemberSubscriptionCollector.
 */
package app.bridavex.taskeep.view.pages.main.dashboard

suspend fun checkMemberSubscriptionConfigs(fragment: DashboardFragment) {
    fragment.baseViewModel.configs().collect(MemberSubscriptionCollector(fragment))
}
