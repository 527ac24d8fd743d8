package app.bridavex.taskeep.view.pages.organization.pages.settings.defaultpriorities

/**
 * Runs the clear-default request and hands every emitted result to SetDefaultPriorityCollector.
 */
class SetDefaultPrioritySuspend(private val fragment: OrganizationDefaultPrioritiesFragment) {
    suspend operator fun invoke() {
        // A null id removes the current default priority
        fragment.priorityViewModel.setPriorityAsDefault(null)
            .collect(SetDefaultPriorityCollector(fragment))

    }
}
