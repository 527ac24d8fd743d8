/*
 * Sends the deletion request for one status and passes every result it emits to a
 * DeleteStatusResultCollector, which updates the alert sheet and the fragment.
 */
package app.bridavex.taskeep.view.pages.organization.pages.settings.defaultstatuses

import app.bridavex.taskeep.model.StatusModel

import ir.bridavex.standardcomponent.bottomsheet.main.MainAlertBottomSheet
import ir.bridavex.standardcomponent.utils.orDefault

import kotlin.jvm.internal.Ref

internal suspend fun OrganizationDefaultStatusesFragment.collectDeleteStatus(
    statusModel: StatusModel,
    mainAlertBottomSheet: Ref.ObjectRef<MainAlertBottomSheet>
) {
    // The fragment's pending alternative status id is sent with the deletion, and orDefault
    // supplies a value when either id is null.
    statusViewModel.deleteStatus(
        statusModel.id.orDefault(),
        tempAlternativeItem?.id.orDefault()
    ).collect(
        DeleteStatusResultCollector(
            mainAlertBottomSheet,
            this
        )
    )
}
