/*
 * Lazily supplies ViewModel creation extras for a fragment as a plain zero-argument function.
 */
package app.bridavex.taskeep.view.pages.main.projects.detail.fragments.dashboard

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityExtrasProvider(
    private val extrasProducer: (() -> CreationExtras)?,
    private val fragment: Fragment
) : Function0<CreationExtras> {
    /**
     * Uses the producer's extras when one is given, else the activity's defaults; requireActivity
     * throws if the fragment is detached.
     */
    override fun invoke(): CreationExtras =
        extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
}
