/*
 * Receives pages of users and shows them in the task-manager selector sheet as member rows. Each
 * emission launches a job that maps every user, as pages load, to a row titled with the full name,
 * or with the user name when the full name is empty or null, and hands the result to
 * setupPagingItemRV. Tapping a row marks the fragment changed, leaves tempTaskManagerItemList
 * holding only that user and appends the user to taskManagerItemList. It then inserts a MEMBER tag
 * into commentEditText and dismisses the sheet.
 */
package app.bridavex.taskeep.view.pages.main.tasks.detail.fragments.comments.submit

import app.bridavex.taskeep.utils.MyKotlinExtension.createSpannedTextFormat
import app.bridavex.taskeep.utils.MyKotlinExtension.createNameForTag
import androidx.paging.PagingData
import androidx.paging.map
import app.bridavex.taskeep.R
import app.bridavex.taskeep.model.UserModel
import app.bridavex.taskeep.utils.MyKotlinExtension
import ir.bridavex.standardcomponent.constants.AddedViewToTextType
import ir.bridavex.standardcomponent.model.ItemSelectorModel
import ir.bridavex.standardcomponent.utils.isEmptyOrNull
import ir.bridavex.standardcomponent.utils.orDefault
import timber.log.Timber
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.FlowCollector

class UserPagingCollector(
    private val fragment: SubmitReplyFragment,
    private val scope: CoroutineScope
) : FlowCollector<PagingData<UserModel>?> {

    /**
     * Returns as soon as the job is launched, so it does not wait for the sheet to update, and a
     * quick series of emissions can start several jobs.
     */
    override suspend fun emit(value: PagingData<UserModel>?) {
        Timber.d("pagingSource222::: $value")
        // Launched in the search's own scope, so cancelling the fragment's job stops it too;
        // mapping and adapter updates run on the main dispatcher.
        scope.launch(Dispatchers.Main) {
            // A null emission yields a null pagingItem, which is still passed to the sheet.
            val pagingItem = value?.map { user ->
                ItemSelectorModel(
                    id = user.id,
                    title = if (user.fullName.isEmptyOrNull()) user.userName else user.fullName,
                    desc = user.aboutDesc,
                    imageUrl = user.profileImgUrl,
                    avatarPlaceHolder = R.drawable.user_16,
                    callback = {
                        fragment.hasChanged = true
                        fragment.tempTaskManagerItemList.clear()
                        fragment.tempTaskManagerItemList.add(user)
                        fragment.taskManagerItemList.add(user)
                        val nameForTag = (if (user.fullName.isEmptyOrNull()) user.userName else user.fullName).createNameForTag()
                        fragment.binding?.commentEditText?.addViewToText(
                            title = nameForTag,
                            replacementText = fragment.requireActivity().createSpannedTextFormat(AddedViewToTextType.MEMBER, user.id.orDefault()),
                            addedViewToTextType = AddedViewToTextType.MEMBER,
                            user.id,
                            {
                            }
                        )
                        if (fragment.taskManagerItemSelectorBottomSheet != null){
                            fragment.taskManagerItemSelectorBottomSheet?.dismiss()
                        }
                    }
                )
            }
            if (fragment.taskManagerItemSelectorBottomSheet != null){
                // When no sheet is set, the mapped data is dropped rather than kept for later.
                fragment.taskManagerItemSelectorBottomSheet?.setupPagingItemRV(pagingItem)
            }
        }
    }
}
