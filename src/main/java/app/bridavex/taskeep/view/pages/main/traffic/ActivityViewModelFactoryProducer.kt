/*
 * Returns the host activity's default view model factory, read at each call, so the fragment must
 * be attached then.
 */
package app.bridavex.taskeep.view.pages.main.traffic

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityViewModelFactoryProducer(
    private val fragment: Fragment,
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
