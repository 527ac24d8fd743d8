package app.bridavex.taskeep.view.pages.main.tasks.create

import app.bridavex.taskeep.model.UserModel

/**
 * Local class to replace capturing lambda in show function.
 */
internal class ContributorSelectedItemLambda(
    private val owner: CreateTaskFragment
) : Function1<UserModel, Unit> {
    override fun invoke(user: UserModel) {
        // The temporary picks are discarded once a single contributor is chosen.
        owner.tempContributorItemList.clear()
        // Inserted at index 0, so the newest contributor appears first, before the view is
        // rebuilt.
        owner.contributorItemList.add(0, user)
        owner.setupContributorsItemView()
    }
}
