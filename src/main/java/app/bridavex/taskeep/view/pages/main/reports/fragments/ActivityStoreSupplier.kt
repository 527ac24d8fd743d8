/*
 * Returns the activity's ViewModelStore, letting the fragment share activity-scoped ViewModels;
 * the fragment must be attached.
 */
package app.bridavex.taskeep.view.pages.main.reports.fragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityStoreSupplier(
    private val fragment: Fragment,
) : () -> ViewModelStore {

    override operator fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }

}
