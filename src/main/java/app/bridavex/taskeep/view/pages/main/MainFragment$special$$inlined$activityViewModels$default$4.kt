package app.bridavex.taskeep.view.pages.main

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore
import kotlin.jvm.internal.Lambda

class `MainFragment$special$$inlined$activityViewModels$default$4`(
private val `$this_activityViewModels`: Fragment) : Lambda<ViewModelStore>(0), Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        // Uses the activity's store, so the ViewModel is shared by its fragments. Throws if the
        // fragment is detached.
        return `$this_activityViewModels`.requireActivity().viewModelStore
    }
}
