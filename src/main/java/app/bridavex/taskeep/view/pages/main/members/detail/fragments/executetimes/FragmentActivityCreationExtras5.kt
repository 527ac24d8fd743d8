/*
 * Lazily supplies ViewModel creation extras for a fragment.
 */
package app.bridavex.taskeep.view.pages.main.members.detail.fragments.executetimes

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class FragmentActivityCreationExtras5(
    private val extrasProducer: kotlin.Function0<androidx.lifecycle.viewmodel.CreationExtras>?,
    private val fragment: Fragment,
) : kotlin.Function0<androidx.lifecycle.viewmodel.CreationExtras> {
    /**
     * A given producer always wins; otherwise the host activity's defaults are used, and
     * requireActivity throws if the fragment is detached.
     */
    override fun invoke(): CreationExtras = extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras

}
