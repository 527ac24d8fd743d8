/*
 * Takes paged users from a flow, maps each to a member-selector item and passes the result to the
 * fragment's bottom sheet.
 */
package app.bridavex.taskeep.view.pages.main.events.create

import androidx.paging.PagingData
import androidx.paging.map
import app.bridavex.taskeep.model.UserModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.FlowCollector

class MembersCollector(
    private val scope: CoroutineScope,
    private val fragment: CreateEventFragment
) : FlowCollector<PagingData<UserModel>?> {
    override suspend fun emit(value: PagingData<UserModel>?) {
        // emit returns once launched, so the flow never waits; Main is needed for view work.
        scope.launch(Dispatchers.Main) {
            val pagingAdd = value?.map {
                fragment.toMemberSelectorItem(it)
            }
            // Without a bottom sheet the page is dropped.
            if (fragment.membersItemSelectorBottomSheet != null)
                fragment.membersItemSelectorBottomSheet?.setupPagingItemRV(pagingAdd)
        }
    }
}
