/*
 * Supplies CreationExtras for building a view model: the given producer is used when it is set and
 * returns a value, otherwise the defaults of the fragment's host activity are used.
 */
package app.bridavex.taskeep.view.pages.main.reports.fragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityCreationExtrasProducer(
    private val extrasProducer: Function0<CreationExtras>?,
    private val fragment: Fragment
) : Function0<CreationExtras> {

    override fun invoke(): CreationExtras = extrasProducer?.invoke()
        ?: fragment.requireActivity().defaultViewModelCreationExtras
}
