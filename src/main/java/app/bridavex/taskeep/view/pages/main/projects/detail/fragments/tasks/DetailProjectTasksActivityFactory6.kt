/*
 * Yields the host activity's default view model factory when invoked; the fragment must be
 * attached, or requireActivity throws.
 */
package app.bridavex.taskeep.view.pages.main.projects.detail.fragments.tasks

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

private class DetailProjectTasksActivityFactory6(
    private val fragment: Fragment
) : () -> ViewModelProvider.Factory {
    override fun invoke() = fragment.requireActivity().defaultViewModelProviderFactory
}
