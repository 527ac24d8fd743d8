/*
 * Turns each paging emission of users into selector rows and pushes them into the member selector
 * bottom sheet on the main thread. Each user becomes an ItemSelectorModel, marked selected when
 * its id appears in the fragment's tempMembersList.
 */
package app.bridavex.taskeep.view.pages.main.traffic

import androidx.paging.PagingData
import androidx.paging.map

import app.bridavex.taskeep.R
import app.bridavex.taskeep.model.UserModel

import ir.bridavex.standardcomponent.model.ItemSelectorModel
import ir.bridavex.standardcomponent.utils.isEmptyOrNull

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.FlowCollector

import timber.log.Timber

/**
 * PagingData.map is applied lazily, so each item's selection is checked against tempMembersList
 * when its page loads, not at emit time.
 */
class MemberPagingCollector(
    private val scope: CoroutineScope,
    private val trafficFragment: TrafficFragment
) : FlowCollector<PagingData<UserModel>?> {
    /**
     * Returns as soon as the coroutine is launched and does not wait for the UI update; a null
     * value is forwarded as null, and nothing is mapped or set if the bottom sheet is null.
     */
    override suspend fun emit(value: PagingData<UserModel>?) {

        Timber.d("pagingSource222::: $value")

        //launch a corotine to change recyclerview data
        scope.launch(Dispatchers.Main) {
            //Update data in UI
            trafficFragment.memberItemSelectorBottomSheet?.setupPagingItemRV(

                value?.map { userModel: UserModel ->
                    //find if item is selected, search through pre selected items
                    val isSelected =
                        trafficFragment.tempMembersList.find { it.id == userModel.id } != null
                    //change to item selector model
                    ItemSelectorModel(
                        id = userModel.id,
                        title = if (isEmptyOrNull(userModel.fullName)) userModel.userName
                        else userModel.fullName,
                        desc = userModel.aboutDesc,
                        imageUrl = userModel.profileImgUrl,
                        avatarPlaceHolder = R.drawable.user_16,
                        selected = isSelected
                    )
                })
        }
    }
}
