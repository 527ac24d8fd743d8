/*
 * Supplies ViewModel creation extras, taking them from the given producer or else from the hosting
 * activity.
 */
package app.bridavex.taskeep.view.pages.main.dashboard.pages.userdata.password

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class SecondActivityExtrasProducer(
    private val extrasProducer: (() -> CreationExtras?)?, private val fragment: Fragment
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // The activity's defaults are used when the producer is null or returns null.
        return extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
    }
}
