/*
 * Supplies creation extras from the given producer when present, otherwise the host activity's
 * default extras.
 */
package app.bridavex.taskeep.view.pages.main.tasks.detail.fragments.comments.submit

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

internal class CreationExtrasProvider2(private val extrasProducer:  Function0<CreationExtras>?, private val fragment: Fragment) :
    Function0<CreationExtras?> {
    override operator fun invoke(): CreationExtras {
        // Only valid while attached, since requireActivity throws otherwise.
        return extrasProducer?.invoke()
            ?: fragment.requireActivity().defaultViewModelCreationExtras
    }
}
