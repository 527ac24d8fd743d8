/*
 * Adds a newly added user to the front of the member list, clears the temporary selection and
 * redraws the members view.
 */
package app.bridavex.taskeep.view.pages.main.teams.create

import app.bridavex.taskeep.model.UserModel

/**
 * مدیریت افزودن عضو انتخاب‌شده به لیست نمایش.
 */
internal class SelectedMemberHandler(
    private val fragment: CreateTeamFragment) : (UserModel) -> Unit {

    override fun invoke(user: UserModel) {
        fragment.tempMemberItemList.clear()
        fragment.memberItemList.add(0, user)
        fragment.setupMembersItemView()
    }
}
