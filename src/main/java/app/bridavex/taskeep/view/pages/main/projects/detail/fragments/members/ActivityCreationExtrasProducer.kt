package app.bridavex.taskeep.view.pages.main.projects.detail.fragments.members

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Supplies the [androidx.lifecycle.viewmodel.CreationExtras] from [extrasProducer], falling back to the
 * host activity's default creation extras.
 *
 * @see androidx.fragment.app.activityViewModels
 */
class ActivityCreationExtrasProducer(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val fragment: Fragment,
) : () -> CreationExtras {
    /**
     * Evaluated on each call, so the activity is looked up only when the ViewModel is first
     * requested; a null result from the producer also falls back.
     */
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
    }
}
