/*
 * Back-press action, invoked as a function, that clears the create data in the view model and then
 * pops the back stack.
 */
package app.bridavex.taskeep.view.pages.main.projects.create

import androidx.navigation.fragment.findNavController

class HandleOnBackPressedAction(private val fragment: CreateProjectFragment) : () -> Unit {
    override fun invoke() {
        try {
            fragment.projectViewModel.resetAllCreateProjectData()
            fragment.findNavController().popBackStack()
        } catch (e: Exception) {
        }
    }
}
