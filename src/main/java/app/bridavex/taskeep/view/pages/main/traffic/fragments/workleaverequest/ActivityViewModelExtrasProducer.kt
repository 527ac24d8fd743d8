/*
 * Builds CreationExtras for an activity-scoped ViewModel lookup, from the caller's producer or
 * else from the host activity.
 */
package app.bridavex.taskeep.view.pages.main.traffic.fragments.workleaverequest

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityViewModelExtrasProducer(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val fragment: Fragment
) : () -> CreationExtras {
    /**
     * Falls back when the producer is absent or returns null.
     */
    override fun invoke(): CreationExtras =
        extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
}
