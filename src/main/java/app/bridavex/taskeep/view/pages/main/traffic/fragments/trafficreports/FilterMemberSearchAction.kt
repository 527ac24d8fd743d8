/*
 * A no-argument function object that stores the chosen selector items on the reports page as its
 * temporary member filter. It then shows the member selector again with the same search text.
 */
package app.bridavex.taskeep.view.pages.main.traffic.fragments.trafficreports

import app.bridavex.taskeep.model.UserModel
import ir.bridavex.standardcomponent.model.ItemSelectorModel
import ir.bridavex.standardcomponent.utils.orDefault
import kotlin.Unit
import kotlin.jvm.internal.Lambda

/**
 * Turns the chosen selector items into members for the filter and reopens the member selector.
 */
internal class FilterMemberSearchAction(
    private val fragment: TrafficReportsFragment,
    private val selectedItems: ArrayList<ItemSelectorModel>,
    private val searchText: String
) : Lambda<Unit>(0), Function0<Unit> {

    override fun invoke() {
        // A null id or imageUrl is replaced by orDefault, so every UserModel gets a non-null
        // value; the result replaces the whole list, and an empty selection gives an empty list.
        fragment.tempFilteredMembersList = selectedItems.map { UserModel(id = it.id.orDefault(), fullName = it.title, profileImgUrl = it.imageUrl.orDefault()) } as ArrayList<UserModel>
        // Called only after tempFilteredMembersList is assigned, so the reopened selector can read
        // the new selection.
        fragment.showFilterMemberSelectorBottomSheet(true, searchText, false)
    }
}
