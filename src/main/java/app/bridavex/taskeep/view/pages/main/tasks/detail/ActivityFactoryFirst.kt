/*
 * Supplies the default ViewModel factory of the fragment's host activity on demand.
 */
package app.bridavex.taskeep.view.pages.main.tasks.detail

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityFactoryFirst(private val fragment: Fragment) : () -> ViewModelProvider.Factory {
	/**
	 * Resolved on every call, and throws if the fragment is detached.
	 */
	override fun invoke(): ViewModelProvider.Factory = fragment.requireActivity().defaultViewModelProviderFactory
}
