package app.bridavex.taskeep.view.pages.main.events.create

import app.bridavex.taskeep.R
import app.bridavex.taskeep.model.UserModel
import ir.bridavex.standardcomponent.model.ItemSelectorModel
import ir.bridavex.standardcomponent.utils.isEmptyOrNull

/**
 * Converts a user model to an item selector model for the members selection bottom sheet
 */
internal suspend fun CreateEventFragment.toMemberSelectorItem(model: UserModel): ItemSelectorModel {
    // The item is marked selected when its id appears among the temporary members, which keeps
    // earlier choices ticked when the selector reopens.
    return ItemSelectorModel(
        id = model.id,
        title = if(model.fullName.isEmptyOrNull()) model.userName else model.fullName,
        desc = model.aboutDesc,
        imageUrl = model.profileImgUrl,
        avatarPlaceHolder = R.drawable.user_16,
        selected = tempMemberItemList.firstOrNull { it.memberId == model.id } != null
    )
}
