/*
 * Returns CreationExtras from the optional producer. If there is no producer, or it gives null,
 * the hosting activity's default view model extras are used.
 */
package app.bridavex.taskeep.view.pages.main.dashboard.pages.userdata.phonenumber

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

import kotlin.jvm.internal.Lambda

class CreationExtrasLambda5(
  private val extrasProducer: (() -> CreationExtras?)?,
  private val fragment: Fragment
) : Lambda<CreationExtras>(0), () -> CreationExtras {
  public override fun invoke(): CreationExtras {

    // The fallback needs an attached fragment, because requireActivity throws otherwise.
    return extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
  }
}
