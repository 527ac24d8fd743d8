/*
 * Receives each contributors paging value, which may be null, and passes it with the dashboard
 * fragment to a new ContributorsPagingCoroutine that is invoked on the main dispatcher inside the
 * given scope.
 */
package app.bridavex.taskeep.view.pages.main.tasks.detail.fragments.dashboard

import androidx.paging.PagingData

import app.bridavex.taskeep.model.UserModel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.FlowCollector

class ContributorsPagingCollector<T : Any>(
    private val scope: CoroutineScope,
    private val fragment: DetailTaskDashboardFragment
) : FlowCollector<PagingData<UserModel>?> {

    override suspend fun emit(value: PagingData<UserModel>?) {
        // emit returns as soon as the job is launched, so the upstream flow is not held up while
        // the main-thread work runs.
        scope.launch(Dispatchers.Main) {
            ContributorsPagingCoroutine(value, fragment)()
        }
    }

}
