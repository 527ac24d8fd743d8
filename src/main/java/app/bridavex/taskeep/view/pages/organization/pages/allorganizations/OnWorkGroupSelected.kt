package app.bridavex.taskeep.view.pages.organization.pages.allorganizations

import app.bridavex.taskeep.model.WorkGroupModel

/**
 * Click handler for a non-personal work group: clears cached per-organization state, stores the
 * selection, then checks its subscription.
 */
class OnWorkGroupSelected(private val fragment: SelectOrganizationFragment) : (WorkGroupModel) -> Unit {
    override fun invoke(workGroup: WorkGroupModel) {
        // Reset the task view model
        fragment.taskViewModel.resetAllData()

        // Reset the project view model without dashboard projects
        fragment.projectViewModel.resetAllDataWithoutDashboardProjects()

        // Reset the team view model
        fragment.teamViewModel.resetAllData()

        // Reset the member view model
        fragment.memberViewModel.resetAllData()

        // Reset the timecard view model
        fragment.timeCardViewModel.resetAllData()

        // Reset the event view model
        fragment.eventViewModel.resetAllData()

        // Feature access is cleared here too, so flags from the previous work group do not carry
        // over to the new one.
        fragment.workGroupViewModel.resetWorkGroupFeatureAccess()

        fragment.subscriptionViewModel.resetAllData()

        // Save the organization's information to the shared preferences
        fragment.sharedPreferences.edit().apply {
            // Set the flag to indicate that an organization has been selected
            putBoolean("ORGANIZATION_SELECTED", true)

            // Save the organization's ID to the shared preferences
            putString("SELECTED_ORGANIZATION_ID", workGroup.id)

            // Save the organization's name to the shared preferences
            putString("SELECTED_ORGANIZATION_NAME", workGroup.name)

            // Save the organization's image URL to the shared preferences
            putString("SELECTED_ORGANIZATION_IMAGE", workGroup.profileImageUrl)

            // Set the flag to indicate that the organization is not personal
            putBoolean("SELECTED_ORGANIZATION_IS_PERSONAL", false)
        }.apply()

        // Runs after the preferences edit is applied, so the check sees the newly stored
        // organization ID.
        fragment.checkWorkgroupSubscription()

    }
}
