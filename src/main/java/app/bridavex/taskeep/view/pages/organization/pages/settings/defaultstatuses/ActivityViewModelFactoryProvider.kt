/*
 * Gives a fragment its host activity's default ViewModel factory; requireActivity throws when the
 * fragment is detached.
 */
package app.bridavex.taskeep.view.pages.organization.pages.settings.defaultstatuses

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

fun Fragment.ActivityViewModelFactoryProvider(): ViewModelProvider.Factory {
    return requireActivity().defaultViewModelProviderFactory
}
