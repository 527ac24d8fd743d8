/*
 * Hands out the host activity's ViewModelStore, so ViewModels kept there outlive this fragment.
 */
package app.bridavex.taskeep.view.pages.main.reports.fragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

internal class ActivityStoreProducer<T : Fragment>(private val fragment: T) : () -> ViewModelStore {
    override operator fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
