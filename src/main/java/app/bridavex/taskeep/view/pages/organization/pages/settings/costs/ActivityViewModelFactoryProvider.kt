/*
 * Supplies the host activity's default ViewModel factory, so ViewModels requested with it are
 * built the way the activity builds them.
 */
package app.bridavex.taskeep.view.pages.organization.pages.settings.costs

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityViewModelFactoryProvider(
	private val fragment: Fragment
) : (() -> ViewModelProvider.Factory?) {
	override fun invoke(): ViewModelProvider.Factory {
		return fragment.requireActivity().defaultViewModelProviderFactory
	}
}
