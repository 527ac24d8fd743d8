/*
 * Loads all role types from the project view model. On each successful emission with non-null
 * data, it replaces the contents of the fragment's allRolesList, and it ignores every other
 * status. load suspends until the flow completes.
 */
package app.bridavex.taskeep.view.pages.main.projects.create

import ir.bridavex.rubinawebservice.constants.Status

class RoleListLoader(
    private val fragment: CreateProjectManagementsFragment,
) {
    suspend fun load() {
        fragment.projectViewModel.allRoleTypes().collect {
            when (it.status) {
                Status.SUCCESS -> {
                    if (it.data?.data != null) {
                        fragment.allRolesList.clear()
                        fragment.allRolesList.addAll(it.data!!.data!!)
                    }
                }

                else -> {}
            }
        }
    }
}
