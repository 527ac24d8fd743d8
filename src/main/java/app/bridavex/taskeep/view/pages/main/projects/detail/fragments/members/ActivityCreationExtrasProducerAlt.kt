package app.bridavex.taskeep.view.pages.main.projects.detail.fragments.members

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Supplies the [androidx.lifecycle.viewmodel.CreationExtras] from [extrasProducer], falling back to the
 * host activity's default creation extras.
 *
 * @see androidx.fragment.app.activityViewModels
 */
class ActivityCreationExtrasProducerAlt(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val fragment: Fragment,
) : () -> CreationExtras {
    /**
     * A null producer, or one returning null, falls back to the activity's default creation
     * extras.
     */
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
    }
}
