package app.bridavex.taskeep.view.pages.main

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import kotlin.jvm.internal.Lambda

    class `MainFragment$special$$inlined$activityViewModels$default$6`(private val `$this_activityViewModels`: Fragment) :
        Lambda<ViewModelProvider.Factory>(0), Function0<ViewModelProvider.Factory> {
        /**
         * Returns the activity's default factory, which must match the activity store so all
         * fragments build the same instance.
         */
        override fun invoke(): ViewModelProvider.Factory {
            return `$this_activityViewModels`.requireActivity().defaultViewModelProviderFactory
        }
    }
