/*
 * Yields the hosting activity's default ViewModelProvider factory, so view models requested
 * through it are created the way the activity creates them.
 */
package app.bridavex.taskeep.view.pages.main.dashboard.pages.userdata.phonenumber

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import kotlin.jvm.internal.Lambda

class ProviderFactoryLambda3(private val fragment: Fragment) : Lambda<ViewModelProvider.Factory>(0), () -> ViewModelProvider.Factory {
  public override fun invoke(): ViewModelProvider.Factory {

    // requireActivity throws when the fragment is detached.
    return fragment.requireActivity().defaultViewModelProviderFactory
  }
}
