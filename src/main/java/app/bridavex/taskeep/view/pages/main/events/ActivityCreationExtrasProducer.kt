package app.bridavex.taskeep.view.pages.main.events

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * CreationExtrasProducer that uses the activity's default extras
 */
internal class ActivityCreationExtrasProducer(
    /**
     * Optional function whose extras, when present, are used instead of the activity's defaults.
     */
    private val extrasProducer: (() -> CreationExtras)?,
    private val fragment: Fragment
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // A non-null result from extrasProducer wins; the activity's defaults are used only when
        // the producer is null or returns null.
        extrasProducer?.invoke()?.let { return it }
        return fragment.requireActivity().defaultViewModelCreationExtras
    }
}
