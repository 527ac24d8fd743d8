package app.bridavex.taskeep.view.pages.main.projects.settings.statuses

import app.bridavex.taskeep.constant.DoneStatusType

@Suppress("NOTHING_TO_INLINE")
internal inline fun selectTodoCategory(fragment: ProjectStatusesFragment):
    () -> Unit = {
        fragment.tempCategory = DoneStatusType.TODO
        fragment.showCreateBottomSheet()
    }
