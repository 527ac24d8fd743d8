package app.bridavex.taskeep.view.pages.main.tasks.detail.fragments.dashboard

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Activity-scoped default `CreationExtras`, used when no producer is given
 * or the producer yields none.
 */
public class ActivityCreationExtrasProvider17(
    private val extrasProducer: (() -> CreationExtras)?,
    private val fragment: Fragment,
) : () -> CreationExtras {
    /**
     * The activity is looked up only when the producer is absent, so a producer's extras never
     * need an attached activity; the fallback throws if it is detached.
     */
    override fun invoke(): CreationExtras =
        extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
}
