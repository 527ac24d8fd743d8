package app.bridavex.taskeep.view.pages.organization.pages.settings.costs

/**
 * Collection suspends for as long as the calling coroutine lives.
 */
internal class SetupCostsCollector(
    private val fragment: OrganizationCostsFragment
) {
    // Collecting a StateFlow never completes on its own.
    suspend fun collectCosts() {
        fragment.costViewModel.allCosts()
            .collect(CostsResultCollector(fragment))
    }
}
