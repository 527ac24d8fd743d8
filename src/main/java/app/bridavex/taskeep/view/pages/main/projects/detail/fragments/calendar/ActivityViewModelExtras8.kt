package app.bridavex.taskeep.view.pages.main.projects.detail.fragments.calendar

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda

/**
 * The producer runs on every invoke; the activity is touched only when it is missing or returns
 * null.
 */
class ActivityViewModelExtras8(private val extrasProducer: (() -> CreationExtras?)?, private val fragment: Fragment) : Lambda<CreationExtras>(0), Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        // Falls back to the activity's default extras when no producer is given or it yields null
        return extrasProducer?.invoke()
            ?: fragment.requireActivity().defaultViewModelCreationExtras
    }
}
