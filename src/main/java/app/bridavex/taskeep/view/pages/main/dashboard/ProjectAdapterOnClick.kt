/*
 * Acts as the click callback for a project: it stores the chosen project in the fragment's project
 * view model, then navigates with animation to the project detail screen, in that order.
 */
package app.bridavex.taskeep.view.pages.main.dashboard

import androidx.navigation.fragment.findNavController
import app.bridavex.taskeep.R
import app.bridavex.taskeep.model.ProjectModel
import ir.bridavex.standardcomponent.utils.navigateWithAnimation

class ProjectAdapterOnClick(private val fragment: DashboardFragment) : (ProjectModel) -> Unit
{
    // Runs on the main thread in practice, as LiveData value assignment must.
    override fun invoke(project: ProjectModel) {
        fragment.projectViewModel.selectedProjectModelLiveData.value = project
        fragment.findNavController().navigateWithAnimation(R.id.detailProjectFragment)
    }
}
