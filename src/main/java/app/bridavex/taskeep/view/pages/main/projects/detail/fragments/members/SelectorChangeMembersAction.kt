/*
 * Sends the ids of the selected items as the new member list of the selected project, then follows
 * the returned status stream. While loading, the bottom sheet's primary button shows a spinner. On
 * error the spinner stops and the error message is shown on the fragment's parent view. On success
 * the member data is set up again and the sheet is dismissed.
 */
package app.bridavex.taskeep.view.pages.main.projects.detail.fragments.members

import app.bridavex.taskeep.model.body.ChangeProjectMembersBodyModel
import ir.bridavex.rubinawebservice.constants.Status
import ir.bridavex.standardcomponent.model.ItemSelectorModel
import ir.bridavex.standardcomponent.utils.orDefault
import ir.bridavex.standardcomponent.utils.showResponseError

internal class SelectorChangeMembersAction(
    private val fragment: DetailProjectMembersFragment,
    private val items: ArrayList<ItemSelectorModel>
) {
    suspend fun changeMembers() {
        // With no selected project or no id, orDefault supplies its fallback instead of failing.
        val projectId = orDefault(fragment.projectViewModel.selectedProjectModelLiveData.value?.id)
        fragment.projectViewModel.changeProjectMembers(
            ChangeProjectMembersBodyModel(
                projectId,
                items.map { orDefault(it.id) } as ArrayList<String>
            )
        ).collect {
            // Statuses other than ERROR, LOADING and SUCCESS are ignored.
            when (it.status) {

                Status.ERROR -> {

                    // Stopping the spinner first leaves the button usable so the user can retry
                    // after the error.
                    fragment.projectManagerItemSelectorBottomSheet?.footerBinding?.footerButtonsParent?.primaryButton?.showButtonLoading(
                        false
                    )
                    fragment.binding?.parent?.let { it1 ->
                        showResponseError(
                            it1,
                            it.errorData?.errorMessage,
                            true
                        )
                    }

                }

                Status.LOADING -> {
                    fragment.projectManagerItemSelectorBottomSheet?.footerBinding?.footerButtonsParent?.primaryButton?.showButtonLoading(
                        true
                    )
                }

                Status.SUCCESS -> {
                    // The flag is set before setupMembersData is called, so that call sees it
                    // already raised.
                    fragment.projectViewModel.fetchAllProjectMembersWithoutPaging = true
                    fragment.setupMembersData()
                    if (fragment.projectManagerItemSelectorBottomSheet != null) {
                        fragment.projectManagerItemSelectorBottomSheet?.dismiss()
                    }
                }

                else -> {}
            }
        }
    }
}
