/*
 * Fetches all managers of the fragment's selected project without paging and hands every result to
 * ManagersCollector; a missing project id falls back to orDefault.
 */
package app.bridavex.taskeep.view.pages.main.projects.detail.fragments.managers

import ir.bridavex.standardcomponent.utils.orDefault

suspend fun loadManagers(fragment: DetailProjectManagersFragment) {
    fragment.projectViewModel.allProjectManagersWithoutPaging(
        fragment.projectViewModel.selectedProjectModelLiveData.value?.id.orDefault()
    ).collect(
        ManagersCollector(
            fragment
        )
    )
}
