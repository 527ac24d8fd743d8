/*
 * Handles submitting an edited tag's title and optional color. Each call reads the bottom sheet
 * from the shared reference at that moment. It drops the submit while the sheet's primary button
 * is showing loading. Once a network check passes, it runs SubmitEditTagBlock in the fragment's
 * lifecycle scope with the tag, the new values, the fragment and the sheet reference.
 */
package app.bridavex.taskeep.view.pages.organization.pages.settings.commontags

import androidx.lifecycle.lifecycleScope
import app.bridavex.taskeep.model.LabelTagModel
import app.bridavex.taskeep.view.bottomsheets.createtag.CreateTagBottomSheet
import ir.bridavex.standardcomponent.utils.isNetworkConnected
import ir.bridavex.standardcomponent.utils.orFalse
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch

class EditTagSubmitCallback(
    private val editBottomSheet: Ref.ObjectRef<CreateTagBottomSheet?>,
    private val fragment: OrganizationCommonTagsFragment,
    private val tagModel: LabelTagModel
) : (String, Int?) -> Unit {
    override fun invoke(title: String, color: Int?) {
        if (editBottomSheet.element?.binding?.footerButtonsParent?.primaryButton?.showLoading.orFalse()) return
        if (fragment.binding?.parent?.context.isNetworkConnected(true, fragment.binding?.parent)) {
            // lifecycleScope cancels the launched block if the fragment's lifecycle is destroyed
            // before it finishes.
            fragment.lifecycleScope.launch(
                block = SubmitEditTagBlock(
                    tagModel,
                    title,
                    color,
                    fragment,
                    editBottomSheet
                )
            )
        }
    }
}
