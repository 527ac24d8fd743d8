/*
 * Supplies CreationExtras for building an activity-scoped ViewModel, trying the optional producer
 * before the host activity's default extras.
 */
package app.bridavex.taskeep.view.pages.organization.pages.allorganizations

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda

class ActivityCreationExtrasProvider8(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val fragment: Fragment
) : Lambda<CreationExtras>(0), () -> CreationExtras {
    override operator fun invoke(): CreationExtras {
        val extrasProducer = extrasProducer
        // Activity defaults cover both a null producer and a null result; requireActivity throws
        // when the fragment has no activity.
        return if (extrasProducer != null) extrasProducer() ?: fragment.requireActivity().defaultViewModelCreationExtras else fragment.requireActivity().defaultViewModelCreationExtras
    }
}
