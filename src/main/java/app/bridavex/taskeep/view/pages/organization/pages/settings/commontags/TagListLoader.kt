/*
 * Requests tags in pages of 30 and hands every emission to TagListCollector, which launches its
 * work in this same scope.
 */
package app.bridavex.taskeep.view.pages.organization.pages.settings.commontags

import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.loadTagList(fragment: OrganizationCommonTagsFragment): Nothing =
    fragment.tagViewModel.allTags(
        pageSize = 30
    ).collect(TagListCollector(this, fragment))
