/*
 * Callable run when a user is picked from the selector.
 */
package app.bridavex.taskeep.view.pages.main.reports.fragments

import app.bridavex.taskeep.model.UserModel

internal class MemberSelectedAction(
    private val fragment: MembersReportsFragment,
    private val user: UserModel
) : () -> Unit {
    override fun invoke() {
        // The new user is stored before resetAllData runs, and the search text is cleared before
        // the select-user state is checked.
        fragment.reportViewModel.selectedUser = user
        fragment.reportViewModel.resetAllData()
        fragment.searchText = null
        fragment.checkSelectUserState()
        // The ?. call does nothing when no sheet reference is held.
        fragment.memberItemSelectorBottomSheet?.dismiss()
    }
}
