/*
 * Sends the delete request for the fragment's item and collects its result stream, suspending the
 * caller until the stream ends.
 */
package app.bridavex.taskeep.view.pages.main.events.detail

import ir.bridavex.standardcomponent.bottomsheet.main.MainAlertBottomSheet
import ir.bridavex.standardcomponent.utils.createGrgDateForService
import ir.bridavex.standardcomponent.utils.orDefault
import saman.zamani.persiandate.PersianDate
import kotlin.jvm.internal.Ref

class DeleteEventCoroutine(
    private val fragment: DetailEventFragment,
    private val deleteAllEvents: Boolean,
    private val mainAlertBottomSheet: Ref.ObjectRef<MainAlertBottomSheet?>,
) {

    suspend operator fun invoke() {
        // When deleteAllEvents is false, the occurrence date is sent, converted from the
        // fragment's Unix time through PersianDate to a service date string; when it is true, null
        // is sent instead.
        fragment.eventViewModel
            .deleteEvent(
                fragment.itemId,
                if (deleteAllEvents) null else
                    PersianDate(fragment.eventDateUnix.orDefault()).createGrgDateForService()
            )
            .collect(DeleteEventCollector(mainAlertBottomSheet, fragment))
    }
}
