/*
 * Fixes the edit values when the block is built and can be passed wherever a suspend
 * CoroutineScope block is expected; the scope itself is not used.
 */
package app.bridavex.taskeep.view.pages.organization.pages.settings.commontags

import app.bridavex.taskeep.model.LabelTagModel
import app.bridavex.taskeep.view.bottomsheets.createtag.CreateTagBottomSheet
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine body of an edit submit: sends the new title and colour for tagModel.
 */
class SubmitEditTagBlock(
    private val tagModel: LabelTagModel,
    private val title: String,
    private val color: Int?,
    private val fragment: OrganizationCommonTagsFragment,
    private val editBottomSheet: Ref.ObjectRef<CreateTagBottomSheet?>
) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The Ref itself is passed, not its element, so submitEditTag sees whatever sheet the
        // reference holds when the coroutine runs.
        submitEditTag(tagModel, title, color, fragment, editBottomSheet)
    }
}
