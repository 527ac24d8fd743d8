/*
 * Lets a fragment create its ViewModels with the activity's factory, which is looked up again on
 * each invoke.
 */
package app.bridavex.taskeep.view.pages.main.projects.detail.fragments.members

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

/**
 * Supplies the host activity's default [androidx.lifecycle.ViewModelProvider.Factory].
 *
 * @see androidx.fragment.app.activityViewModels
 */
class ActivityProviderFactoryProducer(
    private val fragment: Fragment,
) : () -> ViewModelProvider.Factory {
    /**
     * requireActivity throws if the fragment is not attached to an activity yet.
     */
    override fun invoke(): ViewModelProvider.Factory =
        fragment.requireActivity().defaultViewModelProviderFactory
}
