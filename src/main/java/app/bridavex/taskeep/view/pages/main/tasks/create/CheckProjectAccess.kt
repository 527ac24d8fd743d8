package app.bridavex.taskeep.view.pages.main.tasks.create

///** **************************************        باتوجه به میزان دسترسی توی پروژه موردنظر معلوم می شه که می تونه گزینه شخصی رو انتخاب کنه یا نه*/

internal suspend fun CreateTaskFragment.checkProjectAccess() {
    // A null selected project id is passed through as it is; the collector is run on every emitted
    // result.
    projectViewModel.projectFeatureAccess(selectedProjectModel?.id, null)
        .collect(
            ProjectAccessCollector(this)
        )
}
