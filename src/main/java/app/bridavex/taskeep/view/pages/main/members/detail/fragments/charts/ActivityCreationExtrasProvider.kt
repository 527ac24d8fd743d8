/*
 * Supplies ViewModel creation extras, preferring the given producer and otherwise using the
 * hosting activity's defaults.
 */
package app.bridavex.taskeep.view.pages.main.members.detail.fragments.charts

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityCreationExtrasProvider(
    private val extrasProducer: (() -> CreationExtras)?,
    private val fragment: Fragment
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // requireActivity throws if the fragment is detached.
        return extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
    }
}
