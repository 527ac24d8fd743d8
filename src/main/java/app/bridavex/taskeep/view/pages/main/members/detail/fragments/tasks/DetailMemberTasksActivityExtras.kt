/*
 * Supplies ViewModel creation extras from the given producer, or else from the host activity's
 * defaults.
 */
package app.bridavex.taskeep.view.pages.main.members.detail.fragments.tasks

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class DetailMemberTasksActivityExtras(
    private val extrasProducer: (() -> CreationExtras)?,
    private val fragment: Fragment
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // requireActivity throws when the fragment has no attached activity.
        return extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
    }
}
