/*
 * Supplies a fragment's hosting activity's default ViewModel factory, looked up each time it is
 * invoked.
 */
package app.bridavex.taskeep.view.pages.main

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityViewModelFactory(private val fragment: Fragment) :
    () -> ViewModelProvider.Factory {
    /**
     * Call only while the fragment is attached, because requireActivity throws
     * IllegalStateException otherwise.
     */
    override fun invoke(): ViewModelProvider.Factory =
        fragment.requireActivity().defaultViewModelProviderFactory
}
