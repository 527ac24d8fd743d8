/*
 * Takes the title and colour entered in the tag edit sheet and sends an update for one fixed tag
 * through the fragment's tag view model. The sheet is held in a shared reference that is read on
 * each call, and EditTagResultCollector receives that same reference and the fragment, so the
 * loading guard here and the result handling act on the same sheet instance.
 */
package app.bridavex.taskeep.view.pages.main.projects.settings.tags

import androidx.lifecycle.lifecycleScope

import app.bridavex.taskeep.model.LabelTagModel
import app.bridavex.taskeep.model.body.UpdateTagBodyModel
import app.bridavex.taskeep.view.bottomsheets.createtag.CreateTagBottomSheet

import ir.bridavex.standardcomponent.utils.isNetworkConnected
import ir.bridavex.standardcomponent.utils.orDefault
import ir.bridavex.standardcomponent.utils.orFalse
import ir.bridavex.standardcomponent.utils.toHexColor

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.launch

class EditTagSheetCallback(
    private val editBottomSheet: Ref.ObjectRef<CreateTagBottomSheet?>,
    private val fragment: ProjectTagsFragment,
    private val tagModel: LabelTagModel
) : Function2<String?, Int?, Unit> {
    override fun invoke(title: String?, color: Int?) {
        // Skip while a save is already running or when the device is offline
        if (editBottomSheet.element?.binding?.footerButtonsParent?.primaryButton?.showLoading.orFalse()
                .not() && fragment.binding?.parent?.context.isNetworkConnected(
                true,
                view = fragment.binding?.parent
            )
        )
            // Collection runs in the fragment's lifecycle scope and is cancelled when that scope
            // ends.
            fragment.lifecycleScope.launch {
                // The id always comes from the tag this callback was built with. A null colour is
                // replaced by whatever orDefault yields before it is turned into a hex string.
                fragment.tagViewModel.editTag(
                    body = UpdateTagBodyModel(
                        id = tagModel.id,
                        title = title,
                        colorHex = color.orDefault().toHexColor(true)
                    )
                ).collect(
                    EditTagResultCollector(
                        editBottomSheet = editBottomSheet,
                        fragment = fragment
                    )
                )
            }
    }
}
