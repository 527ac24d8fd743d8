/*
 * Turns each emitted page stream of users into selector items tagged by their role in the
 * fragment's manager and member lists. It then passes the result to the project manager bottom
 * sheet, if one exists. The lists are read inside the PagingData.map lambda, which runs as pages
 * are delivered rather than once at emit. So changes to managersList or membersList before a page
 * loads show up in that page's tags.
 */
package app.bridavex.taskeep.view.pages.main.projects.detail.fragments.members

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
import timber.log.Timber

internal class PagingCollector(
    private val scope: CoroutineScope,
    private val fragment: DetailProjectMembersFragment
) :
    FlowCollector<PagingData<UserModel>?> {
    override suspend fun emit(pagingData: PagingData<UserModel>?) {
        Timber.d("pagingSource222::: $pagingData")
        // emit returns as soon as this coroutine is launched; the mapping and the bottom sheet
        // call run on the main dispatcher.
        scope.launch(Dispatchers.Main) {
            // A null pagingData gives a null contributorList, which is still passed to
            // setupPagingItemRV below.
            val contributorList = pagingData?.map {
                var isManagerTeam = false
                var isContributorTeam = false
                for (manager in fragment.managersList) {
                    if (manager.memberId.equals(it.id)) {
                        isManagerTeam = true
                        break
                    }
                }
                for (member in fragment.membersList) {
                    if (member.memberId.equals(it.id)) {
                        isContributorTeam = true
                        break
                    }
                }
                val tag: String
                val message: String
                val toTeam: Boolean
                // The manager check wins, so a user found in both lists is tagged as project
                // manager, not contributor.
                if (isManagerTeam) {
                    tag = fragment.getString(R.string.str_project_manager)
                    message = fragment.getString(R.string.str_user_added_to_project_as_manager)
                    toTeam = true
                } else if (!isContributorTeam) {
                    tag = ""
                    message = ""
                    toTeam = false
                } else {
                    tag = fragment.getString(R.string.str_contributor)
                    message = fragment.getString(R.string.str_user_added_to_project_as_member)
                    toTeam = true
                }
                // The title falls back to userName when fullName is empty or null, for example
                // fullName "" with userName "sara" shows "sara".
                ItemSelectorModel(
                    it.id,
                    if (!isEmptyOrNull(it.fullName)) it.fullName else it.userName,
                    it.aboutDesc,
                    it.profileImgUrl,
                    R.drawable.user_16,
                    tagTitle = tag,
                    displayMessageWhenClicked = message
                )
            }

            // With no bottom sheet showing, the mapped page data is dropped.
            if (fragment.projectManagerItemSelectorBottomSheet != null) {
                fragment.projectManagerItemSelectorBottomSheet?.setupPagingItemRV(contributorList)
            }
        }
    }
}
