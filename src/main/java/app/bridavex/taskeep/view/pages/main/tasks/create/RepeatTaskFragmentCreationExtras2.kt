/*
 * Supplies ViewModel creation extras, using the caller's producer result when it gives a non-null
 * value and otherwise falling back to the host activity's default extras.
 */
package app.bridavex.taskeep.view.pages.main.tasks.create

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class RepeatTaskFragmentCreationExtras2(
  private val extrasProducer: (() -> CreationExtras?)?,
  private val fragment: Fragment
) : () -> CreationExtras {
  override fun invoke(): CreationExtras {
    // requireActivity throws IllegalStateException when the fragment is not attached.
    return extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
  }
}
