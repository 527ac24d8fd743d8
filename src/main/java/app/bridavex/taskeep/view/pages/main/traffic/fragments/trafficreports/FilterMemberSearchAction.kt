package app.bridavex.taskeep.view.pages.main.traffic.fragments.trafficreports

import app.bridavex.taskeep.model.UserModel
import ir.bridavex.standardcomponent.model.ItemSelectorModel
import ir.bridavex.standardcomponent.utils.orDefault
import kotlin.Unit
import kotlin.jvm.internal.Lambda

/**
 * Turns the chosen selector items into members for the filter and reopens the member selector.
 */
internal class TrafficReportsFragmentShowFilterMemberSelectorBottomSheet3Invoke1(
    private val fragment: TrafficReportsFragment,
    private val list: ArrayList<ItemSelectorModel>,
    private val title: String
) : Lambda<Unit>(0), Function0<Unit> {

    override fun invoke() {
        // A null id or imageUrl is replaced by orDefault, so every UserModel gets a non-null
        // value; the result replaces the whole list, and an empty selection gives an empty list.
        val modifiedList = list.map { UserModel(id = it.id.orDefault(), fullName = it.title, profileImgUrl = it.imageUrl.orDefault()) } as ArrayList<UserModel>
        fragment.tempFilteredMembersList = modifiedList
        fragment.showFilterMemberSelectorBottomSheet(true, title, false)
    }
}
