/*
 * Turns each page of users into item-selector rows for the fragment's member bottom sheet. emit
 * launches on the main dispatcher in the given scope. It maps every UserModel through
 * buildMemberSelectorItemSelectorModel with a MemberSelectedAction callback, then passes the
 * result to setupPagingItemRV. A row is marked selected when its id equals that of the report view
 * model's selected user.
 */
package app.bridavex.taskeep.view.pages.main.reports.fragments

import androidx.paging.PagingData
import androidx.paging.map

import app.bridavex.taskeep.R
import app.bridavex.taskeep.model.UserModel

import ir.bridavex.standardcomponent.model.ItemSelectorModel
import ir.bridavex.standardcomponent.utils.isEmptyOrNull
import ir.bridavex.standardcomponent.utils.orDefault

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

import timber.log.Timber

class MemberSelectorPagingCollector<T>(
    val scope: CoroutineScope,
    val fragment: MembersReportsFragment
) : FlowCollector<PagingData<UserModel>?> {

    /**
     * emit returns once the coroutine is launched; null data reaches the sheet as null.
     */
    override suspend fun emit(data: PagingData<UserModel>?) {
        Timber.d("pagingSource222::: $data")
        scope.launch(Dispatchers.Main) {
            val convertedData = data?.map {
                buildMemberSelectorItemSelectorModel(
                    fragment,
                    it,
                    MemberSelectedAction(fragment, it)
                )
            }

            // With no bottom sheet, the safe call drops this page.
            fragment.memberItemSelectorBottomSheet?.setupPagingItemRV(convertedData)
        }
    }
}

private fun buildMemberSelectorItemSelectorModel(
    fragment: MembersReportsFragment,
    model: UserModel,
    callback: (() -> Unit)
): ItemSelectorModel {
    return ItemSelectorModel(
        id = model.id,
        title = if (!model.fullName.isEmptyOrNull()) model.fullName else model.userName,
        desc = model.aboutDesc,
        imageUrl = model.profileImgUrl,
        avatarPlaceHolder = R.drawable.user_16,
        selected = fragment.reportViewModel.selectedUser?.id.orDefault() == model.id,
        callback = callback
    )
}
