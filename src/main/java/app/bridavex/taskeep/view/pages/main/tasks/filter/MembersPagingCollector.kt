package app.bridavex.taskeep.view.pages.main.tasks.filter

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

/**
 * Turns each page of users into selector rows for the members bottom sheet, marking those already
 * in the given member list (the main members or those of a project) as selected.
 */
internal class MembersPagingCollector(
    private val scope: CoroutineScope,
    private val fragment: FilterTaskFragment,
    private val selectedMembers: ArrayList<UserModel>
) : FlowCollector<PagingData<UserModel>?> {
    /**
     * Returns at once; mapping and display run in a coroutine on the main thread, and a null page
     * passes through as null.
     */
    override suspend fun emit(data: PagingData<UserModel>?) {
        scope.launch(Dispatchers.Main) {
            // Falls back to the user name when the full name is empty or null.
            val data = data?.map { model ->
                ItemSelectorModel(
                    id = model.id,
                    title = if (model.fullName.isEmptyOrNull()) model.userName else model.fullName,
                    desc = model.aboutDesc,
                    imageUrl = model.profileImgUrl,
                    avatarPlaceHolder = R.drawable.user_16,
                    selected = selectedMembers.any { it.id == model.id }
                )
            }
            fragment.membersItemSelectorBottomSheet?.setupPagingItemRV(data)
        }
    }

}
