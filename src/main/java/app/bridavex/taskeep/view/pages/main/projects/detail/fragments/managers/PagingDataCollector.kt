/*
 * Turns each PagingData of users into item selector rows for the fragment's project manager bottom
 * sheet. Each emit launches a main-thread coroutine in the given scope, maps the users and passes
 * the result to setupPagingItemRV. emit returns once that coroutine is launched, without waiting
 * for it. Users are marked by checking the fragment's managersList.
 */
package app.bridavex.taskeep.view.pages.main.projects.detail.fragments.managers

import androidx.paging.PagingData
import androidx.paging.map

import app.bridavex.taskeep.R
import app.bridavex.taskeep.model.UserModel

import ir.bridavex.standardcomponent.model.ItemSelectorModel
import ir.bridavex.standardcomponent.utils.isEmptyOrNull

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.FlowCollector

import timber.log.Timber

class PagingDataCollector(
    private val scope: CoroutineScope,
    private val fragment: DetailProjectManagersFragment
) : FlowCollector<PagingData<UserModel>> {

    override suspend fun emit(value: PagingData<UserModel>) {
        Timber.d("pagingSource222::: $value")
        scope.launch(Dispatchers.Main) {
            // Example: a user whose id equals some manager's memberId gets the manager tag and
            // message, showTag true and clickable false. Any other user gets empty strings and no
            // tag, and stays clickable.
            val data = value.map { model ->
                var isManager = false
                var managerTag = ""
                var manageText = ""

                // Users already managing the project get a manager label instead of the end icon
                for (managerItem in fragment.managersList) {
                    if (managerItem.memberId == model.id) {
                        isManager = true
                        managerTag = fragment.getString(R.string.str_project_manager)
                        manageText =
                            fragment.getString(R.string.str_user_added_to_project_as_manager)
                        break
                    }
                }
                ItemSelectorModel(
                    id = model.id,
                    title = if (model.fullName.isEmptyOrNull()) {
                        // Falls back to the user name when the full name is empty or null.
                        model.userName
                    } else model.fullName,
                    desc = model.aboutDesc,
                    imageUrl = model.profileImgUrl,
                    avatarPlaceHolder = R.drawable.user_16,
                    tagTitle = managerTag,
                    displayMessageWhenClicked = manageText,
                    clickable = !isManager,
                    callback = RoleChangeAction(fragment, model),
                    showTag = isManager,
                )
            }
            fragment.projectManagerItemSelectorBottomSheet?.setupPagingItemRV(data)

        }

    }
}
