package app.bridavex.taskeep.view.pages.main.projects.detail.fragments.charts

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Uses the caller's extras when a producer is given, otherwise falls back to the activity's
 * defaults; requireActivity throws if the fragment is detached.
 */
class ActivityCreationExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val fragment: Fragment
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
    }
}
