package app.bridavex.taskeep.view.pages.organization.pages.allorganizations

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

// Collects the work groups from the view model and displays them in the RecyclerView.
fun SelectOrganizationFragment.collectWorkGroups() {
    // The inner launch adds nothing beyond the outer one; both run in the fragment's
    // lifecycleScope and are cancelled with it.
    lifecycleScope.launch {
        lifecycleScope.launch {
            workGroupViewModel.allWorkGroups().collect(WorkGroupsResultCollector(this@collectWorkGroups))
        }
    }
}
