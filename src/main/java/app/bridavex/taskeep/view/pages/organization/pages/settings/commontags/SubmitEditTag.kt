/*
 * Suspending helper for the edit flow. It sends the tag's id with the new title and color, and it
 * stays suspended while every state is collected into an EditTagResultCollector. The caller must
 * run it inside a coroutine.
 */
package app.bridavex.taskeep.view.pages.organization.pages.settings.commontags

import app.bridavex.taskeep.model.LabelTagModel
import app.bridavex.taskeep.model.body.UpdateTagBodyModel
import app.bridavex.taskeep.view.bottomsheets.createtag.CreateTagBottomSheet

import ir.bridavex.standardcomponent.utils.orDefault
import ir.bridavex.standardcomponent.utils.toHexColor

import kotlin.jvm.internal.Ref

// Sends the edit-tag request and collects its state.
suspend fun submitEditTag(
    tagModel: LabelTagModel,
    title: String,
    color: Int?,
    fragment: OrganizationCommonTagsFragment,
    editBottomSheet: Ref.ObjectRef<CreateTagBottomSheet?>
) {
    // A null color falls back through orDefault before the hex conversion.
    fragment.tagViewModel.editTag(
        UpdateTagBodyModel(tagModel.id, title, color.orDefault().toHexColor(true))
    ).collect(EditTagResultCollector(editBottomSheet, fragment))
}
