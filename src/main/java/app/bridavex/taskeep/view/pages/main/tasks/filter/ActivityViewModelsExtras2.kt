/*
 * Supplies view model creation extras: the caller's producer result when one is given, otherwise
 * the host activity's default extras.
 */
package app.bridavex.taskeep.view.pages.main.tasks.filter

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityViewModelsExtras2(val extrasProducer: (() -> CreationExtras)?,val fragment: Fragment):
     Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        // A null producer falls back; requireActivity throws while the fragment is detached.
        return extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
    }
}
