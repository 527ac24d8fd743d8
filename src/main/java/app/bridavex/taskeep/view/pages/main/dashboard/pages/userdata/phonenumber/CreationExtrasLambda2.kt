/*
 * Supplies CreationExtras for a view model lookup. It uses the caller's producer when that
 * producer exists and returns non-null; otherwise it uses the hosting activity's default extras.
 */
package app.bridavex.taskeep.view.pages.main.dashboard.pages.userdata.phonenumber

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

import kotlin.jvm.internal.Lambda

class CreationExtrasLambda2(
  private val extrasProducer: (() -> CreationExtras?)?,
  private val fragment: Fragment
) : Lambda<CreationExtras>(0), () -> CreationExtras {
  public override fun invoke(): CreationExtras {

    // requireActivity throws IllegalStateException if the fragment is not attached.
    return extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
  }
}
