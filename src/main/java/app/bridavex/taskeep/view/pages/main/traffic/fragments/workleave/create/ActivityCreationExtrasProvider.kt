/*
 * Supplies the CreationExtras for a view model scoped to the fragment's activity, preferring the
 * given producer's extras when there are any.
 */
package app.bridavex.taskeep.view.pages.main.traffic.fragments.workleave.create

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityCreationExtrasProvider(
    private val extrasProducer: Function0<CreationExtras?>?, private val fragment: Fragment
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {

        // Falls back to the activity's default extras when the producer is null or returns null;
        // requireActivity throws if the fragment is not attached.
        return extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
    }
}
