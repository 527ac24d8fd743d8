package app.bridavex.taskeep.view.pages.main

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore
import kotlin.jvm.internal.Lambda

class `MainFragment$special$$inlined$activityViewModels$default$31` (private val `$this_activityViewModels`: Fragment) :
    Lambda<ViewModelStore>(0), Function0<ViewModelStore> {
    /**
     * Activity-scoped store; requireActivity throws IllegalStateException when the fragment is not
     * attached.
     */
    override fun invoke(): ViewModelStore {
        return `$this_activityViewModels`.requireActivity().viewModelStore
    }
}
