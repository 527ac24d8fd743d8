/*
 * Gives the host activity's ViewModelStore, so ViewModels stored through it live as long as that
 * activity.
 */
package app.bridavex.taskeep.view.pages.main.reports.fragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

internal class SecondActivityStoreProducer<T : Fragment>(private val fragment: T) : () -> ViewModelStore {
    override operator fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
