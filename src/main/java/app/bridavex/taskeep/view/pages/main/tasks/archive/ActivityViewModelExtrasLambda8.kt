package app.bridavex.taskeep.view.pages.main.tasks.archive

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

/** Producer that uses the given extras producer and defaults the
 *  extras to the Activity's own creation extras. */
class ActivityViewModelExtrasLambda8(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val thisActivityViewModels: Fragment,
) : Function0<CreationExtras> {
    /**
     * A non-null result from extrasProducer wins; a null producer or null result falls back to the
     * Activity's default extras, which needs an attached fragment.
     */
    override fun invoke(): CreationExtras =
        extrasProducer?.invoke()
            ?: thisActivityViewModels.requireActivity().defaultViewModelCreationExtras
}
