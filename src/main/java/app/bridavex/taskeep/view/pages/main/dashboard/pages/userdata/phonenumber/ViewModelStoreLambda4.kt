/*
 * Supplies the activity's ViewModelStore, which scopes view models to the activity instead of this
 * fragment.
 */
package app.bridavex.taskeep.view.pages.main.dashboard.pages.userdata.phonenumber

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

import kotlin.jvm.internal.Lambda

class ViewModelStoreLambda4(private val fragment: Fragment) : Lambda<ViewModelStore>(0), () -> ViewModelStore {
  public override fun invoke(): ViewModelStore {

    return fragment.requireActivity().viewModelStore
  }
}
