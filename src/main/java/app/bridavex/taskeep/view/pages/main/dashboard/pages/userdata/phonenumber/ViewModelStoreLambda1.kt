/*
 * Returns the hosting activity's ViewModelStore. View models stored there are shared across that
 * activity's fragments and outlive this fragment.
 */
package app.bridavex.taskeep.view.pages.main.dashboard.pages.userdata.phonenumber

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

import kotlin.jvm.internal.Lambda

class ViewModelStoreLambda1(private val fragment: Fragment) : Lambda<ViewModelStore>(0), () -> ViewModelStore {
  public override fun invoke(): ViewModelStore {

    return fragment.requireActivity().viewModelStore
  }
}
