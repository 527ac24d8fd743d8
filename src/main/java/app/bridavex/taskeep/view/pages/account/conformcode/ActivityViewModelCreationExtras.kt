/*
 * Supplies the CreationExtras for a view model scoped to the fragment's activity, preferring the
 * caller's producer.
 */
package app.bridavex.taskeep.view.pages.account.conformcode

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityViewModelCreationExtras(private val extrasProducer: (() -> CreationExtras)?, private val fragment: Fragment) : () -> CreationExtras {
    override operator fun invoke(): CreationExtras {
        // If no producer was given, the activity's default extras are used instead.
        return extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
    }
}
