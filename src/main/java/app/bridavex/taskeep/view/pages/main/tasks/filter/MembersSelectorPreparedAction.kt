/*
 * Turns the chosen selector items into the fragment's temporary member list, then reopens the
 * members selector sheet with the given filter model and title.
 */
package app.bridavex.taskeep.view.pages.main.tasks.filter

import app.bridavex.taskeep.model.GroupedProjectsFiltersModel
import app.bridavex.taskeep.model.UserModel
import ir.bridavex.standardcomponent.model.ItemSelectorModel
import ir.bridavex.standardcomponent.utils.orDefault

class MembersSelectorPreparedAction internal constructor(
    private val fragment: FilterTaskFragment,
    private val items: ArrayList<ItemSelectorModel>,
    private val projectFiltersModel: GroupedProjectsFiltersModel,
    private val sheetTitle: String,
) : Function0<Unit> {

    override operator fun invoke() {
        // Each item becomes a `UserModel`. A null id or image URL is replaced by its default
        // value, while the title is copied as it is.
        fragment.tempMembersList = items
            .map { model ->
                UserModel(
                    id = model.id.orDefault(),
                    fullName = model.title,
                    profileImgUrl = model.imageUrl.orDefault()
                )
            } as ArrayList<UserModel>

        // The temporary list is assigned before this call, so it is already in place when the
        // sheet opens.
        fragment.showMembersSelectorBottomSheet(
            projectFiltersModel,
            true,
            sheetTitle,
            false
        )
    }
}
