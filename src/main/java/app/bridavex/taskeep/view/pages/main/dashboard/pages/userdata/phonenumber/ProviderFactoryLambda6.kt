/*
 * Returns the activity's default view model factory. This makes view model creation follow the
 * activity rather than this fragment.
 */
package app.bridavex.taskeep.view.pages.main.dashboard.pages.userdata.phonenumber

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import kotlin.jvm.internal.Lambda

class ProviderFactoryLambda6(private val fragment: Fragment) : Lambda<ViewModelProvider.Factory>(0), () -> ViewModelProvider.Factory {
  public override fun invoke(): ViewModelProvider.Factory {

    // Calling this before the fragment is attached throws IllegalStateException.
    return fragment.requireActivity().defaultViewModelProviderFactory
  }
}
