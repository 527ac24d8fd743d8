/*
 * Runs when an existing status is being deleted: it closes the delete alert and opens a selector
 * listing the other statuses as possible replacements. Choosing one stores it in
 * fragment.tempAlternativeItem, closes the selector, and then calls
 * fragment.showDeleteBottomSheet(statusModel) again. The choice is therefore on the fragment
 * before that call runs.
 */
package app.bridavex.taskeep.view.pages.organization.pages.settings.defaultstatuses

import android.graphics.Color
import app.bridavex.taskeep.R
import app.bridavex.taskeep.model.StatusModel
import ir.bridavex.standardcomponent.bottomsheet.itemselector.ItemSelectorBottomSheet
import ir.bridavex.standardcomponent.bottomsheet.main.MainAlertBottomSheet
import ir.bridavex.standardcomponent.model.ItemSelectorModel
import ir.bridavex.standardcomponent.utils.orDefaultColor
import kotlin.jvm.internal.Ref

class ShowDeleteBottomSheetAction(
    private val mainAlertBottomSheet: Ref.ObjectRef<MainAlertBottomSheet>,
    private val fragment: OrganizationDefaultStatusesFragment,
    private val statusModel: StatusModel

) : () -> Unit {
    override fun invoke() {
        mainAlertBottomSheet.element?.dismiss()
        // The variable is declared before the sheet is built so each item callback can capture it
        // and dismiss its own sheet. It has been assigned by the time any item is tapped.
        var itemSelectorBottomSheet: ItemSelectorBottomSheet? = null
        itemSelectorBottomSheet = ItemSelectorBottomSheet(
            titleText = fragment.getString(R.string.str_select_alternative_status),
            itemList = ArrayList<ItemSelectorModel>().apply {
                // Matching is by id, so the status being deleted is left out; if it is the only
                // status, the list is empty.
                fragment.allStatusesList
                    .filter { filterItem -> filterItem.id != statusModel.id }
                    .forEach { alternativeStatus ->
                        this.add(
                            ItemSelectorModel(
                                id = alternativeStatus.id,
                                title = alternativeStatus.title,
                                leftIcon = R.drawable.circle_filled_16,
                                leftIconColor = Color.parseColor(
                                    alternativeStatus.colorHex.orDefaultColor(
                                        fragment.requireActivity()
                                    )
                                ),
                                callback = {
                                    fragment.tempAlternativeItem = alternativeStatus
                                    itemSelectorBottomSheet?.dismiss()
                                    fragment.showDeleteBottomSheet(statusModel)
                                }
                            )
                        )
                    }
            }
        )
        // The selector is shown on the activity's fragment manager with no tag.
        itemSelectorBottomSheet.show(fragment.requireActivity().supportFragmentManager, null)
    }
}
