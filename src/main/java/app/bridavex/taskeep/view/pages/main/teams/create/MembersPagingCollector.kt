/*
 * Receives each page stream of users and starts setting it up on the main dispatcher.
 */
package app.bridavex.taskeep.view.pages.main.teams.create

import androidx.paging.PagingData
import app.bridavex.taskeep.model.UserModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

/**
 * جمع‌آوری جریان صفحه بندی اعضا.
 */
internal class MembersPagingCollector(
    private val scope: CoroutineScope,
    private val fragment: CreateTeamFragment) : FlowCollector<PagingData<UserModel>?> {

    override suspend fun emit(data: PagingData<UserModel>?) {
        // emit starts a new coroutine and returns at once, without waiting for setup to finish.
        scope.launch(Dispatchers.Main) {
            MembersPagingSetup(data, fragment).setup()
        }
    }
}
