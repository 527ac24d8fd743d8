/*
 * Builds CreationExtras on demand, returning the producer's value if it yields one and otherwise
 * the default extras of the fragment's activity.
 */
package app.bridavex.taskeep.view.pages.main.traffic.fragments.trafficreports

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityCreationExtrasSecond(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val fragment: Fragment
) : () -> CreationExtras {

    override fun invoke(): CreationExtras {
        var result: CreationExtras?
        if (extrasProducer != null) {
            result = extrasProducer?.invoke()
            if (result != null) {
                return result
            }
        }
        // Fallback path for an absent producer or a null result; the fragment must be attached, or
        // requireActivity throws.
        result = fragment.requireActivity().defaultViewModelCreationExtras
        return result
    }
}
