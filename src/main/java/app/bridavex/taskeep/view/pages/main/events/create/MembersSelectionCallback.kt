/*
 * Returns a callback that turns the chosen selector items into EventMemberModel entries and
 * replaces tempMemberItemList with them. It then shows the members selector sheet again with the
 * same title.
 */
package app.bridavex.taskeep.view.pages.main.events.create

import app.bridavex.taskeep.model.EventModel
import ir.bridavex.standardcomponent.model.ItemSelectorModel
import ir.bridavex.standardcomponent.utils.orDefault

/**
 * Stores the selected items as temporary members and reopens the members selector
 */
internal fun CreateEventFragment.createMembersSelectionCallback(
    items: ArrayList<ItemSelectorModel>,
    sheetTitle: String
): () -> Unit = {
    tempMemberItemList = items.map {
        // id and imageUrl go through orDefault(), while title is copied as it is into memberName.
        EventModel.EventMemberModel(
            memberId = it.id.orDefault(),
            memberName = it.title,
            memberProfileImgUrl = it.imageUrl.orDefault(),
        )
    } as ArrayList<EventModel.EventMemberModel>
    showMembersSelectorBottomSheet(true, sheetTitle, false)
    Unit
}
