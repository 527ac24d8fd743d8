/*
 * Sends a delete request for the tag's id and passes every emitted status to
 * DeleteTagStatusCollector, along with the Ref that holds the confirmation sheet.
 */
package app.bridavex.taskeep.view.pages.organization.pages.settings.commontags

import app.bridavex.taskeep.model.LabelTagModel

import ir.bridavex.standardcomponent.bottomsheet.main.MainAlertBottomSheet
import ir.bridavex.standardcomponent.utils.orDefault

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.CoroutineScope

/**
 * The return type is Nothing, so this call never returns normally; it ends only through
 * cancellation or an exception.
 */
suspend fun CoroutineScope.collectDeleteTag(
    fragment: OrganizationCommonTagsFragment,
    model: LabelTagModel,
    mainAlertBottomSheet: Ref.ObjectRef<MainAlertBottomSheet?>
): Nothing = fragment.tagViewModel.deleteTag(
    model.id.orDefault()
).collect(DeleteTagStatusCollector(mainAlertBottomSheet, fragment))
