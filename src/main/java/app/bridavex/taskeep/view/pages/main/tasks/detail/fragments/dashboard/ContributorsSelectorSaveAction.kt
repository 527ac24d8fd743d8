/*
 * Saves a selector choice by rebuilding the fragment's temporary contributor list from the chosen
 * items, then reopens the contributors selector sheet with the given title.
 */
package app.bridavex.taskeep.view.pages.main.tasks.detail.fragments.dashboard

import app.bridavex.taskeep.model.UserModel
import ir.bridavex.standardcomponent.model.ItemSelectorModel
import ir.bridavex.standardcomponent.utils.orDefault

internal class ContributorsSelectorSaveAction(
    private val fragment: DetailTaskDashboardFragment,
    private val selectedItems: ArrayList<ItemSelectorModel>,
    private val title: String?
) : () -> Unit {
    override fun invoke() {
        // A new list instance replaces the old one rather than clearing it.
        fragment.tempContributorItemList = ArrayList<UserModel>()
        for (selectedItem: ItemSelectorModel in selectedItems) {
            // Only the id, title and image carry over, and a null id or image becomes its
            // orDefault value.
            fragment.tempContributorItemList.add(
                UserModel(
                    id = selectedItem.id.orDefault(),
                    fullName = selectedItem.title,
                    profileImgUrl = selectedItem.imageUrl.orDefault(),
                )
            )
        }
        fragment.showContributorsSelectorBottomSheet(title, false)
    }
}
