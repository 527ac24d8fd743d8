/*
 * Turns a user model into a selector row and marks it selected when the user is already in the
 * fragment's temporary member list.
 */
package app.bridavex.taskeep.view.pages.main.teams.create

import app.bridavex.taskeep.R
import app.bridavex.taskeep.model.UserModel
import ir.bridavex.standardcomponent.model.ItemSelectorModel
import ir.bridavex.standardcomponent.utils.isEmptyOrNull

/**
 * تبدیل مدل کاربر به مدل داخلی سلکتور.
 */
internal class MemberItemMapper(private val fragment: CreateTeamFragment) {

    suspend fun toItemSelector(model: UserModel): ItemSelectorModel {
        // The title is the full name, or the user name when the full name is empty or null.
        return ItemSelectorModel(
            model.id,
            if (model.fullName.isEmptyOrNull()) model.userName else model.fullName,
            model.aboutDesc,
            model.profileImgUrl,
            R.drawable.user_16,
            selected = fragment.tempMemberItemList.firstOrNull {
                // Matching is by id only. Any match sets selected to true, and no match leaves it
                // false.
                it.id == model.id
            }?.let { true } ?: false
        )
    }
}
