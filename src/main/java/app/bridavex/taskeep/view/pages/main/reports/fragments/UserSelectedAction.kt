package app.bridavex.taskeep.view.pages.main.reports.fragments

import app.bridavex.taskeep.model.UserModel

class UserSelectedAction(private val fragment: MembersReportsFragment) : (UserModel) -> Unit {
    override fun invoke(model: UserModel) {
        // The user is stored before the reset and the state check, which both read it.
        fragment.reportViewModel.selectedUser = model

        // reset all data
        fragment.reportViewModel.resetAllData()

        //  reset searched item
        fragment.searchText = null

        // check state and show required
        fragment.checkSelectUserState()
    }
}
