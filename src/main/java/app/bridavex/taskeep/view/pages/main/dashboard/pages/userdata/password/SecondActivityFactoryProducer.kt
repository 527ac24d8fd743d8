/*
 * Hands back the hosting activity's default ViewModel factory. requireActivity throws if the
 * fragment is not attached when this is invoked.
 */
package app.bridavex.taskeep.view.pages.main.dashboard.pages.userdata.password

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class SecondActivityFactoryProducer(private val fragment: Fragment) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
