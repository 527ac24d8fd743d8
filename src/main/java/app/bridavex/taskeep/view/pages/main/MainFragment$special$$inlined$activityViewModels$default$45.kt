package app.bridavex.taskeep.view.pages.main

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import kotlin.jvm.internal.Lambda

class `MainFragment$special$$inlined$activityViewModels$default$45` (private val `$this_activityViewModels`: Fragment) :
    Lambda<ViewModelProvider.Factory>(0), Function0<ViewModelProvider.Factory> {
    /**
     * Activity default factory; calling this before attach or after detach throws from
     * requireActivity.
     */
    override fun invoke(): ViewModelProvider.Factory {
        return `$this_activityViewModels`.requireActivity().defaultViewModelProviderFactory
    }
}
