/*
 * Lazily yields the hosting activity's ViewModelStore, scoping ViewModels to the activity.
 */
package app.bridavex.taskeep.view.pages.main.members.detail.fragments.executetimes

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class FragmentActivityViewModelStore1(
    private val fragment: Fragment,
) : kotlin.Function0<androidx.lifecycle.ViewModelStore> {
    /**
     * Must run after attach, since requireActivity throws otherwise.
     */
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore

}
