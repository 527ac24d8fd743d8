/*
 * Returns the host activity's default ViewModel factory, looked up afresh on every call.
 */
package app.bridavex.taskeep.view.pages.main.reports.fragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

internal class SecondActivityFactoryProducer<T : Fragment>(private val fragment: T) : () -> ViewModelProvider.Factory {
    /**
     * Throws before the fragment is attached.
     */
    override operator fun invoke(): ViewModelProvider.Factory = fragment.requireActivity().defaultViewModelProviderFactory
}
