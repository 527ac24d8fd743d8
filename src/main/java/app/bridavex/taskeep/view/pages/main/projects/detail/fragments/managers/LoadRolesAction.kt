/*
 * Loads all role types through the project view model and, on SUCCESS with data, replaces the
 * fragment's shared allRolesList and refreshes the open bottom sheet's items for the given
 * manager. Any other status, or SUCCESS without data, leaves the list untouched.
 */
package app.bridavex.taskeep.view.pages.main.projects.detail.fragments.managers

import app.bridavex.taskeep.model.ProjectManagerModel

import ir.bridavex.rubinawebservice.constants.Status

class LoadRolesAction(
    private val fragment: DetailProjectManagersFragment,
    private val projectManager: ProjectManagerModel
) {

    suspend fun run() {
        fragment.projectViewModel.allRoleTypes(true).collect { result ->
            when (result.status) {
                Status.SUCCESS -> {
                    if (result.data?.data != null) {
                        // Clearing first stops the list gaining duplicates when roles load again.
                        fragment.allRolesList.clear()
                        fragment.allRolesList.addAll(result.data?.data!!)
                        if (fragment.itemSelectorBottomSheet != null) {
                            fragment.itemSelectorBottomSheet?.setupItemList(
                                fragment
                                    .convertRoleDataListToItemSelectorList(
                                        fragment.allRolesList,
                                        projectManager
                                    )
                            )
                        }
                    }
                }

                else -> {}
            }
        }
    }
}
