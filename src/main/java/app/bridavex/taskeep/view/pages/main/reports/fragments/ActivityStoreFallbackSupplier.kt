/*
 * Yields the hosting activity's ViewModelStore, so ViewModels stored through it are scoped to the
 * activity rather than the fragment.
 */
package app.bridavex.taskeep.view.pages.main.reports.fragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityStoreFallbackSupplier(
    private val fragment: Fragment,
) : () -> ViewModelStore {

    override operator fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }

}
