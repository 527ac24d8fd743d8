/*
 * Lazily yields view model creation extras, preferring a caller-supplied producer over the hosting
 * activity's defaults.
 */
package app.bridavex.taskeep.view.pages.main.dashboard.pages.userdata.email

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

internal class ActivityCreationExtrasProvider(private val extrasProducer: (() -> CreationExtras)?, private val fragment:Fragment):Function0<CreationExtras>{
    override fun invoke(): CreationExtras {
        // requireActivity throws when the fragment is not attached, so invoke only after attach.
        return extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
    }
}
