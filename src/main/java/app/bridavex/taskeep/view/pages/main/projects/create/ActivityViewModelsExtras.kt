package app.bridavex.taskeep.view.pages.main.projects.create

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

// Uses the producer's extras when given, otherwise the hosting activity's defaults.
internal class ActivityViewModelsExtras(
    private val extrasProducer: (() -> CreationExtras)?,
    private val thisActivityViewModels: Fragment
) : Function0<CreationExtras> {
    /**
     * Resolved on each call, so requireActivity() throws if the fragment is not attached to an
     * activity at that moment.
     */
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke()
            ?: thisActivityViewModels.requireActivity().defaultViewModelCreationExtras
    }
}
