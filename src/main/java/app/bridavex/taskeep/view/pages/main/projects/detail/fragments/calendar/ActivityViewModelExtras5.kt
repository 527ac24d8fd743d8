package app.bridavex.taskeep.view.pages.main.projects.detail.fragments.calendar

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda

/**
 * requireActivity runs only on fallback, so a non-null producer result works even while the
 * fragment is detached.
 */
class ActivityViewModelExtras5(private val extrasProducer: (() -> CreationExtras?)?, private val fragment: Fragment) : Lambda<CreationExtras>(0), Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        // Falls back to the activity's default extras when no producer is given or it yields null
        return extrasProducer?.invoke()
            ?: fragment.requireActivity().defaultViewModelCreationExtras
    }
}
