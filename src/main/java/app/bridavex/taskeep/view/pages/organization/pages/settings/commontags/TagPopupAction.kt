package app.bridavex.taskeep.view.pages.organization.pages.settings.commontags

import android.view.View

import app.bridavex.taskeep.R
import app.bridavex.taskeep.model.LabelTagModel

import ir.bridavex.standardcomponent.constants.LocationType
import ir.bridavex.standardcomponent.model.MainPopupModel
import ir.bridavex.standardcomponent.utils.dp

internal class TagPopupAction(private val fragment: OrganizationCommonTagsFragment) :
    (LabelTagModel, View) -> Unit {
    /**
     * Shows edit and delete options under the tapped row, 8 dp below the anchor and aligned
     * bottom-left.
     */
    override fun invoke(model: LabelTagModel, view: View) {
        fragment.popupComponent.showPopup(
            anchor = view,
            popupElements = arrayListOf(
                MainPopupModel(
                    text = fragment.getString(R.string.str_edit),
                    icon = R.drawable.pencil_16,
                    onKeyClick = EditTagMenuAction(fragment, model)
                ),
                MainPopupModel(
                    text = fragment.getString(R.string.str_delete),
                    icon = R.drawable.trash_16,
                    isError = true,
                    onKeyClick = DeleteTagMenuAction(fragment, model)
                )
            ),
            yOffset = dp(8),
            locationType = LocationType.BOTTOM_LEFT
        )
    }
}
