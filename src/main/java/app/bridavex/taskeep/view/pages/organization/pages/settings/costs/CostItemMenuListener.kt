/*
 * Shows a two-item popup menu for one cost row, anchored at the bottom left of the tapped view and
 * pushed down by an extra 8 dp. The edit item runs EditCostAction, and the delete item, drawn in
 * danger mode, runs DeleteCostAction. Both actions receive the fragment and the same cost model.
 */
package app.bridavex.taskeep.view.pages.organization.pages.settings.costs

import android.view.View
import app.bridavex.taskeep.R
import app.bridavex.taskeep.model.CostModel
import ir.bridavex.standardcomponent.constants.LocationType
import ir.bridavex.standardcomponent.model.MainPopupModel
import ir.bridavex.standardcomponent.utils.dp

/**
 * The listener holds only the fragment. The menu items and their actions are built anew on each
 * call, so every popup is bound to the cost that was tapped.
 */
internal class CostItemMenuListener(private val fragment: OrganizationCostsFragment) : Function2<CostModel, View, Unit> {
    override fun invoke(costModel: CostModel, view: View) {
        fragment.popupComponent.showPopup(
            anchorView = view,
            itemList = arrayListOf(
                MainPopupModel(
                    leftIcon = R.drawable.pencil_16,
                    title = fragment.getString(R.string.str_edit),
                    callback = EditCostAction(
                        fragment = fragment,
                        model = costModel
                    )
                ),
                MainPopupModel(
                    dangerMode = true,
                    leftIcon = R.drawable.trash_16,
                    title = fragment.getString(R.string.str_delete),
                    callback = DeleteCostAction(
                        fragment = fragment,
                        model = costModel
                    )
                )
            ),
            yOffsetAdded = 8.dp(),
            anchorLocationType = LocationType.BOTTOM_LEFT
        )
    }
}
