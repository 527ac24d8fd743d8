/*
 * Function object that ignores the user it gets, empties the fragment's temporary task manager
 * list and redraws the management views.
 */
package app.bridavex.taskeep.view.pages.main.tasks.detail.fragments.dashboard

import app.bridavex.taskeep.model.UserModel

class TaskManagerListReset(private val fragment: DetailTaskDashboardFragment) : (UserModel) -> Unit {
    override operator fun invoke(it: UserModel) {
        fragment.tempTaskManagerItemList.clear()
        fragment.setupManagementsViews()
    }
}
