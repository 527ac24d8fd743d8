/*
 * Hands out the host activity's default view model factory on each call, read when invoked, so the
 * fragment needs to be attached only at that moment.
 */
package app.bridavex.taskeep.view.pages.main.dashboard

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import kotlin.jvm.internal.Lambda

class ActivityViewModelFactoryProducer12(private val fragment: Fragment) : Lambda<ViewModelProvider.Factory>
    (0), Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory =
        fragment.requireActivity().defaultViewModelProviderFactory
}
