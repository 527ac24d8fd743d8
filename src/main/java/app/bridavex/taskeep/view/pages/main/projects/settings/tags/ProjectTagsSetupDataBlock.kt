/*
 * Loads the selected project's tags in pages of 30 through tagViewModel.allTags and hands each
 * emission to a ProjectTagsPagingCollector bound to the caller's scope. invoke suspends for as
 * long as that flow keeps emitting.
 */
package app.bridavex.taskeep.view.pages.main.projects.settings.tags

import ir.bridavex.standardcomponent.utils.orDefault
import kotlinx.coroutines.CoroutineScope

internal class ProjectTagsSetupDataBlock(
	private val fragment: ProjectTagsFragment
) {
	suspend operator fun invoke(scope: CoroutineScope) {
		fragment.tagViewModel.allTags(
			pageSize = 30,
			projectId = fragment.projectViewModel.selectedProjectModelLiveData.value?.id.orDefault()
		).collect(
			ProjectTagsPagingCollector(
				scope = scope,
				fragment = fragment
			)
		)
	}
}
