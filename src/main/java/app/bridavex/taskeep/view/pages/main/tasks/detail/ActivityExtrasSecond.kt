/*
 * Yields ViewModel CreationExtras, falling back to the default extras of the fragment's host
 * activity.
 */
package app.bridavex.taskeep.view.pages.main.tasks.detail

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityExtrasSecond(
	private val extrasProducer: (() -> CreationExtras)?, private val fragment: Fragment
) : () -> CreationExtras {
	/**
	 * The activity is looked up only when this is invoked, and requireActivity throws if the
	 * fragment is detached at that point.
	 */
	override fun invoke(): CreationExtras = extrasProducer?.invoke()
		?: fragment.requireActivity().defaultViewModelCreationExtras
}
