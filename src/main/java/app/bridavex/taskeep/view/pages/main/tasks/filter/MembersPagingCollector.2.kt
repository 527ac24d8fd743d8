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
 * Maps each paged user to a selector row and hands the page to the members sheet.
 */
class MembersPagingCollector internal constructor(
    private val scope: CoroutineScope,
    private val fragment: FilterTaskFragment,
) : FlowCollector<PagingData<UserModel>?> {

    override suspend fun emit(value: PagingData<UserModel>?) {
        // Launches on the main dispatcher because the sheet's RecyclerView is touched; emit
        // returns before the mapping runs.
        scope.launch(Dispatchers.Main) {
            value
                ?.map { model ->
                    ItemSelectorModel(
                        id = model.id,
                        title = if (model.fullName.isEmptyOrNull()) model.userName
                        else model.fullName,
                        desc = model.aboutDesc,
                        imageUrl = model.profileImgUrl,
                        imagePlaceHolder = R.drawable.user_16,
                        selected = fragment
                            .tempMembersList
                            .any { it.id == model.id }
                    )
                }
                .run {
                    // A null PagingData is still passed through, and nothing happens if the sheet
                    // is not showing.
                    fragment.membersItemSelectorBottomSheet?.setupPagingItemRV(this)
                }
        }
    }
}
