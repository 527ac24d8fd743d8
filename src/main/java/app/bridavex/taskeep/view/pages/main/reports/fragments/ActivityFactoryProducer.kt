/*
 * Returns the default ViewModel factory of the fragment's host activity, read at each call.
 */
package app.bridavex.taskeep.view.pages.main.reports.fragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

internal class ActivityFactoryProducer<T : Fragment>(private val fragment: T) : () -> ViewModelProvider.Factory {
    /**
     * Fails before the fragment is attached.
     */
    override operator fun invoke(): ViewModelProvider.Factory =
        fragment.requireActivity().defaultViewModelProviderFactory
}
