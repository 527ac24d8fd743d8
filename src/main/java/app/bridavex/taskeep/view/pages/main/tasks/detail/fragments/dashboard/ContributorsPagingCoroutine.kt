/*
 * Converts a page of users into selectable items, then hands them to the contributors selector
 * sheet if one is open. An item is marked selected when its id appears in the fragment's temporary
 * contributor list. Because PagingData.map runs lazily as pages load, the selected flags reflect
 * that list at load time.
 */
package app.bridavex.taskeep.view.pages.main.tasks.detail.fragments.dashboard

import androidx.paging.PagingData
import androidx.paging.map
import app.bridavex.taskeep.R
import app.bridavex.taskeep.model.UserModel
import ir.bridavex.standardcomponent.model.ItemSelectorModel
import ir.bridavex.standardcomponent.utils.isEmptyOrNull

internal class ContributorsPagingCoroutine(
    private val data: PagingData<UserModel>?,
    private val fragment: DetailTaskDashboardFragment,
) {
    suspend operator fun invoke() {
        var result: PagingData<ItemSelectorModel>? = null
        if (data != null) {
            result = data.map {
                // The title uses the full name, or the user name when the full name is null or
                // empty.
                ItemSelectorModel(
                    it.id,
                    title = if (!it.fullName.isEmptyOrNull()) it.fullName else it.userName,
                    desc = it.aboutDesc,
                    imageUrl = it.profileImgUrl,
                    leftIcon = R.drawable.user_16,
                    selected = fragment.tempContributorItemList.any { c -> c.id == it.id }
                )
            }
        }
        // A null page still yields a null result, which is passed on as long as the sheet exists.
        if (fragment.contributorsItemSelectorBottomSheet != null) {
            fragment.contributorsItemSelectorBottomSheet?.setupPagingItemRV(result)
        }
    }
}
