/*
 * Callback that copies the picked selector items into the fragment's temporary member list and
 * reopens the members bottom sheet with the given title.
 */
package app.bridavex.taskeep.view.pages.main.traffic.fragments.settings.fragments

import app.bridavex.taskeep.model.UserModel
import ir.bridavex.standardcomponent.model.ItemSelectorModel
import ir.bridavex.standardcomponent.utils.orDefault

internal class WithoutRestrictionMembersSelection(
    private val fragment: TrafficSettingsFragment,
    private val items: ArrayList<ItemSelectorModel>,
    private val title: String
) : () -> Unit {

    override fun invoke() {
        // Only the temp list is replaced, not withoutRestrictionMembersItemList. Missing ids and
        // image urls become their orDefault values, while title is copied as it is.
        fragment.tempWithoutRestrictionMembersItemList = ArrayList(items.map { model ->
            UserModel(
                id = model.id.orDefault(),
                fullName = model.title,
                profileImgUrl = model.imageUrl.orDefault()
            )
        })
        fragment.showWithoutRestrictionMembersSelectorBottomSheet(true, title, false)
    }
}
