/*
 * Requests that the given priority become the default and collects the resulting flow with
 * SetPriorityDefaultCollector.
 */
package app.bridavex.taskeep.view.pages.organization.pages.settings.defaultpriorities

import app.bridavex.taskeep.model.PriorityModel

import ir.bridavex.standardcomponent.utils.orDefault

class SetPriorityDefaultSuspend(
    private val fragment: OrganizationDefaultPrioritiesFragment,
    private val model: PriorityModel) {
    suspend operator fun invoke() {
        // A null id is replaced through orDefault instead of being passed as null, which is what
        // the clearing request sends.
        fragment.priorityViewModel.setPriorityAsDefault(model.id.orDefault())
            .collect(SetPriorityDefaultCollector(fragment))

    }
}
