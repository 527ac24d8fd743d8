/*
 * Maps each page of users to selectable rows for the fragment's
 * withoutRestrictionMembersSelectorBottomSheet. Rows whose id already appears in
 * tempWithoutRestrictionMembersItemList start out selected.
 */
package app.bridavex.taskeep.view.pages.main.traffic.fragments.settings.fragments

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

internal class WithoutRestrictionMembersCollector(private val scope: CoroutineScope,
                                                 private val fragment: TrafficSettingsFragment
): FlowCollector<PagingData<UserModel>?> {
    override suspend fun emit(value: PagingData<UserModel>?) {
        // The update runs as a new coroutine on the main dispatcher, so emit returns before the
        // bottom sheet is updated.
        scope.launch(Dispatchers.Main) {
            // The title is fullName unless that is empty or null, in which case userName is used.
            // A null value passes null to setupPagingItemRV.
            value?.map { model ->
                ItemSelectorModel(
                    id = model.id, title = if (!model.fullName.isEmptyOrNull()) model.fullName
                    else model.userName, desc = model.aboutDesc,
                    imageUrl = model.profileImgUrl, avatarPlaceHolder = R.drawable.user_16,
                    selected = fragment.tempWithoutRestrictionMembersItemList.any {
                        // The whole temporary list is scanned for every user to find a matching
                        // id.
                        it.id == model.id
                    }
                )
            }.let { fragment.withoutRestrictionMembersSelectorBottomSheet?.setupPagingItemRV(it) }
        }
    }
}
