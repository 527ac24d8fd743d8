package app.bridavex.taskeep.view.pages.main.tasks.detail.fragments.comments.submit

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Returns the [CreationExtras] from [extrasProducer] if it gives any,
 * otherwise the default extras of the host activity.
 */
@Suppress("FunctionName")
internal fun Fragment.ExtrasProducer(
    extrasProducer: (() -> CreationExtras)?
): () -> CreationExtras {
    // Nothing is read when this lambda is built; both sources are evaluated on each invocation.
    return fun (): CreationExtras {
        // Caller-supplied extras take precedence; only when the producer is null or absent do the
        // activity's default extras apply.
        return extrasProducer?.invoke() ?: requireActivity().defaultViewModelCreationExtras
    }
}
