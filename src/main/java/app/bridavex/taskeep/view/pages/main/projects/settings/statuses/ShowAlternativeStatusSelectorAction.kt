/*
 * Opens a picker for choosing a replacement when a status is deleted. It first dismisses the alert
 * sheet, then lists every project status except the one being deleted. Picking an item stores it
 * in the fragment's tempAlternativeItem, closes the picker and shows the delete sheet again for
 * the original status.
 */
package app.bridavex.taskeep.view.pages.main.projects.settings.statuses

import android.graphics.Color

import app.bridavex.taskeep.R
import app.bridavex.taskeep.model.StatusModel

import ir.bridavex.standardcomponent.bottomsheet.itemselector.ItemSelectorBottomSheet
import ir.bridavex.standardcomponent.bottomsheet.main.MainAlertBottomSheet
import ir.bridavex.standardcomponent.model.ItemSelectorModel
import ir.bridavex.standardcomponent.utils.orDefaultColor

import kotlin.jvm.internal.Ref

class ShowAlternativeStatusSelectorAction(
    private val mainAlertBottomSheet: Ref.ObjectRef<MainAlertBottomSheet?>,
    private val fragment: ProjectStatusesFragment,
    private val statusModel: StatusModel
): ()->Unit {

    override fun invoke() {
        mainAlertBottomSheet.element?.dismiss()
        // The reference is created before the sheet so each item's callback can later dismiss the
        // sheet that holds it.
        val itemSelectorBottomSheet = Ref.ObjectRef<ItemSelectorBottomSheet?>()
        val itemList = arrayListOf<ItemSelectorModel>()
        fragment.allStatusesList.forEach { item ->
            if (item.id != statusModel.id) {

                itemList.add(
                    ItemSelectorModel(
                        item.id,
                        item.title,
                        leftIcon = R.drawable.circle_filled_16,
                        leftIconColor = Color.parseColor(item.colorHex.orDefaultColor(fragment.requireActivity())),
                        callback = {
                            fragment.tempAlternativeItem = item
                            itemSelectorBottomSheet.element?.dismiss()
                            fragment.showDeleteBottomSheet(statusModel)
                        }
                    )
                )
            }
        }
        itemSelectorBottomSheet.element = ItemSelectorBottomSheet(
            titleText = fragment.getString(R.string.str_select_alternative_status),
            showSearchBox = false,
            itemList = itemList
        )
        itemSelectorBottomSheet.element?.show(
            fragment.requireActivity().supportFragmentManager,
            null
        )
    }
}
