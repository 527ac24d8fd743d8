/*
 * Hands each page of user data from a Flow to the create-task fragment, which turns it into items
 * for the contributors bottom sheet.
 */
package app.bridavex.taskeep.view.pages.main.tasks.create

import androidx.paging.PagingData

import app.bridavex.taskeep.model.UserModel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.FlowCollector

class ContributorsCollector(
    private val scope: CoroutineScope,
    private val fragment: CreateTaskFragment
) : FlowCollector<PagingData<UserModel>> {
    override suspend fun emit(value: PagingData<UserModel>) {
        // emit returns as soon as the job is launched, and the sheet is updated on the main
        // thread.
        scope.launch(Dispatchers.Main) {
            fragment.showContributorPage(value)
        }
    }
}
