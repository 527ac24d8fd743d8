/*
 * Turns each emitted page stream of users into selector items for the members bottom sheet. An
 * item's title is the full name, or the user name when the full name is empty or null. An item is
 * marked selected when its id is already in the fragment's temporary member list. A null emission
 * passes null on to the sheet.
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

class MembersPagingCollector(
    private val scope: CoroutineScope,
    private val fragment: AddLocationForTrafficFragment
) : FlowCollector<PagingData<UserModel>?> {
    override suspend fun emit(value: PagingData<UserModel>?) {
        // Mapping and the sheet update run in a new coroutine on the main thread, so emit returns
        // without waiting for them.
        scope.launch(Dispatchers.Main) {
            val selectorModel = value?.map {
                ItemSelectorModel(
                    id = it.id,
                    title = if (it.fullName.isEmptyOrNull()) it.userName else it.fullName,
                    desc = it.aboutDesc,
                    imageUrl = it.profileImgUrl,
                    avatarPlaceHolder = R.drawable.user_16,
                    selected = fragment.tempMembersItemList.find { ue -> ue.id == it.id } != null
                )
            }
            fragment.membersSelectorBottomSheet?.setupPagingItemRV(selectorModel)

        }

    }

}
