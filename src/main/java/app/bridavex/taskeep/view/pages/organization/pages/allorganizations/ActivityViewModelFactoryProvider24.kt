/*
 * Returns the host activity's default ViewModelProvider.Factory each time it is invoked;
 * requireActivity throws when the fragment is detached from an activity.
 */
package app.bridavex.taskeep.view.pages.organization.pages.allorganizations

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import kotlin.jvm.internal.Lambda

class ActivityViewModelFactoryProvider24(
    private val fragment: Fragment
) : Lambda<ViewModelProvider.Factory>(0), () -> ViewModelProvider.Factory {
    override operator fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
