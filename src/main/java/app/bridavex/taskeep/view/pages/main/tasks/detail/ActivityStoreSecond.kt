/*
 * Supplies the host activity's ViewModelStore, so ViewModels are kept at activity scope.
 */
package app.bridavex.taskeep.view.pages.main.tasks.detail

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityStoreSecond(
    private val fragment: Fragment
) : () -> ViewModelStore {
	/**
	 * Throws if the fragment is detached when invoked.
	 */
	override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
