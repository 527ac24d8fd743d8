/*
 * Turns paged users into selector items for the contributors bottom sheet. Each user is mapped
 * through pageSource, and an item is marked selected when its id appears in
 * tempContributorItemList.
 */
package app.bridavex.taskeep.view.pages.main.tasks.create

import androidx.paging.PagingData
import androidx.paging.map

import app.bridavex.taskeep.R
import app.bridavex.taskeep.model.UserModel

import ir.bridavex.standardcomponent.model.ItemSelectorModel
import ir.bridavex.standardcomponent.utils.isEmptyOrNull

// Builds a selector item for a user, selected when the user is already among the chosen contributors
suspend fun CreateTaskFragment.pageSource(userModel: UserModel): ItemSelectorModel {
    // The title is fullName unless it is empty or null, and userName otherwise.
    val returnModel = ItemSelectorModel(
        id = userModel.id,
        title = if (!userModel.fullName.isEmptyOrNull()) userModel.fullName else userModel.userName,
        desc = userModel.aboutDesc,
        imageUrl = userModel.profileImgUrl,
        avatarPlaceHolder = R.drawable.user_16,
        selected = tempContributorItemList.find { it.id == userModel.id } != null
    )
    return returnModel
}

suspend fun CreateTaskFragment.showContributorPage(contributorList: PagingData<UserModel>?) {
    // A null PagingData gives a null ready value, which is still passed to setupPagingItemRV.
    val ready = contributorList?.map {
        pageSource(it)
    }
    if (contributorsItemSelectorBottomSheet != null)
    contributorsItemSelectorBottomSheet?.setupPagingItemRV(ready)
}
