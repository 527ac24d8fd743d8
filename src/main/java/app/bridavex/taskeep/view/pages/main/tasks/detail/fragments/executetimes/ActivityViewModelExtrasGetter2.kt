package app.bridavex.taskeep.view.pages.main.tasks.detail.fragments.executetimes

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Supplies the extras from [extrasProducer], falling back to the hosting activity's
 * default [CreationExtras].
 */
class ActivityViewModelExtrasGetter2(
    private val extrasProducer: (() -> CreationExtras)?,
    private val fragment: Fragment,
) : Function0<CreationExtras> {
    /**
     * A supplied producer always wins; the activity's default extras are read only when none was
     * given, and that path needs an attached activity.
     */
    override fun invoke(): CreationExtras =
        extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
}
