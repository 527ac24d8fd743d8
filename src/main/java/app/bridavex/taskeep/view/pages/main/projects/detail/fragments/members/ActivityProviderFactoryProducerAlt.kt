/*
 * Lets a fragment build ViewModels with its host activity's factory, which is fetched anew every
 * time this is invoked.
 */
package app.bridavex.taskeep.view.pages.main.projects.detail.fragments.members

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

/**
 * Supplies the host activity's default [androidx.lifecycle.ViewModelProvider.Factory].
 *
 * @see androidx.fragment.app.activityViewModels
 */
class ActivityProviderFactoryProducerAlt(
    private val fragment: Fragment,
) : () -> ViewModelProvider.Factory {
    /**
     * Must run only while the fragment is attached, or requireActivity throws.
     */
    override fun invoke(): ViewModelProvider.Factory =
        fragment.requireActivity().defaultViewModelProviderFactory
}
