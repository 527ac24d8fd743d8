/*
 * Maps a page stream of users into selector rows and passes it to the members selector bottom
 * sheet, if that sheet exists.
 */
package app.bridavex.taskeep.view.pages.main.teams.create

import androidx.paging.PagingData
import androidx.paging.map
import app.bridavex.taskeep.model.UserModel

/**
 * ست‌اپ صفحه بندی لیست اعضا.
 */
internal class MembersPagingSetup(
    private val data: PagingData<UserModel>?,
    private val fragment: CreateTeamFragment) {

    suspend fun setup() {
        val mapper = MemberItemMapper(fragment)
        // The map is applied lazily as pages load. Null data gives a null list.
        val pagingList = data?.map { model ->
            mapper.toItemSelector(model)
        }
        if (fragment.membersItemSelectorBottomSheet != null) {
            fragment.membersItemSelectorBottomSheet?.setupPagingItemRV(pagingList)
        }
    }
}
