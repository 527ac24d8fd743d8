/*
 * Lazily yields the default ViewModel factory of the fragment's hosting activity.
 */
package app.bridavex.taskeep.view.pages.main.members.detail.fragments.executetimes

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class FragmentActivityViewModelFactory3(
    private val fragment: Fragment,
) : kotlin.Function0<androidx.lifecycle.ViewModelProvider.Factory> {
    /**
     * Throws IllegalStateException if called before the fragment is attached.
     */
    override fun invoke(): ViewModelProvider.Factory = fragment.requireActivity().defaultViewModelProviderFactory

}
