package app.bridavex.taskeep.view.pages.main.projects.detail.fragments.charts

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Caller-supplied extras take precedence; the activity's defaults are used when the supplier is
 * absent or returns null. requireActivity throws if the fragment is detached.
 */
class ActivityCreationExtrasProducer(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val fragment: Fragment
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras =
        extrasProducer?.invoke()
            ?: fragment
                .requireActivity()
                .defaultViewModelCreationExtras
}
