/*
 * Provides ViewModel creation extras from an optional producer, otherwise from the defaults of the
 * fragment's host activity.
 */
package app.bridavex.taskeep.view.pages.main.reports.fragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

internal class SecondActivityExtrasProducer<T : Fragment>(
    private val extrasProducer: (() -> CreationExtras)? = null,
    private val fragment: T
) : () -> CreationExtras {
    /**
     * requireActivity throws if the fragment is detached.
     */
    override operator fun invoke(): CreationExtras =
        extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
}
