/*
 * Collects the role types from the fragment's project view model. On each successful emission it
 * replaces the fragment's cached role list and refreshes the item selector sheet for the given
 * manager model; other statuses are ignored.
 */
package app.bridavex.taskeep.view.pages.main.projects.create

import app.bridavex.taskeep.model.ProjectManagerModel

import ir.bridavex.rubinawebservice.constants.Status

internal class RoleSelectorLoader(
    private val fragment: CreateProjectManagementsFragment,
    private val model: ProjectManagerModel,
) {
    suspend fun load() {
        // load suspends for as long as this flow keeps emitting.
        fragment.projectViewModel.allRoleTypes(true)
            .collect { result ->
                when (result.status) {
                    Status.SUCCESS -> {
                        // A null payload at either level leaves the cached list and the sheet
                        // unchanged.
                        result.data?.data?.let { allRoles ->
                            fragment.allRolesList.clear()
                            fragment.allRolesList.addAll(
                                allRoles
                            )
                            // If the sheet is null, only the cached list is updated.
                            fragment.itemSelectorBottomSheet?.setupItemList(
                                fragment.convertRoleDataListToItemSelectorList(
                                    fragment.allRolesList, model
                                )
                            )
                        }
                    }

                    else -> {}
                }
            }
    }
}
