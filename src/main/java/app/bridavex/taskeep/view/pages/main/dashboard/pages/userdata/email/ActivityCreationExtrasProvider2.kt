/*
 * Supplies creation extras for an activity-scoped view model, falling back to the hosting
 * activity's default extras when no producer exists.
 */
package app.bridavex.taskeep.view.pages.main.dashboard.pages.userdata.email

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

internal class ActivityCreationExtrasProvider2(private val extrasProducer: (() -> CreationExtras)?, private val fragment:Fragment):Function0<CreationExtras>{
    override fun invoke(): CreationExtras {
        // Calling this while the fragment is detached throws from requireActivity.
        return extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
    }
}
