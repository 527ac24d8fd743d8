/*
 * Shows the menu for one tag, anchored to the row that was tapped. It offers Edit and a
 * danger-styled Delete, and binds each to that row's tag through its own menu action.
 * CommonTagAdapter receives this class as its item callback.
 */
package app.bridavex.taskeep.view.pages.organization.pages.settings.commontags

import android.view.View

import app.bridavex.taskeep.R
import app.bridavex.taskeep.model.LabelTagModel

import ir.bridavex.standardcomponent.constants.LocationType
import ir.bridavex.standardcomponent.model.MainPopupModel
import ir.bridavex.standardcomponent.utils.dp

internal class TagPopupAction(private val fragment: OrganizationCommonTagsFragment) :
    (LabelTagModel, View) -> Unit {
    override fun invoke(model: LabelTagModel, view: View) {
        // The popup opens from the anchor's bottom-left corner and is moved a further 8 dp by
        // yOffsetAdded. DeleteTagMenuAction later closes it through this same popupComponent.
        fragment.popupComponent.showPopup(
            anchorView = view,
            itemList = arrayListOf(
                MainPopupModel(
                    title = fragment.getString(R.string.str_edit),
                    icon = R.drawable.pencil_16,
                    callback = EditTagMenuAction(fragment, model)
                ),
                MainPopupModel(
                    title = fragment.getString(R.string.str_delete),
                    icon = R.drawable.trash_16,
                    dangerMode = true,
                    callback = DeleteTagMenuAction(fragment, model)
                )
            ),
            yOffsetAdded = dp(8),
            anchorLocationType = LocationType.BOTTOM_LEFT
        )
    }
}
