/*
 * Converts the chosen selector items into UserModel entries and stores them as the fragment's
 * temporary contributor list. It then reopens the contributors selector bottom sheet with the
 * given value.
 */
package app.bridavex.taskeep.view.pages.main.tasks.create

import app.bridavex.taskeep.model.UserModel
import ir.bridavex.standardcomponent.model.ItemSelectorModel
import ir.bridavex.standardcomponent.utils.orDefault

/**
 * Local class to replace capturing lambda in show function.
 */
internal class ContributorsSelectedLambda(
    private val owner: CreateTaskFragment,
    private val items: ArrayList<ItemSelectorModel>,
    private val value: String
) : Function0<Unit> {
    override fun invoke() {
        // A missing id or image URL falls back to an orDefault value, while the title is copied as
        // it is.
        owner.tempContributorItemList = items.map {
            UserModel(
                id = it.id.orDefault(),
                fullName = it.title,
                profileImgUrl = it.imageUrl.orDefault()
            )
        } as ArrayList<UserModel>
        owner.showContributorsSelectorBottomSheet(
            true,
            value,
            false
        )
    }
}
