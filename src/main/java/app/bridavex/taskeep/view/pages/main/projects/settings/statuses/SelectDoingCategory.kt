/*
 * Returns a callback that records DOING in tempCategory and then reopens the create-status sheet,
 * so the category is set before the sheet shows.
 */
package app.bridavex.taskeep.view.pages.main.projects.settings.statuses

import app.bridavex.taskeep.constant.DoneStatusType

@Suppress("NOTHING_TO_INLINE")
internal inline fun selectDoingCategory(fragment: ProjectStatusesFragment):
    () -> Unit = {
        fragment.tempCategory = DoneStatusType.DOING
        fragment.showCreateBottomSheet()
    }
