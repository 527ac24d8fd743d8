/*
 * Receives paged member lists and passes them to the fragment's item selector bottom sheet as
 * selector items, checking members already picked in the temporary member filter. Each emission
 * launches a main-thread coroutine in the given scope, so emit returns before the sheet is
 * updated; a null value is passed on as null, and nothing is shown when the sheet is null.
 */
package app.bridavex.taskeep.view.pages.main.traffic.fragments.trafficreports

import androidx.paging.PagingData
import androidx.paging.map

import app.bridavex.taskeep.R
import app.bridavex.taskeep.model.UserModel

import ir.bridavex.standardcomponent.model.ItemSelectorModel
import ir.bridavex.standardcomponent.utils.isEmptyOrNull

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class MemberPagingCollector(
    private val scope: CoroutineScope,
    private val fragment: TrafficReportsFragment
) : FlowCollector<PagingData<UserModel>?> {

    override suspend fun emit(value: PagingData<UserModel>?) {
        scope.launch(Dispatchers.Main) {
            fragment.itemSelectorBottomSheet?.setupPagingItemRV(convertUserModelToItemSelector(value))
        }
    }

    // Members already chosen in the filter are shown as checked
    private fun convertUserModelToItemSelector(model: PagingData<UserModel>?): PagingData<ItemSelectorModel>? {
        // Title uses fullName unless isEmptyOrNull flags it, else userName; selection is a match
        // by id against tempFilteredMembersList.
        return model?.map {
            ItemSelectorModel(
                id = it.id,
                title = if (!it.fullName.isEmptyOrNull()) it.fullName else it.userName,
                desc = it.aboutDesc,
                imageUrl = it.profileImgUrl,
                avatarPlaceHolder = R.drawable.user_16,
                selected = fragment.tempFilteredMembersList.any { member -> member.id == it.id }
            )
        }
    }
}
