/*
 * Loads work group types in the fragment's lifecycle scope and passes each emission to
 * WorkGroupTypesCollector.
 */
package app.bridavex.taskeep.view.pages.organization.pages.create

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class LoadWorkGroupTypesAction(private val fragment: CreateOrganizationFragment) : () -> Job {

    /**
     * The job is cancelled with the fragment's lifecycle.
     */
    override operator fun invoke(): Job = fragment.lifecycleScope.launch {
        
        fragment.workGroupViewModel.allWorkgroupTypes().collect(WorkGroupTypesCollector(fragment))
        
    }
    
}
