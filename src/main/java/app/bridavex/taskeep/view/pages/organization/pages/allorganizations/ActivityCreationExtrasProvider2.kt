/*
 * Yields CreationExtras for an activity-scoped ViewModel, preferring a caller-supplied producer
 * over the host activity's own defaults.
 */
package app.bridavex.taskeep.view.pages.organization.pages.allorganizations

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda

class ActivityCreationExtrasProvider2(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val fragment: Fragment
) : Lambda<CreationExtras>(0), () -> CreationExtras {
    override operator fun invoke(): CreationExtras {
        val extrasProducer = extrasProducer
        // A null producer or a null result falls back to the activity defaults; requireActivity
        // throws if the fragment is unattached.
        return if (extrasProducer != null) extrasProducer() ?: fragment.requireActivity().defaultViewModelCreationExtras else fragment.requireActivity().defaultViewModelCreationExtras
    }
}
