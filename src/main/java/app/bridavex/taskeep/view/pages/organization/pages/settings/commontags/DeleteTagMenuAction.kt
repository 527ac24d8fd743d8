/*
 * Handles the Delete item in a tag's popup menu. It closes the popup, then builds and shows a
 * danger-styled confirmation sheet whose primary button runs DeleteTagConfirmAction for the same
 * tag.
 */
package app.bridavex.taskeep.view.pages.organization.pages.settings.commontags

import app.bridavex.taskeep.R
import app.bridavex.taskeep.model.LabelTagModel

import ir.bridavex.standardcomponent.bottomsheet.main.MainAlertBottomSheet

import kotlin.jvm.internal.Ref

internal class DeleteTagMenuAction(
    private val fragment: OrganizationCommonTagsFragment,
    private val model: LabelTagModel
) : () -> Unit {
    override fun invoke() {
        fragment.popupComponent.dismissPopup()
        // Held in a Ref so the confirm action can reach the sheet it belongs to
        val mainAlertBottomSheet = Ref.ObjectRef<MainAlertBottomSheet?>()
        // The confirm action is built as a constructor argument, before the sheet exists. It
        // therefore receives the still-empty Ref, which this assignment fills in.
        mainAlertBottomSheet.element = MainAlertBottomSheet(
            fragment.getString(R.string.str_delete_tag),
            fragment.getString(R.string.str_delete_tag_desc),
            dangerModeForPrimaryButton = true,
            primaryOnClickCallback = DeleteTagConfirmAction(mainAlertBottomSheet, fragment, model)
        )
        mainAlertBottomSheet.element?.show(
            fragment.requireActivity().supportFragmentManager, null
        )
    }
}
