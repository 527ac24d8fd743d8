/*
 * Supplies CreationExtras, preferring a caller-given producer over the hosting activity's
 * defaults.
 */
package app.bridavex.taskeep.view.pages.main.members.detail.fragments.charts

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityCreationExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val fragment: Fragment,
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // A null producer means activity defaults; requireActivity throws if the fragment is
        // detached.
        return extrasProducer?.invoke()
            ?: fragment.requireActivity().defaultViewModelCreationExtras
    }
}
