/*
 * Supplies the creation extras for an activity-scoped ViewModel, preferring non-null extras from
 * the optional producer and otherwise using the hosting activity's defaults.
 */
package app.bridavex.taskeep.view.pages.main.traffic

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityViewModelExtras8(
    private val extrasProducer: Function0<CreationExtras?>?,
    private val fragment: Fragment
) : Function0<CreationExtras> {
    override operator fun invoke(): CreationExtras {
            val extrasProducer = this.extrasProducer
            var extras: CreationExtras?
            if (extrasProducer != null) {
                extras = extrasProducer.invoke()
                if (extras != null) {
                    return extras
                }
            }

            // requireActivity throws IllegalStateException when the fragment is not attached.
            extras = fragment.requireActivity().defaultViewModelCreationExtras
            return extras
        }
}
