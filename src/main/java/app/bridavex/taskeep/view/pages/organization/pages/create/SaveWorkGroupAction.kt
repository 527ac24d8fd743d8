/*
 * Saves the work group in the fragment's lifecycle scope, editing when isEdit is set and creating
 * otherwise.
 */
package app.bridavex.taskeep.view.pages.organization.pages.create

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class SaveWorkGroupAction(private val fragment: CreateOrganizationFragment) : () -> Job {

    override operator fun invoke(): Job = fragment.lifecycleScope.launch {
        if (fragment.isEdit)
            fragment.editWorkGroup()
        else
            fragment.createWorkGroup()

    }

}
