/*
 * Supplies ViewModel creation extras from an optional producer, falling back to the host
 * activity's defaults.
 */
package app.bridavex.taskeep.view.pages.main.reports.fragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

internal class ActivityExtrasProducer<T : Fragment>(
    private val extrasProducer: (() -> CreationExtras)? = null,
    private val fragment: T
) : () -> CreationExtras {
    /**
     * requireActivity throws while the fragment has no activity attached.
     */
    override operator fun invoke(): CreationExtras =
        extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
}
